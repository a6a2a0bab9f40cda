/*
 * Lists the chainable setters a caller uses to configure a MallViewType25Model: its context and
 * MallViewType0Dto data, an id, layout, span size, and bind and unbind listeners.
 * MallViewType25Model_ implements it and returns itself from each setter.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallViewType0Dto;

/**
 * A Interface to help build com.callelia.youxuan.mall.index.models.MallViewType25Model
 * <p>
 */
public interface MallViewType25ModelBuilder {

  MallViewType25ModelBuilder context(Context context);

  MallViewType25ModelBuilder modelData(MallViewType0Dto modelData);

  /**
   * The id overloads turn numbers or keys into one Epoxy model id, which has to be unique among
   * the models of a controller.
   */
  MallViewType25ModelBuilder id(long id);

  MallViewType25ModelBuilder id(long id1, long id2);

  MallViewType25ModelBuilder id(CharSequence key);

  MallViewType25ModelBuilder id(CharSequence key1, CharSequence... keys);

  MallViewType25ModelBuilder id(CharSequence key, long id);

  MallViewType25ModelBuilder id(Number... ids);

  MallViewType25ModelBuilder layout(int layoutRes);

  MallViewType25ModelBuilder onBind(OnModelBoundListener<MallViewType25Model_, MallViewType25Model.ModelHolder> listener);

  MallViewType25ModelBuilder onUnbind(OnModelUnboundListener<MallViewType25Model_, MallViewType25Model.ModelHolder> listener);

  MallViewType25ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
