/*
 * Adds NewGiftBagProductModel's setters, getters and Epoxy lifecycle hooks. Each setter calls
 * onMutation before it writes and returns this, so calls can be chained. addTo records the state,
 * and the bind hooks check it, so settings must not change after the model is added to a
 * controller. Two click overloads write the one field that bind attaches to the card's layout.
 * equals and hashCode cover the same fields, so Epoxy's differ binds a card again only when one of
 * them changes.
 */
package com.callelia.youxuan.mall.index.models;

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
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;

public class NewGiftBagProductModel_ extends NewGiftBagProductModel implements GeneratedModel<NewGiftBagProductModel.ModelHolder>, NewGiftBagProductModelBuilder {
  /**
   * Stored only for the bind callback; equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  public NewGiftBagProductModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo so that the recorded state matches what the controller holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NewGiftBagProductModel.ModelHolder dataBindingHolder,
      final int position) {
    // Catches a setter call made between addTo and bind by comparing the current state with the
    // recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewGiftBagProductModel.ModelHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after bind has filled the views. The check that follows also catches a listener that
      // changes the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewGiftBagProductModel_ onBind(
      OnModelBoundListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> onModelBoundListener) {
    // onMutation has to come before the write so that a change to an already added model is
    // refused rather than stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ModelHolder holder) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NewGiftBagProductModel_ onUnbind(
      OnModelUnboundListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public NewGiftBagProductModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public NewGiftBagProductModel_ onClickListener(
      OnModelClickListener<NewGiftBagProductModel_, NewGiftBagProductModel.ModelHolder> onClickListener) {
    onMutation();
    // Passing null clears the click listener. Otherwise the callback is wrapped into a
    // View.OnClickListener, so bind can attach either kind the same way.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public NewGiftBagProductModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Writes the same field as the model-aware overload, so whichever of the two is called last
    // decides the click behaviour.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public NewGiftBagProductModel_ modelData(GiftBagProductDto modelData) {
    onMutation();
    // Stored as given. bind reads it without a null check, so a card must not be bound with null
    // data.
    this.modelData = modelData;
    return this;
  }

  public GiftBagProductDto modelData() {
    return this.modelData;
  }

  @Override
  public NewGiftBagProductModel_ id(long id) {
    // The id overloads only pass the call to EpoxyModel and narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewGiftBagProductModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewGiftBagProductModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NewGiftBagProductModel.ModelHolder createNewHolder() {
    return new NewGiftBagProductModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Same layout as the parent's annotation; used unless layout(int) sets another one.
    return R.layout.model_new_giftbag_product;
  }

  @Override
  public NewGiftBagProductModel_ reset() {
    // Own fields are cleared before super.reset, so a reused model keeps no listener, context or
    // product data.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.modelData = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewGiftBagProductModel_)) return false;
    if (!super.equals(o)) return false;
    NewGiftBagProductModel_ that = (NewGiftBagProductModel_) o;
    // Bind and unbind listeners count only as present or absent. Swapping one set listener for
    // another does not make two models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // The click listener and product data are compared with their own equals methods, so a new but
    // equal product does not force a rebind.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (modelData != null ? !modelData.equals(that.modelData) : that.modelData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals, so a set listener adds 1. With parent hash h and both listeners set, the
    // value after the next line is (31*h+1)*31+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out of the text.
    return "NewGiftBagProductModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", modelData=" + modelData +
        "}" + super.toString();
  }
}
