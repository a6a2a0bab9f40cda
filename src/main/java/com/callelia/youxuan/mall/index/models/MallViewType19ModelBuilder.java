/*
 * Chaining setter contract for MallViewType19Model_, where each method returns the builder. The id
 * overloads set the row's identity, layout and spanSizeOverride adjust the layout and grid span,
 * and onBind and onUnbind attach binding callbacks. context and modelData supply what the card's
 * bind reads.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallSpellGroupDto;

public interface MallViewType19ModelBuilder {
  MallViewType19ModelBuilder id(long id);

  MallViewType19ModelBuilder id(Number... ids);

  MallViewType19ModelBuilder id(long id1, long id2);

  MallViewType19ModelBuilder id(CharSequence key);

  MallViewType19ModelBuilder id(CharSequence key1, CharSequence... key2);

  MallViewType19ModelBuilder id(CharSequence key, long id);

  MallViewType19ModelBuilder layout(int res);

  MallViewType19ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

  MallViewType19ModelBuilder onBind(
      OnModelBoundListener<MallViewType19Model_, MallViewType19Model.ModelHolder> onModelBoundListener);

  MallViewType19ModelBuilder onUnbind(
      OnModelUnboundListener<MallViewType19Model_, MallViewType19Model.ModelHolder> onModelUnboundListener);

  /**
   * The card's bind reads both context and modelData and dereferences modelData, so set both
   * before the model is bound.
   */
  MallViewType19ModelBuilder context(Context context);

  MallViewType19ModelBuilder modelData(MallSpellGroupDto modelData);
}
