/*
 * Concrete Epoxy model for one recommended product. It stores the data, context, click listener
 * and bound/unbound listeners set through chainable setters, supplies the holder and default
 * layout, and defines equality for diffing. Each setter calls onMutation before writing, and addTo
 * records the model's state through addWithDebugValidation. That lets handlePreBind and
 * handlePostBind detect changes made after adding or during bind. On bind,
 * NewRecommendProductModel.bind runs first, then the optional bound listener, and unbind runs the
 * parent's unbind before the unbound listener.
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
import com.callelia.youxuan.mall.index.dto.MallNewRecommendProductDto;

public class NewRecommendProductModel_ extends NewRecommendProductModel implements GeneratedModel<NewRecommendProductModel.ModelHolder>, NewRecommendProductModelBuilder {
  /**
   * Listeners count in equals and hashCode only by whether they are set, not by identity.
   */
  private OnModelBoundListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewRecommendProductModel.ModelHolder object,
      final int position) {
    // Fails if hashCode differs from its value when the model was added, which catches setters
    // called after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public NewRecommendProductModel_ onBind(
      OnModelBoundListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final NewRecommendProductModel.ModelHolder object, final int position) {
    // Runs after the model's own bind, so the listener sees filled views. The following check then
    // catches state changed inside bind or inside the listener.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(NewRecommendProductModel.ModelHolder object) {
    // The parent's unbind runs first, then the unbound listener, if any, with this model and the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public NewRecommendProductModel_ onUnbind(
      OnModelUnboundListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewRecommendProductModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public NewRecommendProductModel_ onClickListener(
      OnModelClickListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> listener) {
    onMutation();
    // A null listener clears the stored click listener. Otherwise it is wrapped as a
    // View.OnClickListener, replacing any listener set by the other overload.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NewRecommendProductModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, and NewRecommendProductModel.bind sets it on the product layout.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public NewRecommendProductModel_ modelData(MallNewRecommendProductDto modelData) {
    onMutation();
    this.modelData = modelData;
    return this;
  }

  /**
   * This getter skips onMutation, so reading never counts as a change.
   */
  public MallNewRecommendProductDto modelData() {
    return modelData;
  }

  @Override
  public NewRecommendProductModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type, so chaining keeps
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public NewRecommendProductModel_ id(Number ... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewRecommendProductModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewRecommendProductModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewRecommendProductModel_ id(CharSequence key, CharSequence ... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewRecommendProductModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewRecommendProductModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewRecommendProductModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NewRecommendProductModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewRecommendProductModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewRecommendProductModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NewRecommendProductModel.ModelHolder createNewHolder() {
    // Returns an empty holder whose view fields start null.
    return new NewRecommendProductModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not set a different resource.
    return R.layout.model_new_recommend_product;
  }

  @Override
  public NewRecommendProductModel_ reset() {
    // Clears every field set here before the parent reset, returning the model to its unconfigured
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.modelData = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NewRecommendProductModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewRecommendProductModel_ that = (NewRecommendProductModel_) o;
    // Only the presence of each listener is compared, so two models with different bound listeners
    // can still be equal, and that difference alone does not make Epoxy rebind.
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
    // Data equality uses MallNewRecommendProductDto.equals, so whether an equal-content DTO counts
    // as a change depends on that method.
    if (modelData != null ? !modelData.equals(that.modelData) : that.modelData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener contributes 1 or 0, and each field folds in as result = 31 *
    // result + h, so equal models hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text leaves out the bound and unbound listeners.
    return "NewRecommendProductModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", modelData=" + modelData +
        "}" + super.toString();
  }
}
