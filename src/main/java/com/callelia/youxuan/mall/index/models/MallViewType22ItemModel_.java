/*
 * Concrete Epoxy model for the product row. It supplies the holder factory and the default layout,
 * and adds chained setters that record the context, the data and the bound and unbound listeners.
 * Each setter calls onMutation first so Epoxy can refuse changes to a model already added to a
 * controller. handlePreBind and handlePostBind check that the state still matches what it was when
 * the model was added. equals and hashCode cover the same fields, and Epoxy compares models with
 * them.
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
import com.callelia.youxuan.mall.index.dto.MallSeckillDetailDto;

public class MallViewType22ItemModel_ extends MallViewType22ItemModel implements GeneratedModel<MallViewType22ItemModel.ModelHolder>, MallViewType22ItemModelBuilder {
  /**
   * Called after each bind with this model, the holder and the position; null means no callback.
   */
  private OnModelBoundListener<MallViewType22ItemModel_, MallViewType22ItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MallViewType22ItemModel_, MallViewType22ItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  public MallViewType22ItemModel_() {
    super();
  }

  /**
   * addWithDebugValidation records the model's state at add time, so the later bind checks have
   * something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind and fails if the model changed after it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after bind. The state is then checked again, so changes made inside
   * bind or inside the listener are caught.
   */
  @Override
  public void handlePostBind(final ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MallViewType22ItemModel_ onBind(
      OnModelBoundListener<MallViewType22ItemModel_, MallViewType22ItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbind runs first. If an unbound listener is set, it is then told that this model
   * left that holder.
   */
  @Override
  public void unbind(ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MallViewType22ItemModel_ onUnbind(
      OnModelUnboundListener<MallViewType22ItemModel_, MallViewType22ItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MallViewType22ItemModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  /**
   * Plain getter with no onMutation call, since reading changes no state.
   */
  public Context context() {
    return this.context;
  }

  @Override
  public MallViewType22ItemModel_ modelData(MallSeckillDetailDto modelData) {
    onMutation();
    this.modelData = modelData;
    return this;
  }

  public MallSeckillDetailDto modelData() {
    return this.modelData;
  }

  public MallViewType22ItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MallViewType22ItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public MallViewType22ItemModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  public MallViewType22ItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MallViewType22ItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public MallViewType22ItemModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public MallViewType22ItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MallViewType22ItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MallViewType22ItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MallViewType22ItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MallViewType22ItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each view holder gets its own new ModelHolder, whose fields the binder fills later.
   */
  @Override
  protected ModelHolder createNewHolder() {
    return new ModelHolder();
  }

  /**
   * Used unless layout() was called with another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_mall_view_type22_item;
  }

  /**
   * Clears every field this class adds before the parent reset runs, leaving the model as if newly
   * built.
   */
  @Override
  public MallViewType22ItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    modelData = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MallViewType22ItemModel_)) return false;
    if (!super.equals(o)) return false;

    MallViewType22ItemModel_ that = (MallViewType22ItemModel_) o;
    // Listeners are compared only by whether they are null. Replacing one non-null listener with
    // another therefore leaves the models equal.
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
    // Mirrors equals. Each listener adds 1 or 0, context and modelData add their own hashes, and
    // each step multiplies the running result by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
    return result;
  }

  /**
   * Includes only context and modelData, followed by the parent's string.
   */
  @Override
  public String toString() {
    return "MallViewType22ItemModel_{" +
        "context=" + context +
        ", modelData=" + modelData +
        "}" + super.toString();
  }
}
