/*
 * Generated Epoxy model for MallViewType10Model that adds chained setters for context, modelData
 * and mallViewTypeEnums, optional bind and unbind listeners, and the equals and hashCode that
 * Epoxy's diffing relies on. Each setter calls onMutation first, which in Epoxy rejects changes
 * after the model has been added to a controller, so a controller must set every attribute before
 * calling addTo. addTo stores the model's state, and handlePreBind and handlePostBind check that
 * hashCode still matches it. Because mallViewTypeEnums takes part in equals and hashCode,
 * switching it between null and TYPE_11 makes Epoxy rebind the item with the other card size.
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

public class MallViewType10Model_ extends MallViewType10Model implements GeneratedModel<MallViewType10Model.ModelHolder>, MallViewType10ModelBuilder {
    /**
     * Invoked from handlePostBind. Only its presence counts in equals and hashCode, so swapping
     * one non-null listener for another is not seen as a change.
     */
    private OnModelBoundListener<MallViewType10Model_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from unbind after the base cleanup; as with the bound listener, only whether it is
     * set affects equality.
     */
    private OnModelUnboundListener<MallViewType10Model_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the later bind-time checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ModelHolder mholder, int position) {
        // Fails through Epoxy's validation when a setter was called after addTo, for example by a
        // controller that reuses a stored model and later changes modelData.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ModelHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Checked again after bind and the listener, so a bind method or listener that changes an
        // attribute is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MallViewType10Model_ onBind(OnModelBoundListener<MallViewType10Model_, ModelHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ModelHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public MallViewType10Model_ onUnbind(OnModelUnboundListener<MallViewType10Model_, ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MallViewType10Model_ context(Context context) {
        onMutation();
        super.context = context;
        return this;
    }

    public Context context() {
        return super.context;
    }

    @Override
    public MallViewType10Model_ modelData(MallProductDto modelData) {
        onMutation();
        this.modelData = modelData;
        return this;
    }

    public MallProductDto modelData() {
        return modelData;
    }

    @Override
    public MallViewType10Model_ mallViewTypeEnums(MallViewTypeEnums mallViewTypeEnums) {
        // This value feeds equals and hashCode, which lets the diff notice a card size change;
        // like the other attributes, it cannot be set after addTo.
        onMutation();
        this.mallViewTypeEnums = mallViewTypeEnums;
        return this;
    }

    /**
     * The getters do not call onMutation, so they can still be used after the model has been
     * added.
     */
    public MallViewTypeEnums mallViewTypeEnums() {
        return mallViewTypeEnums;
    }

    @Override
    public MallViewType10Model_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MallViewType10Model_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MallViewType10Model_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MallViewType10Model_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MallViewType10Model_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MallViewType10Model_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MallViewType10Model_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MallViewType10Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override 
    public MallViewType10Model_ show() {
        super.show();
        return this;
    }

    @Override 
    public MallViewType10Model_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override 
    public MallViewType10Model_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ModelHolder createNewHolder() {
        return new ModelHolder();
    }

    @Override
    public MallViewType10Model_ reset() {
        // Every attribute, including the view-type enum, is cleared before the base reset so a
        // reused instance starts with the default card size.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        super.context = null;
        modelData = null;
        mallViewTypeEnums = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MallViewType10Model_)) return false;
        if (!super.equals(o)) return false;
        MallViewType10Model_ that = (MallViewType10Model_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (super.context != null ? !super.context.equals(that.context) : that.context != null) {
            return false;
        }
        if (modelData != null ? !modelData.equals(that.modelData) : that.modelData != null) {
            return false;
        }
        // Enum equals is identity, so null and each constant are all distinct from one another
        // here.
        if (mallViewTypeEnums != null ? !mallViewTypeEnums.equals(that.mallViewTypeEnums) : that.mallViewTypeEnums != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners contribute 1 or 0, the same presence-only rule that equals applies.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (super.context != null ? super.context.hashCode() : 0);
        result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
        result = 31 * result + (mallViewTypeEnums != null ? mallViewTypeEnums.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MallViewType10Model_{" +
                "context=" + super.context +
                ", modelData=" + modelData +
                ", mallViewTypeEnums=" + mallViewTypeEnums +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated when layout(int) has not been called; its views must carry the six ids
        // that the ViewBinder looks up.
        return R.layout.model_mall_view_type10;
    }
}
