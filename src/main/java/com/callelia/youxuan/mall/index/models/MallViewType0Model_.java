/*
 * Generated Epoxy subclass of MallViewType0Model that adds chained setters for the context and
 * modelData attributes, optional bind and unbind listeners, and the equals and hashCode that Epoxy
 * uses to diff models. Each setter calls onMutation first, which in Epoxy rejects changes once the
 * model has been added to a controller, so every attribute must be set before addTo. addTo records
 * the model's state, and the pre-bind and post-bind hooks check that hashCode still matches it, so
 * a change to context or modelData after adding is reported at bind time. reset clears every
 * attribute and listener so the instance can be reused.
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
import com.callelia.youxuan.mall.index.dto.MallViewType0Dto;

public class MallViewType0Model_ extends MallViewType0Model implements GeneratedModel<MallViewType0Model.ModelHolder>, MallViewType0ModelBuilder {
    /**
     * Invoked after the view is bound. Only whether it is null takes part in equals and hashCode,
     * so replacing one non-null listener with another does not make Epoxy see a changed model.
     */
    private OnModelBoundListener<MallViewType0Model_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MallViewType0Model_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ModelHolder mholder, int position) {
        // Compares the current state with what addTo recorded, and fails if a setter was used
        // after the model was added, for example when a controller keeps a model and later changes
        // its modelData.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ModelHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the second validation, so a listener that mutates the model
            // is caught by the check that follows.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MallViewType0Model_ onBind(OnModelBoundListener<MallViewType0Model_, ModelHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ModelHolder holder) {
        // The base unbind runs first and the listener afterwards, so the listener sees the holder
        // after the model's own cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public MallViewType0Model_ onUnbind(OnModelUnboundListener<MallViewType0Model_, ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MallViewType0Model_ context(Context context) {
        onMutation();
        // The field lives in the superclass and is compared with equals, so models built with
        // different Context objects are not equal and are rebound.
        super.context = context;
        return this;
    }

    public Context context() {
        return super.context;
    }

    @Override
    public MallViewType0Model_ modelData(MallViewType0Dto modelData) {
        onMutation();
        this.modelData = modelData;
        return this;
    }

    public MallViewType0Dto modelData() {
        return modelData;
    }

    @Override
    public MallViewType0Model_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MallViewType0Model_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MallViewType0Model_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MallViewType0Model_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MallViewType0Model_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MallViewType0Model_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MallViewType0Model_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MallViewType0Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override 
    public MallViewType0Model_ show() {
        super.show();
        return this;
    }

    @Override 
    public MallViewType0Model_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override 
    public MallViewType0Model_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ModelHolder createNewHolder() {
        return new ModelHolder();
    }

    @Override
    public MallViewType0Model_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        super.context = null;
        modelData = null;
        // Attributes are cleared before the base reset so that nothing from the previous content
        // survives when the instance is reused.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MallViewType0Model_)) return false;
        if (!super.equals(o)) return false;
        MallViewType0Model_ that = (MallViewType0Model_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: the field matches when both are null or when equals says so, and
        // the same pattern is used for modelData.
        if (super.context != null ? !super.context.equals(that.context) : that.context != null) {
            return false;
        }
        if (modelData != null ? !modelData.equals(that.modelData) : that.modelData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which only checks whether each listener is
        // set.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (super.context != null ? super.context.hashCode() : 0);
        result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MallViewType0Model_{" +
                "context=" + super.context +
                ", modelData=" + modelData +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated when no layout(int) override has been set.
        return R.layout.model_mall_view_type0;
    }
}
