/*
 * Model for a row whose layout is fixed when the model is built, with one optional click listener
 * on the whole row. The setters write into CommonViewModel's clickListener, and addTo hands the
 * model to an Epoxy controller. The bind hooks check that the state is unchanged since it was
 * added, and run the optional bound and unbound listeners. Since the row has no data fields,
 * equals and hashCode depend only on the base state and on which listeners are set.
 */
package com.callelia.youxuan.common.models;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy model for a fixed-layout row. Every setter calls onMutation() before it writes, so Epoxy
 * can detect a change made after the model was added to a controller.
 */
public class CommonViewModel_ extends CommonViewModel
implements GeneratedModel<View>, CommonViewModelBuilder {
  /**
   * Called after each bind in handlePostBind, and cleared by reset; only its presence counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<CommonViewModel_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommonViewModel_, View> onModelUnboundListener_epoxyGeneratedModel;

  public CommonViewModel_(@LayoutRes int layoutRes) {
    // No no-argument constructor exists, so every instance carries the layout it was built with.
    super(layoutRes);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Remembers the controller and the hashCode taken at this point, which the later validation
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    // Throws with this message if the hashCode differs from the one stored in addTo, for example
    // when a click listener was set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so any change it makes to the model is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommonViewModel_ onBind(OnModelBoundListener<CommonViewModel_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // Base unbind clears the row's click handler first, so the unbound listener sees a view that
    // has no handler.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public CommonViewModel_ onUnbind(OnModelUnboundListener<CommonViewModel_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommonViewModel_ clickListener(OnModelClickListener<CommonViewModel_, View> listener) {
    onMutation();
    // Null clears the listener instead of wrapping null, so the row gets no click handler.
    if (listener == null) {
      this.clickListener = null;
    } else {
      // The wrapper turns the model-aware listener into a View.OnClickListener that also passes
      // this model.
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CommonViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as it is. CommonViewModel.bind sets it on the row, and makes the row not clickable
    // when it is null.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public CommonViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this type so calls chain.
    super.id(id);
    return this;
  }

  @Override
  public CommonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommonViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public CommonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommonViewModel_ layout(int layoutRes) {
    // A layout set here is used instead of the constructor's layoutRes, which getDefaultLayout
    // returns only when no layout is set.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommonViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommonViewModel_ reset() {
    // Listeners are cleared before the base reset; the layout given to the constructor stays.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommonViewModel_)) return false;
    if (!super.equals(o)) return false;

    CommonViewModel_ that = (CommonViewModel_) o;

    // Only whether each listener is set counts, not which one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Replacing one non-null click listener with another still compares equal.
    if ((clickListener == null) != (that.clickListener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // With only clickListener set and a base hash h, the result is 31*(31*(31*h+0)+0)+1 = 29791*h
    // + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class adds no data fields, so the braces stay empty and the base model's text follows.
    return "CommonViewModel_{" +
        "}" + super.toString();
  }
}
