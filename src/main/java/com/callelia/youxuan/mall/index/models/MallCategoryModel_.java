/*
 * Concrete Epoxy model for a category row. Each setter calls onMutation before it assigns a field
 * and returns this, so calls chain and changes made after the model was added can be caught. Bind
 * and unbind hooks run optional listeners, and the pre-bind and post-bind checks compare the state
 * against what was seen at add time. equals and hashCode cover the shown state, which Epoxy's
 * diffing uses to decide whether a row must be rebound.
 */
package com.callelia.youxuan.mall.index.models;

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
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;

/**
 * Generated file. Do not modify! 
 */
public class MallCategoryModel_ extends MallCategoryModel implements GeneratedModel<MallCategoryModel.ModelHolder>, MallCategoryModelBuilder {
  /**
   * Only whether this listener is set, not which one, counts in equals and hashCode.
   */
  private OnModelBoundListener<MallCategoryModel_, MallCategoryModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MallCategoryModel_, MallCategoryModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  public MallCategoryModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Besides adding the model, this records the controller and state when debug validation is on,
    // so the later checks have a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MallCategoryModel.ModelHolder object,
      int position) {
    // Runs before bind and fails, with this message and the position, if the model's state differs
    // from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MallCategoryModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that mutates the model is caught by it
      // as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MallCategoryModel_ onBind(
      OnModelBoundListener<MallCategoryModel_, MallCategoryModel.ModelHolder> onModelBoundListener) {
    // onMutation comes first so a change to a model that is already added is caught before any
    // field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MallCategoryModel.ModelHolder object) {
    // The holder is handed to the unbound listener only after the superclass has finished its
    // unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MallCategoryModel_ onUnbind(
      OnModelUnboundListener<MallCategoryModel_, MallCategoryModel.ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MallCategoryModel_ onClickListener(
      OnModelClickListener<MallCategoryModel_, MallCategoryModel.ModelHolder> onClickListener) {
    onMutation();
    // A null argument clears the click listener instead of wrapping null. Otherwise the
    // model-aware listener is wrapped to fit the View.OnClickListener field that bind attaches.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public MallCategoryModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Replaces whatever listener was set before, including a wrapped one from the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public MallCategoryModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public MallCategoryModel_ mallCategoryDto(MallCategoryDto mallCategoryDto) {
    onMutation();
    this.mallCategoryDto = mallCategoryDto;
    return this;
  }

  public MallCategoryDto mallCategoryDto() {
    return mallCategoryDto;
  }

  @Override
  public MallCategoryModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and only narrows the return type, so chained calls
    // keep the builder type.
    super.id(id);
    return this;
  }

  @Override
  public MallCategoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MallCategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MallCategoryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MallCategoryModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public MallCategoryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MallCategoryModel_ layout(int layoutRes) {
    // Overrides the resource from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MallCategoryModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MallCategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MallCategoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MallCategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MallCategoryModel.ModelHolder createNewHolder() {
    // The holder starts with empty view fields until its views are bound.
    return new MallCategoryModel.ModelHolder();
  }

  @Override
  public MallCategoryModel_ reset() {
    // Listeners and data are cleared before super.reset, returning the model to its freshly
    // constructed state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onClickListener = null;
    this.context = null;
    this.mallCategoryDto = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MallCategoryModel_)) return false;
    if (!super.equals(o)) return false;
    MallCategoryModel_ that = (MallCategoryModel_) o;
    // The bound and unbound listeners count only by presence. Two models with different non-null
    // listeners are equal, so swapping one of them alone does not cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The click listener, context and DTO are compared with their own equals, and two nulls count
    // as equal.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (mallCategoryDto != null ? !mallCategoryDto.equals(that.mallCategoryDto) : that.mallCategoryDto != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a presence flag adds 1 or 0. For example, with super.hashCode() h, both
    // listeners set and the other fields null, the result is (31*(31*h+1)+1)*31*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (mallCategoryDto != null ? mallCategoryDto.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bound and unbound listeners are left out; the superclass's string is appended after the
    // closing brace.
    return "MallCategoryModel_{"
        + "onClickListener=" + onClickListener
        + ", context=" + context
        + ", mallCategoryDto=" + mallCategoryDto
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called on this model.
    return R.layout.model_mall_category;
  }
}
