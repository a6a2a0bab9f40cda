/*
 * Declares the chainable setters a caller uses to configure a gift bag product card: ids, layout,
 * context, click handling, product data, span size and bind or unbind callbacks. Each method
 * returns the builder, so calls can be chained.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;

public interface NewGiftBagProductModelBuilder {

  /**
   * Called with the concrete model and its holder after each bind.
   */
  NewGiftBagProductModelBuilder onBind(OnModelBoundListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> callback);

  NewGiftBagProductModelBuilder onUnbind(OnModelUnboundListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> callback);

  NewGiftBagProductModelBuilder id(long id);

  NewGiftBagProductModelBuilder id(long id1, long id2);

  NewGiftBagProductModelBuilder id(CharSequence key);

  NewGiftBagProductModelBuilder id(CharSequence key1, CharSequence... key);

  NewGiftBagProductModelBuilder id(Number... id);

  NewGiftBagProductModelBuilder id(CharSequence key, long id);

  NewGiftBagProductModelBuilder layout(int layoutRes);

  NewGiftBagProductModelBuilder context(Context context);

  /**
   * Takes a callback that also receives the model and its holder. It replaces any plain
   * View.OnClickListener set through the overload below, and that overload replaces it in turn.
   */
  NewGiftBagProductModelBuilder onClickListener(OnModelClickListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> callback);

  NewGiftBagProductModelBuilder onClickListener(View.OnClickListener onClickListener);

  NewGiftBagProductModelBuilder modelData(GiftBagProductDto modelData);

  NewGiftBagProductModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
