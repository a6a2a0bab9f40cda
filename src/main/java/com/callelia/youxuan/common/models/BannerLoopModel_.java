/*
 * Concrete, configurable form of BannerLoopModel that a controller adds to an Epoxy list. Every
 * setter that changes state calls onMutation() before the assignment, then returns this so calls
 * can be chained. Bind and unbind listeners are stored here and invoked around the base class's
 * bind and unbind. handlePreBind and handlePostBind check that the model did not change after it
 * was added. equals and hashCode decide whether a row changed: they compare the banner listener
 * and URL list by value, but compare the two bind/unbind listeners only by whether they are set.
 */
package com.callelia.youxuan.common.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerLoopModel_ extends BannerLoopModel implements GeneratedModel<BannerLoopModel.BannerLoopHolder>,
    BannerLoopModelBuilder {
  /**
   * Optional hook run after each bind, set through onBind.
   */
  private OnModelBoundListener<BannerLoopModel_, BannerLoopModel.BannerLoopHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerLoopModel_, BannerLoopModel.BannerLoopHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the model has already been added when the debug check records
    // its state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BannerLoopModel.BannerLoopHolder object, final int position) {
    // Fails with this message if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BannerLoopModel.BannerLoopHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that changes the model is reported as a
      // change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BannerLoopModel_ onBind(
      OnModelBoundListener<BannerLoopModel_, BannerLoopModel.BannerLoopHolder> listener) {
    // onMutation() runs before the field changes, so the base class sees the change while the old
    // value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BannerLoopModel.BannerLoopHolder object) {
    // The base unbind runs first; the listener fires afterwards with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BannerLoopModel_ onUnbind(
      OnModelUnboundListener<BannerLoopModel_, BannerLoopModel.BannerLoopHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerLoopModel_ onBannerListener(OnBannerListener onBannerListener) {
    onMutation();
    this.onBannerListener = onBannerListener;
    return this;
  }

  /**
   * Read-only accessor, with no onMutation() call.
   */
  public OnBannerListener onBannerListener() {
    return onBannerListener;
  }

  @Override
  public BannerLoopModel_ imageUrls(List<String> imageUrls) {
    onMutation();
    this.imageUrls = imageUrls;
    return this;
  }

  public List<String> imageUrls() {
    return imageUrls;
  }

  @Override
  public BannerLoopModel_ id(long id) {
    // Each id overload delegates to the base class and only narrows the return type, so chaining
    // keeps BannerLoopModel_ setters available.
    super.id(id);
    return this;
  }

  @Override
  public BannerLoopModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerLoopModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerLoopModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerLoopModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerLoopModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BannerLoopModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerLoopModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BannerLoopModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerLoopModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerLoopModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BannerLoopModel.BannerLoopHolder createNewHolder() {
    // Returns an empty holder; its banner field is filled later by the view binding.
    return new BannerLoopHolder();
  }

  @Override
  public BannerLoopModel_ reset() {
    // This class's fields are cleared before super.reset(), so the model returns to its unset
    // state; imageUrls becomes null, and bind then passes null to setImages.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onBannerListener = null;
    this.imageUrls = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BannerLoopModel_)) return false;
    if (!super.equals(o)) return false;
    BannerLoopModel_ that = (BannerLoopModel_) o;
    // Listeners count only by presence: two models whose bound listeners are different non-null
    // objects are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (onBannerListener != null ? !onBannerListener.equals(that.onBannerListener) : that.onBannerListener != null) return false;
    // List.equals compares elements in order, so ["a","b"] and ["b","a"] differ.
    if (imageUrls != null ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and a missing one adds 0, which matches the presence-only test in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onBannerListener != null ? onBannerListener.hashCode() : 0);
    result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the banner listener and URL list, followed by the base description.
    return "BannerLoopModel_{" +
        "onBannerListener=" + onBannerListener +
        ", imageUrls=" + imageUrls +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was never called.
    return R.layout.model_banner_loop;
  }
}
