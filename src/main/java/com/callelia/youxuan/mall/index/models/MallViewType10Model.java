/*
 * Epoxy model that binds one product card: it sizes the card, loads its square picture, fills name
 * and description, formats a main price and an optional struck-through second price, and opens the
 * product link on click. The size depends on mallViewTypeEnums: TYPE_11 gives a taller card sized
 * from the screen width, while any other value or null gives the default full-width card.
 * modelData must be set before bind, since it is read without a null check.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeEnums;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJJumpUtils;

import butterknife.Bind;

public abstract class MallViewType10Model extends EpoxyModelWithHolder<MallViewType10Model.ModelHolder> {

    @EpoxyAttribute
    Context context;

    @EpoxyAttribute
    MallProductDto modelData;

    @EpoxyAttribute
    MallViewTypeEnums mallViewTypeEnums;

    /**
     * Read once when the model is created, so the TYPE_11 width uses the screen width of that
     * moment; with 1080 px the card becomes 1080 / 1.5 = 720 px wide.
     */
    int screenWidth = ScreenUtils.getScreenWidth();

    @Override
    public void bind(ModelHolder holder) {

        super.bind(holder);

        // The cast requires mall_product_layout to be the item root placed in the RecyclerView.
        // Both dimensions are reset on every bind, so a recycled view never keeps the size from a
        // previous item type.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.mall_product_layout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = SizeUtils.dp2px(140);
        if(mallViewTypeEnums != null) {
            switch (mallViewTypeEnums) {
                case TYPE_11:
                    // taller card, one and a half cards per screen width
                    layoutParams.height = SizeUtils.dp2px(180);
                    layoutParams.width = (int) (screenWidth / 1.5);
                    break;
            }
        }
        holder.mall_product_layout.setLayoutParams(layoutParams);

        final String squarePic = modelData.getSquarePic();
        StImageUtils.loadDefault(context,squarePic,holder.mall_product_bg_iv);
        holder.mall_product_name_tv.setText(modelData.getName());
        holder.mall_product_desc_tv.setText(modelData.getIntroduce());

        final double showPrice = modelData.getShowPrice();
        final double presentPrice = modelData.getPresentPrice();

        // Concatenating 59.0 gives ¥59.0; when isIntegerForDouble returns true, the cast to int
        // drops the fraction so the text becomes ¥59, while 59.5 stays ¥59.5.
        String showPriceText = "¥" + showPrice;
        if (QJDoubleUtils.isIntegerForDouble(showPrice)) {
            showPriceText = "¥" + (int) showPrice;
        }
        holder.mall_product_price01_tv.setText(showPriceText);
        
        String presentPriceText = "¥" + presentPrice;
        if (QJDoubleUtils.isIntegerForDouble(presentPrice)) {
            presentPriceText = "¥" + (int) presentPrice;
        }
        // setFlags replaces all paint flags, keeping anti-aliasing and adding the strike-through
        // line on the second price.
        holder.mall_product_price02_tv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // Exact double comparisons: a present price of 0 or one equal to the shown price hides the
        // second text. For example, 59.0 and 59.0 hide it, while 59.0 and 79.0 show ¥79. Every
        // branch sets visibility, so a recycled view never keeps the previous item's state.
        if(presentPrice == 0.00) {
            holder.mall_product_price02_tv.setVisibility(View.GONE);
        } else if(showPrice == presentPrice) {
            holder.mall_product_price02_tv.setVisibility(View.GONE);
        } else {
            holder.mall_product_price02_tv.setVisibility(View.VISIBLE);
            holder.mall_product_price02_tv.setText(presentPriceText);
        }

        // A new listener is set on every bind, replacing the one from any earlier item, and it
        // reads context and modelData only when clicked.
        holder.mall_product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJJumpUtils.launchQMallActivity(context, modelData.getLinkUrl(), modelData.getLinkType());
            }
        });
    }

    static class ModelHolder extends BaseEpoxyHolder {

        @Bind(R.id.mall_product_layout)
        RelativeLayout mall_product_layout;

        @Bind(R.id.mall_product_bg_iv)
        ImageView mall_product_bg_iv;

        @Bind(R.id.mall_product_name_tv)
        TextView mall_product_name_tv;

        @Bind(R.id.mall_product_desc_tv)
        TextView mall_product_desc_tv;
        
        @Bind(R.id.mall_product_price01_tv)
        TextView mall_product_price01_tv;
        
        @Bind(R.id.mall_product_price02_tv)
        TextView mall_product_price02_tv;
    }
}
