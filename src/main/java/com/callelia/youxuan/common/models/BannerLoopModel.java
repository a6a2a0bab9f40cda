/*
 * Describes one auto-scrolling image carousel row in an Epoxy list. The two fields hold the row's
 * data and are set from outside (BannerLoopModel_ assigns them through its builder methods).
 * bind() copies them onto the Banner in the holder and then starts the carousel.
 */
package com.callelia.youxuan.common.models;

import android.content.Context;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public abstract class BannerLoopModel extends EpoxyModelWithHolder<BannerLoopModel.BannerLoopHolder> {

    /**
     * Called when a banner page is tapped; stays package-private so BannerLoopModel_ in this
     * package can set it.
     */
    OnBannerListener onBannerListener;

    List<String> imageUrls;

    @Override
    public void bind(BannerLoopHolder holder) {
        super.bind(holder);

        // The loader is set again on every bind, so a recycled holder never keeps a loader from an
        // earlier model.
        holder.model_loop_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                StImageUtils.loadDefault(context, path.toString(), imageView);
            }
        });

        holder.model_loop_banner.setImages(imageUrls);
        holder.model_loop_banner.setOnBannerListener(onBannerListener);
        holder.model_loop_banner.isAutoPlay(true);
        // start() comes after all the setters, so the carousel starts with the loader, images, tap
        // listener and auto-play flag already applied.
        holder.model_loop_banner.start();


    }

    /**
     * Holder for one carousel row; model_loop_banner is the field that
     * BannerLoopModel$BannerLoopHolder$$ViewBinder assigns and clears.
     */
    static class BannerLoopHolder extends BaseEpoxyHolder {
        Banner model_loop_banner;

    }

}
