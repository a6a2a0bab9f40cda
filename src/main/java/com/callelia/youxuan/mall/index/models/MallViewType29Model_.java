/*
 * Holds a banner row's settings (a Context, a banner item click listener and a list of image URLs)
 * in MallViewType29Model's fields, and adds Epoxy's lifecycle hooks around binding. Each setter
 * calls onMutation before it writes and returns this, so calls can be chained. addTo records the
 * model's state, and handlePreBind and handlePostBind check that state again, so all settings must
 * be made before the model is added to a controller. equals and hashCode cover the same fields,
 * which lets Epoxy's differ tell when a banner row needs to be bound again.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

public class MallViewType29Model_ extends MallViewType29Model
    implements GeneratedModel<MallViewType29Model.ModelHolder>, MallViewType29ModelBuilder {
  /**
   * Used only to call back after binding. equals and hashCode look only at whether it is set,
   * never at which listener it is.
   */
  private OnModelBoundListener<MallViewType29Model_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MallViewType29Model_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  public MallViewType29Model_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo so that the state recorded for later checks is the state the
    // controller actually holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ModelHolder dataBindingHolder,
      final int position) {
    // Runs before bind. If any attribute changed after addTo, the state no longer matches what was
    // recorded, and the library reports this message with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the model's own bind, so it sees views that are already filled.
      // The check after it also catches a listener that changes the model while it is bound.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MallViewType29Model_ onBind(
      OnModelBoundListener<MallViewType29Model_, ModelHolder> onModelBoundListener) {
    // onMutation comes before the write so that Epoxy can reject a change to a model already
    // added, instead of silently storing it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ModelHolder holder) {
    // The parent's unbind runs first, so the unbound listener gets the holder after the model's
    // own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MallViewType29Model_ onUnbind(
      OnModelUnboundListener<MallViewType29Model_, ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public MallViewType29Model_ context(Context context) {
    onMutation();
    // Stored for binding as it is given; a null here stays null until bind uses it.
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public MallViewType29Model_ onBannerListener(
      BannerLayout.OnBannerItemClickListener onBannerListener) {
    onMutation();
    this.onBannerListener = onBannerListener;
    return this;
  }

  public BannerLayout.OnBannerItemClickListener onBannerListener() {
    return this.onBannerListener;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public MallViewType29Model_ imageUrls(List<String> imageUrls) {
    onMutation();
    // The list is stored as given, so any later change to the caller's list is not caught by
    // onMutation.
    this.imageUrls = imageUrls;
    return this;
  }

  public List<String> imageUrls() {
    return this.imageUrls;
  }

  @Override
  public MallViewType29Model_ id(long id) {
    // Each id overload passes the call to EpoxyModel and only narrows the return type, so a chain
    // of calls keeps this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public MallViewType29Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MallViewType29Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MallViewType29Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MallViewType29Model_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MallViewType29Model_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MallViewType29Model_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public MallViewType29Model_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MallViewType29Model_ show() {
    super.show();
    return this;
  }

  @Override
  public MallViewType29Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MallViewType29Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ModelHolder createNewHolder() {
    // The holder is the parent's ModelHolder; Epoxy fills it from the inflated view.
    return new ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used only when layout(int) has not set another one.
    return R.layout.model_mall_view_type29;
  }

  @Override
  public MallViewType29Model_ reset() {
    // Clears this class's fields before super.reset, so a reused model carries over no listeners,
    // banner data or context.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onBannerListener = null;
    this.imageUrls = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MallViewType29Model_)) return false;
    if (!super.equals(o)) return false;
    MallViewType29Model_ that = (MallViewType29Model_) o;
    // Listeners are compared only by whether they are present. Replacing one non-null listener
    // with another leaves two models equal, so that change alone does not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onBannerListener != null ? !onBannerListener.equals(that.onBannerListener) : that.onBannerListener != null) {
      return false;
    }
    if (imageUrls != null ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals, so a set listener adds just 1. For example, with a parent hash h and only
    // the bound listener set, the value after the next line is (31*h+1)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onBannerListener != null ? onBannerListener.hashCode() : 0);
    result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only the three attributes and the parent's string
    // appear.
    return "MallViewType29Model_{" +
        "context=" + context +
        ", onBannerListener=" + onBannerListener +
        ", imageUrls=" + imageUrls +
        "}" + super.toString();
  }
}
