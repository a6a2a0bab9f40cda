/*
 * Renders one product row of an Epoxy list from a MallSeckillDetailDto. MallViewType22ItemModel_
 * fills the context and modelData fields, Epoxy supplies a ModelHolder whose views the ButterKnife
 * binder has filled, and bind writes the image, the titles, three formatted prices, a sold-stock
 * progress bar and the button states into those views. Tapping the row opens the product detail
 * screen for the item's product id.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.index.dto.MallSeckillDetailDto;
import com.callelia.youxuan.utils.QJDoubleUtils;

/**
 * Abstract: MallViewType22ItemModel_ supplies the holder factory, the default layout and the
 * chained setters, so instances are built from that subclass.
 */
public abstract class MallViewType22ItemModel extends EpoxyModelWithHolder<MallViewType22ItemModel.ModelHolder> {

    /**
     * Passed only to the image loader; it is set through the subclass setter before the model is
     * added.
     */
    Context context;
    /**
     * Source of every value shown. bind reads it without a null check, so it must be set before
     * the model is bound.
     */
    MallSeckillDetailDto modelData;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        StImageUtils.loadCommonImage(context,modelData.getShowPic(),0,holder.mall_view_type22_iv);
        holder.mall_view_type22_title_tv.setText(modelData.getName());
        holder.mall_view_type22_subtitle_tv.setText(modelData.getSubTitle());

        // The three prices feed three text views: the source price goes to showprice, the
        // privilege price goes to memberprice, and the privilege source price is shown struck
        // through.
        double price = modelData.getSourcePrice();
        double memberPrice = modelData.getPrivilegePrice();
        double myselsPrice = modelData.getPrivilegeSourcePrice();

        // Concatenating a double gives a decimal form such as ¥19.0. When the helper reports the
        // value as whole, the int cast rewrites it as ¥19, while 19.5 stays ¥19.5. The same rule
        // is repeated for the other two prices.
        String priceSrring = "¥"+price;
        if (QJDoubleUtils.isIntegerForDouble(price)){
            int priceInt = (int)(price);
            priceSrring = "¥"+priceInt;
        }
        holder.mall_view_type22_showprice_tv.setText(priceSrring);

        String priceMemBerString = "¥"+ memberPrice;
        if (QJDoubleUtils.isIntegerForDouble(memberPrice)){
            int priceMemBerInt = (int)(memberPrice);
            priceMemBerString = "¥"+priceMemBerInt;
        }
        holder.mall_view_type22_memberprice_tv.setText(priceMemBerString);

        String myselsPriceString = "¥"+ myselsPrice;
        if (QJDoubleUtils.isIntegerForDouble(myselsPrice)){
            int myselsPriceInt = (int)(myselsPrice);
            myselsPriceString = "¥"+myselsPriceInt;
        }
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so this text
        // is always drawn crossed out.
        holder.mall_view_type22_member_source_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//删除线

        // The struck price is hidden when it is zero or equals the member price, because it would
        // then show no difference. For example, privilege 59.0 with privilege source 59.0 hides
        // it, while 59.0 with 79.0 shows ¥79 crossed out. Both checks use exact double equality.
        if (myselsPrice == 0.0){
            holder.mall_view_type22_member_source_price_tv.setVisibility(View.GONE);
        }else if (memberPrice == myselsPrice){
            holder.mall_view_type22_member_source_price_tv.setVisibility(View.GONE);
        }else {
            holder.mall_view_type22_member_source_price_tv.setVisibility(View.VISIBLE);
            holder.mall_view_type22_member_source_price_tv.setText(myselsPriceString);
        }


        int totalCount = modelData.getTotalCount();
        int salesCount = modelData.getSalesCount();

