/*
 * Declares chained setters for a HealthMonitorItemModel_ list entry: Epoxy ids, layout, bind and
 * unbind callbacks, span size, and the model's context, click listener, DTO and user id. Each
 * setter returns the builder so calls can be chained.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.vipserve.dto.HealthMonitorDTO;

public interface HealthMonitorItemModelBuilder {
  /**
   * These overloads set the Epoxy id from one or more numbers or strings.
   */
  HealthMonitorItemModelBuilder id(long id);

  HealthMonitorItemModelBuilder id(long id1, long id2);

  HealthMonitorItemModelBuilder id(CharSequence id);

  HealthMonitorItemModelBuilder id(CharSequence id1, long id2);

  HealthMonitorItemModelBuilder id(CharSequence id1, CharSequence... ids);

  HealthMonitorItemModelBuilder id(Number... ids);

  HealthMonitorItemModelBuilder layout(int layoutRes);

  HealthMonitorItemModelBuilder onBind(
      OnModelBoundListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> listener);

  HealthMonitorItemModelBuilder onUnbind(
      OnModelUnboundListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> listener);

  HealthMonitorItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HealthMonitorItemModelBuilder context(Context context);

  /**
   * The item click listener comes in two forms: one that receives the model and holder, and a
   * plain View.OnClickListener.
   */
  HealthMonitorItemModelBuilder onItemClickListener(
      OnModelClickListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> listener);

  HealthMonitorItemModelBuilder onItemClickListener(
      View.OnClickListener onItemClickListener);

  HealthMonitorItemModelBuilder healthMonitorDTO(HealthMonitorDTO healthMonitorDTO);

  HealthMonitorItemModelBuilder userId(String userId);
}
