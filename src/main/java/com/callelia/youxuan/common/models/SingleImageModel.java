/*
 * Epoxy model that loads one image from a URL into a full-width ImageView and resizes the view to
 * the bitmap's proportions once Glide delivers it. The holder keeps the pending Glide target, so a
 * later bind on the same reused holder can cancel it before starting its own request.
 */
package com.callelia.youxuan.common.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.QJDoubleUtils;

public abstract class SingleImageModel extends EpoxyModelWithHolder<SingleImageModel.BannerLoopHolder> {
    Context context;
    View.OnClickListener onClickListener;
    String imageUrl;

    /**
     * Read once when the model is created, then used as the image width on every bind.
     */
    int screenWidth = ScreenUtils.getScreenWidth();


    @Override
    public void bind(final BannerLoopHolder holder) {
        super.bind(holder);
        // Cancels the previous request on a reused holder so its bitmap cannot land in the view
        // after this model takes it over.
        if (holder.target != null) {
            Glide.with(holder.model_single_image.getContext()).clear(holder.target);
            holder.target = null;
        }
        // A null or empty URL skips the click listener, the width change and the request.
        if(!StringUtils.isEmpty(imageUrl)){
            holder.model_single_image.setOnClickListener(onClickListener);

            // The image's parent must be a LinearLayout, or this cast throws.
            final LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.model_single_image.getLayoutParams();
            layoutParams.width=screenWidth;

            holder.target = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.color.image_load_bg)
                            .dontAnimate())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // For a 750 by 500 bitmap on a 1080-pixel screen, 500/750 times 1080
                            // gives a height of 720.
                            int height = resource.getHeight();
                            int width = resource.getWidth();

                            // Scale the height so the image keeps its aspect ratio at full screen width
                            layoutParams.height=QJDoubleUtils.mul(QJDoubleUtils.div(new Double(height),new Double(width)),screenWidth).intValue();
                            holder.model_single_image.setLayoutParams(layoutParams);
                            holder.model_single_image.setImageBitmap(resource);
                        }
                    });

        }

    }

    static
    class BannerLoopHolder extends BaseEpoxyHolder {

        ImageView model_single_image;
        /**
         * The request loading into this holder, or null when none is pending.
         */
        SimpleTarget<Bitmap> target;
    }

}
