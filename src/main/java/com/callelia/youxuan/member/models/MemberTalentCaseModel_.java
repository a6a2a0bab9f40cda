/*
 * Adds Epoxy's model plumbing to the talent-case row model. It provides chainable setters for the
 * context, the banner click listener and the image URL list, plus optional bound and unbound
 * callbacks. Each setter calls onMutation before writing. The pre-bind and post-bind hooks check
 * the model against the state Epoxy recorded when it was added, so a change made after adding
 * fails validation. equals and hashCode decide when Epoxy treats the row as changed and binds it
 * again.
 */
package com.callelia.youxuan.member.models;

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

public class MemberTalentCaseModel_ extends MemberTalentCaseModel
    implements GeneratedModel<MemberTalentCaseModel.MemberTalentCaseHolder>, MemberTalentCaseModelBuilder {
  /**
   * Optional callback run after each bind in handlePostBind. Only whether it is set, not which
   * object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<MemberTalentCaseModel_, MemberTalentCaseHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run in unbind, after the superclass unbind. As with the bound callback, only
   * whether it is set affects equality.
   */
  private OnModelUnboundListener<MemberTalentCaseModel_, MemberTalentCaseHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  protected MemberTalentCaseHolder createNewHolder() {
    return new MemberTalentCaseHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_member_talent_case;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the later validate calls can detect
    // changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MemberTalentCaseHolder object,
      final int position) {
    // Runs before the view is bound, so a change made between adding and binding fails here with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MemberTalentCaseHolder object, int position) {
    // The callback receives a holder that is already bound. The check after it catches a callback
    // or bind that altered the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MemberTalentCaseModel_ onBind(
      OnModelBoundListener<MemberTalentCaseModel_, MemberTalentCaseHolder> listener) {
    // onMutation lets Epoxy reject a change made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MemberTalentCaseHolder object) {
    // The unbound callback is called only after the superclass unbind has run on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MemberTalentCaseModel_ onUnbind(
      OnModelUnboundListener<MemberTalentCaseModel_, MemberTalentCaseHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberTalentCaseModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public MemberTalentCaseModel_ onBannerListener(BannerLayout.OnBannerItemClickListener onBannerListener) {
    onMutation();
    // The listener takes part in equals and hashCode, so passing a new listener instance on each
    // rebuild makes the model differ from its previous copy.
    this.onBannerListener = onBannerListener;
    return this;
  }

  public BannerLayout.OnBannerItemClickListener onBannerListener() {
    return this.onBannerListener;
  }

  @Override
  public MemberTalentCaseModel_ imageUrls(List<String> imageUrls) {
    onMutation();
    // The list is stored by reference and compared with List.equals, so two rows whose URL lists
    // hold the same strings in the same order compare equal.
    this.imageUrls = imageUrls;
    return this;
  }

  public List<String> imageUrls() {
    return this.imageUrls;
  }

  @Override
  public MemberTalentCaseModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this as the subclass type, so the
    // chained setters stay available after setting an id.
    super.id(id);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ id(CharSequence key, long firstSubKey) {
    super.id(key, firstSubKey);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberTalentCaseModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberTalentCaseModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MemberTalentCaseModel_ reset() {
    // Clears every attribute, including both callbacks, before super.reset, so a reused model
    // starts with nothing set.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onBannerListener = null;
    this.imageUrls = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MemberTalentCaseModel_)) return false;
    if (!super.equals(o)) return false;
    MemberTalentCaseModel_ that = (MemberTalentCaseModel_) o;
    // Callbacks are compared only by whether they are set, so two models holding different
    // callback objects still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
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
    // Mirrors equals: each callback adds only 1 or 0, and the other fields add their own hashCode,
    // so equal models keep equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onBannerListener != null ? onBannerListener.hashCode() : 0);
    result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are left out of the text, and the superclass string is appended after the
    // closing brace.
    return "MemberTalentCaseModel_{"
        + "context=" + context
        + ", onBannerListener=" + onBannerListener
        + ", imageUrls=" + imageUrls
        + "}"
        + super.toString();
  }
}
