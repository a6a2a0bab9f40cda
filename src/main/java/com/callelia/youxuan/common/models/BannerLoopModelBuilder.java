/*
 * Declares the chained setters a caller uses to configure a BannerLoopModel_. Every method returns
 * the builder, so calls can be strung together. BannerLoopModel_ implements each method and
 * returns itself.
 */
package com.callelia.youxuan.common.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * A builder interface to build {@link BannerLoopModel_}.
 */
public interface BannerLoopModelBuilder {

  /**
   * The id overloads give several ways to build the row's identity: from longs, from strings, or
   * from a string plus a long.
   */
  BannerLoopModelBuilder id(long id);

  BannerLoopModelBuilder id(long id1, long id2);

  BannerLoopModelBuilder id(CharSequence id);

  BannerLoopModelBuilder id(CharSequence id, long id2);

  BannerLoopModelBuilder id(
      CharSequence id,
      CharSequence... ids);

  BannerLoopModelBuilder id(Number... ids);

  BannerLoopModelBuilder layout(int layoutRes);

  BannerLoopModelBuilder onBannerListener(OnBannerListener onBannerListener);

  /**
   * The list is handed straight to the Banner in BannerLoopModel.bind, and its order is the page
   * order.
   */
  BannerLoopModelBuilder imageUrls(List<String> imageUrls);

  /**
   * The listener runs after the row has been bound to a holder.
   */
  BannerLoopModelBuilder onBind(
      OnModelBoundListener<BannerLoopModel_, BannerLoopModel.BannerLoopHolder> listener);

  BannerLoopModelBuilder onUnbind(
      OnModelUnboundListener<BannerLoopModel_, BannerLoopModel.BannerLoopHolder> listener);

  BannerLoopModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
