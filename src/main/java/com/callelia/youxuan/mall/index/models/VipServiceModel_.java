package com.callelia.youxuan.mall.index.models;

import android.content.Context;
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

/**
 * Generated file. Do not edit directly
 */
public class VipServiceModel_ extends VipServiceModel
        implements GeneratedModel<VipServiceModel.VipServiceHolder>, VipServiceModelBuilder {
    private OnModelBoundListener<VipServiceModel_, VipServiceModel.VipServiceHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<VipServiceModel_, VipServiceModel.VipServiceHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder,
                              VipServiceModel.VipServiceHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final VipServiceModel.VipServiceHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public VipServiceModel_ onBind(
            OnModelBoundListener<VipServiceModel_, VipServiceModel.VipServiceHolder> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(VipServiceModel.VipServiceHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public VipServiceModel_ onUnbind(
            OnModelUnboundListener<VipServiceModel_, VipServiceModel.VipServiceHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public VipServiceModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return context;
    }

    @Override
    public VipServiceModel_ bgUrl(String bgUrl) {
        onMutation();
        this.bgUrl = bgUrl;
        return this;
    }

    public String bgUrl() {
        return bgUrl;
    }

    @Override
    public VipServiceModel_ clickListener(
            OnModelClickListener<VipServiceModel_, VipServiceModel.VipServiceHolder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public VipServiceModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public VipServiceModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VipServiceModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VipServiceModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VipServiceModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VipServiceModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VipServiceModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VipServiceModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VipServiceModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public VipServiceModel_ show() {
        super.show();
        return this;
    }

    @Override
    public VipServiceModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VipServiceModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected VipServiceModel.VipServiceHolder createNewHolder() {
        return new VipServiceModel.VipServiceHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_vip_service;
    }

    @Override
    public VipServiceModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        context = null;
        bgUrl = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VipServiceModel_)) return false;
        if (!super.equals(o)) return false;

        VipServiceModel_ that = (VipServiceModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (bgUrl != null ? !bgUrl.equals(that.bgUrl) : that.bgUrl != null) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (bgUrl != null ? bgUrl.hashCode() : 0);
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "VipServiceModel_{"
                + "context=" + context
                + ", bgUrl=" + bgUrl
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
