/*
 * Concrete list-row model for one customer in a coupon search result, tying the row layout to a
 * CustomerInfoDTO and a give-button handler. Each setter calls onMutation before writing its
 * field, and addTo records the model's state, so the bind hooks can check through hashCode that
 * nothing changed after the model was added to a controller. Optional bind and unbind listeners
 * run after the base class binds and unbinds the holder, and reset clears every field this class
 * adds.
 */
package com.callelia.youxuan.mall.coupon.models;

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
import com.callelia.youxuan.mall.coupon.dto.CustomerInfoDTO;

public class CouponUserSearchModel_ extends CouponUserSearchModel
        implements GeneratedModel<CouponUserSearchModel.ModelHolder>, CouponUserSearchModelBuilder {
    /**
     * Called after each bind; only whether it is set, not which instance, counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;


    /**
     * Runs the base add first, then records state for the later same-state checks in handlePreBind
     * and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, CouponUserSearchModel.ModelHolder object, final int position) {
        // Fails if any field that feeds hashCode changed between addTo and now, such as setting
        // customerInfoDTO on a model already in the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CouponUserSearchModel.ModelHolder object, int position) {
        // The listener runs only after the base bind has filled the holder; the second check below
        // then catches changes made inside the listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CouponUserSearchModel_ onBind(
            OnModelBoundListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> listener) {
        // Registering a listener is itself a mutation, so it falls under the same after-add check.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CouponUserSearchModel.ModelHolder object) {
        // The unbind listener is told only after the base class's own unbind has run on the
        // holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CouponUserSearchModel_ onUnbind(
            OnModelUnboundListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public CouponUserSearchModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return context;
    }

    public CouponUserSearchModel_ onGiveClickListener(
            OnModelClickListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> listener) {
        onMutation();
        // Null clears the handler; a non-null model-aware listener is wrapped into a plain
        // View.OnClickListener so both overloads share one field.
        if (listener == null) {
            this.onGiveClickListener = null;
        } else {
            this.onGiveClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    public CouponUserSearchModel_ onGiveClickListener(View.OnClickListener onGiveClickListener) {
        onMutation();
        this.onGiveClickListener = onGiveClickListener;
        return this;
    }

    public View.OnClickListener onGiveClickListener() {
        return this.onGiveClickListener;
    }

    public CouponUserSearchModel_ customerInfoDTO(CustomerInfoDTO customerInfoDTO) {
        onMutation();
        this.customerInfoDTO = customerInfoDTO;
        return this;
    }

    public CustomerInfoDTO customerInfoDTO() {
        return customerInfoDTO;
    }

    @Override
    public CouponUserSearchModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CouponUserSearchModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CouponUserSearchModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CouponUserSearchModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CouponUserSearchModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public CouponUserSearchModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CouponUserSearchModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CouponUserSearchModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public CouponUserSearchModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CouponUserSearchModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CouponUserSearchModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CouponUserSearchModel.ModelHolder createNewHolder() {
        return new CouponUserSearchModel.ModelHolder();
    }

    @Override
    public CouponUserSearchModel_ reset() {
        // Clears the listeners, context, handler and customer before super.reset, so a reused
        // model carries none of the previous row's values.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.onGiveClickListener = null;
        this.customerInfoDTO = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CouponUserSearchModel_)) return false;
        if (!super.equals(o)) return false;
        CouponUserSearchModel_ that = (CouponUserSearchModel_) o;
        // Listeners are compared only by presence, matching hashCode, so two models that differ
        // only in listener instance count as unchanged.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        // Context, click handler and customer are compared with their own equals, with two nulls
        // counted as equal.
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        if (onGiveClickListener != null ? !onGiveClickListener.equals(that.onGiveClickListener) : that.onGiveClickListener != null) return false;
        if (customerInfoDTO != null ? !customerInfoDTO.equals(that.customerInfoDTO) : that.customerInfoDTO != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Builds on the base hash with the usual 31 multiplier; with both listeners set, the next
        // two steps each multiply by 31 and add 1, while a null context, handler or customer adds
        // 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (onGiveClickListener != null ? onGiveClickListener.hashCode() : 0);
        result = 31 * result + (customerInfoDTO != null ? customerInfoDTO.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the base model's text is appended after the
        // closing brace.
        return "CouponUserSearchModel_{" +
                "context=" + context +
                ", onGiveClickListener=" + onGiveClickListener +
                ", customerInfoDTO=" + customerInfoDTO +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_coupon_user_search;
    }
}
