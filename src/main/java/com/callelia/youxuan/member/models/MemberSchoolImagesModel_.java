/*
 * Concrete model of one banner row. Callers chain the setters to fill context, click listener and
 * image URL, then add the model to an EpoxyController, which creates a holder, inflates the
 * default layout and calls bind. Around each bind the pre- and post-bind hooks check that the
 * model has not changed since it was added, and post-bind and unbind call the optional bound and
 * unbound listeners. equals and hashCode decide whether the controller sees the row as changed:
 * context and image URL are compared by value, while listeners only count as present or absent.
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

/**
 * Generated-style model of one business school banner. Each setter calls onMutation before
 * writing, so a change made after the model was added to a controller is reported.
 */
public class MemberSchoolImagesModel_ extends MemberSchoolImagesModel implements GeneratedModel<MemberSchoolImagesModel.MemberSchoolImagesHolder>, MemberSchoolImagesModelBuilder {
  /**
   * Optional callbacks set through onBind and onUnbind; reset sets both back to null.
   */
  private OnModelBoundListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  public MemberSchoolImagesModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo; the validate calls in the bind hooks compare the model against
    // its state at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MemberSchoolImagesModel.MemberSchoolImagesHolder object, final int position) {
    // Runs before bind, so any setter called between adding and binding fails here with a message
    // naming that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MemberSchoolImagesModel.MemberSchoolImagesHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the bound listener, so a listener that changes the model during its
    // call is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MemberSchoolImagesModel_ onBind(OnModelBoundListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MemberSchoolImagesModel.MemberSchoolImagesHolder object) {
    // The base unbind runs first, then the unbound listener is told about the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MemberSchoolImagesModel_ onUnbind(OnModelUnboundListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public MemberSchoolImagesModel_ onClickListener(OnModelClickListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> listener) {
    onMutation();
    // Null clears the listener instead of wrapping null, so the view gets no handler.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper adapts the model listener to a plain View.OnClickListener that bind can set on
      // the image view.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given; null leaves the image view with no handler at the next bind.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public MemberSchoolImagesModel_ imageUrl(String imageUrl) {
    onMutation();
    // Null or empty makes bind clear the image rather than load one.
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  /**
   * These id, layout, span and show overloads only pass to the base and return this typed as the
   * subclass, so a chain can go on to this model's own setters.
   */
  @Override
  public MemberSchoolImagesModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberSchoolImagesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MemberSchoolImagesModel.MemberSchoolImagesHolder createNewHolder() {
    // Every new row view gets its own empty holder from here.
    return new MemberSchoolImagesModel.MemberSchoolImagesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another layout.
    return R.layout.model_member_ad_images;
  }

  @Override
  public MemberSchoolImagesModel_ reset() {
    // Clears listeners and fields back to their defaults, then lets the base reset the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.imageUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MemberSchoolImagesModel_)) return false;
    if (!super.equals(o)) return false;
    MemberSchoolImagesModel_ that = (MemberSchoolImagesModel_) o;
    // Listeners cannot be compared by value, so only their presence counts: two models that differ
    // only in which listener they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Example: both contexts null counts as equal; null on one side and a context on the other
    // returns false.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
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
    // Mirrors equals, with each listener adding 1 or 0, so equal models hash alike; with a base
    // hash of 0 and only the bound listener set, the result is 1·31^4 = 923521.
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text.
    return "MemberSchoolImagesModel_{" +
        "context=" + context +
        ", imageUrl=" + imageUrl +
        "}" + super.toString();
  }
}
