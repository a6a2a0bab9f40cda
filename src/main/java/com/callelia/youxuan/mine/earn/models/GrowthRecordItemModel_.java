/*
 * Concrete row model for Epoxy. It stores setter values in the fields that
 * GrowthRecordItemModel.bind reads, creates holders, supplies the default layout and notifies
 * optional bound and unbound listeners. Every setter calls onMutation first, which Epoxy uses to
 * reject changes once the model has been added to a controller. equals and hashCode cover all
 * state, so Epoxy can diff rows and detect a model changed after adding. The model must be
 * configured before addTo and then left alone while it is bound and unbound.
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
import com.callelia.youxuan.mine.earn.dto.GrowthOrderDTO;

/**
 * Generated file. Do not modify! 
 */
public class GrowthRecordItemModel_ extends GrowthRecordItemModel implements GeneratedModel<GrowthRecordItemModel.ModelHolder>, GrowthRecordItemModelBuilder {
  /**
   * Optional hooks that are compared only by presence in equals and hashCode. Swapping one
   * non-null listener for another therefore does not make two models differ.
   */
  private OnModelBoundListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, so that the two validate calls below have
    // something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GrowthRecordItemModel.ModelHolder object, final int position) {
    // Throws if any field changed after addTo, for example when a setter is called on a model
    // already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GrowthRecordItemModel.ModelHolder object, int position) {
    // The listener runs after GrowthRecordItemModel.bind has filled the views. The check after it
    // catches state changes made during bind, including any made by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GrowthRecordItemModel_ onBind(
      OnModelBoundListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GrowthRecordItemModel.ModelHolder object) {
    // The listener is told only after the parent's unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GrowthRecordItemModel_ onUnbind(
      OnModelUnboundListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GrowthRecordItemModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public GrowthRecordItemModel_ onClickListener(OnModelClickListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> onClickListener) {
    onMutation();
    // Null clears the click handler. Otherwise the model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener to fit the single View.OnClickListener field that bind
    // attaches to the row layout.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public GrowthRecordItemModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Overwrites whatever the other onClickListener overload stored, so the last call wins.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public GrowthRecordItemModel_ growthOrderDTO(GrowthOrderDTO growthOrderDTO) {
    onMutation();
    this.growthOrderDTO = growthOrderDTO;
    return this;
  }

  public GrowthOrderDTO growthOrderDTO() {
    return this.growthOrderDTO;
  }

  @Override
  public GrowthRecordItemModel_ id(long id) {
    // Each id, layout, span and visibility override only narrows the return type to this class, so
    // chained calls keep access to the row setters.
    super.id(id);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GrowthRecordItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GrowthRecordItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GrowthRecordItemModel.ModelHolder createNewHolder() {
    // Each call returns a new holder whose view fields start null.
    return new GrowthRecordItemModel.ModelHolder();
  }

  @Override
  public GrowthRecordItemModel_ reset() {
    // Clears every field this class and GrowthRecordItemModel add, then runs the parent's reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.growthOrderDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GrowthRecordItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GrowthRecordItemModel_ that = (GrowthRecordItemModel_) o;
    // Listeners count only by presence, matching hashCode. The context, click listener and DTO use
    // their own equals, so two otherwise identical models whose click listeners are different
    // objects with no equals override are unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (growthOrderDTO != null ? !growthOrderDTO.equals(that.growthOrderDTO) : that.growthOrderDTO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, which keeps hashCode consistent with equals. For example,
    // if two models differ only in having different non-null bound listeners, both add 1 at this
    // step and their hashes match.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (growthOrderDTO != null ? growthOrderDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Omits both listeners and appends the parent's own string form.
    return "GrowthRecordItemModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", growthOrderDTO=" + growthOrderDTO +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when layout() was not called on the model.
    return R.layout.model_growth_record_item;
  }
}
