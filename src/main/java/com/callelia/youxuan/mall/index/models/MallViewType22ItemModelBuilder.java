/*
 * Declares the chained setters that callers use to configure a MallViewType22ItemModel_ before
 * adding it to an Epoxy controller. Each setter returns the builder so calls can be strung
 * together.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallSeckillDetailDto;

/**
 * A builder interface for generating {@link MallViewType22ItemModel_ }.
 */
public interface MallViewType22ItemModelBuilder {

  /**
   * Overrides the layout resource the model inflates instead of its default.
   */
  MallViewType22ItemModelBuilder layout(int layoutRes);

  /**
   * The id overloads give Epoxy the identity it uses to match rows between model lists.
   */
  MallViewType22ItemModelBuilder id(long key);

  MallViewType22ItemModelBuilder id(Number... key);

  MallViewType22ItemModelBuilder id(long key1, long key2);

  MallViewType22ItemModelBuilder id(CharSequence key);

  MallViewType22ItemModelBuilder id(CharSequence key, long key2);

  MallViewType22ItemModelBuilder id(CharSequence key, CharSequence... keys1);

  MallViewType22ItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * context and modelData set the two fields that bind reads.
   */
  MallViewType22ItemModelBuilder context(Context context);

  MallViewType22ItemModelBuilder modelData(MallSeckillDetailDto modelData);

  /**
   * onBind and onUnbind each register a single listener, called after the model binds to or
   * unbinds from a holder.
   */
  MallViewType22ItemModelBuilder onBind(
      OnModelBoundListener<MallViewType22ItemModel_, MallViewType22ItemModel.ModelHolder> listener
  );

  MallViewType22ItemModelBuilder onUnbind(
      OnModelUnboundListener<MallViewType22ItemModel_, MallViewType22ItemModel.ModelHolder> listener
  );
}
