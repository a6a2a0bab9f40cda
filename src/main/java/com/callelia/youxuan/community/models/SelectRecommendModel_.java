/*
 * Concrete model that Epoxy instantiates. Each builder setter first calls onMutation(), then
 * writes the field and returns this for chaining. It supplies the model_select_recomend layout and
 * a fresh ModelHolder for each new view holder. equals and hashCode cover the model's fields, so
 * Epoxy can tell whether a rebuilt model differs from the bound one. addTo records the model with
 * debug validation, and the pre- and post-bind hooks check that its state has not changed since
 * then, so all setters must run before the model is added.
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
import com.callelia.youxuan.community.dto.NoteVO;

public class SelectRecommendModel_ extends SelectRecommendModel
        implements GeneratedModel<SelectRecommendModel.ModelHolder>, SelectRecommendModelBuilder {
    /**
     * These listeners count toward equality only by being null or not, never by identity.
     */
    private OnModelBoundListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state as added, which the later validation checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SelectRecommendModel.ModelHolder object, final int position) {
        // Runs before bind; it fails if a setter changed the model after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SelectRecommendModel.ModelHolder object, int position) {
        // The bound listener runs after bind has filled the views. The check that follows also
        // catches changes made during bind or by this listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SelectRecommendModel_ onBind(OnModelBoundListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder>  onModelBoundListener) {
        // onMutation lets Epoxy reject changes to a model that is already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(SelectRecommendModel.ModelHolder object) {
        // The base unbind runs first, then the optional listener sees the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SelectRecommendModel_ onUnbind(OnModelUnboundListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder>  onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public SelectRecommendModel_ context(Activity context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Activity context() {
        return context;
    }

    @Override
    public SelectRecommendModel_ onClickListener(OnModelClickListener<SelectRecommendModel_, SelectRecommendModel.ModelHolder> onClickListener) {
        onMutation();
        // Null clears the listener. Otherwise it is wrapped into a View.OnClickListener so bind
        // can set it on the root layout.
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public SelectRecommendModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public SelectRecommendModel_ noteVO(NoteVO noteVO) {
        onMutation();
        this.noteVO = noteVO;
        return this;
    }

    public NoteVO noteVO() {
        return noteVO;
    }

    @Override
    public SelectRecommendModel_ id(long id) {
        // Each id overload delegates to the base class and returns this subclass type, so chains
        // keep the generated setters.
        super.id(id);
        return this;
    }

    @Override
    public SelectRecommendModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SelectRecommendModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectRecommendModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectRecommendModel_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public SelectRecommendModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SelectRecommendModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SelectRecommendModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SelectRecommendModel_ show() {
        // show and hide likewise only narrow the return type for chaining.
        super.show();
        return this;
    }

    @Override
    public SelectRecommendModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectRecommendModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return com.callelia.youxuan.R.layout.model_select_recomend;
    }

    @Override
    protected SelectRecommendModel.ModelHolder createNewHolder() {
        // A new empty holder, which the ViewBinder fills when the view is created.
        return new SelectRecommendModel.ModelHolder();
    }

    @Override
    public SelectRecommendModel_ reset() {
        // Clears every field this class adds before the base reset, leaving the model as if newly
        // constructed.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        context = null;
        onClickListener = null;
        noteVO = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectRecommendModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SelectRecommendModel_ that = (SelectRecommendModel_) o;

        // Listeners compare only by presence, so replacing one listener with another does not make
        // the models unequal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // These use the fields' own equals, so a listener or NoteVO that does not override it
        // matches only the same instance.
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
        // Mirrors equals: each listener adds 1 or 0, and the other fields add their own hash
        // codes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (noteVO != null ? noteVO.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out; only the three data fields and the base description are
        // printed.
        return "SelectRecommendModel_{" +
                "context=" + context +
                ", onClickListener=" + onClickListener +
                ", noteVO=" + noteVO +
                "}" + super.toString();
    }
}
