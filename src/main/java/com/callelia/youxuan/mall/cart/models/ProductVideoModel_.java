/*
 * Extends ProductVideoModel with chainable setters for its context and productPromotion fields and
 * for Epoxy's id, layout, span and visibility settings, each returning this so a model can be
 * built in one expression. Every setter that changes model state calls onMutation first, which
 * lets Epoxy detect changes made after the model was added to a controller. Bound and unbound
 * listeners are stored here and called around the base bind cycle. equals and hashCode cover the
 * data fields plus whether each listener is set, and Epoxy's diffing relies on them to decide when
 * a row must be rebound.
 */
package com.callelia.youxuan.mall.cart.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.dto.ProductPromotionDTO;

public class ProductVideoModel_ extends ProductVideoModel implements GeneratedModel<ProductVideoModel.ModelHolder>, ProductVideoModelBuilder {
  /**
   * Called from handlePostBind after every bind. Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<ProductVideoModel_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductVideoModel_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the model's state when it is added to the controller, giving the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks a baseline to compare against.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ModelHolder object,
      final int position) {
    // Fails with this message if any compared field changed after addTo and before this bind,
    // since Epoxy's diff would then be based on stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener or bind that mutates the model is caught here
    // rather than silently diverging from the diffed state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductVideoModel_ onBind(
      OnModelBoundListener<ProductVideoModel_, ModelHolder> listener) {
    // onMutation must run before the assignment, so that a change to a model already in a built
    // controller is reported instead of being applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ModelHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductVideoModel_ onUnbind(
      OnModelUnboundListener<ProductVideoModel_, ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductVideoModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public ProductVideoModel_ productPromotion(ProductPromotionDTO productPromotion) {
    onMutation();
    this.productPromotion = productPromotion;
    return this;
  }

  public ProductPromotionDTO productPromotion() {
    return this.productPromotion;
  }

  @Override
  public ProductVideoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductVideoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductVideoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductVideoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductVideoModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductVideoModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductVideoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductVideoModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ProductVideoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductVideoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductVideoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ModelHolder createNewHolder() {
    // Each new view holder gets its own ModelHolder, which the base model then fills from the item
    // view.
    return new ModelHolder();
  }

  @Override
  public ProductVideoModel_ reset() {
    // Listeners and data are cleared before super.reset so a reused model starts with no callbacks
    // and null fields, not values from its previous row.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.productPromotion = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductVideoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductVideoModel_ that = (ProductVideoModel_) o;
    // Listeners are compared only by being set or not, so swapping one non-null listener for
    // another leaves two models equal and does not by itself trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (productPromotion != null ? !productPromotion.equals(that.productPromotion) : that.productPromotion != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so models that equals treats as
    // the same also hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (productPromotion != null ? productPromotion.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two data fields are printed before the base model's text.
    return "ProductVideoModel_{"
        + "context=" + context
        + ", productPromotion=" + productPromotion
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called on this model.
    return R.layout.model_product_video;
  }
}
