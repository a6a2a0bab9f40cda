/*
 * Declares the chainable setters that configure a MallViewType1Model row before it is added to an
 * Epoxy list, each returning the builder so calls can be chained.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallProductDto;

public interface MallViewType1ModelBuilder {
  MallViewType1ModelBuilder onBind(
      OnModelBoundListener<MallViewType1Model_, MallViewType1Model.ModelHolder> listener);

  MallViewType1ModelBuilder onUnbind(
      OnModelUnboundListener<MallViewType1Model_, MallViewType1Model.ModelHolder> listener);

  /**
   * context and modelData feed the fields that MallViewType1Model.bind reads, so both must be set
   * before the row is bound.
   */
  MallViewType1ModelBuilder context(Context context);

  MallViewType1ModelBuilder modelData(MallProductDto modelData);

  MallViewType1ModelBuilder id(long id);

  MallViewType1ModelBuilder id(Number... ids);

  MallViewType1ModelBuilder id(long id1, long id2);

  MallViewType1ModelBuilder id(CharSequence key);

  MallViewType1ModelBuilder id(CharSequence key1, CharSequence... other);

  MallViewType1ModelBuilder id(CharSequence key, long id);

  MallViewType1ModelBuilder layout(int layoutRes);

  MallViewType1ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
