/*
 * Completes the blank spacer model for Epoxy: it supplies the holder instance, the default layout,
 * chainable setters, listener hooks and value-based equality. Setters call onMutation before
 * writing and return this for chaining. Adding the model to a controller records it for debug
 * validation, and handlePreBind and handlePostBind recheck it around each bind, which relies on
 * hashCode covering every settable field. The inherited bind sizes and colors the row, then
 * handlePostBind fires the bound listener.
 */
package com.callelia.youxuan.common.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;

public class HorizontalBlankModel_ extends HorizontalBlankModel
implements GeneratedModel<HorizontalBlankModel.CommonLeftTitleHolder>, HorizontalBlankModelBuilder {
  /**
   * Called with this model, its holder and the adapter position after each bind; null means none.
   */
  private OnModelBoundListener<HorizontalBlankModel_, HorizontalBlankModel.CommonLeftTitleHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HorizontalBlankModel_, HorizontalBlankModel.CommonLeftTitleHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the current state so later validateStateHasNotChangedSinceAdded calls have a
    // baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HorizontalBlankModel.CommonLeftTitleHolder object, final int position) {
    // Catches setter calls made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HorizontalBlankModel.CommonLeftTitleHolder object,
      int position) {
    // Runs before the post-bind check, so a listener that changes the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HorizontalBlankModel_ onBind(
      OnModelBoundListener<HorizontalBlankModel_, HorizontalBlankModel.CommonLeftTitleHolder> listener) {
    // A listener change is a mutation because equals and hashCode depend on whether it is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalBlankModel.CommonLeftTitleHolder object) {
    // The base unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HorizontalBlankModel_ onUnbind(
      OnModelUnboundListener<HorizontalBlankModel_, HorizontalBlankModel.CommonLeftTitleHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalBlankModel_ height(int height) {
    onMutation();
    // Stored in dp and converted to pixels only when bound.
    this.height = height;
    return this;
  }

  public int height() {
    return this.height;
  }

  @Override
  public HorizontalBlankModel_ width(int width) {
    onMutation();
    // Compared in equals and hashCode like the other two values.
    this.width = width;
    return this;
  }

  public int width() {
    return this.width;
  }

  @Override
  public HorizontalBlankModel_ bgColor(int bgColor) {
    onMutation();
    // Color int; 0 after reset, which draws a fully transparent background.
    this.bgColor = bgColor;
    return this;
  }

  public int bgColor() {
    return this.bgColor;
  }

  @Override
  public HorizontalBlankModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalBlankModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalBlankModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalBlankModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalBlankModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public HorizontalBlankModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HorizontalBlankModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HorizontalBlankModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HorizontalBlankModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalBlankModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalBlankModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HorizontalBlankModel.CommonLeftTitleHolder createNewHolder() {
    // Supplies the holder type whose horizontal_blank_layout field the bind method reads.
    return new HorizontalBlankModel.CommonLeftTitleHolder();
  }

  @Override
  public HorizontalBlankModel_ reset() {
    // Clears listeners and returns the three values to 0 before the base class resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.height = 0;
    this.width = 0;
    this.bgColor = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HorizontalBlankModel_)) return false;
    if (!super.equals(o)) return false;

    HorizontalBlankModel_ that = (HorizontalBlankModel_) o;

    // Listeners count only by whether they are set, so two models with different non-null
    // listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (height != that.height) return false;
    if (width != that.width) return false;
    if (bgColor != that.bgColor) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term folds in as 31 * result + value; with a base hash of 0, no listeners, height 10
    // and the rest 0, the steps give 0, 0, 10, 310, 9610.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + height;
    result = 31 * result + width;
    result = 31 * result + bgColor;
    return result;
  }

  @Override
  public String toString() {
    // Prints the three values, then the base description.
    return "HorizontalBlankModel_{" +
        "height=" + height +
        ", width=" + width +
        ", bgColor=" + bgColor +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout(int) sets another; it must contain the horizontal_blank_layout
    // view the binder requires.
    return R.layout.model_horizontal_blank;
  }
}
