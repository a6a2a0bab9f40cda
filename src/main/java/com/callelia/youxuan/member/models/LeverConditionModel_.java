/*
 * Concrete Epoxy model for the level-condition card: it adds the holder factory, default layout,
 * state setters and lifecycle hooks to the abstract LeverConditionModel. Every setter calls
 * onMutation first, stores into the superclass field and returns this for chaining. handlePreBind,
 * LeverConditionModel.bind and handlePostBind run in that order, and their validation checks
 * report state that changed after adding or during bind. equals and hashCode drive Epoxy's
 * diffing, so they decide when a row is rebound.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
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
import com.callelia.youxuan.member.dto.LevelConditionDTO;

public class LeverConditionModel_ extends LeverConditionModel implements GeneratedModel<LeverConditionModel.LeverConditionHolder>, LeverConditionModelBuilder {
  /**
   * Optional callback run after each bind; equals counts only whether it is set, not which
   * instance it is.
   */
  private OnModelBoundListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the later validateStateHasNotChangedSinceAdded
    // calls can detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LeverConditionModel.LeverConditionHolder object, final int position) {
    // Runs before bind and reports this message if a setter changed the model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LeverConditionModel.LeverConditionHolder object,
      final int position) {
    // The bound listener runs after LeverConditionModel.bind, so it sees the image already sized
    // and loading; the check that follows catches changes made by either.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LeverConditionModel_ onBind(
      OnModelBoundListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> listener) {
    // onMutation lets Epoxy flag a change made after the model was added, so set listeners before
    // adding.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void unbind(LeverConditionModel.LeverConditionHolder object) {
    // The superclass unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LeverConditionModel_ onUnbind(
      OnModelUnboundListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public LeverConditionModel_ context(Activity context) {
    onMutation();
    // Stored in the superclass field that bind passes to the image loader.
    super.context = context;
    return this;
  }

  public Activity context() {
    return super.context;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public LeverConditionModel_ onClickListener(
      OnModelClickListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> clickListener) {
    onMutation();
    // A null listener clears the field; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener.
    if ( clickListener == null ) {
      super.onClickListener = null;
    } else {
      super.onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public LeverConditionModel_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, replacing any earlier wrapped listener.
    super.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.onClickListener;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public LeverConditionModel_ levelConditionDTO(LevelConditionDTO levelConditionDTO) {
    onMutation();
    // The DTO supplies the background URL, condition type and content read in bind, so it must be
    // set before binding.
    super.levelConditionDTO = levelConditionDTO;
    return this;
  }

  public LevelConditionDTO levelConditionDTO() {
    return super.levelConditionDTO;
  }

  @Override
  public LeverConditionModel_ id(long id) {
    // Each id override delegates to EpoxyModel and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LeverConditionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeverConditionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LeverConditionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeverConditionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeverConditionModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LeverConditionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LeverConditionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LeverConditionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LeverConditionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeverConditionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LeverConditionModel.LeverConditionHolder createNewHolder() {
    // Each new row gets its own empty holder.
    return new LeverConditionModel.LeverConditionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource; whichever layout is used must contain the
    // three ids the holder binder looks up.
    return R.layout.model_lever_condition;
  }

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public LeverConditionModel_ reset() {
    // Clears every field this class sets, listeners included, before EpoxyModel's own reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.context = null;
    super.onClickListener = null;
    super.levelConditionDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LeverConditionModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as id and layout.
    if (!super.equals(o)) {
      return false;
    }
    LeverConditionModel_ that = (LeverConditionModel_) o;
    // Listeners compare by presence only, so swapping one listener for another never marks the row
    // as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Context and click listener compare with equals; for an object that keeps Object.equals that
    // means identity, so a new listener instance on each build counts as a change.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    // The DTO's own equals decides whether new data triggers a rebind.
    if (levelConditionDTO != null ? !levelConditionDTO.equals(that.levelConditionDTO) : that.levelConditionDTO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, which matches equals, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (levelConditionDTO != null ? levelConditionDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three data fields and then the base model's text; the bound and unbound listeners
    // are left out.
    return "LeverConditionModel_{"
        + "context=" + context
        + ", onClickListener=" + onClickListener
        + ", levelConditionDTO=" + levelConditionDTO
        + "}"
        + super.toString();
  }
}
