/*
 * Lists the chainable setters a controller calls to configure a FatScaleResultModel_. Each setter
 * returns the builder so calls can be joined in one expression. Only the first three setters carry
 * row data; the rest set Epoxy's id, layout, span and bind or unbind hooks.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleResultItemDto;

public interface FatScaleResultModelBuilder {
  FatScaleResultModelBuilder context(Activity context);

  FatScaleResultModelBuilder fatScaleResultItemDto(FatScaleResultItemDto fatScaleResultItemDto);

  FatScaleResultModelBuilder bodyDataDto(FatScaleBodyDataDto bodyDataDto);

  /**
   * The id overloads offer different ways to give the row a stable identity, and each row in one
   * list should get a distinct id.
   */
  FatScaleResultModelBuilder id(long id);

  FatScaleResultModelBuilder id(long id1, long id2);

  FatScaleResultModelBuilder id(CharSequence key);

  FatScaleResultModelBuilder id(CharSequence key1, CharSequence... keys);

  FatScaleResultModelBuilder id(CharSequence key, long id);

  FatScaleResultModelBuilder id(Number... ids);

  FatScaleResultModelBuilder layout(int layoutRes);

  FatScaleResultModelBuilder onBind(
      OnModelBoundListener<FatScaleResultModel_, FatScaleResultModel.FatScaleResultHolder> listener);

  FatScaleResultModelBuilder onUnbind(
      OnModelUnboundListener<FatScaleResultModel_, FatScaleResultModel.FatScaleResultHolder> listener);

  FatScaleResultModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
