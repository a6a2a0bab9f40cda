/*
 * Epoxy list item model that shows one coupon. bind fills the holder's text views from the coupon
 * value object, attaches the click listener to the row layout, and picks the checked or unchecked
 * icon from isCheck. The fields are package-private so that the CouponCheckItemModel_ subclass can
 * set them through its builder methods.
 */
package com.callelia.youxuan.mall.coupon.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJDateUtils;

public abstract class CouponCheckItemModel extends EpoxyModelWithHolder<CouponCheckItemModel.ModelHolder> {

    Context context;
    View.OnClickListener onClickListener;
    QMallCouponVO mallCouponVO;
    boolean isSelect;
    boolean isCheck;
    AdapterNotifyListener listener;

    @Override
    public void bind(CouponCheckItemModel.ModelHolder holder) {
        super.bind(holder);

        // With no coupon set, bind returns right after super.bind, so recycled views keep whatever
        // text, listener and icon they last showed.
        if (mallCouponVO == null) {
            return;
        }

        holder.model_coupon_item_layout.setOnClickListener(onClickListener);
        holder.model_coupon_item_name_tv.setText(mallCouponVO.getCouponsName());
        holder.model_coupon_item_desc_tv.setText(mallCouponVO.getRemark());
        // Concatenating with an empty string turns the value into its string form before setText.
        holder.model_coupon_item_amount_tv.setText(mallCouponVO.getValue() + "");
        // The end date is reformatted to year-month-day before the fixed label is put in front of
        // it.
        String effectiveEndDate = QJDateUtils.convertStr2Str(mallCouponVO.getEffectiveEndDate(), "yyyy-MM-dd");
        holder.model_coupon_item_date_tv.setText("有效期至 " + effectiveEndDate);

        // context must be set before bind, because it is used to load either icon.
        if (isCheck) {
            holder.model_coupon_item_check_iv.setBackground(context.getResources().getDrawable(R.mipmap.icon_coupon_checked));
        } else {
            holder.model_coupon_item_check_iv.setBackground(context.getResources().getDrawable(R.mipmap.icon_coupon_uncheck));
        }
    }

    static class ModelHolder extends BaseEpoxyHolder {
        RelativeLayout model_coupon_item_layout;
        ImageView model_coupon_item_bg_iv;
        TextView model_coupon_item_name_tv;
        TextView model_coupon_item_desc_tv;
        TextView model_coupon_item_amount_tv;
        TextView model_coupon_item_date_tv;
        ImageView model_coupon_item_check_iv;
    }
}
