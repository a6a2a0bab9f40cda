/*
 * Configures and validates the member description item in an Epoxy list: setters store context,
 * image URL and click handling on fields of MemberDescModel, whose bind applies them. This class
 * adds the holder, the default layout, bound and unbound listeners and the value equality Epoxy
 * uses to diff. Each setter calls onMutation first, and addTo records the state so the checks
 * around binding reject a model changed after it was added, which makes setting everything before
 * addTo the required order.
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

public class MemberDescModel_ extends MemberDescModel
    implements GeneratedModel<MemberDescModel.MemberADImagesHolder>, MemberDescModelBuilder {
  /**
   * Notified after MemberDescModel.bind and the pre-bind check; not part of toString.
   */
  private OnModelBoundListener<MemberDescModel_, MemberDescModel.MemberADImagesHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MemberDescModel_, MemberDescModel.MemberADImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model; addWithDebugValidation then keeps its hash code for the bind
    // checks to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MemberDescModel.MemberADImagesHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MemberDescModel.MemberADImagesHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check also catches changes made by bind or by the bound listener just above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MemberDescModel_ onBind(
      OnModelBoundListener<MemberDescModel_, MemberADImagesHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MemberDescModel.MemberADImagesHolder object) {
    // MemberDescModel does not override unbind, so this reaches EpoxyModelWithHolder before the
    // listener runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MemberDescModel_ onUnbind(
      OnModelUnboundListener<MemberDescModel_, MemberADImagesHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberDescModel_ context(Activity context) {
    onMutation();
    // The field is an Activity because MemberDescModel declares it that way and passes it to
    // StImageUtils on bind.
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public MemberDescModel_ onClickListener(
      OnModelClickListener<MemberDescModel_, MemberADImagesHolder> clickListener) {
    onMutation();
    // Null clears click handling; at the next bind that removes the listener from the "more"
    // layout.
    if (clickListener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper turns the model-aware callback into a View.OnClickListener so it can live in
      // the one field bind uses.
      this.onClickListener = new WrappedEpoxyModelClickListener<MemberDescModel_, MemberADImagesHolder>(clickListener);
    }
    return this;
  }

  @Override
  public MemberDescModel_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Overwrites whatever the other overload stored.
    this.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public MemberDescModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public MemberDescModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberDescModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MemberDescModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MemberDescModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MemberDescModel_ id(CharSequence arg0, CharSequence... other) {
    super.id(arg0, other);
    return this;
  }

  @Override
  public MemberDescModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MemberDescModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public MemberDescModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public MemberDescModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberDescModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberDescModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MemberDescModel.MemberADImagesHolder createNewHolder() {
    return new MemberDescModel.MemberADImagesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.model_member_desc;
  }

  @Override
  public MemberDescModel_ reset() {
    // Fields return to null before the parent reset, so a reused model holds no context, URL or
    // listener from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.imageUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MemberDescModel_)) return false;
    if (!super.equals(o)) return false;
    MemberDescModel_ that = (MemberDescModel_) o;
    // Only the presence of each listener matters, so two models with different non-null listeners
    // still compare equal and the diff sees no change.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With super.hashCode() 7 and only imageUrl set, hashing to 3, the steps give 217, 6727,
    // 208537, 6464647, then 200404057 + 3 = 200404060.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows context, click listener and URL only; bound and unbound listeners are left out and the
    // base model's text follows.
    return "MemberDescModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", imageUrl=" + imageUrl +
        "}" + super.toString();
  }
}
