/*
 * Fills one gift-bag product card from modelData. It fixes the image at full width and 120 dp
 * tall, loads the picture through StImageUtils, sets the name and description, shows the list
 * price struck through and a second price derived from it and couponeValue, and passes card clicks
 * to onClickListener. modelData and the holder's views must be non-null when bind runs.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.math.BigDecimal;

public abstract class SignGiftBagProductModel extends EpoxyModelWithHolder<SignGiftBagProductModel.ModelHolder>{

    GiftBagProductDto modelData;
    Context context;
    double couponeValue;
    View.OnClickListener onClickListener;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // The cast requires the image's parent to be a LinearLayout; SizeUtils.dp2px converts 120
        // dp into pixels for the screen's density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mall_product_bg_iv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = SizeUtils.dp2px(120f);
        holder.mall_product_bg_iv.setLayoutParams(layoutParams);

        String imgUrl = modelData.getProductPicUrl();
        StImageUtils.loadDefault(context,imgUrl,holder.mall_product_bg_iv);

        holder.mall_product_name_tv.setText(modelData.getName());

        holder.mall_product_desc_tv.setText(modelData.getDescribe());


        double price = modelData.getPrice();

        // Concatenating a double always gives a decimal part, so 12.0 becomes "¥12.0"; when
        // isIntegerForDouble accepts the value, the int cast drops that part to give "¥12", while
        // 12.5 stays "¥12.5".
        String pic = "¥" + price;
        if (QJDoubleUtils.isIntegerForDouble(price)){
            pic = "¥" + (int)price;
        }
        holder.mall_product_price_tv.setText(pic);
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // remain; the flags are set on each bind because the TextView may be reused.
        holder.mall_product_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // BigDecimal.valueOf uses each double's shortest decimal string, so 19.9 is passed as 19.9
        // rather than its binary expansion; the result replaces price and is formatted by the same
        // rule as above.
        price = QJDoubleUtils.sub(BigDecimal.valueOf(price), BigDecimal.valueOf(couponeValue));

        pic = "¥" + price;
        if (QJDoubleUtils.isIntegerForDouble(price)){
            pic = "¥" + (int)price;
        }

        holder.mall_product_coupon_price_tv.setText(pic);

        // Set on every bind, so a null onClickListener also clears a listener left behind on a
        // recycled card.
        holder.mall_product_layout.setOnClickListener(onClickListener);
    }

    static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout mall_product_layout;

        ImageView mall_product_bg_iv;
        TextView mall_product_name_tv;
        TextView mall_product_desc_tv;
        TextView mall_product_coupon_price_tv;
        TextView mall_product_price_tv;
    }

}
