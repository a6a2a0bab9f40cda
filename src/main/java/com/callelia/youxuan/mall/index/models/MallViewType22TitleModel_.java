/*
 * Concrete model for the type-22 title row that adds chainable setters, listener hooks and
 * validation on top of MallViewType22TitleModel. The setters call onMutation, then store context,
 * modelData or one of the two listeners. addTo and the pre- and post-bind hooks compare the
 * model's state with its state when it was added, and report later changes with the given
 * messages. getDefaultLayout and createNewHolder supply the row layout and an empty holder. equals
 * and hashCode over the same fields decide whether two models show the same content.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.MallViewType22Dto;

public class MallViewType22TitleModel_ extends MallViewType22TitleModel
        implements GeneratedModel<MallViewType22TitleModel.ModelHolder>,
        MallViewType22TitleModelBuilder {
    private OnModelBoundListener<MallViewType22TitleModel_, MallViewType22TitleModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MallViewType22TitleModel_, MallViewType22TitleModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Each id, show, hide, layout and spanSizeOverride override only narrows the return type, so
     * chained calls keep this class and can still reach its own setters.
     */
    @Override
    public MallViewType22TitleModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ id(CharSequence s) {
        super.id(s);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ id(CharSequence s, long id) {
        super.id(s, id);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ id(CharSequence s, CharSequence... otherKeys) {
        super.id(s, otherKeys);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MallViewType22TitleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MallViewType22TitleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MallViewType22TitleModel_ onBind(
            OnModelBoundListener<MallViewType22TitleModel_, MallViewType22TitleModel.ModelHolder> listener) {
        // onMutation lets Epoxy notice a change made after this model was added to a controller;
        // the same call comes first in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MallViewType22TitleModel_ onUnbind(
            OnModelUnboundListener<MallViewType22TitleModel_, MallViewType22TitleModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MallViewType22TitleModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return this.context;
    }

    @Override
    public MallViewType22TitleModel_ modelData(MallViewType22Dto modelData) {
        onMutation();
        this.modelData = modelData;
        return this;
    }

    public MallViewType22Dto modelData() {
        return this.modelData;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation gives the controller the baseline state that the later
        // validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, MallViewType22TitleModel.ModelHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final MallViewType22TitleModel.ModelHolder object, int position) {
        // The bound listener runs after the base bind has filled the holder, and any change it
        // makes to the model is caught by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(MallViewType22TitleModel.ModelHolder object) {
        // The base unbind cancels the countdown timer before the unbound listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_mall_view_type22_title;
    }

    @Override
    protected MallViewType22TitleModel.ModelHolder createNewHolder() {
        return new MallViewType22TitleModel.ModelHolder();
    }

    @Override
    public MallViewType22TitleModel_ reset() {
        // Leaves the model unconfigured, so reset followed by the setters can prepare it again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.modelData = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MallViewType22TitleModel_)) return false;
        if (!super.equals(o)) return false;

        MallViewType22TitleModel_ that = (MallViewType22TitleModel_) o;

        // Listeners count only by presence: two models with different listener objects compare
        // equal, so swapping a listener alone does not make Epoxy rebind the row.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        if (modelData != null ? !modelData.equals(that.modelData) : that.modelData != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // hashCode mirrors equals by adding 1 or 0 for each listener instead of the listener's own
        // hash, so equal models hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the base class's own description is appended
        // after the closing brace.
        return "MallViewType22TitleModel_{" +
                "context=" + context +
                ", modelData=" + modelData +
                "}" + super.toString();
    }
}
