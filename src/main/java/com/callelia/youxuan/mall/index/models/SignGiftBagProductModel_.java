/*
 * Epoxy model for one gift-bag product row. It stores a click handler, product data, a coupon
 * value, a context and optional bind/unbind listeners, and supplies a new ModelHolder and the
 * model_sign_giftbag_product layout. Each setter calls onMutation before writing, so Epoxy can
 * refuse changes once the model is in a controller. equals and hashCode cover every field, which
 * drives Epoxy's diffing and lets handlePreBind and handlePostBind detect a model that changed
 * after addTo. reset returns every field to its default.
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
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;

/**
 * Generated model.
 *
 * @see SignGiftBagProductModel
 */
public class SignGiftBagProductModel_ extends SignGiftBagProductModel
        implements GeneratedModel<SignGiftBagProductModel.ModelHolder>, SignGiftBagProductModelBuilder {
  /**
   * Invoked from handlePostBind once the holder is bound; null means no callback.
   */
  private OnModelBoundListener<SignGiftBagProductModel_, SignGiftBagProductModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the inherited unbind has run; null means no callback.
   */
  private OnModelUnboundListener<SignGiftBagProductModel_, SignGiftBagProductModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo; it records the hashCode that the two validation calls in
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SignGiftBagProductModel.ModelHolder object,
      final int position) {
    // A setter called between addTo and this bind changes hashCode, so this check throws and
    // reports the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SignGiftBagProductModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so if it calls a setter on this model, the
      // check below fails.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Catches changes made by bind itself or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SignGiftBagProductModel_ onBind(OnModelBoundListener<SignGiftBagProductModel_, SignGiftBagProductModel.ModelHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SignGiftBagProductModel.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SignGiftBagProductModel_ onUnbind(OnModelUnboundListener<SignGiftBagProductModel_, SignGiftBagProductModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SignGiftBagProductModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public SignGiftBagProductModel_ onClickListener(
      OnModelClickListener<SignGiftBagProductModel_, 
          SignGiftBagProductModel.ModelHolder> onClickListener) {
    onMutation();
    // Null clears the handler. Otherwise the model-aware listener is wrapped as a
    // View.OnClickListener, so both overloads share one field, and onClickListener() returns the
    // wrapper.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public SignGiftBagProductModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set through the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  public android.view.View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public SignGiftBagProductModel_ modelData(GiftBagProductDto modelData) {
    onMutation();
    this.modelData = modelData;
    return this;
  }

  public GiftBagProductDto modelData() {
    return this.modelData;
  }

  @Override
  public SignGiftBagProductModel_ couponeValue(double couponeValue) {
    onMutation();
    this.couponeValue = couponeValue;
    return this;
  }

  public double couponeValue() {
    return this.couponeValue;
  }

  @Override
  public SignGiftBagProductModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SignGiftBagProductModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SignGiftBagProductModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SignGiftBagProductModel.ModelHolder createNewHolder() {
    return new SignGiftBagProductModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_sign_giftbag_product;
  }

  @Override
  public SignGiftBagProductModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.modelData = null;
    // Zero is the value a new instance starts with for this primitive field.
    this.couponeValue = (double) 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SignGiftBagProductModel_)) return false;
    if (!super.equals(o)) return false;

    SignGiftBagProductModel_ that = (SignGiftBagProductModel_) o;

    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another leaves the models equal, so Epoxy's diff does not rebind for that change alone.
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
    if (modelData != null ? !modelData.equals(that.modelData) : that.modelData != null) {
      return false;
    }
    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
    // the bit-based hash below.
    if (Double.compare(that.couponeValue, couponeValue) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Only a presence flag is hashed, mirroring equals, so equal models still hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
    long temp = Double.doubleToLongBits(couponeValue);
    // Folds the 64-bit pattern into an int the way Double.hashCode does. For 1.0 the bits are
    // 0x3FF0000000000000: the low half is 0 and the high half is 0x3FF00000, so 0x3FF00000 is
    // added after the multiply.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // The bind and unbind listeners are left out, and the base model's text follows the closing
    // brace.
    return "SignGiftBagProductModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", modelData=" + modelData +
        ", couponeValue=" + couponeValue +
        "}" + super.toString();
  }
}
