/*
 * Builds and tracks one Epoxy list row that shows a member's user info. Chained setters store the
 * activity, the click listener, the user record and the current and target growth values on
 * MemberUserInfoModel's fields. Each setter first calls onMutation so Epoxy can flag a change made
 * after the model was added. A controller adds the model through addTo, after which handlePreBind
 * and handlePostBind check that equals and hashCode still match the state recorded at that point.
 * The same two methods drive Epoxy's diffing, so every field they read decides whether a row is
 * rebound, and reset clears all state so the instance can be built again.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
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
import com.callelia.youxuan.db.UserModel;

import java.math.BigDecimal;

public class MemberUserInfoModel_ extends MemberUserInfoModel
    implements GeneratedModel<MemberUserInfoModel.MemberADImagesHolder>, MemberUserInfoModelBuilder {
  /**
   * Optional callback run after each bind; only whether it is set takes part in equals and
   * hashCode, so swapping one listener for another does not make the model unequal.
   */
  private OnModelBoundListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after each unbind; like the bound listener it is compared only by
   * whether it is set.
   */
  private OnModelUnboundListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with debug validation so the later checks can detect a change to its
    // state made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final MemberUserInfoModel.MemberADImagesHolder object, final int position) {
    // Runs before the holder is bound and throws through Epoxy's validation if a setter changed
    // the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MemberUserInfoModel.MemberADImagesHolder object, int position) {
    // The listener fires after the base bind has filled the holder, and the validation below runs
    // after it, so a listener that changes the model is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MemberUserInfoModel_ onBind(
      OnModelBoundListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MemberUserInfoModel.MemberADImagesHolder object) {
    // The unbind listener is told only after the superclass unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MemberUserInfoModel_ onUnbind(
      OnModelUnboundListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberUserInfoModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public MemberUserInfoModel_ onClickListener(
      OnModelClickListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> listener) {
    onMutation();
    // A null listener clears click handling; otherwise the model-aware listener is wrapped into a
    // plain View.OnClickListener that also hands this model and its holder to the callback.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MemberUserInfoModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given and compared with equals, so a fresh listener instance on each build makes
    // this model differ from the one it replaces.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public MemberUserInfoModel_ userModel(UserModel userModel) {
    onMutation();
    this.userModel = userModel;
    return this;
  }

  public UserModel userModel() {
    return this.userModel;
  }

  @Override
  public MemberUserInfoModel_ currentGrowthValue(BigDecimal currentGrowthValue) {
    onMutation();
    this.currentGrowthValue = currentGrowthValue;
    return this;
  }

  public BigDecimal currentGrowthValue() {
    return this.currentGrowthValue;
  }

  @Override
  public MemberUserInfoModel_ targetGrowthvalue(BigDecimal targetGrowthvalue) {
    onMutation();
    this.targetGrowthvalue = targetGrowthvalue;
    return this;
  }

  public BigDecimal targetGrowthvalue() {
    return this.targetGrowthvalue;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed as MemberUserInfoModel_, so
   * chained calls keep access to the subclass setters.
   */
  @Override
  public MemberUserInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberUserInfoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberUserInfoModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MemberUserInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MemberUserInfoModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MemberUserInfoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the resource from getDefaultLayout for this model only.
   */
  @Override
  public MemberUserInfoModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MemberUserInfoModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The visibility calls delegate to EpoxyModel and return this for chaining.
   */
  @Override
  public MemberUserInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberUserInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberUserInfoModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this for each newly inflated view of this row to get an empty holder.
   */
  @Override
  protected MemberUserInfoModel.MemberADImagesHolder createNewHolder() {
    return new MemberUserInfoModel.MemberADImagesHolder();
  }

  /**
   * Inflated unless layout(int) has named another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_member_user_info;
  }

  /**
   * Clears every field the setters and listener methods fill, then lets EpoxyModel reset its own
   * state.
   */
  @Override
  public MemberUserInfoModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    userModel = null;
    currentGrowthValue = null;
    targetGrowthvalue = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal only when the superclass state matches, both agree on which listeners are
   * set, and the five data fields are equal or both null; BigDecimal.equals also compares scale,
   * so growth values of 1.0 and 1.00 count as different.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MemberUserInfoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MemberUserInfoModel_ that = (MemberUserInfoModel_) o;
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
    if (userModel != null ? !userModel.equals(that.userModel) : that.userModel != null) {
      return false;
    }
    if (currentGrowthValue != null ? !currentGrowthValue.equals(that.currentGrowthValue) : that.currentGrowthValue != null) {
      return false;
    }
    if (targetGrowthvalue != null ? !targetGrowthvalue.equals(that.targetGrowthvalue) : that.targetGrowthvalue != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals with the usual multiply-by-31 step, hashing each listener as 1
   * or 0 to stay in step with the null-only check in equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (userModel != null ? userModel.hashCode() : 0);
    result = 31 * result + (currentGrowthValue != null ? currentGrowthValue.hashCode() : 0);
    result = 31 * result + (targetGrowthvalue != null ? targetGrowthvalue.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields and the click listener but leaves out the bind and unbind callbacks,
   * then appends the superclass text.
   */
  @Override
  public String toString() {
    return "MemberUserInfoModel_{"
        + "context=" + context
        + ", onClickListener=" + onClickListener
        + ", userModel=" + userModel
        + ", currentGrowthValue=" + currentGrowthValue
        + ", targetGrowthvalue=" + targetGrowthvalue
        + "}"
        + super.toString();
  }
}
