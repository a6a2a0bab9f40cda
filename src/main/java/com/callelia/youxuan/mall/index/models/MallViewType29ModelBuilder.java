/*
 * Declares the chainable setters for a MallViewType29Model: its context, the banner image URLs and
 * the banner item click listener, plus the usual Epoxy id, layout, span size and bind and unbind
 * listener options.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

/**
 * A Interface to help build com.callelia.youxuan.mall.index.models.MallViewType29Model
 * <p>
 */
public interface MallViewType29ModelBuilder {

  MallViewType29ModelBuilder context(Context context);

  /**
   * Matches the imageUrls field that MallViewType29Model.bind gives to the banner adapter,
   * together with the context.
   */
  MallViewType29ModelBuilder imageUrls(List<String> imageUrls);

  /**
   * Matches the listener field that bind sets on each new banner adapter.
   */
  MallViewType29ModelBuilder onBannerListener(BannerLayout.OnBannerItemClickListener onBannerListener);

  MallViewType29ModelBuilder id(long id);

  MallViewType29ModelBuilder id(long id1, long id2);

  MallViewType29ModelBuilder id(CharSequence key);

  MallViewType29ModelBuilder id(CharSequence key1, CharSequence... keys);

  MallViewType29ModelBuilder id(CharSequence key, long id);

  MallViewType29ModelBuilder id(Number... ids);

  MallViewType29ModelBuilder layout(int layoutRes);

  /**
   * The listener types name MallViewType29Model_, so callbacks receive that model class together
   * with its ModelHolder.
   */
  MallViewType29ModelBuilder onBind(OnModelBoundListener<MallViewType29Model_, MallViewType29Model.ModelHolder> listener);

  MallViewType29ModelBuilder onUnbind(OnModelUnboundListener<MallViewType29Model_, MallViewType29Model.ModelHolder> listener);

  MallViewType29ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
