/*
 * An Epoxy list model for a fat-scale result row that extends FatScaleResultModel with fluent
 * setters, bind and unbind listener hooks, and value equality. Each setter calls onMutation before
 * it writes, so Epoxy's validation can flag changes made after the model was added to a
 * controller. handlePreBind and handlePostBind then check that the state has not changed since
 * addTo. equals and hashCode cover the context and both DTOs, but for the listeners they compare
 * only whether each one is set. reset clears every field before the superclass reset.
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
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleResultItemDto;

public class FatScaleResultModel_ extends FatScaleResultModel
    implements GeneratedModel<FatScaleResultModel.FatScaleResultHolder>, FatScaleResultModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind; only whether it is set, not which
   * instance it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<FatScaleResultModel_, FatScaleResultModel.FatScaleResultHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback that unbind runs after the superclass unbind has finished.
   */
  private OnModelUnboundListener<FatScaleResultModel_, FatScaleResultModel.FatScaleResultHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the debug-validation step that follows gives the
    // pre-bind and post-bind state checks their reference point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FatScaleResultModel.FatScaleResultHolder object, final int position) {
    // Fails when any field counted by hashCode changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FatScaleResultModel.FatScaleResultHolder object, int position) {
    // The listener runs before the state check, so a listener that changes this model is caught by
    // the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FatScaleResultModel_ onBind(
      OnModelBoundListener<FatScaleResultModel_, FatScaleResultModel.FatScaleResultHolder> listener) {
    // Setting a listener counts as a mutation like any other setter, so it belongs before the
    // model is added to a controller. Swapping one non-null listener for another leaves equals
    // unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FatScaleResultModel.FatScaleResultHolder object) {
    // The superclass unbind runs first; the listener then receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FatScaleResultModel_ onUnbind(
      OnModelUnboundListener<FatScaleResultModel_, FatScaleResultModel.FatScaleResultHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FatScaleResultModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public FatScaleResultModel_ fatScaleResultItemDto(
      FatScaleResultItemDto fatScaleResultItemDto) {
    onMutation();
    this.fatScaleResultItemDto = fatScaleResultItemDto;
    return this;
  }

  public FatScaleResultItemDto fatScaleResultItemDto() {
    return this.fatScaleResultItemDto;
  }

  @Override
  public FatScaleResultModel_ bodyDataDto(FatScaleBodyDataDto bodyDataDto) {
    onMutation();
    this.bodyDataDto = bodyDataDto;
    return this;
  }

  public FatScaleBodyDataDto bodyDataDto() {
    return this.bodyDataDto;
  }

  @Override
  public FatScaleResultModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FatScaleResultModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FatScaleResultModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FatScaleResultModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FatScaleResultModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FatScaleResultModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FatScaleResultModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FatScaleResultModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FatScaleResultModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FatScaleResultModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FatScaleResultModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FatScaleResultModel.FatScaleResultHolder createNewHolder() {
    return new FatScaleResultModel.FatScaleResultHolder();
  }

  @Override
  public FatScaleResultModel_ reset() {
    // Listeners and data fields are cleared before super.reset, so the model returns to its
    // defaults and can be configured again in a chain.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.fatScaleResultItemDto = null;
    this.bodyDataDto = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Models must be the same class and equal in the superclass before the field checks run. A
    // model of another class is never equal.
    if (!(o instanceof FatScaleResultModel_)) return false;
    if (!super.equals(o)) return false;
    FatScaleResultModel_ that = (FatScaleResultModel_) o;
    // Listeners compare only by presence, so two models with different non-null bound listeners
    // still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (fatScaleResultItemDto != null ? !fatScaleResultItemDto.equals(that.fatScaleResultItemDto) : that.fatScaleResultItemDto != null) {
      return false;
    }
    if (bodyDataDto != null ? !bodyDataDto.equals(that.bodyDataDto) : that.bodyDataDto != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, null fields add 0, and each step multiplies by
    // 31. For example, with both listeners set and all three data fields null, the result is
    // (961*s + 32) * 29791, where s is super.hashCode(); int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (fatScaleResultItemDto != null ? fatScaleResultItemDto.hashCode() : 0);
    result = 31 * result + (bodyDataDto != null ? bodyDataDto.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but not the listeners, then appends the superclass string.
    return "FatScaleResultModel_{" +
        "context=" + context +
        ", fatScaleResultItemDto=" + fatScaleResultItemDto +
        ", bodyDataDto=" + bodyDataDto +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when layout() has not been called.
    return R.layout.model_fatscale_result;
  }
}
