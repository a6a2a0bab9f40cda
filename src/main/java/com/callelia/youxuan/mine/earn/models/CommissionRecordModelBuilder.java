package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.earn.dto.DailyEarningDetailDTO;

/**
 * A builder interface for generated {@link CommissionRecordModel} subclasses.
 */
public interface CommissionRecordModelBuilder {

  /**
   * Set a stable ID for the model
   */
  CommissionRecordModelBuilder id(long id);

  /**
   * Set a stable ID for the model
   */
  CommissionRecordModelBuilder id(CharSequence idString);

  /**
   * Set a stable ID for the model from two parts.
   *
   * @see #id(long)
   */
  CommissionRecordModelBuilder id(long p1, long p2);

  /**
   * Set a stable ID for the model from a key and a secondary key.
   */
  CommissionRecordModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set a stable ID for the model from a key and secondary keys.
   */
  CommissionRecordModelBuilder id(CharSequence key, CharSequence... secondaryKeys);

  /**
   * Set a stable ID for the model
   */
  CommissionRecordModelBuilder id(Number... ids);

  /**
   * Set a layout resource to be inflated as the model's view.
   */
  CommissionRecordModelBuilder layout(int layoutRes);

  /**
   * Add a callback that will be called when the model's view is bound.
   */
  CommissionRecordModelBuilder onBind(OnModelBoundListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> listener);

  /**
   * Add a callback that will be called when the model's view is unbound.
   */
  CommissionRecordModelBuilder onUnbind(OnModelUnboundListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> listener);

  /**
   * Sets the value for {@link CommissionRecordModel#context}
   */
  CommissionRecordModelBuilder context(Context context);

  /**
   * Sets the value for {@link CommissionRecordModel#onClickListener}
   */
  CommissionRecordModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Sets the value for {@link CommissionRecordModel#onClickListener}
   */
  CommissionRecordModelBuilder onClickListener(OnModelClickListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> onClickListener);

  /**
   * Sets the value for {@link CommissionRecordModel#dailyEarningDetailDTO}
   */
  CommissionRecordModelBuilder dailyEarningDetailDTO(DailyEarningDetailDTO dailyEarningDetailDTO);

  /**
   * Set a callback that overrides the model's span size.
   */
  CommissionRecordModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

}
