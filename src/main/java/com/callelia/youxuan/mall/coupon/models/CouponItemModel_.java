/*
 * Concrete coupon card model that list code builds through chained setters. Each setter returns
 * this, so calls such as context(...).mallCouponVO(...).overdue(...) can be strung together. Every
 * setter calls onMutation first, so Epoxy can flag changes made after the model was added to a
 * controller. equals and hashCode cover every field, so Epoxy's diffing rebinds a card when any of
 * them changes. Bound and unbound listeners run around the base bind and unbind, and reset returns
 * every field to its default before the base reset.
 */
package com.callelia.youxuan.mall.coupon.models;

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
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

public class CouponItemModel_ extends CouponItemModel implements GeneratedModel<CouponItemModel.ModelHolder>, CouponItemModelBuilder {
  /**
   * Optional callback run after each bind. equals and hashCode count only whether it is set, not
   * which listener it is.
   */
  private OnModelBoundListener<CouponItemModel_, CouponItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CouponItemModel_, CouponItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model first; the next call then records the state hash that the
    // pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CouponItemModel.ModelHolder object,
      int position) {
    // Fails when a setter ran between adding the model to the controller and binding it, because
    // the state hash no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CouponItemModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check on the next line, so a listener that changes this
      // model during bind is caught too.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponItemModel_ onBind(
      OnModelBoundListener<CouponItemModel_, CouponItemModel.ModelHolder> listener) {
    // Setting a listener counts as a change, because equals and hashCode depend on whether one is
    // present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CouponItemModel.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CouponItemModel_ onUnbind(
      OnModelUnboundListener<CouponItemModel_, CouponItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  //region setters/getters

  public CouponItemModel_ context(Context context) {
      onMutation();
      this.context = context;
      return this;
  }

  public Context context() {
      return this.context;
  }

  public CouponItemModel_ onClickListener(
      OnModelClickListener<CouponItemModel_, CouponItemModel.ModelHolder> onClickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the listener is wrapped into a
    // View.OnClickListener that reports this model and its holder with each click; that is the
    // only form CouponItemModel.bind can attach to a view.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  /**
   * This overload stores the listener as given, including null.
   */
  public CouponItemModel_ onClickListener(View.OnClickListener onClickListener) {
      onMutation();
      this.onClickListener = onClickListener;
      return this;
  }

  public View.OnClickListener onClickListener() {
      return this.onClickListener;
  }

  public CouponItemModel_ onUseClickListener(
      OnModelClickListener<CouponItemModel_, CouponItemModel.ModelHolder> onUseClickListener) {
    // Same wrapping rule as onClickListener, applied here to the use button's listener.
    onMutation();
    if (onUseClickListener == null) {
      this.onUseClickListener = null;
    } else {
      this.onUseClickListener = new WrappedEpoxyModelClickListener<>(onUseClickListener);
    }
    return this;
  }

  public CouponItemModel_ onUseClickListener(View.OnClickListener onUseClickListener) {
      onMutation();
      this.onUseClickListener = onUseClickListener;
      return this;
  }

  public View.OnClickListener onUseClickListener() {
      return this.onUseClickListener;
  }

  public CouponItemModel_ onGiveClickListener(
      OnModelClickListener<CouponItemModel_, CouponItemModel.ModelHolder> onGiveClickListener) {
    // Same wrapping rule again, applied to the give button's listener, which bind attaches only
    // for shareable coupons in state 0.
    onMutation();
    if (onGiveClickListener == null) {
      this.onGiveClickListener = null;
    } else {
      this.onGiveClickListener = new WrappedEpoxyModelClickListener<>(onGiveClickListener);
    }
    return this;
  }

  public CouponItemModel_ onGiveClickListener(View.OnClickListener onGiveClickListener) {
      onMutation();
      this.onGiveClickListener = onGiveClickListener;
      return this;
  }

  public View.OnClickListener onGiveClickListener() {
      return this.onGiveClickListener;
  }

  public CouponItemModel_ mallCouponVO(QMallCouponVO mallCouponVO) {
      onMutation();
      this.mallCouponVO = mallCouponVO;
      return this;
  }

  public QMallCouponVO mallCouponVO() {
      return this.mallCouponVO;
  }

  public CouponItemModel_ overdue(int overdue) {
      // Any int is accepted, but CouponItemModel.bind styles only 0, 2 and 3.
      onMutation();
      this.overdue = overdue;
      return this;
  }

  public int overdue() {
      return this.overdue;
  }

  //endregion

  @Override
  public CouponItemModel_ id(long id) {
    // The id overrides only narrow the return type to CouponItemModel_, so a chain keeps access to
    // the setters above. The base model stores the id itself.
    super.id(id);
    return this;
  }

  @Override
  public CouponItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public CouponItemModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponItemModel_ layout(int layoutRes) {
    // A layout set here replaces model_coupon_item from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CouponItemModel_ show() {
    // The visibility toggles likewise only return this with the narrower type for chaining.
    super.show();
    return this;
  }

  @Override
  public CouponItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ModelHolder createNewHolder() {
    // Each new view gets an empty holder, whose fields are filled when the layout is bound to it.
    return new ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_coupon_item;
  }

  @Override
  public CouponItemModel_ reset() {
    // Every field returns to its default before the base reset. overdue goes back to 0, which bind
    // treats as a usable coupon.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    onUseClickListener = null;
    onGiveClickListener = null;
    mallCouponVO = null;
    overdue = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another CouponItemModel_ can be equal, and the base model's own equality must hold
    // before any field here is compared.
    if (!(o instanceof CouponItemModel_)) return false;
    if (!super.equals(o)) return false;

    CouponItemModel_ that = (CouponItemModel_) o;
    // For the bound and unbound listeners only presence is compared, so swapping one listener for
    // another does not make two models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // The context, the click listeners and the coupon are compared with their own equals. An
    // object that does not override equals is equal only to itself, so passing a new instance on
    // each build makes the model differ and be rebound.
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
    if (onUseClickListener != null ? !onUseClickListener.equals(that.onUseClickListener) : that.onUseClickListener != null) return false;
    if (onGiveClickListener != null ? !onGiveClickListener.equals(that.onGiveClickListener) : that.onGiveClickListener != null) return false;
    if (mallCouponVO != null ? !mallCouponVO.equals(that.mallCouponVO) : that.mallCouponVO != null) return false;
    if (overdue != that.overdue) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: listener presence adds 1 or 0, and every other field adds its hash. Example:
    // with base hash h, only the bound listener set and every other field null or 0, this step
    // gives 31*h+1. Each later step multiplies by 31 and adds 0, and an overdue of 2 adds 2 in the
    // last step. Int overflow wraps silently, which does no harm to a hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (onUseClickListener != null ? onUseClickListener.hashCode() : 0);
    result = 31 * result + (onGiveClickListener != null ? onGiveClickListener.hashCode() : 0);
    result = 31 * result + (mallCouponVO != null ? mallCouponVO.hashCode() : 0);
    result = 31 * result + overdue;
    return result;
  }

  @Override
  public String toString() {
    // The bound and unbound listeners are left out of this text. The base model's own description
    // follows the closing brace.
    return "CouponItemModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", onUseClickListener=" + onUseClickListener +
        ", onGiveClickListener=" + onGiveClickListener +
        ", mallCouponVO=" + mallCouponVO +
        ", overdue=" + overdue +
        "}" + super.toString();
  }
}
