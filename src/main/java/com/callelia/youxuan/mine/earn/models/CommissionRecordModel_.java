/*
 * Sets up one commission-record row in an Epoxy list. Chainable setters store a context, a click
 * listener and a DailyEarningDetailDTO on fields inherited from CommissionRecordModel, and keep
 * the bound and unbound callbacks on its own fields. Each setter calls onMutation() first, so
 * Epoxy can reject a change made after the model was added to a controller. equals and hashCode
 * cover those fields so Epoxy's diffing can tell when a row must be rebound. handlePreBind and
 * handlePostBind recheck that state around each bind. The layout falls back to
 * model_commission_record, and each view holder starts as a fresh ModelHolder.
 */
package com.callelia.youxuan.mine.earn.models;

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
import com.callelia.youxuan.mine.earn.dto.DailyEarningDetailDTO;

public class CommissionRecordModel_ extends CommissionRecordModel
    implements GeneratedModel<CommissionRecordModel.ModelHolder>, CommissionRecordModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after super.unbind when the row's views are released; null means no callback.
   */
  private OnModelUnboundListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the checks in handlePreBind and handlePostBind
    // have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommissionRecordModel.ModelHolder object, final int position) {
    // Fails if any field that feeds hashCode changed between addTo and this bind, since the diff
    // worked out at add time would then be stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final CommissionRecordModel.ModelHolder object, int position) {
    // The bound callback runs after the model's own bind, so it sees the views already filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the callback, so a field set on the model by bind or by the callback is
    // caught rather than silently kept.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public CommissionRecordModel_ onBind(
      OnModelBoundListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> listener) {
    // onMutation runs before the assignment, so a forbidden late change is rejected before it
    // takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CommissionRecordModel.ModelHolder object) {
    // The base unbind runs first, then the user callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommissionRecordModel_ onUnbind(
      OnModelUnboundListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommissionRecordModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public CommissionRecordModel_ onClickListener(
      OnModelClickListener<CommissionRecordModel_, CommissionRecordModel.ModelHolder> listener) {
    onMutation();
    // A null listener clears click handling; otherwise the model-aware listener is wrapped into a
    // plain View.OnClickListener that reports this model and its holder on click.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CommissionRecordModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set through the other overload.
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public CommissionRecordModel_ dailyEarningDetailDTO(
      DailyEarningDetailDTO dailyEarningDetailDTO) {
    onMutation();
    this.dailyEarningDetailDTO = dailyEarningDetailDTO;
    return this;
  }

  public DailyEarningDetailDTO dailyEarningDetailDTO() {
    return this.dailyEarningDetailDTO;
  }

  @Override
  public CommissionRecordModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so chained calls keep the
    // CommissionRecordModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public CommissionRecordModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommissionRecordModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommissionRecordModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommissionRecordModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommissionRecordModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommissionRecordModel_ layout(int layoutRes) {
    // A layout set here takes the place of getDefaultLayout for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommissionRecordModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommissionRecordModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommissionRecordModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommissionRecordModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CommissionRecordModel.ModelHolder createNewHolder() {
    // Each new view holder gets its own ModelHolder instance.
    return new CommissionRecordModel.ModelHolder();
  }

  @Override
  public CommissionRecordModel_ reset() {
    // Clears every field the setters write, then lets EpoxyModel reset its own state, so the
    // instance can be reused as if new.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.dailyEarningDetailDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof CommissionRecordModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommissionRecordModel_ that = (CommissionRecordModel_) o;
    // Bound and unbound callbacks count only by presence: two models with different non-null
    // callbacks are equal here, so swapping one callback for another does not by itself cause a
    // rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Context, click listener and DTO are compared with their own equals; a type that does not
    // override equals compares by identity.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (dailyEarningDetailDTO != null ? !dailyEarningDetailDTO.equals(that.dailyEarningDetailDTO) : that.dailyEarningDetailDTO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 or 0, matching equals. Example: if super.hashCode() were 0, only the
    // bound callback were set and the other three fields were null, result goes 1, 31, 961, 29791,
    // 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (dailyEarningDetailDTO != null ? dailyEarningDetailDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out of the text, and the base model's description is appended after the
    // closing brace.
    return "CommissionRecordModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", dailyEarningDetailDTO=" + dailyEarningDetailDTO +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when no layout was set through layout(int).
    return R.layout.model_commission_record;
  }
}