        // Equal counts mean nothing is left. The empty progress button, the out tip, text3 and
        // see_layout appear, while the bar, the other two texts and the kill button are hidden. A
        // total of zero with zero sales also lands here.
        if (totalCount == salesCount){
            holder.mall_view_type22_progress_none_btn.setVisibility(View.VISIBLE);
            holder.mall_view_type22_outtip_layout.setVisibility(View.VISIBLE);
            holder.mall_view_type22_progress_bottom_btn.setVisibility(View.GONE);
            holder.mall_view_type22_progress_top_btn.setVisibility(View.GONE);
            holder.mall_view_type22_progress_text1.setVisibility(View.GONE);
            holder.mall_view_type22_progress_text2.setVisibility(View.GONE);
            holder.mall_view_type22_progress_text3.setVisibility(View.VISIBLE);
            holder.mall_view_type22_kill_btn.setVisibility(View.GONE);
            holder.mall_view_type22_see_layout.setVisibility(View.VISIBLE);

        }else {
            // 已售百分比
            int percent = salesCount*100/totalCount;
            // percent uses integer division, so 45 sold of 60 gives 75. Below 90, the top bar is
            // 75dp wide and text2 reads 仅剩15件, the remaining count.
            if (percent < 90){
                holder.mall_view_type22_progress_none_btn.setVisibility(View.GONE);
                holder.mall_view_type22_outtip_layout.setVisibility(View.GONE);
                holder.mall_view_type22_progress_bottom_btn.setVisibility(View.VISIBLE);
                holder.mall_view_type22_progress_top_btn.setWidth(SizeUtils.dp2px(percent));
                holder.mall_view_type22_progress_top_btn.setVisibility(View.VISIBLE);
                holder.mall_view_type22_progress_text1.setVisibility(View.GONE);
                holder.mall_view_type22_progress_text2.setVisibility(View.VISIBLE);
                holder.mall_view_type22_progress_text2.setText("仅剩"+(totalCount -salesCount )+"件");
                holder.mall_view_type22_progress_text3.setVisibility(View.GONE);

            }else{
                // At 90 or more, the bar width is capped at 90dp and text1 replaces the
                // remaining-count text. For example, 57 of 60 gives 95 but still draws 90dp.
                holder.mall_view_type22_progress_none_btn.setVisibility(View.GONE);
                holder.mall_view_type22_outtip_layout.setVisibility(View.GONE);
                holder.mall_view_type22_progress_bottom_btn.setVisibility(View.VISIBLE);
                holder.mall_view_type22_progress_top_btn.setWidth(SizeUtils.dp2px(90));
                holder.mall_view_type22_progress_top_btn.setVisibility(View.VISIBLE);
                holder.mall_view_type22_progress_text1.setVisibility(View.VISIBLE);
                holder.mall_view_type22_progress_text2.setVisibility(View.GONE);
                holder.mall_view_type22_progress_text3.setVisibility(View.GONE);
            }

            // Shared by both branches where stock remains: the kill button shows and see_layout
            // hides, the reverse of the sold-out case. Every view's visibility is set on each bind
            // because a recycled holder still carries the previous row's state.
            holder.mall_view_type22_kill_btn.setVisibility(View.VISIBLE);
            holder.mall_view_type22_see_layout.setVisibility(View.GONE);
        }



        // The listener reads modelData when the row is clicked, not when it is bound. It passes
        // the product id and an empty second argument.
        holder.mall_view_type22_root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MallProductDetailActivity.launchActivity(modelData.getProductId(),"");
            }
        });

    }

    /**
     * Plain package-visible view fields that the ButterKnife binder assigns by exact name, so
     * renaming one means renaming it in the binder too.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        RelativeLayout mall_view_type22_root_layout;
        ImageView mall_view_type22_iv;
        RelativeLayout mall_view_type22_outtip_layout;
        TextView mall_view_type22_title_tv;
        TextView mall_view_type22_subtitle_tv;
        Button mall_view_type22_progress_none_btn;//进度0tip
        Button mall_view_type22_progress_bottom_btn;
        Button mall_view_type22_progress_top_btn;
        TextView mall_view_type22_progress_text1;
        TextView mall_view_type22_progress_text2;
        TextView mall_view_type22_progress_text3;
        TextView mall_view_type22_showprice_tv;
        TextView mall_view_type22_member_source_price_tv;
        TextView mall_view_type22_memberprice_tv;
        TextView mall_view_type22_kill_btn;
        LinearLayout mall_view_type22_see_layout;
    }
}
