/*
 * Wraps MallViewType23Model as a chainable Epoxy model: its setters store a Context and a
 * MallThinServiceDto into the parent's fields, and optional bind and unbind listeners are called
 * around the parent's bind cycle. Each setter calls onMutation() before writing. equals and
 * hashCode cover the same fields, so Epoxy can compare a model's state when it is added with its
 * state when it is bound, and can diff rebuilt lists. The layout is
 * R.layout.model_mall_view_type23 unless layout() sets another.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.MallThinServiceDto;

public class MallViewType23Model_ extends MallViewType23Model
    implements GeneratedModel<MallViewType23Model.ModelHolder>, MallViewType23ModelBuilder {
  /**
   * Held only to be called after bind; equals and hashCode look at whether it is set, not at which
   * listener it is.
   */
  private OnModelBoundListener<MallViewType23Model_, MallViewType23Model.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MallViewType23Model_, MallViewType23Model.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug validation, which lets the checks in handlePreBind and
    // handlePostBind detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MallViewType23Model.ModelHolder object, final int position) {
    // With debug validation on, this fails if a field counted by hashCode changed after addTo, for
    // example a modelData() call on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MallViewType23Model.ModelHolder object, int position) {
    // The listener runs after the parent's bind has filled the holder, and the second check then
    // catches changes that bind or the listener made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MallViewType23Model_ onBind(
      OnModelBoundListener<MallViewType23Model_, MallViewType23Model.ModelHolder> listener) {
    // onMutation comes first, so a change to a model that is already added is rejected before the
    // field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MallViewType23Model.ModelHolder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MallViewType23Model_ onUnbind(
      OnModelUnboundListener<MallViewType23Model_, MallViewType23Model.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MallViewType23Model_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public MallViewType23Model_ modelData(MallThinServiceDto modelData) {
    onMutation();
    this.modelData = modelData;
    return this;
  }

  public MallThinServiceDto modelData() {
    return this.modelData;
  }

  @Override
  public MallViewType23Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MallViewType23Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MallViewType23Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MallViewType23Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MallViewType23Model_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MallViewType23Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MallViewType23Model_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MallViewType23Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MallViewType23Model_ show() {
    super.show();
    return this;
  }

  @Override
  public MallViewType23Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MallViewType23Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MallViewType23Model.ModelHolder createNewHolder() {
    return new MallViewType23Model.ModelHolder();
  }

  @Override
  public MallViewType23Model_ reset() {
    // Clears every field this class adds before the parent resets its own state, so a reused model
    // keeps no listener, context or data.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.modelData = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MallViewType23Model_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MallViewType23Model_ that = (MallViewType23Model_) o;
    // Listeners are compared by presence only, so swapping one non-null listener for another
    // leaves the model equal and causes no rebind by itself.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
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
    // Same rule as equals: each listener adds 1 if set. With super.hashCode() of 0, only the bound
    // listener set and the rest null, result goes 1, 31, 961, 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the parent's description follows the closing brace.
    return "MallViewType23Model_{" +
        "context=" + context +
        ", modelData=" + modelData +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_mall_view_type23;
  }
}
