package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder interface implemented by {@link FatScaleHistoryDateModel_}.
 */
public interface FatScaleHistoryDateModelBuilder {
  /**
   * @param layoutRes The layout resource to use for this model.
   */
  FatScaleHistoryDateModelBuilder layout(int layoutRes);

  /**
   * Set a listener to be executed when this view is bound to this model, or null to remove a
   * previous listener.
   */
  FatScaleHistoryDateModelBuilder onBind(
      OnModelBoundListener<FatScaleHistoryDateModel_, FatScaleHistoryDateModel.FatScaleHistoryDateHolder> listener);

  /**
   * Set a listener to be executed when this view is unbound from this model, or null to remove a
   * previous listener.
   */
  FatScaleHistoryDateModelBuilder onUnbind(
      OnModelUnboundListener<FatScaleHistoryDateModel_, FatScaleHistoryDateModel.FatScaleHistoryDateHolder> listener);

  /**
   * Override the way the number of spans this model takes up is calculated.
   */
  FatScaleHistoryDateModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * context is part of equals, so passing a different Activity instance also marks the model as
   * changed.
   */
  FatScaleHistoryDateModelBuilder context(Activity context);

  /**
   * The date text shown in the row. It is part of equals, so changing it marks the model as
   * changed.
   */
  FatScaleHistoryDateModelBuilder date(String date);

  /**
   * @param id A stable, unique ID for this model.
   */
  FatScaleHistoryDateModelBuilder id(long id);

  /**
   * Every id overload sets the one model id. The same arguments must give the same id on each
   * rebuild, as the id(long) note requires.
   */
  FatScaleHistoryDateModelBuilder id(long id1, long id2);

  FatScaleHistoryDateModelBuilder id(CharSequence key);

  FatScaleHistoryDateModelBuilder id(CharSequence key, long id);

  FatScaleHistoryDateModelBuilder id(CharSequence key, CharSequence... others);

  FatScaleHistoryDateModelBuilder id(Number... others);
}
