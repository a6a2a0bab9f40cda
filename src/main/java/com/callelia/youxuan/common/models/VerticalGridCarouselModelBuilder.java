/*
 * Declares the chainable options for a VerticalGridCarouselModel_ whose view is a
 * VerticalGridCarousel, each returning the builder so calls chain. Besides ids, listeners and span
 * size, it covers the carousel's child models, fixed size, prefetch count, views per screen,
 * padding and the grid span count.
 */
package com.callelia.youxuan.common.models;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

/**
 * Generated file. Do not modify! */
public interface VerticalGridCarouselModelBuilder {
  VerticalGridCarouselModelBuilder id(long id);

  VerticalGridCarouselModelBuilder id(long id1, long id2);

  VerticalGridCarouselModelBuilder id(CharSequence key);

  VerticalGridCarouselModelBuilder id(CharSequence key, long id);

  VerticalGridCarouselModelBuilder id(CharSequence key1, CharSequence... key2Array);

  VerticalGridCarouselModelBuilder id(Number... key1);

  VerticalGridCarouselModelBuilder onBind(OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onUnbind(OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The child models the carousel shows.
   */
  VerticalGridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  VerticalGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  VerticalGridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  VerticalGridCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * Padding can be given as a dp value, as a dimension resource or as a Carousel.Padding.
   */
  VerticalGridCarouselModelBuilder paddingDp(int paddingDp);

  VerticalGridCarouselModelBuilder paddingRes(int paddingRes);

  VerticalGridCarouselModelBuilder padding(Carousel.Padding spacing);

  /**
   * Grid span count; VerticalGridCarousel.setSpanCount turns such a count into a vertical
   * GridLayoutManager with that many columns.
   */
  VerticalGridCarouselModelBuilder spanCount(int spanCount);
}
