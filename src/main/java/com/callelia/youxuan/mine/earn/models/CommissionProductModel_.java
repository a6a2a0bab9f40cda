/*
 * Concrete Epoxy model for CommissionProductModel. Its fluent setters fill the inherited fields,
 * and each one calls onMutation first so that changes made after the model joins a controller are
 * caught. addTo registers the model with debug validation. handlePreBind and handlePostBind check
 * that the state has not changed around bind, and handlePostBind calls the optional bound listener
 * between those checks. equals and hashCode cover the data fields and whether listeners are
 * present, which lets Epoxy's diffing decide whether a row needs rebinding.
 */
package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.earn.dto.DailyEarningOrderItemDTO;

public class CommissionProductModel_ extends CommissionProductModel
    implements GeneratedModel<com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder>, CommissionProductModelBuilder {
  /**
   * These two optional callbacks are compared in equals and hashCode only by whether they are set,
   * never by identity.
   */
  private OnModelBoundListener<CommissionProductModel_, com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommissionProductModel_, com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;


  public CommissionProductModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the time it is added, giving the later
    // validateStateHasNotChangedSinceAdded checks something to compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder object,
      final int position) {
    // Runs before CommissionProductModel.bind and fails with this message if a setter changed the
    // model after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after CommissionProductModel.bind, so it sees the filled views; the
      // check after it also catches changes that the listener itself makes.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommissionProductModel_ onBind(
      OnModelBoundListener<CommissionProductModel_, com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder> listener) {
    // Like every setter here, this calls onMutation before writing, guarding against edits to a
    // model that is already part of a controller's list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder object) {
    // The superclass unbind runs first, and the unbound listener is called after it, only if one
    // was set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommissionProductModel_ onUnbind(
      OnModelUnboundListener<CommissionProductModel_, com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommissionProductModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  public CommissionProductModel_ onClickListener(OnModelClickListener<CommissionProductModel_, com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder> onClickListener) {
    onMutation();
    // A null argument clears the field. Otherwise the Epoxy listener is wrapped into the plain
    // View.OnClickListener that bind attaches to the card, so both overloads share one field.
    if (onClickListener == null) {
      this.onClickListener = null;
    }
    else {
      this.onClickListener = new WrappedEpoxyModelClickListener<CommissionProductModel_, com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder>(onClickListener);
    }
    return this;
  }

  @Override
  public CommissionProductModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  public CommissionProductModel_ orderItemDTO(DailyEarningOrderItemDTO orderItemDTO) {
    onMutation();
    this.orderItemDTO = orderItemDTO;
    return this;
  }

  public DailyEarningOrderItemDTO orderItemDTO() {
    return this.orderItemDTO;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this as CommissionProductModel_, so
   * chained calls keep the concrete type and its setters.
   */
  @Override
  public CommissionProductModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommissionProductModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommissionProductModel_ id(long p1, long p2) {
    super.id(p1, p2);
    return this;
  }

  @Override
  public CommissionProductModel_ id(CharSequence idString) {
    super.id(idString);
    return this;
  }

  @Override
  public CommissionProductModel_ id(CharSequence idString, CharSequence... others) {
    super.id(idString, others);
    return this;
  }

  @Override
  public CommissionProductModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CommissionProductModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommissionProductModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CommissionProductModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommissionProductModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommissionProductModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder createNewHolder() {
    return new com.callelia.youxuan.mine.earn.models.CommissionProductModel.ModelHolder();
  }

  @Override
  public CommissionProductModel_ reset() {
    // Clears both listeners and all three data fields before the superclass reset, so a reused
    // model starts with no data and no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.orderItemDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommissionProductModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    CommissionProductModel_ that = (CommissionProductModel_) o;
    // Only presence is compared: two models that each carry a different bound listener still count
    // as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (orderItemDTO != null ? !orderItemDTO.equals(that.orderItemDTO) : that.orderItemDTO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so models that equals treats as
    // equal get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (orderItemDTO != null ? orderItemDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out, and the superclass description is appended after the closing
    // brace.
    return "CommissionProductModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", orderItemDTO=" + orderItemDTO +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() has not been called with another resource.
    return R.layout.model_commission_product;
  }
}
