/*
 * Renders one mall product as an Epoxy list row. bind fills the holder's views from modelData,
 * picks the corner badge through showLabel, formats and compares the two prices, and sends taps on
 * the row to QJJumpUtils. context and modelData must both be set before bind, which dereferences
 * modelData without a null check. Holders are recycled between rows, so each branch sets
 * visibility explicitly instead of relying on the layout default.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.MallLabelDto;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJJumpUtils;

public abstract class MallViewType1Model extends EpoxyModelWithHolder<MallViewType1Model.ModelHolder> {

    /**
     * The listener on the root layout reads this field when the row is tapped, not when it is
     * bound.
     */
    MallProductDto modelData;
    Context context;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);
        String coverurl = modelData.getSquarePic();
        StImageUtils.loadDefault(context,coverurl,holder.mall_view_type1_iv);

        //需要判断是显示何种标签
        showLabel(holder,modelData);
        holder.mall_view_type1_title_tv.setText(modelData.getName());
        holder.mall_view_type1_subtitle_tv.setText(modelData.getIntroduce());


        double showprice = modelData.getShowPrice();
        double sourceprice = modelData.getPresentPrice();
        // The fractional form is the default; when isIntegerForDouble accepts the value, the cast
        // drops the fraction, so 99.0 shows as "¥99" while 99.5 stays "¥99.5".
        String showpricestr = "¥" + showprice;
        if(QJDoubleUtils.isIntegerForDouble(showprice)){
            showpricestr = "¥" + (int)showprice;
        }
        holder.mall_view_type1_showprice_tv.setText(showpricestr);
        String sourcepricestr = "¥" + sourceprice;
        if(QJDoubleUtils.isIntegerForDouble(sourceprice)){
            sourcepricestr = "¥" + (int)sourceprice;
        }
        //前端需要对展销价和售价进行一次判断，如果展销价等于售价，就不显示售价，如果售价为0，也不显示
        // Paint. ANTI_ALIAS_FLAG 是画笔的抗锯齿标志 Paint. STRIKE_THRU_TEXT_FLAG 是画笔 的中划线标志
        holder.mall_view_type1_sourceprice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The raw doubles are compared, not the formatted strings. A source price of 0, or one
        // equal to the show price (for example both 59.0), hides the struck-through text, so only
        // a differing original price is shown.
        if(sourceprice == 0){
            holder.mall_view_type1_sourceprice_tv.setVisibility(View.GONE);
        }else if(showprice == sourceprice){
            holder.mall_view_type1_sourceprice_tv.setVisibility(View.GONE);
        }else{
            holder.mall_view_type1_sourceprice_tv.setVisibility(View.VISIBLE);
            holder.mall_view_type1_sourceprice_tv.setText(sourcepricestr);
        }
        // Each bind replaces the previous listener, so a recycled row opens the link of the
        // product it currently shows.
        holder.mall_view_type1_root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJJumpUtils.launchQMallActivity(context,modelData.getLinkUrl(),modelData.getLinkType());
            }
        });
    }

    /**
     * Turns labelVo into a badge. Content of four or more characters is split into two lines of
     * two, so "SALE" becomes "SA\nLE" and anything past the fourth character is dropped; shorter
     * content leaves the text empty. Type 1 uses the round background and type 3 the flag
     * background; any other type, or a null label, hides both badge views.
     */
    private void showLabel(ModelHolder holder,MallProductDto modelvo){
        //需要判断是显示何种标签
        String title = "";
        MallLabelDto labeldto = modelvo.getLabelVo();
        if(labeldto != null) {
            int labeltype = labeldto.getType();
            String content = labeldto.getContent();
            if (!StringUtils.isEmpty(content)) {
                if(content.length() > 3){
                    title = content.substring(0, 2) + "\n" + content.substring(2, 4);
                }
            }
            if (labeltype == 1) {
                holder.mall_view_type1_activity_iv.setVisibility(View.VISIBLE);
                holder.mall_view_type1_activity_tv.setVisibility(View.VISIBLE);
                holder.mall_view_type1_activity_iv.setBackground(context.getResources().getDrawable(R.mipmap.shop_img_round));
                holder.mall_view_type1_activity_tv.setText(title);

            } else if (labeltype == 3) {
                holder.mall_view_type1_activity_iv.setVisibility(View.VISIBLE);
                holder.mall_view_type1_activity_tv.setVisibility(View.VISIBLE);
                holder.mall_view_type1_activity_iv.setBackground(context.getResources().getDrawable(R.mipmap.shop_img_flag));
                holder.mall_view_type1_activity_tv.setText(title);

            } else {
                //不显示
                holder.mall_view_type1_activity_iv.setVisibility(View.GONE);
                holder.mall_view_type1_activity_tv.setVisibility(View.GONE);
            }
        }else{
            //不显示
            holder.mall_view_type1_activity_iv.setVisibility(View.GONE);
            holder.mall_view_type1_activity_tv.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are filled by MallViewType1Model$ModelHolder$$ViewBinder, so their names and
     * types must match that binder.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        RelativeLayout mall_view_type1_root_layout;
        ImageView mall_view_type1_iv;
        ImageView mall_view_type1_activity_iv;
        TextView mall_view_type1_activity_tv;
        TextView mall_view_type1_title_tv;
        TextView mall_view_type1_subtitle_tv;
        TextView mall_view_type1_showprice_tv;
        TextView mall_view_type1_sourceprice_tv;
    }
}
