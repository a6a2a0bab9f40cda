/*
 * Concrete add-teacher model. Each setter calls onMutation before storing the context or a
 * listener. Epoxy then calls createNewHolder, handlePreBind, the inherited bind, handlePostBind
 * and later unbind. equals and hashCode cover every stored field, and the pre-bind and post-bind
 * checks compare the hash against the value recorded by addWithDebugValidation. Bind and unbind
 * listeners count only by whether they are set, so swapping one for another leaves equality
 * unchanged.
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

public class AddTeacherModel_ extends AddTeacherModel implements GeneratedModel<AddTeacherModel.MemberADImagesHolder>, AddTeacherModelBuilder {
  /**
   * Called after each bind with the model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<AddTeacherModel_, MemberADImagesHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the superclass unbind; null means no callback.
   */
  private OnModelUnboundListener<AddTeacherModel_, MemberADImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  public AddTeacherModel_() {
    super();
  }

  @Override
  public AddTeacherModel_ onBind(
      OnModelBoundListener<AddTeacherModel_, MemberADImagesHolder> listener) {
    // onMutation runs before the assignment so that, under Epoxy's validation, a change to a model
    // already added to a controller is caught before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MemberADImagesHolder holder) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AddTeacherModel_ onUnbind(
      OnModelUnboundListener<AddTeacherModel_, MemberADImagesHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddTeacherModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  /**
   * Returns null until context(Activity) is called, and again after reset.
   */
  public Activity context() {
    return this.context;
  }

  @Override
  public AddTeacherModel_ onButtonClickListener(
      OnModelClickListener<AddTeacherModel_, MemberADImagesHolder> listener) {
    onMutation();
    // A null listener clears the field instead of being wrapped, so bind removes any click
    // listener from a reused button. The wrapper turns the callback into a View.OnClickListener
    // that passes along the clicked model, holder, view and position.
    if (listener == null) {
      this.onButtonClickListener = null;
    } else {
      this.onButtonClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AddTeacherModel_ onButtonClickListener(View.OnClickListener listener) {
    // Replaces whatever the model-aware overload stored; the last call of either overload wins.
    onMutation();
    this.onButtonClickListener = listener;
    return this;
  }

  public View.OnClickListener onButtonClickListener() {
    return this.onButtonClickListener;
  }

  @Override
  public AddTeacherModel_ onBannerClickListener(
      OnModelClickListener<AddTeacherModel_, MemberADImagesHolder> listener) {
    // Uses the same null handling as the button overload; the result is attached to the banner
    // layout at bind.
    onMutation();
    if (listener == null) {
      this.onBannerClickListener = null;
    } else {
      this.onBannerClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AddTeacherModel_ onBannerClickListener(View.OnClickListener listener) {
    onMutation();
    this.onBannerClickListener = listener;
    return this;
  }

  public View.OnClickListener onBannerClickListener() {
    return this.onBannerClickListener;
  }

  /**
   * Each id overload forwards to EpoxyModel and only narrows the return type so calls keep
   * chaining.
   */
  @Override
  public AddTeacherModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddTeacherModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddTeacherModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddTeacherModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddTeacherModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AddTeacherModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here replaces the one from getDefaultLayout.
   */
  @Override
  public AddTeacherModel_ layout(int l) {
    super.layout(l);
    return this;
  }

  @Override
  public AddTeacherModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * show and hide also only narrow the return type.
   */
  @Override
  public AddTeacherModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddTeacherModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddTeacherModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MemberADImagesHolder createNewHolder() {
    return new MemberADImagesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_add_teacher;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final MemberADImagesHolder object, final int position) {
    // Fails with this message if the hash now differs from the one recorded when the model was
    // added, meaning a field changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MemberADImagesHolder object, int position) {
    // The bound listener runs after the inherited bind has attached both click listeners. The
    // second check then reports any change made during bind or inside this callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the hash that the bind checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AddTeacherModel_ reset() {
    // Clears every field this class owns before the superclass reset, so a reused model keeps no
    // Activity or listener.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onButtonClickListener = null;
    this.onBannerClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddTeacherModel_)) return false;
    // The superclass state must match first; after that, each field of this class is compared.
    if (!super.equals(o)) return false;
    AddTeacherModel_ that = (AddTeacherModel_) o;
    // Bind/unbind listeners only count by whether they are set
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null field equals only another null; non-null values compare with equals.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onButtonClickListener != null ? !onButtonClickListener.equals(that.onButtonClickListener) : that.onButtonClickListener != null) {
      return false;
    }
    if (onBannerClickListener != null ? !onBannerClickListener.equals(that.onBannerClickListener) : that.onBannerClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field. For example, if the superclass hash is 1
    // and only the bound listener is set, the steps give 32, 992, 30752, 953312 and 29552672.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onButtonClickListener != null ? onButtonClickListener.hashCode() : 0);
    result = 31 * result + (onBannerClickListener != null ? onBannerClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Bind and unbind listeners are left out, and the superclass text follows the closing brace.
    sb.append("AddTeacherModel_{");
    sb.append("context=").append(context);
    sb.append(", onButtonClickListener=").append(onButtonClickListener);
    sb.append(", onBannerClickListener=").append(onBannerClickListener);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }
}
