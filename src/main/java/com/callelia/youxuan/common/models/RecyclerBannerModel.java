/*
 * Epoxy model for an auto-playing image banner: each bind builds a fresh adapter from the stored
 * context, URL list and click listener, and hands it to the banner view.
 */
package com.callelia.youxuan.common.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.adapter.RecyclerBannerAdapter;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

public abstract class RecyclerBannerModel extends EpoxyModelWithHolder<RecyclerBannerModel.BannerLoopHolder> {

    /**
     * Passed as is to the adapter constructor on every bind.
     */
    List<String> imageUrls;

    Context context;

    BannerLayout.OnBannerItemClickListener onBannerListener;

    @Override
    public void bind(BannerLoopHolder holder) {
        super.bind(holder);

        RecyclerBannerAdapter adapter = new RecyclerBannerAdapter(context, imageUrls, R.layout.recycler_banner_item_image);
        adapter.setOnBannerItemClickListener(onBannerListener);
        holder.model_recycler_banner.setAdapter(adapter);
        // Autoplay is switched on after the adapter is set, each time the row binds.
        holder.model_recycler_banner.setAutoPlaying(true);
    }

    static class BannerLoopHolder extends BaseEpoxyHolder{

        BannerLayout model_recycler_banner;
    }
}
