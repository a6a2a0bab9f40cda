/*
 * Adds chainable setters, bind and unbind listener hooks, and value-based equality on top of
 * FatScaleResultHeaderModel so an EpoxyController can add the header row and diff it. Each
 * attribute setter calls onMutation before it writes the field, so Epoxy can report a change to a
 * model that was already added to a controller. handlePreBind runs before the view is bound and
 * handlePostBind runs after it, and both check that the model's state has not changed since it was
 * added. equals and hashCode cover the Activity and the four strings, which decides whether the
 * controller's diff rebinds the row.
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

public class FatScaleResultHeaderModel_ extends FatScaleResultHeaderModel
 implements GeneratedModel<FatScaleResultHeaderModel.FatScaleResultHeaderHolder>, FatScaleResultHeaderModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Only its presence counts in equals and
   * hashCode, not its identity, so replacing one non-null listener with another does not make the
   * model differ.
   */
  private OnModelBoundListener<FatScaleResultHeaderModel_, FatScaleResultHeaderModel.FatScaleResultHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after each unbind; like the bound listener, it is compared by presence
   * only.
   */
  private OnModelUnboundListener<FatScaleResultHeaderModel_, FatScaleResultHeaderModel.FatScaleResultHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added through the base class first, then registered for the debug validation
    // that the pre-bind and post-bind checks rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FatScaleResultHeaderModel.FatScaleResultHeaderHolder object, final int position) {
    // Reports an error with this message if an attribute was changed after the model was added to
    // the controller, because the diff would no longer match what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final FatScaleResultHeaderModel.FatScaleResultHeaderHolder object,
      int position) {
    // The listener receives the fully bound holder, and the check that follows also catches any
    // attribute change made by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FatScaleResultHeaderModel_ onBind(
      OnModelBoundListener<FatScaleResultHeaderModel_, FatScaleResultHeaderModel.FatScaleResultHeaderHolder> listener) {
    // onMutation comes before the write, so a change to an already added model is reported before
    // it takes effect; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FatScaleResultHeaderModel.FatScaleResultHeaderHolder object) {
    // The base unbind runs first, and then the listener is told, using the same holder object.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FatScaleResultHeaderModel_ onUnbind(
      OnModelUnboundListener<FatScaleResultHeaderModel_, FatScaleResultHeaderModel.FatScaleResultHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  /**
   * The getters return the stored attribute without calling onMutation, so reading a value never
   * counts as a change.
   */
  public Activity context() {
    return this.context;
  }

  @Override
  public FatScaleResultHeaderModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return this.name;
  }

  @Override
  public FatScaleResultHeaderModel_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public FatScaleResultHeaderModel_ sex(String sex) {
    onMutation();
    this.sex = sex;
    return this;
  }

  public String sex() {
    return this.sex;
  }

  @Override
  public FatScaleResultHeaderModel_ avatarUrl(String avatarUrl) {
    onMutation();
    this.avatarUrl = avatarUrl;
    return this;
  }

  public String avatarUrl() {
    return this.avatarUrl;
  }

  @Override
  public FatScaleResultHeaderModel_ id(long id) {
    // Each id overload only forwards to the base and returns this typed as the subclass, so a
    // chain of calls keeps access to the header setters.
    super.id(id);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces, for this model only, the layout that getDefaultLayout would otherwise supply.
   */
  @Override
  public FatScaleResultHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FatScaleResultHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FatScaleResultHeaderModel.FatScaleResultHeaderHolder createNewHolder() {
    // Supplies an empty holder of the header's own holder type for Epoxy to bind views into.
    return new FatScaleResultHeaderModel.FatScaleResultHeaderHolder();
  }

  @Override
  public FatScaleResultHeaderModel_ reset() {
    // Clears both listeners and every attribute before the base reset, so a reused model carries
    // no state from its earlier data.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.name = null;
    this.time = null;
    this.sex = null;
    this.avatarUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FatScaleResultHeaderModel_)) return false;
    // The base check compares the shared model fields first, and only then are the header's own
    // attributes compared.
    if (!super.equals(o)) return false;
    FatScaleResultHeaderModel_ that = (FatScaleResultHeaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: two nulls match, a null and a non-null never match, and otherwise the
    // value's own equals decides.
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (sex != null ? !sex.equals(that.sex) : that.sex != null) return false;
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the usual multiply-by-31 step; each listener adds 1
    // or 0 for presence, so the hash agrees with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (sex != null ? sex.hashCode() : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five attributes but not the listeners, then appends the base description.
    return "FatScaleResultHeaderModel_{"
        + "context=" + context
        + ", name=" + name
        + ", time=" + time
        + ", sex=" + sex
        + ", avatarUrl=" + avatarUrl
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout the model uses when layout() was never called.
    return R.layout.model_fatscale_result_header;
  }
}
