/*
 * Fluent setter contract for building a MallViewType13Model_, where each method returns the
 * builder so calls can be chained. The id overloads give the row its identity from numbers, keys
 * or a mix of both. layout and spanSizeOverride replace the default layout and the grid span.
 * onBind and onUnbind register callbacks tied to binding.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallViewType13Dto;

public interface MallViewType13ModelBuilder {
  MallViewType13ModelBuilder id(long id);

  MallViewType13ModelBuilder id(Number... ids);

  MallViewType13ModelBuilder id(long id1, long id2);

  MallViewType13ModelBuilder id(CharSequence key);

  MallViewType13ModelBuilder id(CharSequence key1, CharSequence... key2);

  MallViewType13ModelBuilder id(CharSequence key, long id);

  MallViewType13ModelBuilder layout(int res);

  MallViewType13ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

  MallViewType13ModelBuilder onBind(
      OnModelBoundListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onModelBoundListener);

  MallViewType13ModelBuilder onUnbind(
      OnModelUnboundListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onModelUnboundListener);

  MallViewType13ModelBuilder context(Context context);

  /**
   * There are two forms of the more-click handler: one receives the model and holder, the other is
   * a plain view click listener.
   */
  MallViewType13ModelBuilder onMoreClickListener(
      OnModelClickListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onMoreClickListener);

  MallViewType13ModelBuilder onMoreClickListener(View.OnClickListener onMoreClickListener);

  MallViewType13ModelBuilder modelData(MallViewType13Dto modelData);
}
