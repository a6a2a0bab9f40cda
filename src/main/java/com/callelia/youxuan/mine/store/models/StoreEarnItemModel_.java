/*
 * Concrete earnings-row model. The setters for the context and the profit item call onMutation,
 * write the field and return this, so a chain of calls builds the row and a change after addTo can
 * be detected. handlePreBind and handlePostBind check against the state recorded at addTo. The
 * bound listener runs after bind, and the unbound listener after the base unbind. equals and
 * hashCode, which Epoxy uses to tell whether a row changed, compare the profit item and context by
 * value but the listeners by presence only.
 */
package com.callelia.youxuan.mine.store.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.store.dto.StoreEarnProfitItemDTO;

public class StoreEarnItemModel_ extends StoreEarnItemModel implements GeneratedModel<StoreEarnItemModel.ModelHolder>, StoreEarnItemModelBuilder {
  private OnModelBoundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers this model with the controller so the later bind-time checks have a state to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, StoreEarnItemModel.ModelHolder dataBindingHolder, final int position) {
    // Raises an error with this message if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreEarnItemModel.ModelHolder holder, int position) {
    OnModelBoundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the listener, so mutations made inside onModelBound are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreEarnItemModel_ onBind(
      OnModelBoundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreEarnItemModel.ModelHolder holder) {
    // The unbound listener runs only after the base unbind, and receives the same holder.
    super.unbind(holder);
    OnModelUnboundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public StoreEarnItemModel_ onUnbind(
      OnModelUnboundListener<StoreEarnItemModel_, StoreEarnItemModel.ModelHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreEarnItemModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public StoreEarnItemModel_ storeEarnProfitItemDTO(StoreEarnProfitItemDTO storeEarnProfitItemDTO) {
    // Calling onMutation before the write is what lets a change made after addTo be reported.
    onMutation();
    this.storeEarnProfitItemDTO = storeEarnProfitItemDTO;
    return this;
  }

  public StoreEarnProfitItemDTO storeEarnProfitItemDTO() {
    return storeEarnProfitItemDTO;
  }

  @Override
  public StoreEarnItemModel_ id(long id) {
    // This and every other id, show and hide overload only delegates and returns this as
    // StoreEarnItemModel_, so chained calls keep this type.
    super.id(id);
    return this;
  }

  @Override
  public StoreEarnItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreEarnItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreEarnItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreEarnItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreEarnItemModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StoreEarnItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreEarnItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreEarnItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreEarnItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreEarnItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreEarnItemModel.ModelHolder createNewHolder() {
    // Starts with null text view fields, which the matching ViewBinder fills from the layout.
    return new StoreEarnItemModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() set another resource.
    return R.layout.model_store_earn_item;
  }

  @Override
  public StoreEarnItemModel_ reset() {
    // Clears every field this class adds before the base reset, so a reused model carries no old
    // item or listener.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    storeEarnProfitItemDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreEarnItemModel_)) return false;
    if (!super.equals(o)) return false;
    StoreEarnItemModel_ that = (StoreEarnItemModel_) o;
    // A bound listener counts only as set or unset. Replacing one non-null listener with another
    // keeps the models equal, so that change alone does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // The profit item decides equality through its own equals. Rows with equal data stay equal
    // only if StoreEarnProfitItemDTO compares by value; otherwise any new instance counts as a
    // change.
    if (storeEarnProfitItemDTO != null ? !storeEarnProfitItemDTO.equals(that.storeEarnProfitItemDTO) : that.storeEarnProfitItemDTO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set and 0 if not, so two models that equals treats
    // as the same also hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (storeEarnProfitItemDTO != null ? storeEarnProfitItemDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the context and profit item, then the base text; the listeners are left out.
    return "StoreEarnItemModel_{" +
        "context=" + context +
        ", storeEarnProfitItemDTO=" + storeEarnProfitItemDTO +
        "}" + super.toString();
  }
}
