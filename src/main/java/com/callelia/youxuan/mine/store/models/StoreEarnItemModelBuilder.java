package com.callelia.youxuan.mine.store.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.store.dto.StoreEarnProfitItemDTO;

/**
 * Chainable setters for an earnings row. The DTO drives all three text views, and no click handler
 * is offered.
 */
public interface StoreEarnItemModelBuilder {
  StoreEarnItemModelBuilder id(long id);

  StoreEarnItemModelBuilder id(long id1, long id2);

  StoreEarnItemModelBuilder id(CharSequence key);

  StoreEarnItemModelBuilder id(CharSequence key, long secondaryKey);

  StoreEarnItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreEarnItemModelBuilder id(Number... ids);

  /**
   * The implementing class compares the DTO with its own equals. A DTO without value equality
   * makes each new instance look like a change.
   */
  StoreEarnItemModelBuilder storeEarnProfitItemDTO(StoreEarnProfitItemDTO storeEarnProfitItemDTO);

  /**
   * Context also takes part in equals, so setting another context marks the model as changed.
   */
  StoreEarnItemModelBuilder context(Context context);

  /**
   * Layout resource to be used for this model.
   *
   * Default: {@link com.callelia.youxuan.R.layout#model_store_earn_item}
   */
  StoreEarnItemModelBuilder layout(int layoutRes);

  /**
   * Set an {@link OnModelBoundListener} to receive a callback when this model is bound to a view.
   */
  StoreEarnItemModelBuilder onBind(
      OnModelBoundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> onModelBoundListener);

  /**
   * Set a {@link OnModelUnboundListener} to receive a callback when this model is unbound from a view.
   */
  StoreEarnItemModelBuilder onUnbind(
      OnModelUnboundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> onModelUnboundListener);

  /**
   * Specify how many spans in a grid this model takes up (if using GridLayoutManager).
   */
  StoreEarnItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
