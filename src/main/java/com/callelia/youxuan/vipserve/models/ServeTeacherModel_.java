/*
 * Epoxy list model of the teacher card. It carries a Context and a click listener and binds a
 * ModelHolder inflated from model_serve_teacher. Its setters chain through
 * ServeTeacherModelBuilder and call onMutation before writing, so a change made after the model
 * was added to a controller is reported. addTo records the state, and handlePreBind and
 * handlePostBind check it around each bind, with equals and hashCode deciding what counts as a
 * change.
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

public class ServeTeacherModel_ extends ServeTeacherModel implements GeneratedModel<ServeTeacherModel.ModelHolder>, ServeTeacherModelBuilder {
  private OnModelBoundListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the snapshot that the two bind-time checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ServeTeacherModel.ModelHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ServeTeacherModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model while binding is
    // reported at this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServeTeacherModel_ onBind(
      OnModelBoundListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final ServeTeacherModel.ModelHolder object) {
    // Base unbind comes first, then the optional listener with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ServeTeacherModel_ onUnbind(
      OnModelUnboundListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServeTeacherModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public ServeTeacherModel_ onClickListener(
      OnModelClickListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> listener) {
    onMutation();
    // A null listener clears the click handler rather than wrapping null.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper adapts a model-aware listener to View.OnClickListener. It replaces any plain
      // listener set earlier, since both overloads share one field.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ServeTeacherModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set earlier.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * These overloads only forward to EpoxyModel and return this typed as ServeTeacherModel_, so
   * chained calls keep the builder's methods.
   */
  @Override
  public ServeTeacherModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServeTeacherModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServeTeacherModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServeTeacherModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ServeTeacherModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ServeTeacherModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ServeTeacherModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServeTeacherModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ServeTeacherModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServeTeacherModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServeTeacherModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ServeTeacherModel.ModelHolder createNewHolder() {
    return new ServeTeacherModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, used when no layout(int) was given.
    return R.layout.model_serve_teacher;
  }

  @Override
  public ServeTeacherModel_ reset() {
    // Every field set through the builder goes back to null before the base reset, so a reused
    // instance keeps no listener or Context from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ServeTeacherModel_)) return false;
    if (!super.equals(o)) return false;

    ServeTeacherModel_ that = (ServeTeacherModel_) o;
    // Bound and unbound listeners count only by presence, so swapping one lambda for another
    // leaves the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    // Unlike the bind listeners, the click listener is compared with equals. A different listener
    // object can therefore make two otherwise equal models differ and count as a change.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    // Mirrors equals field by field, so equal models always give equal hashes.
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the Context and click listener, then appends the base's own text.
    return "ServeTeacherModel_{"
        + "context=" + context
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
