/*
 * Concrete Epoxy model for coupon check items. It implements the builder interface with chainable
 * setters that write the base class's fields, supplies the holder type and default layout, and
 * adds optional bound and unbound callbacks. Every setter calls onMutation before writing, so
 * Epoxy can reject changes made after the model was added to a controller. equals and hashCode
 * decide when Epoxy's diffing sees two models as the same content, and the pre-bind and post-bind
 * hooks check that this state stayed unchanged. reset returns every field to its default.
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
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

public class CouponCheckItemModel_ extends CouponCheckItemModel
    implements GeneratedModel<CouponCheckItemModel.ModelHolder>, CouponCheckItemModelBuilder {
  private OnModelBoundListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug validation, which gives the later state
    // checks in the bind hooks their starting point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CouponCheckItemModel.ModelHolder dataBindingHolder, final int position) {
    // Runs before bind and throws if the state covered by hashCode changed after the model was
    // added, since the diff that placed this model would then be out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CouponCheckItemModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second check, so a change it makes to the model is
      // reported as a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponCheckItemModel_ onBind(
      OnModelBoundListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> onModelBoundListener) {
    // onMutation comes before the write, so a rejected change leaves the field as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(CouponCheckItemModel.ModelHolder object) {
    super.unbind(object);
    // The unbound callback runs only after the base unbind has finished with the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CouponCheckItemModel_ onUnbind(
      OnModelUnboundListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CouponCheckItemModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public CouponCheckItemModel_ onClickListener(
      OnModelClickListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> onClickListener) {
    onMutation();
    // A null model click listener clears the field. Any other value is wrapped as a plain
    // View.OnClickListener, so bind attaches it the same way as a value from the other overload.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public CouponCheckItemModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public CouponCheckItemModel_ mallCouponVO(QMallCouponVO mallCouponVO) {
    onMutation();
    this.mallCouponVO = mallCouponVO;
    return this;
  }

  public QMallCouponVO mallCouponVO() {
    return this.mallCouponVO;
  }

  @Override
  public CouponCheckItemModel_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return this.isSelect;
  }

  @Override
  public CouponCheckItemModel_ isCheck(boolean isCheck) {
    onMutation();
    this.isCheck = isCheck;
    return this;
  }

  public boolean isCheck() {
    return this.isCheck;
  }

  @Override
  public CouponCheckItemModel_ listener(AdapterNotifyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public AdapterNotifyListener listener() {
    return this.listener;
  }

  @Override
  public CouponCheckItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponCheckItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponCheckItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponCheckItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponCheckItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CouponCheckItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponCheckItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponCheckItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CouponCheckItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponCheckItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponCheckItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CouponCheckItemModel.ModelHolder createNewHolder() {
    // Returns an empty holder; its view fields are filled separately.
    return new ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() has set another resource.
    return R.layout.model_coupon_check_item;
  }

  @Override
  public CouponCheckItemModel_ reset() {
    // Clears both callbacks and every attribute, with false for the two flags, before the base
    // reset, so a reused model keeps nothing from its previous configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.mallCouponVO = null;
    this.isSelect = false;
    this.isCheck = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponCheckItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponCheckItemModel_ that = (CouponCheckItemModel_) o;
    // The callbacks count only as present or absent. Two models with different non-null callbacks
    // are equal, so replacing one callback with another does not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // For a listener that keeps Object's identity equals, a new instance on each build makes the
    // models unequal and forces a rebind.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (mallCouponVO != null ? !mallCouponVO.equals(that.mallCouponVO) : that.mallCouponVO != null) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if (isCheck != that.isCheck) {
      return false;
    }
    // listener is compared only by whether it is null, in the same way as the callbacks.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, where the listener-type fields add only 1 or 0. Example: with base hash h, a
    // set bound callback makes the first step 31*h + 1, whatever the callback is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (mallCouponVO != null ? mallCouponVO.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (isCheck ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attribute fields but not the two callbacks, then appends the base model's text.
    return "CouponCheckItemModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", mallCouponVO=" + mallCouponVO +
        ", isSelect=" + isSelect +
        ", isCheck=" + isCheck +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
