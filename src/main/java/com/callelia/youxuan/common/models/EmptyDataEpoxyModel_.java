/*
 * Wraps the empty-state model with chainable setters, bind and unbind listener hooks, and
 * value-based equality for Epoxy. Each setter calls onMutation before writing its field and
 * returns this, so calls can be chained while a controller builds its list. Adding the model to a
 * controller records it for debug validation, and handlePreBind and handlePostBind then recheck
 * that state around binding, which is why hashCode must cover every settable field. Listeners are
 * stored on the model and fired after bind and after unbind.
 */
package com.callelia.youxuan.common.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class EmptyDataEpoxyModel_ extends EmptyDataEpoxyModel
implements GeneratedModel<View>, EmptyDataEpoxyModelBuilder {
  /**
   * Called with this model, the bound View and its adapter position after each bind; null means no
   * callback.
   */
  private OnModelBoundListener<EmptyDataEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyDataEpoxyModel_, View> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation with the state it has now, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View view, final int position) {
    // Compares against the state recorded when the model was added, so a setter called in between
    // is caught before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View view, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught as
    // well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyDataEpoxyModel_ onBind(
      OnModelBoundListener<EmptyDataEpoxyModel_, View> listener) {
    // Setting a listener counts as a change because equals and hashCode include whether each
    // listener is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The base unbind runs first, then the unbind listener gets the same view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public EmptyDataEpoxyModel_ onUnbind(
      OnModelUnboundListener<EmptyDataEpoxyModel_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ text(String text) {
    // Null is allowed; equals and hashCode treat a null text as its own value.
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return this.text;
  }

  @Override
  public EmptyDataEpoxyModel_ image(int image) {
    onMutation();
    this.image = image;
    return this;
  }

  public int image() {
    return this.image;
  }

  @Override
  public EmptyDataEpoxyModel_ height(int height) {
    onMutation();
    this.height = height;
    return this;
  }

  public int height() {
    return this.height;
  }

  @Override
  public EmptyDataEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyDataEpoxyModel_ reset() {
    // Returns every field to its default (listeners and text null, image and height 0) before the
    // base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.text = null;
    this.image = 0;
    this.height = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyDataEpoxyModel_)) return false;
    if (!super.equals(o)) return false;

    EmptyDataEpoxyModel_ that = (EmptyDataEpoxyModel_) o;

    // Listeners count only by whether they are set, so two models with different non-null
    // listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Text is compared by value, with two nulls equal.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (image != that.image) return false;
    if (height != that.height) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term folds in as 31 * result + value; for example, with a base hash of 0, no listeners,
    // null text, image 0 and height 5, the result is 5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + image;
    result = 31 * result + height;
    return result;
  }

  @Override
  public String toString() {
    // Lists the three content fields, then appends the base description.
    return "EmptyDataEpoxyModel_{" +
        "text=" + text +
        ", image=" + image +
        ", height=" + height +
        "}" + super.toString();
  }
}
