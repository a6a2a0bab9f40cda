/*
 * Shows one coupon as a card in an Epoxy list. bind copies the coupon's name, remark, value and
 * end date into the holder's views, then styles the card by the overdue state. State 0 shows the
 * use button, plus the give button only when the coupon allows sharing. States 2 and 3 replace the
 * buttons with a status label, and state 2 also uses a different background. The inputs sit in
 * package-private fields that a subclass in the same package fills through chained setters before
 * the list binds the model.
 */
package com.callelia.youxuan.mall.coupon.models;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJDateUtils;

public abstract class CouponItemModel extends EpoxyModelWithHolder<CouponItemModel.ModelHolder> {

    /**
     * Used to load the background drawables, so it is needed whenever overdue is 0, 2 or 3.
     */
    Context context;

    /**
     * Attached to the whole card on every bind that has a coupon. A null value clears any listener
     * the recycled view still had.
     */
    View.OnClickListener onClickListener;

    View.OnClickListener onUseClickListener;

    View.OnClickListener onGiveClickListener;

    QMallCouponVO mallCouponVO;

    // 0: usable, 2: expired, 3: consumed
    int overdue;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // With no coupon, bind stops after the base bind, and every view keeps whatever an earlier
        // bind put there.
        if (mallCouponVO == null)
            return;

        holder.model_coupon_item_layout.setOnClickListener(onClickListener);

        holder.model_coupon_item_name_tv.setText(mallCouponVO.getCouponsName());
        holder.model_coupon_item_desc_tv.setText(mallCouponVO.getRemark());
        // Concatenating with an empty string turns the value into text, so setText never reads a
        // number as a resource id.
        holder.model_coupon_item_amount_tv.setText(mallCouponVO.getValue() + "");
        holder.model_coupon_item_date_tv.setText("有效期至 " + QJDateUtils.convertStr2Str(mallCouponVO.getEffectiveEndDate(), "yyyy-MM-dd"));
        // The use listener is attached in every state, but only state 0 leaves the button visible.
        holder.model_coupon_item_use_btn.setOnClickListener(onUseClickListener);

        // Each branch sets the background, the status label and both buttons, because a recycled
        // holder may still show another state. A value other than 0, 2 or 3 matches no branch and
        // leaves those four views as they were.
        if (overdue == 0) {
            holder.model_coupon_item_bg_iv.setBackground(context.getResources().getDrawable(R.mipmap.qbuy_common_bg_coupon));
            holder.model_coupon_item_status_tv.setVisibility(View.GONE);
            holder.model_coupon_item_use_btn.setVisibility(View.VISIBLE);
            holder.model_coupon_item_give_btn.setVisibility(View.GONE);

            //是否支持转赠（0:支持  1:不支持)
            if (mallCouponVO.getShareAble() == 0) {
                holder.model_coupon_item_give_btn.setVisibility(View.VISIBLE);
                // The give listener is attached only for shareable coupons. Otherwise the button
                // is hidden, so a listener left from an earlier bind cannot be reached.
                holder.model_coupon_item_give_btn.setOnClickListener(onGiveClickListener);
            } else {
                holder.model_coupon_item_give_btn.setVisibility(View.GONE);
            }
        } else if (overdue == 2) {
            // Expired coupons are the only state drawn with the second background.
            holder.model_coupon_item_bg_iv.setBackground(context.getResources().getDrawable(R.mipmap.qbuy_common_bg_coupon2));
            holder.model_coupon_item_status_tv.setText("已过期");
            holder.model_coupon_item_status_tv.setVisibility(View.VISIBLE);
            holder.model_coupon_item_use_btn.setVisibility(View.GONE);
            holder.model_coupon_item_give_btn.setVisibility(View.GONE);
        } else if (overdue == 3) {
            holder.model_coupon_item_bg_iv.setBackground(context.getResources().getDrawable(R.mipmap.qbuy_common_bg_coupon));
            holder.model_coupon_item_status_tv.setText("已消费");
            holder.model_coupon_item_status_tv.setVisibility(View.VISIBLE);
            holder.model_coupon_item_use_btn.setVisibility(View.GONE);
            holder.model_coupon_item_give_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views of one coupon card. CouponItemModel$ModelHolder$$ViewBinder fills these
     * fields by resource id.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        RelativeLayout model_coupon_item_layout;
        ImageView model_coupon_item_bg_iv;
        TextView model_coupon_item_name_tv;
        TextView model_coupon_item_desc_tv;
        TextView model_coupon_item_amount_tv;
        TextView model_coupon_item_date_tv;
        Button model_coupon_item_use_btn;
        Button model_coupon_item_give_btn;
        TextView model_coupon_item_status_tv;
    }
}
