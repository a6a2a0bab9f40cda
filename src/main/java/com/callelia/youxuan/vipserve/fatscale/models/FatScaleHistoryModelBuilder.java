package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;

/**
 * Builder interface for the fat scale history model.
 * 体脂秤历史记录model
 */
public interface FatScaleHistoryModelBuilder {
  /**
   * @param layoutRes The layout resource to use for this model.
   */
  FatScaleHistoryModelBuilder layout(int layoutRes);

  /**
   * Set a listener to be executed when this view is bound to this model, or null to remove a
   * previous listener.
   */
  FatScaleHistoryModelBuilder onBind(
      OnModelBoundListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener);

  /**
   * Set a listener to be executed when this view is unbound from this model, or null to remove a
   * previous listener.
   */
  FatScaleHistoryModelBuilder onUnbind(
      OnModelUnboundListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener);

  /**
   * Override the way the number of spans this model takes up is calculated.
   */
  FatScaleHistoryModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * bind reads this object every time, so it must be set before the model is shown.
   */
  FatScaleHistoryModelBuilder bodyDataDto(FatScaleBodyDataDto bodyDataDto);

  /**
   * Only needed when isSelect is true, where it loads the checkbox drawables.
   */
  FatScaleHistoryModelBuilder context(Activity context);

  /**
   * @param id A stable, unique ID for this model.
   */
  FatScaleHistoryModelBuilder id(long id);

  FatScaleHistoryModelBuilder id(long id1, long id2);

  FatScaleHistoryModelBuilder id(CharSequence key);

  FatScaleHistoryModelBuilder id(CharSequence key, long id);

  FatScaleHistoryModelBuilder id(CharSequence key, CharSequence... others);

  FatScaleHistoryModelBuilder id(Number... others);

  /**
   * Switches the row between the checkbox and the arrow.
   */
  FatScaleHistoryModelBuilder isSelect(boolean isSelect);

  /**
   * Selects the checked or unchecked drawable. It is ignored while isSelect is false.
   */
  FatScaleHistoryModelBuilder isCheck(boolean isCheck);

  FatScaleHistoryModelBuilder typeface(Typeface typeface);

  /**
   * Either form sets the row's click handling. The OnModelClickListener form also receives the
   * model and holder.
   */
  FatScaleHistoryModelBuilder onItemClickListener(OnModelClickListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener);

  FatScaleHistoryModelBuilder onItemClickListener(View.OnClickListener listener);

  /**
   * Long clicks follow the same two forms as clicks.
   */
  FatScaleHistoryModelBuilder onItemLongClickListener(OnModelLongClickListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener);

  FatScaleHistoryModelBuilder onItemLongClickListener(View.OnLongClickListener listener);
}
