/*
 * Builds one row that compares the body types of two measurements, first and second, and keeps the
 * host activity they are shown in. Callers chain the setters and add the model to an
 * EpoxyController; addTo records its state, and both bind hooks check that it has not changed
 * since. equals and hashCode cover the two measurements, the activity and whether each bind
 * listener is set, which is what the validation and the controller's diffing compare.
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
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;

/**
 * Generated-style model comparing the body types of two measurements. Each setter calls
 * onMutation before writing, so a change made after the model was added to a controller is
 * reported.
 */
public class FatScalePKBodyTypeModel_ extends FatScalePKBodyTypeModel implements GeneratedModel<FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder>, FatScalePKBodyTypeModelBuilder {
  /**
   * Called after each bind; set by onBind and cleared by reset.
   */
  private OnModelBoundListener<FatScalePKBodyTypeModel_, FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FatScalePKBodyTypeModel_, FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> onModelUnboundListener_epoxyGeneratedModel;

  public FatScalePKBodyTypeModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state is recorded after the base add, so the bind checks compare against the model as it
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder object, final int position) {
    // Fails when a setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes first, second or
    // context is caught right away.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FatScalePKBodyTypeModel_ onBind(OnModelBoundListener<FatScalePKBodyTypeModel_, FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder object) {
    // The base unbind finishes before the unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FatScalePKBodyTypeModel_ onUnbind(OnModelUnboundListener<FatScalePKBodyTypeModel_, FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ first(FatScaleBodyDataDto first) {
    // onMutation runs before the write, so a model that is already added is flagged before the old
    // measurement is replaced.
    onMutation();
    this.first = first;
    return this;
  }

  public FatScaleBodyDataDto first() {
    return this.first;
  }

  @Override
  public FatScalePKBodyTypeModel_ second(FatScaleBodyDataDto second) {
    onMutation();
    this.second = second;
    return this;
  }

  public FatScaleBodyDataDto second() {
    return this.second;
  }

  @Override
  public FatScalePKBodyTypeModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  /**
   * These overrides only call the base and return this, keeping chained calls on this type.
   */
  @Override
  public FatScalePKBodyTypeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FatScalePKBodyTypeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder createNewHolder() {
    // A new holder for each view the list creates.
    return new FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) gave another resource.
    return R.layout.model_fatscale_pk_bodytype;
  }

  @Override
  public FatScalePKBodyTypeModel_ reset() {
    // Clears listeners and fields back to their defaults, then lets the base reset the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.first = null;
    this.second = null;
    this.context = null;
    // The base reset follows once the listeners, both measurements and the activity are null.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FatScalePKBodyTypeModel_)) return false;
    if (!super.equals(o)) return false;
    FatScalePKBodyTypeModel_ that = (FatScalePKBodyTypeModel_) o;
    // Bind listeners count only as present or absent, so swapping one non-null listener for
    // another leaves the model equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each measurement is compared with its own equals, and two nulls also count as a match.
    if (first != null ? !first.equals(that.first) : that.first != null) {
      return false;
    }
    if (second != null ? !second.equals(that.second) : that.second != null) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    // Worked example: two steps follow first, so a change of 1 in first's hash moves the result by
    // 31^2 = 961, while the same change in context moves it by 1.
    result = 31 * result + (first != null ? first.hashCode() : 0);
    result = 31 * result + (second != null ? second.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Bind listeners are left out; the measurements and the activity print through their own
    // toString.
    return "FatScalePKBodyTypeModel_{" +
        "first=" + first +
        ", second=" + second +
        ", context=" + context +
        "}" + super.toString();
  }
}
