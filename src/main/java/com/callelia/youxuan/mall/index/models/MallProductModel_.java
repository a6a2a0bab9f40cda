/*
 * Concrete Epoxy model for the product card. It adds chained setters, optional bind and unbind
 * listeners, and the value equality Epoxy uses to diff lists. Each setter calls onMutation before
 * writing, so Epoxy can flag changes made after the model was added to a controller. handlePreBind
 * and handlePostBind check that the state is unchanged around bind. The expected order is
 * configure, add to a controller, then let Epoxy bind. reset clears everything for reuse.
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
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeEnums;

public class MallProductModel_ extends MallProductModel implements GeneratedModel<MallProductModel.ModelHolder>, MallProductModelBuilder {
    /**
     * Only whether each listener is present, not which one it is, takes part in equals and
     * hashCode.
     */
    private OnModelBoundListener<MallProductModel_, MallProductModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MallProductModel_, MallProductModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // After adding, the debug validation makes the later validateStateHasNotChangedSinceAdded
        // checks compare against the state at add time.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout(int) override was set.
        return R.layout.model_mall_product;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MallProductModel.ModelHolder object, final int position) {
        // Runs before MallProductModel.bind. Changing a field after addTo makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final MallProductModel.ModelHolder object, int position) {
        // The listener runs after bind has filled the holder. The check after it catches bind or
        // the listener changing this model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override

    public MallProductModel_ onBind(OnModelBoundListener<MallProductModel_, MallProductModel.ModelHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final MallProductModel.ModelHolder object) {
        // The base unbind runs first, then the listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override

    public MallProductModel_ onUnbind(OnModelUnboundListener<MallProductModel_, MallProductModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public MallProductModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    /**
     * Plain getter with no mutation check. The same holds for the other getters.
     */
    public Context context() {
        return context;
    }

    @Override

    public MallProductModel_ modelData(MallProductDto modelData) {
        onMutation();
        this.modelData = modelData;
        return this;
    }

    public MallProductDto modelData() {
        return modelData;
    }

    @Override

    public MallProductModel_ mallViewTypeEnums(MallViewTypeEnums mallViewTypeEnums) {
        onMutation();
        this.mallViewTypeEnums = mallViewTypeEnums;
        return this;
    }

    public MallViewTypeEnums mallViewTypeEnums() {
        return mallViewTypeEnums;
    }

    @Override
    public MallProductModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MallProductModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MallProductModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MallProductModel.ModelHolder createNewHolder() {
        // Each new holder starts with null view fields until its view is bound.
        return new MallProductModel.ModelHolder();
    }

    @Override
    public MallProductModel_ id(long id) {
        // The id overrides only narrow the return type so chained calls keep MallProductModel_,
        // and the base stores the id.
        super.id(id);
        return this;
    }

    @Override
    public MallProductModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MallProductModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MallProductModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MallProductModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public MallProductModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MallProductModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MallProductModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MallProductModel_ reset() {
        // Clears every field this class sets, then the base state, so a reset instance carries
        // none of its earlier configuration.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        context = null;
        modelData = null;
        mallViewTypeEnums = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // context, modelData and the enum are compared with their own equals. Listeners count only
        // as present or absent, so swapping one non-null listener for another leaves two models
        // equal.
        if (!(o instanceof MallProductModel_)) return false;
        if (!super.equals(o)) return false;

        MallProductModel_ that = (MallProductModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        if (modelData != null ? !modelData.equals(that.modelData) : that.modelData != null)
            return false;
        if (mallViewTypeEnums != null ? !mallViewTypeEnums.equals(that.mallViewTypeEnums) : that.mallViewTypeEnums != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. A present bound listener adds 1 before the next multiply
        // by 31, so models that compare equal hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
        result = 31 * result + (mallViewTypeEnums != null ? mallViewTypeEnums.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text.
        return "MallProductModel_{" +
                "context=" + context +
                ", modelData=" + modelData +
                ", mallViewTypeEnums=" + mallViewTypeEnums +
                "}" + super.toString();
    }
}
