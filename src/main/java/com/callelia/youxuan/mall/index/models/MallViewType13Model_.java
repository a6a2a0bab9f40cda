/*
 * Concrete Epoxy model for the type-13 row that stores the values set through the builder, checks
 * them around binding, and gives Epoxy the holder, default layout and equality it uses to compare
 * rows. Every setter of row state calls onMutation before assigning, so Epoxy's validation can
 * catch a change made after the model was added to a controller. Binding runs handlePreBind, then
 * the inherited bind, then handlePostBind, which fires the bound listener. Unbind runs the parent
 * logic before the unbound listener. equals and hashCode cover the row's fields so that a changed
 * row differs from an unchanged one.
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
import com.callelia.youxuan.mall.index.dto.MallViewType13Dto;

public class MallViewType13Model_ extends MallViewType13Model implements GeneratedModel<MallViewType13Model.ModelHolder>, MallViewType13ModelBuilder {
  /**
   * This is an optional callback run after each bind, and equals and hashCode look only at whether
   * it is null.
   */
  private OnModelBoundListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's checks that its state has not changed since it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      MallViewType13Model.ModelHolder dataBindingHolder, final int position) {
    // Checks before binding that no field changed since the model was added, and passes the
    // position to any error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MallViewType13Model.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the listener, so a bound listener that changes the model is caught here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MallViewType13Model_ onBind(
      OnModelBoundListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onModelBoundListener) {
    // onMutation comes before the assignment so that a model already added is checked before it
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MallViewType13Model.ModelHolder object) {
    // The parent unbind runs first, so the listener sees the holder after the model's own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MallViewType13Model_ onUnbind(
      OnModelUnboundListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MallViewType13Model_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public MallViewType13Model_ onMoreClickListener(
      OnModelClickListener<MallViewType13Model_, MallViewType13Model.ModelHolder> onMoreClickListener) {
    onMutation();
    // A null argument clears the handler instead of wrapping null. Otherwise the model-aware
    // listener is wrapped so it can be stored as a plain View.OnClickListener.
    if (onMoreClickListener == null) {
      this.onMoreClickListener = null;
    } else {
      this.onMoreClickListener = new WrappedEpoxyModelClickListener<>(onMoreClickListener);
    }
    return this;
  }

  @Override
  public MallViewType13Model_ onMoreClickListener(View.OnClickListener onMoreClickListener) {
    // The listener is stored as given, replacing any wrapped listener from the other overload,
    // since both overloads share one field.
    onMutation();
    this.onMoreClickListener = onMoreClickListener;
    return this;
  }

  public View.OnClickListener onMoreClickListener() {
    return this.onMoreClickListener;
  }

  @Override
  public MallViewType13Model_ modelData(MallViewType13Dto modelData) {
    onMutation();
    this.modelData = modelData;
    return this;
  }

  public MallViewType13Dto modelData() {
    return this.modelData;
  }

  @Override
  public MallViewType13Model_ id(long id) {
    // Each id, layout and visibility override calls the parent and then returns this typed as
    // MallViewType13Model_, so chained calls keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public MallViewType13Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MallViewType13Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MallViewType13Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MallViewType13Model_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MallViewType13Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MallViewType13Model_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public MallViewType13Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public MallViewType13Model_ show() {
    super.show();
    return this;
  }

  @Override
  public MallViewType13Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MallViewType13Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MallViewType13Model.ModelHolder createNewHolder() {
    // Each new view gets a fresh, empty holder, whose fields are filled when views are bound into
    // it.
    return new MallViewType13Model.ModelHolder();
  }

  @Override
  public MallViewType13Model_ reset() {
    // Clears every row field and both listeners before the parent reset, returning the model to
    // its unset state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onMoreClickListener = null;
    this.modelData = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MallViewType13Model_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MallViewType13Model_ that = (MallViewType13Model_) o;
    // Bind and unbind listeners count only as set or unset. Two models whose bound listeners are
    // different non-null objects still compare equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // Unlike the bind and unbind listeners, the more-click listener is compared with equals. A new
    // listener instance on each build makes the row unequal to the previous one unless that
    // listener defines equals.
    if (onMoreClickListener != null ? !onMoreClickListener.equals(that.onMoreClickListener) : that.onMoreClickListener != null) {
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
    // Each listener adds 1 or 0, matching the set-or-unset test in equals so that equal models
    // hash alike. For example, a parent hash of 5 with a bound listener set gives 31*5+1 = 156.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onMoreClickListener != null ? onMoreClickListener.hashCode() : 0);
    result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bind and unbind listeners are left out of the text, and the parent's toString is
    // appended after the closing brace.
    return "MallViewType13Model_{"
        + "context=" + context
        + ", onMoreClickListener=" + onMoreClickListener
        + ", modelData=" + modelData
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.model_mall_view_type13;
  }
}
