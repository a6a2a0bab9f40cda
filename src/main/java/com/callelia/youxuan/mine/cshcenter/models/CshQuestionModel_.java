/*
 * Builds the Epoxy row for a single question. Setters store an Activity, a click listener and a
 * QuestionInfoDTO in the fields that CshQuestionModel.bind reads, and each calls onMutation before
 * writing. addTo records the model's hash, and handlePreBind and handlePostBind compare it again,
 * so changes after adding are reported. equals and hashCode over those fields decide whether Epoxy
 * rebinds a row; optional callbacks run after bind and after unbind.
 */
package com.callelia.youxuan.mine.cshcenter.models;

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
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;

public class CshQuestionModel_ extends CshQuestionModel
    implements GeneratedModel<CshQuestionModel.ModelHolder>, CshQuestionModelBuilder {
  /**
   * Called at the end of handlePostBind; equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<CshQuestionModel_, CshQuestionModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CshQuestionModel_, CshQuestionModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash right after adding; the later bind checks and setter calls compare against
    // it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CshQuestionModel.ModelHolder object,
      final int position) {
    // Fails with this message if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CshQuestionModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after CshQuestionModel.bind has set the text and tap handler, and receives the row
      // position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Repeated after the listener to catch changes made during bind or inside the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CshQuestionModel_ onBind(
      OnModelBoundListener<CshQuestionModel_, CshQuestionModel.ModelHolder> listener) {
    // Calling onMutation before the write lets an already added model be flagged before it
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CshQuestionModel.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CshQuestionModel_ onUnbind(
      OnModelUnboundListener<CshQuestionModel_, CshQuestionModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CshQuestionModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return context;
  }

  @Override
  public CshQuestionModel_ onClickListener(
      OnModelClickListener<CshQuestionModel_, CshQuestionModel.ModelHolder> onClickListener) {
    onMutation();
    // A null listener clears the field instead of being wrapped, so onClickListener() then returns
    // null.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper turns the model-aware listener into a View.OnClickListener so both overloads
      // share one field; whichever overload is called last wins.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public CshQuestionModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public CshQuestionModel_ questionInfoDTO(QuestionInfoDTO questionInfoDTO) {
    onMutation();
    this.questionInfoDTO = questionInfoDTO;
    return this;
  }

  public QuestionInfoDTO questionInfoDTO() {
    return questionInfoDTO;
  }

  /**
   * The id, layout and visibility overloads only forward to EpoxyModel and return this with the
   * narrower type, keeping a call chain on this class.
   */
  @Override
  public CshQuestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CshQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CshQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CshQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CshQuestionModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CshQuestionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CshQuestionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CshQuestionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CshQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CshQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CshQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CshQuestionModel.ModelHolder createNewHolder() {
    return new CshQuestionModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout was given another resource.
    return R.layout.model_csh_question;
  }

  @Override
  public CshQuestionModel_ reset() {
    // Every own field, listeners included, returns to null before the superclass reset, so a
    // reused model keeps none of these previous values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    questionInfoDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CshQuestionModel_)) return false;
    if (!super.equals(o)) return false;
    CshQuestionModel_ that = (CshQuestionModel_) o;
    // The bound and unbound listeners are compared only by being set or not, so a fresh listener
    // object per rebuild does not by itself count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    // Unlike the bound and unbound listeners, the click listener is compared with equals, so a
    // different listener object can make the model count as changed and be rebound.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
    if (questionInfoDTO != null ? !questionInfoDTO.equals(that.questionInfoDTO) : that.questionInfoDTO != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with super.hashCode() as 0 and only the bound listener set: 1, 31, 961, 29791, then
    // 923521 after the last field.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (questionInfoDTO != null ? questionInfoDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CshQuestionModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", questionInfoDTO=" + questionInfoDTO +
        "}" + super.toString();
  }
}
