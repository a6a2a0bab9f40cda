package com.callelia.youxuan.mall.cart.models;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;

/**
 * One picture of a product's description or service tab, shown at full screen width with the
 * height that keeps its aspect ratio.
 */
public abstract class ProductDescImagesModel extends EpoxyModelWithHolder<ProductDescImagesModel.ModelHolder> {

    Activity context;

    String imageUrl;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);
        // A recycled row first loses the picture of the row it showed before, and its load.
        if (holder.target != null) {
            Glide.with(context).clear(holder.target);
            holder.target = null;
        }
        holder.mall_product_detail_images_iv.setImageDrawable(null);
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }
        final int screenWidth = ScreenUtils.getScreenWidth();
        holder.target = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.color.image_load_bg)
                        .dontAnimate())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A 750 x 1500 picture on a 1080 px wide screen gets 2160 px of height.
                        ViewGroup.LayoutParams layoutParams = holder.mall_product_detail_images_iv.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) ((long) resource.getHeight() * screenWidth / Math.max(1, resource.getWidth()));
                        holder.mall_product_detail_images_iv.setLayoutParams(layoutParams);
                        holder.mall_product_detail_images_iv.setImageBitmap(resource);
                    }
                });
    }

    static class ModelHolder extends BaseEpoxyHolder {
        ImageView mall_product_detail_images_iv;
        SimpleTarget<Bitmap> target;
    }
}
