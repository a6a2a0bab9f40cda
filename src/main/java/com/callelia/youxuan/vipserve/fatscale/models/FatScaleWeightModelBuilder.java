/*
 * A fluent interface for configuring a FatScaleWeightModel_. Every method returns the builder so
 * calls can be chained, covering Epoxy ids, layout, span size, the model's three data fields, and
 * bind and unbind listeners.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.vipserve.fatscale.dto.MetricalDataDto;

public interface FatScaleWeightModelBuilder {
  /**
   * The id overloads take numeric, string and mixed keys; Epoxy turns each form into the single
   * long id it uses to tell models apart when diffing.
   */
  FatScaleWeightModelBuilder id(long id);

  FatScaleWeightModelBuilder id(long id1, long id2);

  FatScaleWeightModelBuilder id(CharSequence key);

  FatScaleWeightModelBuilder id(CharSequence key1, CharSequence... key2);

  FatScaleWeightModelBuilder id(CharSequence key, long id);

  FatScaleWeightModelBuilder id(Number... ids);

  FatScaleWeightModelBuilder layout(int layoutRes);

  FatScaleWeightModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * context, deviceType and metricalDataDto set the fields of the same names in
   * FatScaleWeightModel.
   */
  FatScaleWeightModelBuilder context(Activity context);

  FatScaleWeightModelBuilder deviceType(String deviceType);

  FatScaleWeightModelBuilder metricalDataDto(MetricalDataDto metricalDataDto);

  /**
   * Listeners are typed on FatScaleWeightModel_, so callbacks receive the concrete model rather
   * than the abstract base.
   */
  FatScaleWeightModelBuilder onBind(
      OnModelBoundListener<FatScaleWeightModel_, FatScaleWeightModel.FatScaleWeightHolder> listener);

  FatScaleWeightModelBuilder onUnbind(
      OnModelUnboundListener<FatScaleWeightModel_, FatScaleWeightModel.FatScaleWeightHolder> listener);
}
