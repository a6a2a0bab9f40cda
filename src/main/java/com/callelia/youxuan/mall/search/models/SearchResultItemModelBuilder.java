/*
 * Lists the chainable setters of SearchResultItemModel_, each returning the builder so calls can
 * be strung together.
 */
package com.callelia.youxuan.mall.search.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.search.dto.SearchItemDto;

/**
 * A builder interface to build {@link SearchResultItemModel_}.
 */
public interface SearchResultItemModelBuilder {
  /**
   * All id overloads set the model's Epoxy id, which the controller uses to tell models apart when
   * it diffs.
   */
  SearchResultItemModelBuilder id(long id);

  SearchResultItemModelBuilder id(long id1, long id2);

  SearchResultItemModelBuilder id(CharSequence key);

  SearchResultItemModelBuilder id(CharSequence key, long id);

  SearchResultItemModelBuilder id(CharSequence key, CharSequence... others);

  SearchResultItemModelBuilder id(Number... ids);

  /**
   * Without this call, SearchResultItemModel_ falls back to R.layout.model_mall_product.
   */
  SearchResultItemModelBuilder layout(int layoutRes);

  /**
   * This sets the row's data, which SearchResultItemModel.bind reads unguarded.
   */
  SearchResultItemModelBuilder searchItemDto(SearchItemDto searchItemDto);

  SearchResultItemModelBuilder onBind(OnModelBoundListener<SearchResultItemModel_, SearchResultItemModel.ModelHolder> listener);

  SearchResultItemModelBuilder onUnbind(OnModelUnboundListener<SearchResultItemModel_, SearchResultItemModel.ModelHolder> listener);

  SearchResultItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
