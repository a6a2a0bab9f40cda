package com.callelia.youxuan.mall.cart.models;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.dto.ProductPromotionDTO;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video row of the product description: a player for the promotion whose jump type is 107. The
 * promotion's params hold the video url, pic the cover and desc the title. The player is set up
 * lazily and only plays when the user taps it.
 */
public abstract class ProductVideoModel extends EpoxyModelWithHolder<ProductVideoModel.ModelHolder> {

    Activity context;

    ProductPromotionDTO productPromotion;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        String url = productPromotion == null ? null : productPromotion.getParams();
        // Without a url there is nothing to play, so the row is hidden.
        if (TextUtils.isEmpty(url)) {
            holder.product_video_player.setVisibility(View.GONE);
            return;
        }
        holder.product_video_player.setVisibility(View.VISIBLE);

        // The cover is a fresh ImageView on every bind, so a recycled player shows this cover.
        ImageView coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        StImageUtils.loadCommonImage(context, productPromotion.getPic(), R.mipmap.banner_ic_empty, coverImage);
        holder.product_video_player.setThumbImageView(coverImage);

        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(url)
                .setSetUpLazy(true)
                .setVideoTitle(productPromotion.getDesc())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .build(holder.product_video_player);

        // Title and back button only make sense in fullscreen.
        holder.product_video_player.getTitleTextView().setVisibility(View.GONE);
        holder.product_video_player.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public void unbind(ModelHolder holder) {
        super.unbind(holder);
        // A row scrolled away stops its video.
        holder.product_video_player.onVideoReset();
    }

    static class ModelHolder extends BaseEpoxyHolder {
        StandardGSYVideoPlayer product_video_player;
    }
}
