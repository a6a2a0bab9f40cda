/*
 * Epoxy list model of the fat-scale weight card. It carries an Activity, a device type string and
 * a MetricalDataDto, and binds them to a FatScaleWeightHolder inflated from model_fatscale_weight
 * unless another layout is set. Its setters return this typed as FatScaleWeightModel_ so calls
 * chain. Adding it to a controller records its state, and before and after each bind the base
 * compares the current state with that record, so equals and hashCode decide what counts as a
 * change. The bound and unbound listeners run around the base's bind and unbind.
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
import com.callelia.youxuan.vipserve.fatscale.dto.MetricalDataDto;

/**
 * Generated-style model of the weight card. Each setter calls onMutation before writing, so a
 * change made after the model was added to a controller is reported.
 */
public class FatScaleWeightModel_ extends FatScaleWeightModel implements GeneratedModel<FatScaleWeightModel.FatScaleWeightHolder>, FatScaleWeightModelBuilder {
  /**
   * Optional hook run after each bind; it counts toward equality only by being set or not, never
   * by which instance it is.
   */
  private OnModelBoundListener<FatScaleWeightModel_, FatScaleWeightModel.FatScaleWeightHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FatScaleWeightModel_, FatScaleWeightModel.FatScaleWeightHolder> onModelUnboundListener_epoxyGeneratedModel;

  public FatScaleWeightModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for the debug check, so later bind steps compare against the state as it
    // was at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FatScaleWeightModel.FatScaleWeightHolder object, final int position) {
    // Runs before the holder is bound, so a setter called after adding but before binding is
    // reported here, along with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FatScaleWeightModel.FatScaleWeightHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes this model during
      // bind is reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FatScaleWeightModel_ onBind(OnModelBoundListener<FatScaleWeightModel_, FatScaleWeightModel.FatScaleWeightHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FatScaleWeightModel.FatScaleWeightHolder object) {
    // The base unbind runs first, so the listener sees a holder that the base has already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FatScaleWeightModel_ onUnbind(OnModelUnboundListener<FatScaleWeightModel_, FatScaleWeightModel.FatScaleWeightHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FatScaleWeightModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public FatScaleWeightModel_ deviceType(String deviceType) {
    onMutation();
    this.deviceType = deviceType;
    return this;
  }

  public String deviceType() {
    return this.deviceType;
  }

  @Override
  public FatScaleWeightModel_ metricalDataDto(MetricalDataDto metricalDataDto) {
    onMutation();
    this.metricalDataDto = metricalDataDto;
    return this;
  }

  public MetricalDataDto metricalDataDto() {
    return this.metricalDataDto;
  }

  /**
   * Each id overload only forwards to EpoxyModel and narrows the return type for chaining; the
   * controller uses the id to match this card with its earlier copy across rebuilds.
   */
  @Override
  public FatScaleWeightModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FatScaleWeightModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FatScaleWeightModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FatScaleWeightModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FatScaleWeightModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public FatScaleWeightModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public FatScaleWeightModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FatScaleWeightModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FatScaleWeightModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FatScaleWeightModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FatScaleWeightModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FatScaleWeightModel.FatScaleWeightHolder createNewHolder() {
    return new FatScaleWeightModel.FatScaleWeightHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.model_fatscale_weight;
  }

  @Override
  public FatScaleWeightModel_ reset() {
    // Clears listeners and fields back to their defaults, then lets the base reset the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.deviceType = null;
    this.metricalDataDto = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FatScaleWeightModel_)) return false;
    if (!super.equals(o)) return false;
    FatScaleWeightModel_ that = (FatScaleWeightModel_) o;
    // Listeners are compared only by whether they are null. Two cards that differ only in which
    // listener instance they hold are equal, so passing a new lambda on each rebuild does not
    // count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // Each data field is null-tolerant: two null device types match, but a null and a non-null one
    // do not.
    if (deviceType != null ? !deviceType.equals(that.deviceType) : that.deviceType != null) {
      return false;
    }
    if (metricalDataDto != null ? !metricalDataDto.equals(that.metricalDataDto) : that.metricalDataDto != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals with the 31-multiplier pattern. A listener adds 1 when set
    // and 0 when not, so any two models that equals accepts hash alike.
    int result = super.hashCode();
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
    result = 31 * result + (metricalDataDto != null ? metricalDataDto.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three data fields and then the base's text; listeners are left out.
    return "FatScaleWeightModel_{" +
        "context=" + context +
        ", deviceType=" + deviceType +
        ", metricalDataDto=" + metricalDataDto +
        "}" + super.toString();
  }
}
