/*
 * Concrete city-row model used by Epoxy controllers. Each setter calls onMutation, writes its
 * field and returns this, so calls chain and a change made after the model is added can be caught.
 * addTo registers the model for debug validation, handlePreBind and handlePostBind check that its
 * state has not changed since then, and the bound and unbound listeners run after bind and unbind.
 * equals and hashCode decide whether Epoxy treats two versions of a row as the same: they use the
 * field values but only the presence of the two listeners.
 */
package com.callelia.youxuan.mine.store.models;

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

public class StoreCityItemModel_ extends StoreCityItemModel implements GeneratedModel<StoreCityItemModel.ModelHolder>, StoreCityItemModelBuilder {
  /**
   * handlePostBind calls this after the base bind has filled the views. Only whether it is set,
   * not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model with the controller so handlePreBind and handlePostBind can compare
    // against its state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, StoreCityItemModel.ModelHolder dataBindingHolder, final int position) {
    // Raises an error with this message if a setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreCityItemModel.ModelHolder holder, int position) {
    OnModelBoundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Checked after the listener, so a listener that mutates the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreCityItemModel_ onBind(
      OnModelBoundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreCityItemModel.ModelHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public StoreCityItemModel_ onUnbind(
      OnModelUnboundListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreCityItemModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public StoreCityItemModel_ onClickListener(OnModelClickListener<StoreCityItemModel_, StoreCityItemModel.ModelHolder> listener) {
    onMutation();
    // Null clears the row's click handler. Otherwise the listener is wrapped so it fits the
    // View.OnClickListener field that bind attaches to the row layout.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StoreCityItemModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // Both onClickListener overloads write the same field, so the last one called wins.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public StoreCityItemModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public StoreCityItemModel_ id(long id) {
    // This and every other id, show and hide overload only delegates and returns this as
    // StoreCityItemModel_, so chained calls keep this type.
    super.id(id);
    return this;
  }

  @Override
  public StoreCityItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreCityItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreCityItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreCityItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreCityItemModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StoreCityItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreCityItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreCityItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreCityItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreCityItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreCityItemModel.ModelHolder createNewHolder() {
    // The holder starts with null view fields, which the matching ViewBinder fills from the
    // layout.
    return new StoreCityItemModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() set another resource.
    return R.layout.model_store_city_item;
  }

  @Override
  public StoreCityItemModel_ reset() {
    // Clears every field this class adds before the base reset, so the model reads as newly
    // created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    name = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreCityItemModel_)) return false;
    if (!super.equals(o)) return false;
    StoreCityItemModel_ that = (StoreCityItemModel_) o;
    // Listeners count only as null or non-null. Swapping one non-null bound listener for another
    // leaves the models equal, so that change alone does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // The click listener is compared with equals, so a new listener instance makes the rows differ
    // unless its equals says otherwise.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not. With base hash h, a set bound
    // listener and no unbound listener give 31*(31*h+1)+0 after these two steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three data fields, then the base text; the bound and unbound listeners are left
    // out.
    return "StoreCityItemModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", name=" + name +
        "}" + super.toString();
  }
}
