/*
 * Declares the chainable setters for the gift bag content model: ids, layout, span size, bind and
 * unbind listeners, and the four values its bind passes to the list adapter.
 */
package com.callelia.youxuan.mall.index.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;

import java.util.List;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel} instances based on an object.
 */
public interface ShareGiftBagContentModelBuilder {

  ShareGiftBagContentModelBuilder id(long id);

  ShareGiftBagContentModelBuilder id(long id1, long id2);

  ShareGiftBagContentModelBuilder id(CharSequence key);

  ShareGiftBagContentModelBuilder id(CharSequence key1, long key2);

  ShareGiftBagContentModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ShareGiftBagContentModelBuilder id(Number... ids);

  ShareGiftBagContentModelBuilder layout(int layoutRes);

  ShareGiftBagContentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Listeners are typed to ShareGiftBagContentModel_ and its holder, so callbacks receive the
   * concrete model.
   */
  ShareGiftBagContentModelBuilder onBind(OnModelBoundListener<ShareGiftBagContentModel_, ShareGiftBagContentModel.ModelHolder> listener);

  ShareGiftBagContentModelBuilder onUnbind(OnModelUnboundListener<ShareGiftBagContentModel_, ShareGiftBagContentModel.ModelHolder> listener);

  /**
   * Takes an Activity rather than a plain Context, because the model stores it as Activity and
   * hands it to the adapter.
   */
  ShareGiftBagContentModelBuilder context(Activity context);

  ShareGiftBagContentModelBuilder activityId(String activityId);

  /**
   * Handed to the adapter on each bind.
   */
  ShareGiftBagContentModelBuilder newGiftBagProductDtos(List<GiftBagProductDto> newGiftBagProductDtos);

  ShareGiftBagContentModelBuilder invateCode(String invateCode);
}
