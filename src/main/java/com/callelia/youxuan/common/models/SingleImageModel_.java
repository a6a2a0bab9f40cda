/*
 * Epoxy model for one full-width image. Context, click listener and image URL are held in
 * SingleImageModel fields and reached through chainable setters and getters. Each setter first
 * calls onMutation, so the model can only be changed before it is added to a controller. addTo
 * records the state, and that state is checked again before and after binding. The bound and
 * unbound listeners are kept here and called around the parent's bind and unbind. equals and
 * hashCode decide when two such models count as the same.
 */
package com.callelia.youxuan.common.models;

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

/**
 * Generated file. Do not modify! */
public class SingleImageModel_ extends SingleImageModel
    implements GeneratedModel<SingleImageModel.BannerLoopHolder>, SingleImageModelBuilder {
  /**
   * Receives the model, the holder and the position after each bind; only whether it is set enters
   * equals and hashCode.
   */
  private OnModelBoundListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Told after the parent's unbind has run; it too counts in equality only by being set.
   */
  private OnModelUnboundListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state now, so a setter called later fails the state checks at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SingleImageModel.BannerLoopHolder object, final int position) {
    // Catches changes made between adding the model and binding its holder.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SingleImageModel.BannerLoopHolder object, int position) {
    // The listener runs after the bind, then the state check runs again, so a listener that
    // changes the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SingleImageModel_ onBind(
      OnModelBoundListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> listener) {
    // Changing listeners after the model is in a controller is rejected by onMutation.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SingleImageModel.BannerLoopHolder object) {
    // The parent's unbind runs first, then the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SingleImageModel_ onUnbind(
      OnModelUnboundListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SingleImageModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
	}

  @Override
  public SingleImageModel_ onClickListener(
      OnModelClickListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> listener) {
    onMutation();
    // Null clears the click listener instead of wrapping it.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper is a View click listener that passes the model, the holder, the view and the
      // position on to the given listener.
      WrappedEpoxyModelClickListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> wrappedListener = new WrappedEpoxyModelClickListener<>(listener);
      this.onClickListener = wrappedListener;
    }
    return this;
  }

  @Override
  public SingleImageModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Overwrites any wrapped listener set through the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
	}

  @Override
  public SingleImageModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return this.imageUrl;
	}

  /**
   * Each id overload delegates to the parent and returns this, keeping the chain typed as
   * SingleImageModel_.
   */
  @Override
  public SingleImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SingleImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SingleImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SingleImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SingleImageModel_ id(CharSequence key1, CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public SingleImageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this model only.
   */
  @Override
  public SingleImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SingleImageModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SingleImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SingleImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SingleImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SingleImageModel.BannerLoopHolder createNewHolder() {
    return new SingleImageModel.BannerLoopHolder();
  }

  @Override
  public SingleImageModel_ reset() {
    // Clears both listeners and the three data fields, then lets the parent reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    imageUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleImageModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SingleImageModel_ that = (SingleImageModel_) o;
    // Bound and unbound listeners match on presence alone, so replacing one with another keeps two
    // models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // Unlike the bound and unbound listeners, the click listener is compared with equals, so
    // unless its class defines equals, a new listener instance makes the models differ.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1, so with super.hashCode() h and only the bound listener set this gives
    // 31*h + 1, and the next step gives 31*(31*h + 1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text covers the three data fields only, followed by the parent's text.
    return "SingleImageModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", imageUrl=" + imageUrl +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) gave another layout.
    return R.layout.model_single_image;
  }
}
