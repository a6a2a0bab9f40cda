/*
 * Epoxy model for a VIP service card. On each bind it sets the image to a fixed height, loads the
 * background image from bgUrl using context, and attaches clickListener to the card. These fields
 * are set through the generated subclass before binding.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;

public abstract class VipServiceModel extends EpoxyModelWithHolder<VipServiceModel.VipServiceHolder> {

    Context context;

    String bgUrl;

    View.OnClickListener clickListener;

    // Image height is 31% of the screen width minus 40dp of side margins
    static final int height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) * 0.31);


    @Override
    public void bind(VipServiceHolder holder) {
        super.bind(holder);
        holder.model_vip_service_imageView.getLayoutParams().height = height;
        StImageUtils.loadDefault(context, bgUrl, holder.model_vip_service_imageView);
        holder.model_vip_service_cardview.setOnClickListener(clickListener);
    }


    static class VipServiceHolder extends BaseEpoxyHolder {

        CardView model_vip_service_cardview;

        ImageView model_vip_service_imageView;

    }
}
