/*
 * Epoxy model subclass for the expert recommendation card that supplies the builder setters, bind
 * and unbind listener hooks, a holder factory, the default layout, and the equality that Epoxy's
 * diffing relies on. Setters call onMutation before writing a field of ExpertRecommendModel. addTo
 * registers debug validation, so handlePreBind and handlePostBind can detect state that changed
 * after the model was added. Unlike the bind listeners, onClickListener takes part in equals and
 * hashCode through its own equals, so it affects whether the card counts as changed.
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

public class ExpertRecommendModel_ extends ExpertRecommendModel
    implements GeneratedModel<ExpertRecommendModel.ModelHolder>, ExpertRecommendModelBuilder {
  /**
   * Run from handlePostBind after the card is bound. It counts toward equality only by being set
   * or not.
   */
  private OnModelBoundListener<ExpertRecommendModel_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExpertRecommendModel_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base add so debug validation can record this model's state for the two
    // checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExpertRecommendModel.ModelHolder object, final int position) {
    // Fails with this message if a setter changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExpertRecommendModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that changes this model triggers the
      // "during the bind call" failure.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpertRecommendModel_ onBind(
      OnModelBoundListener<ExpertRecommendModel_, ModelHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ExpertRecommendModel.ModelHolder object) {
    super.unbind(object);
    // The parent's unbind runs before the listener sees the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ExpertRecommendModel_ onUnbind(
      OnModelUnboundListener<ExpertRecommendModel_, ModelHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ExpertRecommendModel_ context(Activity context) {
    onMutation();
    super.context = context;
    return this;
  }

  public Activity context() {
    return super.context;
  }

  @Override
  public ExpertRecommendModel_ onClickListener(
      OnModelClickListener<ExpertRecommendModel_, ModelHolder> listener) {
    onMutation();
    // null clears the click. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, the type that the parent's bind sets on the root layout.
    if (listener == null) {
      super.onClickListener = null;
    } else {
      super.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ExpertRecommendModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain listener is stored as given. Because equals compares it with its own equals, passing
    // a new lambda or anonymous listener on each build makes the card unequal to its previous
    // model.
    super.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.onClickListener;
  }

  @Override
  public ExpertRecommendModel_ noteVO(NoteVO noteVO) {
    onMutation();
    // noteVO is compared with its own equals, so a new but equal NoteVO does not count as a
    // change.
    super.noteVO = noteVO;
    return this;
  }

  public NoteVO noteVO() {
    return super.noteVO;
  }

  @Override
  public ExpertRecommendModel_ id(long id) {
    // Each id overload defers to the base and returns this typed as ExpertRecommendModel_, so
    // chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ExpertRecommendModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpertRecommendModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpertRecommendModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpertRecommendModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ExpertRecommendModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExpertRecommendModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExpertRecommendModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ExpertRecommendModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpertRecommendModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpertRecommendModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ModelHolder createNewHolder() {
    // A fresh holder has a null target, so its first bind skips the Glide clear.
    return new ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated unless layout(int) chose another layout. Its ids must match the ones the ViewBinder
    // looks up.
    return R.layout.model_expert_recomend;
  }

  @Override
  public ExpertRecommendModel_ reset() {
    // Clears every field before the base reset, so a reused model keeps nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.context = null;
    super.onClickListener = null;
    super.noteVO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExpertRecommendModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpertRecommendModel_ that = (ExpertRecommendModel_) o;
    // The bound and unbound listeners count only by presence, so two different non-null listeners
    // still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (super.context != null ? !super.context.equals(that.context) : that.context != null) {
      return false;
    }
    if (super.onClickListener != null ? !super.onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (super.noteVO != null ? !super.noteVO.equals(that.noteVO) : that.noteVO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A 31-based hash over the same fields that equals reads. With a base hash of 0, both
    // listeners unset and every field null, it stays 0; setting only noteVO makes it noteVO's own
    // hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.context != null ? super.context.hashCode() : 0);
    result = 31 * result + (super.onClickListener != null ? super.onClickListener.hashCode() : 0);
    result = 31 * result + (super.noteVO != null ? super.noteVO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the parent's fields, then appends the base model's own string.
    return "ExpertRecommendModel_{"
        + "context=" + super.context
        + ", onClickListener=" + super.onClickListener
        + ", noteVO=" + super.noteVO
        + "}" + super.toString();
  }
}
