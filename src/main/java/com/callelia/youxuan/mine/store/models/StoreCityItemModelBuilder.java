package com.callelia.youxuan.mine.store.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Chainable setters for a city row. Every call returns the builder, so the setters can be strung
 * together.
 */
public interface StoreCityItemModelBuilder {
  StoreCityItemModelBuilder id(long id);

  StoreCityItemModelBuilder id(long id1, long id2);

  StoreCityItemModelBuilder id(CharSequence key);

  StoreCityItemModelBuilder id(CharSequence key, long secondaryKey);

  StoreCityItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreCityItemModelBuilder id(Number... ids);

  StoreCityItemModelBuilder name(String name);

  /**
   * Both click overloads fill the same field. This one wraps the listener so it is called with the
   * model, while the plain overload below stores the listener as given.
   */
  StoreCityItemModelBuilder onClickListener(OnModelClickListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> listener);

  StoreCityItemModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * The implementing class compares context in equals, so a different context makes the model
   * count as changed.
   */
  StoreCityItemModelBuilder context(Context context);

  /**
   * Layout resource to be used for this model.
   *
   * Default: {@link com.callelia.youxuan.R.layout#model_store_city_item}
   */
  StoreCityItemModelBuilder layout(int layoutRes);

  /**
   * Set an {@link OnModelBoundListener} to receive a callback when this model is bound to a view.
   */
  StoreCityItemModelBuilder onBind(
      OnModelBoundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> onModelBoundListener);

  /**
   * Set a {@link OnModelUnboundListener} to receive a callback when this model is unbound from a view.
   */
  StoreCityItemModelBuilder onUnbind(
      OnModelUnboundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> onModelUnboundListener);

  /**
   * Specify how many spans in a grid this model takes up (if using GridLayoutManager).
   */
  StoreCityItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
