/*
 * A concrete Epoxy model for the health-monitor card, adding setters, lifecycle hooks and state
 * checks around HealthMonitorItemModel. Every setter calls onMutation before writing a field.
 * equals and hashCode cover the same fields, so Epoxy can detect a change made after the model was
 * added to a controller or during bind. The bind and unbind callbacks stored here run after the
 * base bind and unbind. reset clears every field so the model can be reused.
 */
package com.callelia.youxuan.vipserve.models;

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
import com.callelia.youxuan.vipserve.dto.HealthMonitorDTO;

public class HealthMonitorItemModel_ extends HealthMonitorItemModel implements GeneratedModel<HealthMonitorItemModel.ModelHolder>, HealthMonitorItemModelBuilder {
  /**
   * Optional callbacks run after bind and after unbind; null means none.
   */
  private OnModelBoundListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When the controller has debug validation turned on, this records the model's hash code at
    // the moment it is added, and the validate calls below compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HealthMonitorItemModel.ModelHolder object, final int position) {
    // Fails if any field counted in hashCode changed between being added and bind starting.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HealthMonitorItemModel.ModelHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model during bind is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HealthMonitorItemModel_ onBind(
      OnModelBoundListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> listener) {
    // onMutation runs before each write so Epoxy can refuse changes to a model that has already
    // been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final HealthMonitorItemModel.ModelHolder object) {
    // The base unbind runs first, then the optional callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HealthMonitorItemModel_ onUnbind(
      OnModelUnboundListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HealthMonitorItemModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public HealthMonitorItemModel_ onItemClickListener(
      OnModelClickListener<HealthMonitorItemModel_, HealthMonitorItemModel.ModelHolder> listener) {
    onMutation();
    // A null listener clears the click handler; any other listener is wrapped so it fits the
    // View.OnClickListener field.
    if (listener == null) {
      this.onItemClickListener = null;
    } else {
      this.onItemClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HealthMonitorItemModel_ onItemClickListener(
      View.OnClickListener onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public View.OnClickListener onItemClickListener() {
    return onItemClickListener;
  }

  @Override
  public HealthMonitorItemModel_ healthMonitorDTO(HealthMonitorDTO healthMonitorDTO) {
    onMutation();
    this.healthMonitorDTO = healthMonitorDTO;
    return this;
  }

  public HealthMonitorDTO healthMonitorDTO() {
    return healthMonitorDTO;
  }

  @Override
  public HealthMonitorItemModel_ userId(String userId) {
    onMutation();
    this.userId = userId;
    return this;
  }

  public String userId() {
    return userId;
  }

  /**
   * The id, layout, span and visibility overrides call the base method and only narrow the return
   * type, so chains keep HealthMonitorItemModel_.
   */
  @Override
  public HealthMonitorItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HealthMonitorItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HealthMonitorItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HealthMonitorItemModel.ModelHolder createNewHolder() {
    // Epoxy calls this to create holders for views of this model's layout.
    return new HealthMonitorItemModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another layout.
    return R.layout.model_health_monitor_item;
  }

  @Override
  public HealthMonitorItemModel_ reset() {
    // Fields are cleared before super.reset so the model can be reused as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onItemClickListener = null;
    healthMonitorDTO = null;
    userId = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HealthMonitorItemModel_)) return false;
    if (!super.equals(o)) return false;

    HealthMonitorItemModel_ that = (HealthMonitorItemModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null callback with
    // another does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Context, click listener, DTO and user id are compared with equals, so a new DTO instance
    // counts as a change unless the DTO's own equals says otherwise.
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    if (onItemClickListener != null ? !onItemClickListener.equals(that.onItemClickListener) : that.onItemClickListener != null) return false;
    if (healthMonitorDTO != null ? !healthMonitorDTO.equals(that.healthMonitorDTO) : that.healthMonitorDTO != null) return false;
    if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the listeners add only 1 or 0, the other fields add their own hash codes,
    // and each step multiplies by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? onItemClickListener.hashCode() : 0);
    result = 31 * result + (healthMonitorDTO != null ? healthMonitorDTO.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bind and unbind callbacks are left out of the text.
    return "HealthMonitorItemModel_{"
        + "context=" + context
        + ", onItemClickListener=" + onItemClickListener
        + ", healthMonitorDTO=" + healthMonitorDTO
        + ", userId=" + userId
        + "}"
        + super.toString();
  }
}
