/*
 * Holds the settings for one earnings-by-day row and hands them to EarnRecordDayModel's bind.
 * Setters write the inherited context, click listener and DailyEarningSumDTO, and keep the bound
 * and unbound callbacks here. The controller calls addTo, then handlePreBind, bind and
 * handlePostBind, and later unbind. The two validation steps compare the model's state with what
 * was recorded in addTo, and equals and hashCode cover the same fields so diffing can spot changed
 * rows.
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
import com.callelia.youxuan.mine.earn.dto.DailyEarningSumDTO;

public class EarnRecordDayModel_ extends EarnRecordDayModel implements GeneratedModel<EarnRecordDayModel.ModelHolder>, EarnRecordDayModelBuilder {
  /**
   * Optional; called from handlePostBind once the views are filled.
   */
  private OnModelBoundListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional; called from unbind after the base unbind.
   */
  private OnModelUnboundListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records a snapshot of the model's state, which validateStateHasNotChangedSinceAdded later
    // uses as its reference.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EarnRecordDayModel.ModelHolder object,
      final int position) {
    // A mismatch here means a setter or field write happened after addTo, which would leave the
    // controller's diff out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EarnRecordDayModel.ModelHolder object, int position) {
    // The position passed in is the adapter position of this bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the callback, so a field changed by the callback or by bind itself is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EarnRecordDayModel_ onBind(
      OnModelBoundListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> listener) {
    // A rejected change fails here, before the old callback is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EarnRecordDayModel.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EarnRecordDayModel_ onUnbind(
      OnModelUnboundListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EarnRecordDayModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public EarnRecordDayModel_ onClickListener(
      OnModelClickListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> listener) {
    onMutation();
    // Wrapping turns the model-aware callback into a View.OnClickListener; passing null removes
    // click handling.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public EarnRecordDayModel_ onClickListener(android.view.View.OnClickListener listener) {
    onMutation();
    // Overwrites whichever listener was set before, wrapped or plain.
    this.onClickListener = listener;
    return this;
  }

  public android.view.View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public EarnRecordDayModel_ dailyEarningSumDTO(DailyEarningSumDTO dailyEarningSumDTO) {
    onMutation();
    // Stores the reference without copying, so later edits to the DTO's own fields do not pass
    // through onMutation.
    this.dailyEarningSumDTO = dailyEarningSumDTO;
    return this;
  }

  public DailyEarningSumDTO dailyEarningSumDTO() {
    return this.dailyEarningSumDTO;
  }

  @Override
  public EarnRecordDayModel_ id(long id) {
    // Returns this after the base call, so the chain keeps the EarnRecordDayModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public EarnRecordDayModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EarnRecordDayModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EarnRecordDayModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EarnRecordDayModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EarnRecordDayModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EarnRecordDayModel_ layout(int layoutRes) {
    // A layout set here takes precedence over getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EarnRecordDayModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EarnRecordDayModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EarnRecordDayModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EarnRecordDayModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EarnRecordDayModel.ModelHolder createNewHolder() {
    // Gives each new view holder its own ModelHolder.
    return new EarnRecordDayModel.ModelHolder();
  }

  @Override
  public EarnRecordDayModel_ reset() {
    // Fields are cleared before super.reset(), which then clears the base model's own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.dailyEarningSumDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EarnRecordDayModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EarnRecordDayModel_ that = (EarnRecordDayModel_) o;
    // Only the presence of each callback is compared, mirroring hashCode, so two different
    // non-null callbacks count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null on both sides counts as equal; null on only one side does not.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (dailyEarningSumDTO != null ? !dailyEarningSumDTO.equals(that.dailyEarningSumDTO) : that.dailyEarningSumDTO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode() taken as 5, both callbacks set and the other fields null,
    // result runs 156, 4837, then 149947, 4648357, 144099067.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (dailyEarningSumDTO != null ? dailyEarningSumDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are omitted, and the base model's own string follows.
    return "EarnRecordDayModel_{"
        + "context=" + context
        + ", onClickListener=" + onClickListener
        + ", dailyEarningSumDTO=" + dailyEarningSumDTO
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Fallback layout used when none was set through layout(int).
    return R.layout.model_earn_record_day;
  }
}
