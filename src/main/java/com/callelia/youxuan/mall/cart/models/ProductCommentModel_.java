/*
 * The concrete comment model. It stores the context and the comment through chained setters,
 * creates its ModelHolder and supplies model_product_comment as the default layout. Each setter
 * calls onMutation before assigning, and the pre-bind and post-bind hooks check that the model's
 * state has not changed since it was added. Optional bound and unbound listeners run after bind
 * and after unbind. equals and hashCode cover the context, the comment and whether each listener
 * is set.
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
import com.callelia.youxuan.mall.cart.dto.ProductCommentDTO;

public class ProductCommentModel_ extends ProductCommentModel implements GeneratedModel<ProductCommentModel.ModelHolder>, ProductCommentModelBuilder {
  /**
   * Listeners count only by whether they are present in equals and hashCode, so replacing one
   * non-null listener with another does not change equality.
   */
  private OnModelBoundListener<ProductCommentModel_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductCommentModel_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the model is added with debug validation so the state checks
    // in the bind hooks have a recorded state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelHolder object,
      final int position) {
    // Fails if the model's state differs from the state recorded when it was added, for example
    // after a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model fails
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ProductCommentModel_ onBind(
      OnModelBoundListener<ProductCommentModel_, ModelHolder> onModelBoundListener) {
    // onMutation runs before the field changes, so a change to a model that was already added can
    // be rejected before it happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ModelHolder holder) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public ProductCommentModel_ onUnbind(
      OnModelUnboundListener<ProductCommentModel_, ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public ProductCommentModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  public ProductCommentModel_ productComment(ProductCommentDTO productComment) {
    onMutation();
    this.productComment = productComment;
    return this;
  }

  public ProductCommentDTO productComment() {
    return this.productComment;
  }

  public ProductCommentModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ProductCommentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ProductCommentModel_ id(long id, long group) {
    super.id(id, group);
    return this;
  }

  public ProductCommentModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public ProductCommentModel_ id(CharSequence id, CharSequence... others) {
    super.id(id, others);
    return this;
  }

  public ProductCommentModel_ id(CharSequence id, long group) {
    super.id(id, group);
    return this;
  }

  @Override
  public ProductCommentModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductCommentModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public ProductCommentModel_ show() {
    super.show();
    return this;
  }

  public ProductCommentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ProductCommentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ModelHolder createNewHolder() {
    // Creates an empty holder; its views are filled when the row's view is bound.
    return new ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_product_comment;
  }

  @Override
  public ProductCommentModel_ reset() {
    // Clears both listeners and both data fields before the base reset, so a reused model holds
    // none of its earlier values.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.productComment = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductCommentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ProductCommentModel_ that = (ProductCommentModel_) o;
    // Only whether each listener is null is compared, so two models with different non-null
    // listeners can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // context and comment are compared with their own equals, and two nulls count as equal.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (productComment != null ? !productComment.equals(that.productComment) : that.productComment != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is folded in with 31 as the multiplier, and listeners add only 1 or 0, which
    // keeps hashCode consistent with equals. Example: with no listeners and a null context and
    // comment, the result is the super hash times 31 to the fourth power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (productComment != null ? productComment.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the two data fields followed by the base class's string; the listeners are left out.
    return "ProductCommentModel_{"
        + "context=" + context
        + ", productComment=" + productComment
        + "}"
        + super.toString();
  }
}
