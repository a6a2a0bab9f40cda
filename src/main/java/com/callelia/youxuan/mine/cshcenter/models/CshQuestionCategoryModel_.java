/*
 * Concrete category row model that Epoxy instantiates. It stores the data and optional bind and
 * unbind callbacks behind chainable setters, supplies the holder and default layout, and defines
 * equality so Epoxy can diff rows. Setters call onMutation, and the pre- and post-bind hooks
 * re-check the hash taken at addTo, so a model must be fully configured before it is added and
 * left unchanged while bound.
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

public class CshQuestionCategoryModel_ extends CshQuestionCategoryModel
        implements GeneratedModel<CshQuestionCategoryModel.ModelHolder>,
        CshQuestionCategoryModelBuilder {
    /**
     * Optional callbacks. Equals and hashCode only see whether each one is set, not which listener
     * it is.
     */
    private OnModelBoundListener<CshQuestionCategoryModel_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CshQuestionCategoryModel_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * After the normal add, the debug validation records the model's state so later bind checks
     * can detect changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ModelHolder object,
                              final int position) {
        // Throws if a hashed field differs from its value at addTo, for example when a setter is
        // called after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
                , position);

    }

    @Override
    public void handlePostBind(final ModelHolder object, int position) {
        // The bound listener runs first and the state check second, so a listener that calls a
        // setter is reported here. The expand field is not hashed in this class, so toggling it
        // never trips the check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call."
                , position);
    }

    @Override
    public CshQuestionCategoryModel_ onBind(
            OnModelBoundListener<CshQuestionCategoryModel_, ModelHolder>
                    listener) {
        // Each setter calls onMutation before writing, so Epoxy can reject changes to a model that
        // is already added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ModelHolder object) {
        super.unbind(object);
        // The unbind listener runs after the superclass unbind, and only when one was set.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CshQuestionCategoryModel_ onUnbind(
            OnModelUnboundListener<CshQuestionCategoryModel_, ModelHolder>
                    listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ context(Activity context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Activity context() {
        return context;
    }

    @Override
    public CshQuestionCategoryModel_ questionCategoryRsDTO(QuestionCategoryRsDTO questionCategoryRsDTO) {
        onMutation();
        this.questionCategoryRsDTO = questionCategoryRsDTO;
        return this;
    }

    public QuestionCategoryRsDTO questionCategoryRsDTO() {
        return questionCategoryRsDTO;
    }

    /**
     * The id, layout, span and visibility overrides only narrow the return type to this class, so
     * chained calls keep access to the data setters.
     */
    @Override
    public CshQuestionCategoryModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CshQuestionCategoryModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Epoxy calls this when it needs a holder for a newly created view.
     */
    @Override
    protected ModelHolder createNewHolder() {
        return new ModelHolder();
    }

    /**
     * Clears both listeners and both data fields before the superclass reset. The expand flag is
     * not cleared, so a reset model keeps its last toggle state.
     */
    @Override
    public CshQuestionCategoryModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.questionCategoryRsDTO = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CshQuestionCategoryModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CshQuestionCategoryModel_ that = (CshQuestionCategoryModel_) o;
        // Listeners are compared only for presence, so two models with different non-null
        // listeners still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Context and DTO are compared with their own equals, and two nulls count as equal.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (questionCategoryRsDTO != null ? !questionCategoryRsDTO.equals(that.questionCategoryRsDTO) : that.questionCategoryRsDTO != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not. Example: with both listeners
        // set and both data fields null, a superclass hash h becomes ((31h+1)·31+1)·31·31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (questionCategoryRsDTO != null ? questionCategoryRsDTO.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the superclass text follows after the closing
        // brace.
        return "CshQuestionCategoryModel_{" +
                "context=" + context +
                ", questionCategoryRsDTO=" + questionCategoryRsDTO +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used as the layout when no layout override was set.
        return R.layout.model_csh_question_category;
    }
}
