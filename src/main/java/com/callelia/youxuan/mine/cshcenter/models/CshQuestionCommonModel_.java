/*
 * Builds the Epoxy row that shows a list of question categories. Its setters store an Activity and
 * a list of QuestionCategoryRsDTO in inherited fields, and each calls onMutation before writing.
 * addTo records the model's hash, and handlePreBind and handlePostBind compare it again so that
 * changes made after adding are reported. equals and hashCode cover the same fields and tell Epoxy
 * whether a row must be rebound, while optional callbacks run after bind and after unbind.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;

import java.util.List;

public class CshQuestionCommonModel_ extends CshQuestionCommonModel
    implements GeneratedModel<CshQuestionCommonModel.ModelHolder>, CshQuestionCommonModelBuilder {
  /**
   * Called at the end of handlePostBind; only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<CshQuestionCommonModel_, CshQuestionCommonModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CshQuestionCommonModel_, CshQuestionCommonModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model first; addWithDebugValidation then records its hash, so a later
    // setter call or the bind checks can report a change made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CshQuestionCommonModel.ModelHolder object,
      final int position) {
    // Runs before bind: a setter called between addTo and now changes hashCode, and the check
    // fails with this message and the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CshQuestionCommonModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener, so a change made during bind or inside the listener
    // is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CshQuestionCommonModel_ onBind(
      OnModelBoundListener<CshQuestionCommonModel_, CshQuestionCommonModel.ModelHolder> listener) {
    // onMutation runs before the field is written, so a model that was already added is flagged
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CshQuestionCommonModel.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CshQuestionCommonModel_ onUnbind(
      OnModelUnboundListener<CshQuestionCommonModel_, CshQuestionCommonModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CshQuestionCommonModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return context;
  }

  @Override
  public CshQuestionCommonModel_ questionInfoRsDTOS(
      List<QuestionCategoryRsDTO> questionInfoRsDTOS) {
    onMutation();
    this.questionInfoRsDTOS = questionInfoRsDTOS;
    return this;
  }

  public List<QuestionCategoryRsDTO> questionInfoRsDTOS() {
    return questionInfoRsDTOS;
  }

  /**
   * The id, layout and visibility overloads only forward to EpoxyModel and return this with the
   * narrower type, which keeps a call chain on this class.
   */
  @Override
  public CshQuestionCommonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CshQuestionCommonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CshQuestionCommonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CshQuestionCommonModel.ModelHolder createNewHolder() {
    return new CshQuestionCommonModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout was called with another resource.
    return R.layout.model_csh_question_common;
  }

  @Override
  public CshQuestionCommonModel_ reset() {
    // All own fields, listeners included, go back to null before the superclass reset, so a reused
    // model keeps none of these previous values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    questionInfoRsDTOS = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CshQuestionCommonModel_)) return false;
    if (!super.equals(o)) return false;
    CshQuestionCommonModel_ that = (CshQuestionCommonModel_) o;
    // Listeners are compared only by being set or not, so a new listener object on each rebuild
    // does not by itself mark the model as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    // The list is compared with equals, element by element per the List contract, so a new but
    // equal list does not count as a change.
    if (questionInfoRsDTOS != null ? !questionInfoRsDTOS.equals(that.questionInfoRsDTOS) : that.questionInfoRsDTOS != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with super.hashCode() as 0 and only the bound listener set: 1, then 31, 961, 29791;
    // int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (questionInfoRsDTOS != null ? questionInfoRsDTOS.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CshQuestionCommonModel_{" +
        "context=" + context +
        ", questionInfoRsDTOS=" + questionInfoRsDTOS +
        "}" + super.toString();
  }
}
