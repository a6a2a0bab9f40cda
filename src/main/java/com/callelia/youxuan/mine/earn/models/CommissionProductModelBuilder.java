package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.earn.dto.DailyEarningOrderItemDTO;

/**
 * A builder interface for generated {@link CommissionProductModel} subclasses.
 */
public interface CommissionProductModelBuilder {

  /**
   * Set a stable ID for the model
   */
  CommissionProductModelBuilder id(long id);

  /**
   * Set a stable ID for the model
   */
  CommissionProductModelBuilder id(CharSequence idString);

  /**
   * Set a stable ID for the model from two parts.
   *
   * @see #id(long)
   */
  CommissionProductModelBuilder id(long p1, long p2);

  /**
   * Set a stable ID for the model from a key and a secondary key.
   */
  CommissionProductModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set a stable ID for the model from a key and secondary keys.
   */
  CommissionProductModelBuilder id(CharSequence key, CharSequence... secondaryKeys);

  /**
   * Set a stable ID for the model
   */
  CommissionProductModelBuilder id(Number... ids);

  /**
   * Set a layout resource to be inflated as the model's view.
   */
  CommissionProductModelBuilder layout(int layoutRes);

  /**
   * Add a callback that will be called when the model's view is bound.
   */
  CommissionProductModelBuilder onBind(OnModelBoundListener<CommissionProductModel_, CommissionProductModel.ModelHolder> listener);

  /**
   * Add a callback that will be called when the model's view is unbound.
   */
  CommissionProductModelBuilder onUnbind(OnModelUnboundListener<CommissionProductModel_, CommissionProductModel.ModelHolder> listener);

  /**
   * Sets the value for {@link CommissionProductModel#context}
   */
  CommissionProductModelBuilder context(Context context);

  /**
   * Sets the value for {@link CommissionProductModel#onClickListener}
   */
  CommissionProductModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Sets the value for {@link CommissionProductModel#onClickListener}
   */
  CommissionProductModelBuilder onClickListener(OnModelClickListener<CommissionProductModel_, CommissionProductModel.ModelHolder> onClickListener);

  /**
   * Sets the value for {@link CommissionProductModel#orderItemDTO}
   */
  CommissionProductModelBuilder orderItemDTO(DailyEarningOrderItemDTO orderItemDTO);

  /**
   * Set a callback that overrides the model's span size.
   */
  CommissionProductModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

}
