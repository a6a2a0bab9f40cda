/*
 * Epoxy model implementing SignGiftBagTitleModelBuilder for the gift-bag header. Each setter calls
 * onMutation and then writes a field declared in SignGiftBagTitleModel. createNewHolder and
 * getDefaultLayout supply the holder and the model_sign_giftbag_title layout. addTo snapshots
 * hashCode, and handlePreBind and handlePostBind recompute it to catch a model changed after being
 * added or while bound. equals and hashCode cover context, couponeValue, isUse and whether each
 * listener is set, so Epoxy rebinds the header when any of these differ from the previous build.
 */
package com.callelia.youxuan.mall.index.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;

/**
 * Generated model.
 *
 * @see SignGiftBagTitleModel
 */
public class SignGiftBagTitleModel_ extends SignGiftBagTitleModel
        implements GeneratedModel<SignGiftBagTitleModel.ModelHolder>, SignGiftBagTitleModelBuilder {
  /**
   * Optional; invoked at the end of each bind through handlePostBind.
   */
  private OnModelBoundListener<SignGiftBagTitleModel_, SignGiftBagTitleModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional; invoked after the inherited unbind.
   */
  private OnModelUnboundListener<SignGiftBagTitleModel_, SignGiftBagTitleModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that the two validation calls below compare against; it must come after
    // super.addTo.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SignGiftBagTitleModel.ModelHolder object,
      final int position) {
    // A setter called between addTo and this bind changes hashCode, so this throws with the
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SignGiftBagTitleModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the final check, so setters called from the listener also fail that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SignGiftBagTitleModel_ onBind(OnModelBoundListener<SignGiftBagTitleModel_, SignGiftBagTitleModel.ModelHolder> listener) {
    // onMutation comes before the write, so Epoxy can refuse the change before the model's state
    // is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SignGiftBagTitleModel.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SignGiftBagTitleModel_ onUnbind(OnModelUnboundListener<SignGiftBagTitleModel_, SignGiftBagTitleModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public SignGiftBagTitleModel_ couponeValue(double couponeValue) {
    onMutation();
    this.couponeValue = couponeValue;
    return this;
  }

  public double couponeValue() {
    return this.couponeValue;
  }

  @Override
  public SignGiftBagTitleModel_ isUse(int isUse) {
    onMutation();
    this.isUse = isUse;
    return this;
  }

  public int isUse() {
    return this.isUse;
  }

  @Override
  public SignGiftBagTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SignGiftBagTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SignGiftBagTitleModel.ModelHolder createNewHolder() {
    // The holder's TextView fields stay null until
    // SignGiftBagTitleModel$ModelHolder$$ViewBinder.bind assigns them.
    return new SignGiftBagTitleModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_sign_giftbag_title;
  }

  @Override
  public SignGiftBagTitleModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.couponeValue = (double) 0;
    // Zero also selects the greyed branch in bind, so a reset header shows the greyed tip.
    this.isUse = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SignGiftBagTitleModel_)) return false;
    if (!super.equals(o)) return false;

    SignGiftBagTitleModel_ that = (SignGiftBagTitleModel_) o;

    // Only presence is compared, so swapping in a different non-null listener is not seen as a
    // change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // Double.compare keeps this consistent with the bit-based hash: NaN equals NaN, and 0.0
    // differs from -0.0.
    if (Double.compare(that.couponeValue, couponeValue) != 0) {
      return false;
    }
    if (isUse != that.isUse) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    long temp = Double.doubleToLongBits(couponeValue);
    // Same fold as Double.hashCode. For 2.0 the bits are 0x4000000000000000, so 0x40000000 is
    // added after the multiply.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    // isUse is already an int, so it is added directly.
    result = 31 * result + isUse;
    return result;
  }

  @Override
  public String toString() {
    // The listeners are omitted, and the base model's text follows.
    return "SignGiftBagTitleModel_{" +
        "context=" + context +
        ", couponeValue=" + couponeValue +
        ", isUse=" + isUse +
        "}" + super.toString();
  }
}
