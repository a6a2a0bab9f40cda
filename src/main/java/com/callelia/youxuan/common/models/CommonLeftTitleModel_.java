/*
 * Model for a row carrying a title, a subtitle, an operation text, two visibility ints and two
 * click listeners, one for the row and one for the title. Chained setters store into the fields of
 * CommonLeftTitleModel, and addTo hands the model to an Epoxy controller. The bind hooks check
 * that the state is unchanged since it was added, and run the optional bound and unbound
 * listeners. equals and hashCode cover every field, so Epoxy can diff a new model against the old
 * one and use the hash to catch changes after adding.
 */
package com.callelia.youxuan.common.models;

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

/**
 * Every setter calls onMutation() before it writes, so Epoxy can detect a change made after the
 * model was added to a controller.
 */
public class CommonLeftTitleModel_ extends CommonLeftTitleModel
implements GeneratedModel<CommonLeftTitleModel.CommonLeftTitleHolder>, CommonLeftTitleModelBuilder {
  /**
   * Called after each bind in handlePostBind, and cleared by reset. equals and hashCode count only
   * whether it is set.
   */
  private OnModelBoundListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo adds the model first. This call then remembers the controller and the
    // hashCode at that moment, and the later validateStateHasNotChangedSinceAdded calls compare
    // against that hashCode.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommonLeftTitleModel.CommonLeftTitleHolder object, final int position) {
    // Runs before the view is bound. If, say, title was changed after addTo, hashCode differs from
    // the stored value and Epoxy throws here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CommonLeftTitleModel.CommonLeftTitleHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a bound listener that changes the model makes
      // the validation fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommonLeftTitleModel_ onBind(
      OnModelBoundListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CommonLeftTitleModel.CommonLeftTitleHolder object) {
    // Base unbind runs first. The unbound listener then sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommonLeftTitleModel_ onUnbind(
      OnModelUnboundListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommonLeftTitleModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public CommonLeftTitleModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return this.subTitle;
  }

  @Override
  public CommonLeftTitleModel_ subTitleVisible(int subTitleVisible) {
    onMutation();
    this.subTitleVisible = subTitleVisible;
    return this;
  }

  public int subTitleVisible() {
    return this.subTitleVisible;
  }

  @Override
  public CommonLeftTitleModel_ operationText(String operationText) {
    onMutation();
    this.operationText = operationText;
    return this;
  }

  public String operationText() {
    return this.operationText;
  }

  @Override
  public CommonLeftTitleModel_ operationVisible(int operationVisible) {
    onMutation();
    this.operationVisible = operationVisible;
    return this;
  }

  public int operationVisible() {
    return this.operationVisible;
  }

  @Override
  public CommonLeftTitleModel_ onClickListener(
      OnModelClickListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener) {
    onMutation();
    // Null clears the listener instead of wrapping null, so the view gets no click handler.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper is a View.OnClickListener that passes the click on to the model-aware
      // listener, together with this model.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CommonLeftTitleModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain listener is stored as it is; null clears it just as in the overload above.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public CommonLeftTitleModel_ onTitleClickListener(
      OnModelClickListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener) {
    onMutation();
    if (listener == null) {
      // Same rule as onClickListener: null clears the title listener instead of wrapping null.
      this.onTitleClickListener = null;
    } else {
      this.onTitleClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CommonLeftTitleModel_ onTitleClickListener(View.OnClickListener onTitleClickListener) {
    onMutation();
    this.onTitleClickListener = onTitleClickListener;
    return this;
  }

  public View.OnClickListener onTitleClickListener() {
    return this.onTitleClickListener;
  }

  @Override
  public CommonLeftTitleModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this type, so calls can be chained with
    // the setters above.
    super.id(id);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ layout(int layoutRes) {
    // A layout set here takes the place of getDefaultLayout's value for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommonLeftTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommonLeftTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CommonLeftTitleModel.CommonLeftTitleHolder createNewHolder() {
    // A new, empty holder is made for each view Epoxy creates for this model.
    return new CommonLeftTitleModel.CommonLeftTitleHolder();
  }

  @Override
  public CommonLeftTitleModel_ reset() {
    // Listeners are cleared first. The fields go back to the defaults of CommonLeftTitleModel,
    // with both visibilities at View.GONE, before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subTitle = null;
    this.subTitleVisible = View.GONE;
    this.operationText = null;
    this.operationVisible = View.GONE;
    this.onClickListener = null;
    this.onTitleClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommonLeftTitleModel_)) return false;
    // Base state such as the id must match before the fields of this class are compared.
    if (!super.equals(o)) return false;

    CommonLeftTitleModel_ that = (CommonLeftTitleModel_) o;

    // Only whether each bind listener is set counts, not which one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Strings compare by value, with null equal only to null. "A" matches "A", but null does not
    // match "".
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) return false;
    // Visibility ints compare as raw values, so View.GONE and View.VISIBLE rows are not equal.
    if (subTitleVisible != that.subTitleVisible) return false;
    if (operationText != null ? !operationText.equals(that.operationText) : that.operationText != null) return false;
    if (operationVisible != that.operationVisible) return false;
    // Click listeners only count by whether they are set, like the bind listeners.
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    if ((onTitleClickListener == null) != (that.onTitleClickListener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's part. Two models that differ only in
    // operationVisible, GONE (8) versus VISIBLE (0), end up 8*31*31 = 7688 apart, because two more
    // steps follow that field.
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set, 0 if not.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + subTitleVisible;
    result = 31 * result + (operationText != null ? operationText.hashCode() : 0);
    result = 31 * result + operationVisible;
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onTitleClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base model's text is appended after the closing brace.
    return "CommonLeftTitleModel_{" +
        "title=" + title +
        ", subTitle=" + subTitle +
        ", subTitleVisible=" + subTitleVisible +
        ", operationText=" + operationText +
        ", operationVisible=" + operationVisible +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() sets another resource.
    return R.layout.model_common_left_title;
  }
}
