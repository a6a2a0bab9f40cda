/*
 * Builds one row of the fat scale history list from a measurement, the host activity, the select
 * and check flags, a typeface and click and long-click handlers. Callers chain the setters, each
 * of which returns this model, and then add it to an EpoxyController. addTo records the model's
 * state for debug validation, and the bind hooks compare against that record, so no setter may run
 * once the model is added. equals and hashCode cover every field, listeners only by whether they
 * are set, because that validation and the controller's diffing both rely on them.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;

/**
 * Generated-style model of one fat scale history row. Each setter calls onMutation before writing,
 * so a change made after the model was added to a controller is reported.
 */
public class FatScaleHistoryModel_ extends FatScaleHistoryModel implements GeneratedModel<FatScaleHistoryModel.FatScaleHistoryHolder>, FatScaleHistoryModelBuilder {
  /**
   * Called after each bind with this model, the holder and the position; set by onBind and cleared
   * by reset.
   */
  private OnModelBoundListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind with this model and the holder; set by onUnbind and cleared by
   * reset.
   */
  private OnModelUnboundListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> onModelUnboundListener_epoxyGeneratedModel;

  public FatScaleHistoryModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base adds the model first, and only then is its current state recorded, so the later
    // checks compare against the model as it was when added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FatScaleHistoryModel.FatScaleHistoryHolder object, final int position) {
    // Fails when the model's state differs from the state recorded at addTo, which means a setter
    // ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FatScaleHistoryModel.FatScaleHistoryHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FatScaleHistoryModel_ onBind(OnModelBoundListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FatScaleHistoryModel.FatScaleHistoryHolder object) {
    // The base unbinds the holder before the unbound listener hears of it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FatScaleHistoryModel_ onUnbind(OnModelUnboundListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FatScaleHistoryModel_ bodyDataDto(FatScaleBodyDataDto bodyDataDto) {
    onMutation();
    this.bodyDataDto = bodyDataDto;
    return this;
  }

  public FatScaleBodyDataDto bodyDataDto() {
    return this.bodyDataDto;
  }

  @Override
  public FatScaleHistoryModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public FatScaleHistoryModel_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return this.isSelect;
  }

  @Override
  public FatScaleHistoryModel_ isCheck(boolean isCheck) {
    onMutation();
    this.isCheck = isCheck;
    return this;
  }

  public boolean isCheck() {
    return this.isCheck;
  }

  @Override
  public FatScaleHistoryModel_ typeface(Typeface typeface) {
    onMutation();
    this.typeface = typeface;
    return this;
  }

  public Typeface typeface() {
    return this.typeface;
  }

  @Override
  public FatScaleHistoryModel_ onItemClickListener(OnModelClickListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener) {
    onMutation();
    // Null clears the listener instead of wrapping null, so the view gets no handler.
    if (listener == null) {
      this.onItemClickListener = null;
    } else {
      // The wrapper adapts the model listener to the View.OnClickListener field, so this overload
      // and the plain one share one slot and the last call wins.
      this.onItemClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FatScaleHistoryModel_ onItemClickListener(View.OnClickListener onItemClickListener) {
    onMutation();
    // Overwrites whatever the model-listener overload stored, and the reverse also holds.
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public View.OnClickListener onItemClickListener() {
    return this.onItemClickListener;
  }

  @Override
  public FatScaleHistoryModel_ onItemLongClickListener(OnModelLongClickListener<FatScaleHistoryModel_, FatScaleHistoryModel.FatScaleHistoryHolder> listener) {
    onMutation();
    // Null clears the listener instead of wrapping null, so the view gets no handler.
    if (listener == null) {
      this.onItemLongClickListener = null;
    } else {
      // Same shared-slot rule as the click listener: the plain and the model long-click overloads
      // replace each other.
      this.onItemLongClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FatScaleHistoryModel_ onItemLongClickListener(View.OnLongClickListener onItemLongClickListener) {
    onMutation();
    this.onItemLongClickListener = onItemLongClickListener;
    return this;
  }

  public View.OnLongClickListener onItemLongClickListener() {
    return this.onItemLongClickListener;
  }

  /**
   * This override and each of the id, layout, spanSizeOverride, show and hide overrides below only
   * call the base and return this, so a chain of calls keeps this type.
   */
  @Override
  public FatScaleHistoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FatScaleHistoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FatScaleHistoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FatScaleHistoryModel.FatScaleHistoryHolder createNewHolder() {
    // A new, empty holder for each view the list creates; binding fills it.
    return new FatScaleHistoryModel.FatScaleHistoryHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) was called with another resource.
    return R.layout.model_fatscale_history;
  }

  @Override
  public FatScaleHistoryModel_ reset() {
    // Clears listeners and fields back to their defaults, then lets the base reset the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.bodyDataDto = null;
    this.context = null;
    this.isSelect = false;
    this.isCheck = false;
    this.typeface = null;
    this.onItemClickListener = null;
    this.onItemLongClickListener = null;
    // The base reset runs last, after the fields of this model are back to false or null.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FatScaleHistoryModel_)) return false;
    // The base comparison runs first, and a mismatch there ends the check.
    if (!super.equals(o)) return false;
    FatScaleHistoryModel_ that = (FatScaleHistoryModel_) o;
    // Listeners count only as set or not set, so two rows that differ only in their handler
    // objects are equal. A new lambda on each rebuild therefore does not make the row differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (bodyDataDto != null ? !bodyDataDto.equals(that.bodyDataDto) : that.bodyDataDto != null) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if (isCheck != that.isCheck) {
      return false;
    }
    if (typeface != null ? !typeface.equals(that.typeface) : that.typeface != null) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    if ((onItemLongClickListener == null) != (that.onItemLongClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, with listeners as 1 or 0, so equal models hash alike. Worked
    // example: isSelect is followed by four more steps, so turning it from false to true changes
    // the result by 31^4 = 923521.
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + (bodyDataDto != null ? bodyDataDto.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (isCheck ? 1 : 0);
    result = 31 * result + (typeface != null ? typeface.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    result = 31 * result + (onItemLongClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the activity, measurement and typeface print through their own
    // toString.
    return "FatScaleHistoryModel_{" +
        "bodyDataDto=" + bodyDataDto +
        ", context=" + context +
        ", isSelect=" + isSelect +
        ", isCheck=" + isCheck +
        ", typeface=" + typeface +
        "}" + super.toString();
  }
}
