/*
 * Epoxy model that shows a banner built from a list of image URLs, with a Context and an item
 * click listener held in fields of RecyclerBannerModel. It exposes those fields as chainable
 * setters and plain getters. Every setter calls onMutation first, so values must be set before the
 * model is added to a controller. Once addTo records the model's state, the pre-bind and post-bind
 * checks compare against it. Bound and unbound listeners exist only here and run around the
 * parent's bind and unbind. equals and hashCode decide when two banner models count as the same.
 */
package com.callelia.youxuan.common.models;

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

/**
 * Generated file. Do not modify! */
public class RecyclerBannerModel_ extends RecyclerBannerModel
    implements GeneratedModel<RecyclerBannerModel.BannerLoopHolder>, RecyclerBannerModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; equals and
   * hashCode look only at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<RecyclerBannerModel_, RecyclerBannerModel.BannerLoopHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the parent's unbind; like the bound listener, it affects equality only by being
   * set or not.
   */
  private OnModelUnboundListener<RecyclerBannerModel_, RecyclerBannerModel.BannerLoopHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state after adding it, so the later state checks can detect any
    // field changed after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecyclerBannerModel.BannerLoopHolder object, final int position) {
    // Runs before the holder is bound and fails if a setter changed the model between addTo and
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecyclerBannerModel.BannerLoopHolder object, int position) {
    // The bound listener runs after the bind itself, and the state is checked again afterwards, so
    // a listener or bind that changes the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecyclerBannerModel_ onBind(
      OnModelBoundListener<RecyclerBannerModel_, RecyclerBannerModel.BannerLoopHolder> listener) {
    // onMutation rejects changes once the model belongs to a controller, so listeners have to be
    // set while the model is being built.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecyclerBannerModel.BannerLoopHolder object) {
    // The parent's unbind runs before the unbound listener is told, so the listener always comes
    // second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecyclerBannerModel_ onUnbind(
      OnModelUnboundListener<RecyclerBannerModel_, RecyclerBannerModel.BannerLoopHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecyclerBannerModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
	}

  @Override
  public RecyclerBannerModel_ onBannerListener(
      BannerLayout.OnBannerItemClickListener onBannerListener) {
    onMutation();
    this.onBannerListener = onBannerListener;
    return this;
  }

  public BannerLayout.OnBannerItemClickListener onBannerListener() {
    return this.onBannerListener;
	}

  @Override
  public RecyclerBannerModel_ imageUrls(List<String> imageUrls) {
    onMutation();
    this.imageUrls = imageUrls;
    return this;
  }

  public List<String> imageUrls() {
    return this.imageUrls;
	}

  /**
   * Each id overload only delegates to the parent and returns this, so a chain keeps the
   * RecyclerBannerModel_ type and can go on with banner setters.
   */
  @Override
  public RecyclerBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecyclerBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecyclerBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecyclerBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecyclerBannerModel_ id(CharSequence key1, CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public RecyclerBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this model only.
   */
  @Override
  public RecyclerBannerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecyclerBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecyclerBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecyclerBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecyclerBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RecyclerBannerModel.BannerLoopHolder createNewHolder() {
    return new RecyclerBannerModel.BannerLoopHolder();
  }

  @Override
  public RecyclerBannerModel_ reset() {
    // Both listeners and all three data fields are cleared before the parent reset, giving the
    // state of a fresh model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onBannerListener = null;
    imageUrls = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecyclerBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecyclerBannerModel_ that = (RecyclerBannerModel_) o;
    // Listeners count only by presence, so swapping one set listener for another leaves two models
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data fields use their own equals; imageUrls relies on List.equals, so the same URLs in the
    // same order match while a reordered list does not.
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
    // Mirrors equals: a set listener adds 1 at its step, so with super.hashCode() h and only the
    // bound listener set this gives 31*h + 1, and the next step gives 31*(31*h + 1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onBannerListener != null ? onBannerListener.hashCode() : 0);
    result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the parent's text follows the closing brace.
    return "RecyclerBannerModel_{" +
        "context=" + context +
        ", onBannerListener=" + onBannerListener +
        ", imageUrls=" + imageUrls +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called for this model.
    return R.layout.model_recycler_banner;
  }
}
