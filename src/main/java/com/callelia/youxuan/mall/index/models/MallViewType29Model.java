/*
 * Shows a list of image URLs as an auto-playing banner. Each bind builds a new
 * RecyclerBannerAdapter that uses R.layout.model_mall_view_type29_image for its items and passes
 * on the click listener held by the model.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.adapter.RecyclerBannerAdapter;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

/**
 * 广告页图片
 * <p>
 */
public abstract class MallViewType29Model extends EpoxyModelWithHolder<MallViewType29Model.ModelHolder> {

    Context context;

    List<String> imageUrls;

    BannerLayout.OnBannerItemClickListener onBannerListener;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);

        // A fresh adapter on every bind means a reused holder shows this model's imageUrls rather
        // than those of the model it showed before.
        RecyclerBannerAdapter adapter = new RecyclerBannerAdapter(context, imageUrls, R.layout.model_mall_view_type29_image);
        adapter.setOnBannerItemClickListener(onBannerListener);

        // The click listener is set on the adapter before the adapter is attached to the banner.
        holder.mall_view_type29_banner.setAdapter(adapter);
        holder.mall_view_type29_banner.setAutoPlaying(true);
    }

    static class ModelHolder extends BaseEpoxyHolder {
        TextView mall_view_type29_title_tv;
        BannerLayout mall_view_type29_banner;
    }
}
