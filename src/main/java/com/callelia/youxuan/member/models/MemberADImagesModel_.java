/*
 * Describes one Epoxy list item for the member ad image layout: callers set context, click
 * handling, an image URL and an image resource through chaining setters, and Epoxy then creates a
 * MemberADImagesHolder, binds it and later unbinds it. Every setter calls onMutation first, so
 * with debug validation on, a change made after the model was added to a controller is reported.
 * equals and hashCode cover the item's fields, so Epoxy's diffing treats two models as the same
 * content only when these match.
 */
package com.callelia.youxuan.member.models;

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

public class MemberADImagesModel_ extends MemberADImagesModel
    implements GeneratedModel<MemberADImagesModel.MemberADImagesHolder>, MemberADImagesModelBuilder {
  /**
   * Called after each bind from handlePostBind; equals and hashCode look only at whether it is
   * set, and toString leaves it out.
   */
  private OnModelBoundListener<MemberADImagesModel_, MemberADImagesModel.MemberADImagesHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the parent class's unbind returns; it counts in equals and hashCode
   * only by being null or not.
   */
  private OnModelUnboundListener<MemberADImagesModel_, MemberADImagesModel.MemberADImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the current hash code so handlePreBind and handlePostBind can tell whether the model
    // changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MemberADImagesModel.MemberADImagesHolder object, final int position) {
    // If any field counted in hashCode changed after addTo, this check fails with the message
    // given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MemberADImagesModel.MemberADImagesHolder object,
      final int position) {
    // The listener runs before the second check, so a listener that alters this model is caught as
    // well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MemberADImagesModel_ onBind(
      OnModelBoundListener<MemberADImagesModel_, MemberADImagesHolder> listener) {
    // Setting a listener is a mutation too, so it belongs before addTo like the other setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MemberADImagesModel.MemberADImagesHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MemberADImagesModel_ onUnbind(
      OnModelUnboundListener<MemberADImagesModel_, MemberADImagesHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberADImagesModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public MemberADImagesModel_ onClickListener(
      OnModelClickListener<MemberADImagesModel_, MemberADImagesHolder> clickListener) {
    onMutation();
    // Null clears the field; otherwise the model-aware listener is wrapped so it fits the plain
    // View.OnClickListener field that the other overload also writes, and each call builds a new
    // wrapper.
    if (clickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<MemberADImagesModel_, MemberADImagesHolder>(clickListener);
    }
    return this;
  }

  @Override
  public MemberADImagesModel_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public MemberADImagesModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public MemberADImagesModel_ imageResource(int imageResource) {
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public int imageResource() {
    return this.imageResource;
  }

  @Override
  public MemberADImagesModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and overrides only to return this subtype, so
    // chained calls keep the builder methods.
    super.id(id);
    return this;
  }

  @Override
  public MemberADImagesModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MemberADImagesModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MemberADImagesModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MemberADImagesModel_ id(CharSequence arg0, CharSequence... other) {
    super.id(arg0, other);
    return this;
  }

  @Override
  public MemberADImagesModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public MemberADImagesModel_ layout(int arg0) {
    // Replaces getDefaultLayout's resource for this model.
    super.layout(arg0);
    return this;
  }

  @Override
  public MemberADImagesModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public MemberADImagesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberADImagesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberADImagesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MemberADImagesModel.MemberADImagesHolder createNewHolder() {
    return new MemberADImagesModel.MemberADImagesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_member_ad_images;
  }

  @Override
  public MemberADImagesModel_ reset() {
    // Every settable field returns to its default, zero for imageResource, before the parent class
    // resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.imageUrl = null;
    this.imageResource = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MemberADImagesModel_)) return false;
    if (!super.equals(o)) return false;
    MemberADImagesModel_ that = (MemberADImagesModel_) o;
    // Listeners count only by presence: swapping one non-null listener for another keeps two
    // models equal, so that change alone gives Epoxy no reason to rebind.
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
    if (imageResource != that.imageResource) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step is 31 times the running value plus the field's part; with super.hashCode() 0, only
    // the bound listener set and imageResource 5, the values run 1, 31, 961, 29791, 923521, then
    // 28629151 + 5 = 28629156.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + imageResource;
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted, and the base model's text is appended after the closing brace.
    return "MemberADImagesModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", imageUrl=" + imageUrl +
        ", imageResource=" + imageResource +
        "}" + super.toString();
  }
}
