/*
 * Abstract Epoxy model for the sign-in gift-bag header. It shows the coupon amount and a tip line
 * whose text and colours depend on isUse. Its fields are set through the SignGiftBagTitleModel_
 * setters, and bind copies them into the holder's views.
 */
package com.callelia.youxuan.mall.index.models;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

public abstract class SignGiftBagTitleModel extends EpoxyModelWithHolder<SignGiftBagTitleModel.ModelHolder> {

    Activity context;
    double couponeValue;
    int isUse;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        // Concatenating with "" uses Double.toString, so a value of 5 shows as "5.0". The same
        // text appears in the tip below.
        holder.sign_giftbag_discount_amount_tv.setText(couponeValue + "");
        // Only zero takes the greyed branch; any other value, negative included, shows the
        // congratulation tip with the amount.
        if (isUse == 0) {
            holder.sign_giftbag_discount_amount_tv.setTextColor(Color.parseColor("#ff999999"));
            holder.sign_giftbag_statetip1_tv.setTextColor(Color.parseColor("#ff999999"));
            holder.sign_giftbag_statetip2_tv.setTextColor(Color.parseColor("#ff999999"));
            holder.sign_giftbag_tip_tv.setText("每天登录享受更多优惠，敬请期待！");
        } else {
            holder.sign_giftbag_discount_amount_tv.setTextColor(Color.parseColor("#fffc4967"));
            holder.sign_giftbag_statetip1_tv.setTextColor(Color.parseColor("#fffc4967"));
            holder.sign_giftbag_statetip2_tv.setTextColor(Color.parseColor("#ff333333"));
            holder.sign_giftbag_tip_tv.setText("恭喜您获得" + couponeValue + "元优惠券，快去使用吧！");
        }
    }

    /**
     * The fields are package-private so the ViewBinder in this package can assign them.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        TextView sign_giftbag_discount_amount_tv; //优惠券金额
        TextView sign_giftbag_statetip1_tv;
        TextView sign_giftbag_statetip2_tv;
        TextView sign_giftbag_tip_tv;

    }
}
