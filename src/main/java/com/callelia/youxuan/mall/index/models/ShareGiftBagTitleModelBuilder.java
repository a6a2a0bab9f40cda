package com.callelia.youxuan.mall.index.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface for the {@link ShareGiftBagTitleModel} epoxy model.
 */
public interface ShareGiftBagTitleModelBuilder {
  /**
   * Add an id to this model.
   */
  ShareGiftBagTitleModelBuilder id(long id);

  /**
   * Add an id to this model.
   */
  ShareGiftBagTitleModelBuilder id(long id1, long id2);

  /**
   * Add an id to this model.
   */
  ShareGiftBagTitleModelBuilder id(CharSequence key);

  /**
   * Set the activity used by this model.
   */
  ShareGiftBagTitleModelBuilder context(Activity context);

  /**
   * Add an id to this model.
   */
  ShareGiftBagTitleModelBuilder id(CharSequence key, long id);

  /**
   * Add an id to this model.
   */
  ShareGiftBagTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an id to this model.
   */
  ShareGiftBagTitleModelBuilder id(Number... arg);

  /**
   * Set a callback to modify the spanSize for this model.
   */
  ShareGiftBagTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg);

  /**
   * Set a listener called when this model is bound.
   */
  ShareGiftBagTitleModelBuilder onBind(
    OnModelBoundListener<ShareGiftBagTitleModel_, ShareGiftBagTitleModel.ModelHolder> listener2);

  /**
   * Set a listener called when this model is unbound.
   */
  ShareGiftBagTitleModelBuilder onUnbind(
    OnModelUnboundListener<ShareGiftBagTitleModel_, ShareGiftBagTitleModel.ModelHolder> listener2);

  /**
   * Set the layout resource for this model.
   */
  ShareGiftBagTitleModelBuilder layout(int arg);
}
