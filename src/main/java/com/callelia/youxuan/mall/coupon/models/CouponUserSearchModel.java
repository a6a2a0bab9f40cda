/*
 * Shows one found user with a give button in an Epoxy list. bind loads the avatar, shows the name
 * and the code id, and attaches the give listener, all from the customer record set on the model.
 */
package com.callelia.youxuan.mall.coupon.models;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.coupon.dto.CustomerInfoDTO;

public abstract class CouponUserSearchModel extends EpoxyModelWithHolder<CouponUserSearchModel.ModelHolder> {

    Context context;

    View.OnClickListener onGiveClickListener;

    CustomerInfoDTO customerInfoDTO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // Without a customer record the views keep what an earlier bind left, including any
        // earlier give listener.
        if (customerInfoDTO == null)
            return;

        // The customer's sex is passed along with the picture, so the avatar loader receives both
        // values.
        StImageUtils.loadRoundUserAvatar(context,customerInfoDTO.getCustomerSex(),customerInfoDTO.getCustomerPic(),holder.coupon_user_search_avatar_iv);
        holder.coupon_user_search_nickname_tv.setText(customerInfoDTO.getCustomerName());
        holder.coupon_user_search_codeid_tv.setText("id:" + customerInfoDTO.getCustomerCodeId());
        // A null listener clears any listener the recycled button still had.
        holder.coupon_user_search_give_btn.setOnClickListener(onGiveClickListener);

    }

    static class ModelHolder extends BaseEpoxyHolder {

        ImageView coupon_user_search_avatar_iv;
        TextView coupon_user_search_nickname_tv;
        TextView coupon_user_search_codeid_tv;
        Button coupon_user_search_give_btn;

    }
}
