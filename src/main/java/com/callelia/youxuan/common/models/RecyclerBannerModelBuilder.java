/*
 * Lists the chainable setters callers use to configure the banner row: image URLs, context and
 * item click listener, plus the id overloads, layout, bind and unbind listeners and span size.
 */
package com.callelia.youxuan.common.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

/**
 * A subset of the methods in {@link RecyclerBannerModel_} that should be exposed by default for
 * use.
 */
public interface RecyclerBannerModelBuilder {

    /**
     * The URLs handed to a new banner adapter at each bind.
     */
    RecyclerBannerModelBuilder imageUrls(List<String> imageUrls);

    /**
     * Context given to that adapter's constructor.
     */
    RecyclerBannerModelBuilder context(Context context);

    /**
     * Set on the adapter to receive banner item clicks.
     */
    RecyclerBannerModelBuilder onBannerListener(BannerLayout.OnBannerItemClickListener onBannerListener);

    RecyclerBannerModelBuilder id(long id);

    RecyclerBannerModelBuilder id(Number... ids);

    RecyclerBannerModelBuilder id(long id1, long id2);

    RecyclerBannerModelBuilder id(CharSequence key);

    RecyclerBannerModelBuilder id(CharSequence key, long id);

    RecyclerBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RecyclerBannerModelBuilder layout(int layoutRes);

    /**
     * Called after each bind with the model and its holder.
     */
    RecyclerBannerModelBuilder onBind(OnModelBoundListener<RecyclerBannerModel_, RecyclerBannerModel.BannerLoopHolder> listener);

    RecyclerBannerModelBuilder onUnbind(OnModelUnboundListener<RecyclerBannerModel_, RecyclerBannerModel.BannerLoopHolder> listener);

    RecyclerBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
