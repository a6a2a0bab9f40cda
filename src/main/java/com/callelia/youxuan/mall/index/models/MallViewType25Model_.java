/*
 * Makes MallViewType25Model a chainable Epoxy model that carries a Context and a MallViewType0Dto,
 * plus optional listeners called after bind and after unbind. Writes go through onMutation(), and
 * equals and hashCode cover exactly the context, the data and whether each listener is present.
 * Epoxy uses these to tell whether a model changed between being added and being bound, and to
 * diff lists it rebuilds. R.layout.model_mall_view_type25 is the layout unless layout() replaces
 * it.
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
import com.callelia.youxuan.mall.index.dto.MallViewType0Dto;

public class MallViewType25Model_ extends MallViewType25Model
    implements GeneratedModel<MallViewType25Model.ModelHolder>, MallViewType25ModelBuilder {
  private OnModelBoundListener<MallViewType25Model_, MallViewType25Model.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Only its presence counts toward equals and hashCode; it is called from unbind after the
   * parent's unbind.
   */
  private OnModelUnboundListener<MallViewType25Model_, MallViewType25Model.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Hands the model to Epoxy's debug validation after the parent has added it, so the later
    // checks compare against the state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MallViewType25Model.ModelHolder object, final int position) {
    // If debug validation is on and the context, data or listener presence differs from what it
    // was at addTo, this throws with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MallViewType25Model.ModelHolder object, int position) {
    // Runs after the parent's bind, which has already loaded the image and the texts; the check
    // that follows fails if bind or the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MallViewType25Model_ onBind(
      OnModelBoundListener<MallViewType25Model_, MallViewType25Model.ModelHolder> listener) {
    // Calling this on a model that is already added fails here, before the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MallViewType25Model.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MallViewType25Model_ onUnbind(
      OnModelUnboundListener<MallViewType25Model_, MallViewType25Model.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MallViewType25Model_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public MallViewType25Model_ modelData(MallViewType0Dto modelData) {
    // Replacing the data changes equals and hashCode, which is how Epoxy's diff sees that the tile
    // must be rebound.
    onMutation();
    this.modelData = modelData;
    return this;
  }

  public MallViewType0Dto modelData() {
    return this.modelData;
  }

  @Override
  public MallViewType25Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MallViewType25Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MallViewType25Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MallViewType25Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MallViewType25Model_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MallViewType25Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MallViewType25Model_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MallViewType25Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MallViewType25Model_ show() {
    super.show();
    return this;
  }

  @Override
  public MallViewType25Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MallViewType25Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MallViewType25Model.ModelHolder createNewHolder() {
    return new MallViewType25Model.ModelHolder();
  }

  @Override
  public MallViewType25Model_ reset() {
    // Every field this class adds is cleared before super.reset() clears the parent's state, so
    // nothing carries over into the model's next use.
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
    if (!(o instanceof MallViewType25Model_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MallViewType25Model_ that = (MallViewType25Model_) o;
    // Only null or non-null is compared for listeners, so a new lambda built on each rebuild does
    // not make an otherwise equal model look changed.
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
    // Mirrors equals: a set listener adds 1 and a null field adds 0. From super.hashCode() of 2
    // with only the unbound listener set: 62, 1923, 59613, 1848003.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the context and data only, followed by the parent's own description.
    return "MallViewType25Model_{" +
        "context=" + context +
        ", modelData=" + modelData +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_mall_view_type25;
  }
}
