/*
 * Concrete feed content model that stores the settings made through the builder interface, creates
 * the holder and supplies the default layout. Each setter calls onMutation before writing a field,
 * which lets Epoxy detect changes made after the model was added to a controller. handlePreBind
 * and handlePostBind check the model's state again around binding. equals and hashCode cover the
 * stored settings, so Epoxy's diffing rebinds an item only when its context, click handler, note
 * or listener presence changes.
 */
package com.callelia.youxuan.community.models;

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
import com.callelia.youxuan.community.dto.NoteVO;

public class FeedContentModel_ extends FeedContentModel
    implements GeneratedModel<FeedContentModel.ModelHolder>, FeedContentModelBuilder {
  /**
   * Optional callbacks run after each bind and each unbind; null means none.
   */
  private OnModelBoundListener<FeedContentModel_, FeedContentModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedContentModel_, FeedContentModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Besides adding the model, this records its state so later changes can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeedContentModel.ModelHolder object, final int position) {
    // Throws if the model's state differs from when it was added, for example because a field was
    // set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeedContentModel.ModelHolder object, int position) {
    // The bound listener runs after bind has filled the holder, and the check that follows catches
    // a listener or bind that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedContentModel_ onBind(
      OnModelBoundListener<FeedContentModel_, FeedContentModel.ModelHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(FeedContentModel.ModelHolder object) {
    // The superclass unbind runs first, then the optional unbind listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedContentModel_ onUnbind(
      OnModelUnboundListener<FeedContentModel_, FeedContentModel.ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public FeedContentModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  public FeedContentModel_ onClickListener(
      OnModelClickListener<FeedContentModel_, FeedContentModel.ModelHolder> onClickListener) {
    onMutation();
    // A model listener is wrapped into a plain view listener so bind can install it, and passing
    // null clears any listener.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  public FeedContentModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Both click overloads write the same field, so whichever is called last wins.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  public FeedContentModel_ noteVO(NoteVO noteVO) {
    onMutation();
    this.noteVO = noteVO;
    return this;
  }

  public NoteVO noteVO() {
    return this.noteVO;
  }

  @Override
  public FeedContentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedContentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedContentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedContentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedContentModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeedContentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedContentModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedContentModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeedContentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedContentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedContentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FeedContentModel.ModelHolder createNewHolder() {
    // Each holder starts empty, and its view fields stay unset until it is bound to a view.
    return new FeedContentModel.ModelHolder();
  }

  @Override
  public FeedContentModel_ reset() {
    // Clears every setting this class adds before the superclass resets its own state, returning
    // the model to its freshly created form.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.noteVO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedContentModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FeedContentModel_ that = (FeedContentModel_) o;
    // Listeners are compared only by whether they are set, so two models that differ only in
    // listener instances are equal and no rebind follows. Context, click handler and note are
    // compared with their own equals.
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
    if (noteVO != null ? !noteVO.equals(that.noteVO) : that.noteVO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The listeners hash as 1 or 0 for the same reason, which keeps hashCode consistent with
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (noteVO != null ? noteVO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedContentModel_{"
        + "context=" + context
        + ", onClickListener=" + onClickListener
        + ", noteVO=" + noteVO
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.model_feed_content;
  }
}
