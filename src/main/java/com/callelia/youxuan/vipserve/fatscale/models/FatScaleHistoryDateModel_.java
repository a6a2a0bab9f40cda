/*
 * Concrete Epoxy model for the date row. It stores context and date through chainable setters,
 * supplies the holder and default layout, and runs optional bound and unbound listeners. Each
 * setter calls onMutation before writing, and equals and hashCode cover every field, so Epoxy can
 * tell rows apart and catch a model that is changed after being added to a controller. reset
 * clears all state so the instance can be reused.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;

public class FatScaleHistoryDateModel_ extends FatScaleHistoryDateModel implements GeneratedModel<FatScaleHistoryDateModel.FatScaleHistoryDateHolder>, FatScaleHistoryDateModelBuilder {
  /**
   * Held only for callbacks; equals and hashCode look at whether it is set, not at which listener
   * it is.
   */
  private OnModelBoundListener<FatScaleHistoryDateModel_, FatScaleHistoryDateModel.FatScaleHistoryDateHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FatScaleHistoryDateModel_, FatScaleHistoryDateModel.FatScaleHistoryDateHolder> onModelUnboundListener_epoxyGeneratedModel;

  public FatScaleHistoryDateModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model with debug validation, which pairs with the checks in handlePreBind and
    // handlePostBind.
    addWithDebugValidation(controller);
  }
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FatScaleHistoryDateModel.FatScaleHistoryDateHolder object, final int position) {
    // Runs before bind and fails with this message if a field changed after the model was added,
    // since the diff relied on its earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FatScaleHistoryDateModel.FatScaleHistoryDateHolder object,
      int position) {
    // The listener runs after the base bind has set the text, and the check after it catches a
    // listener or bind that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FatScaleHistoryDateModel_ onBind(
      OnModelBoundListener<FatScaleHistoryDateModel_, FatScaleHistoryDateModel.FatScaleHistoryDateHolder> listener) {
    // onMutation comes before the write so the base class can reject a change to a model that is
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FatScaleHistoryDateModel.FatScaleHistoryDateHolder object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind, and only when one is set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FatScaleHistoryDateModel_ onUnbind(
      OnModelUnboundListener<FatScaleHistoryDateModel_, FatScaleHistoryDateModel.FatScaleHistoryDateHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public FatScaleHistoryDateModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String date() {
    return this.date;
  }

  /**
   * The id overloads only pass through to the base class and return this type, so calls stay
   * chainable.
   */
  @Override
  public FatScaleHistoryDateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FatScaleHistoryDateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FatScaleHistoryDateModel.FatScaleHistoryDateHolder createNewHolder() {
    return new FatScaleHistoryDateModel.FatScaleHistoryDateHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called; the ViewBinder expects this layout to contain
    // model_fatscale_history_date_tv.
    return R.layout.model_fatscale_history_date;
  }

  @Override
  public FatScaleHistoryDateModel_ reset() {
    // Listeners and fields are cleared before super.reset, so nothing from the previous use
    // survives in a reused instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.date = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FatScaleHistoryDateModel_)) return false;
    if (!super.equals(o)) return false;
    FatScaleHistoryDateModel_ that = (FatScaleHistoryDateModel_) o;
    // Listeners count as equal when both are set or both are null, so swapping one listener for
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
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. For example, two models with the same date
    // and any bound listeners hash the same.
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and base-class details follow the closing brace.
    return "FatScaleHistoryDateModel_{" +
        "context=" + context +
        ", date=" + date +
        "}" + super.toString();
  }
}
