/*
 * Supplies the concrete Epoxy model for the share gift-bag content row. Chained setters store
 * context, invateCode, activityId and newGiftBagProductDtos on fields inherited from
 * ShareGiftBagContentModel, and optional bound and unbound listeners on this class's own fields.
 * Each data setter calls onMutation first, so under Epoxy's debug validation a change made after
 * the model was added to a controller is rejected. addTo records the model's state, and
 * handlePreBind and handlePostBind compare hashCode against that record around the bind. equals
 * and hashCode let the controller's diff decide whether a row must be rebound, and
 * model_share_giftbag_content is inflated unless layout is called.
 */
package com.callelia.youxuan.mall.index.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;

import java.util.List;

public class ShareGiftBagContentModel_ extends ShareGiftBagContentModel
        implements GeneratedModel<ShareGiftBagContentModel.ModelHolder>, ShareGiftBagContentModelBuilder {
    /**
     * Optional callbacks that equals and hashCode check only for null or not null, so replacing
     * one non-null listener with another does not make two models differ.
     */
    private OnModelBoundListener<ShareGiftBagContentModel_, ShareGiftBagContentModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ShareGiftBagContentModel_, ShareGiftBagContentModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * super.addTo places the model in the controller first; addWithDebugValidation then records
     * its hashCode when debug validation is on, so later mutations can be detected.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the bind: if any field that feeds hashCode changed since addTo, Epoxy's
     * validation throws with this message and the position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
                              final ShareGiftBagContentModel.ModelHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs after the row's own bind, and the second check catches a field
     * changed by that bind or by the listener itself.
     */
    @Override
    public void handlePostBind(final ShareGiftBagContentModel.ModelHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the assignment, so a model already added to a controller fails
     * before its state changes; each data setter below keeps the same order.
     */
    @Override
    public ShareGiftBagContentModel_ onBind(
            OnModelBoundListener<ShareGiftBagContentModel_, ShareGiftBagContentModel.ModelHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The parent's unbind runs before the listener, so the listener sees the holder after the
     * row's own cleanup.
     */
    @Override
    public void unbind(ShareGiftBagContentModel.ModelHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ShareGiftBagContentModel_ onUnbind(
            OnModelUnboundListener<ShareGiftBagContentModel_, ShareGiftBagContentModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ context(Activity context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Activity context() {
        return context;
    }

    @Override
    public ShareGiftBagContentModel_ invateCode(String invateCode) {
        onMutation();
        this.invateCode = invateCode;
        return this;
    }

    public String invateCode() {
        return invateCode;
    }

    @Override
    public ShareGiftBagContentModel_ activityId(String activityId) {
        onMutation();
        this.activityId = activityId;
        return this;
    }

    public String activityId() {
        return activityId;
    }

    /**
     * Stores the list reference as given; because equals uses List.equals, adding or removing
     * elements of that same list after addTo usually changes hashCode and trips the bind-time
     * check when debug validation is on.
     */
    @Override
    public ShareGiftBagContentModel_ newGiftBagProductDtos(List<GiftBagProductDto> newGiftBagProductDtos) {
        onMutation();
        this.newGiftBagProductDtos = newGiftBagProductDtos;
        return this;
    }

    public List<GiftBagProductDto> newGiftBagProductDtos() {
        return newGiftBagProductDtos;
    }

    /**
     * The id overloads only narrow the return type to this class so that calls keep chaining;
     * EpoxyModel computes the id itself.
     */
    @Override
    public ShareGiftBagContentModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShareGiftBagContentModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Gives Epoxy an empty holder for each new view; its view fields start out null.
     */
    @Override
    protected ShareGiftBagContentModel.ModelHolder createNewHolder() {
        return new ShareGiftBagContentModel.ModelHolder();
    }

    /**
     * Clears the listeners and the inherited data fields before super.reset resets EpoxyModel's
     * own state, leaving a blank model that can be reused.
     */
    @Override
    public ShareGiftBagContentModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        context = null;
        invateCode = null;
        activityId = null;
        newGiftBagProductDtos = null;
        super.reset();
        return this;
    }

    /**
     * Value equality for diffing: super.equals covers EpoxyModel's base state, such as the id, and
     * each field below must then match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShareGiftBagContentModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShareGiftBagContentModel_ that = (ShareGiftBagContentModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Activity does not override equals, so the comparison is by identity, and a new Activity
        // instance counts as a change.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (invateCode != null ? !invateCode.equals(that.invateCode) : that.invateCode != null) {
            return false;
        }
        if (activityId != null ? !activityId.equals(that.activityId) : that.activityId != null) {
            return false;
        }
        // List.equals compares element by element in order, so two distinct lists holding equal
        // DTOs match, and null only matches null.
        if (newGiftBagProductDtos != null
                ? !newGiftBagProductDtos.equals(that.newGiftBagProductDtos)
                : that.newGiftBagProductDtos != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals field for field, so equal models hash equally. Example: with a super hash of
     * 7 and only a bound listener set, the two listener steps give 31*(31*7+1)+0 = 6758, and each
     * later null field adds 0 after the multiply.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (invateCode != null ? invateCode.hashCode() : 0);
        result = 31 * result + (activityId != null ? activityId.hashCode() : 0);
        result = 31 * result + (newGiftBagProductDtos != null ? newGiftBagProductDtos.hashCode() : 0);
        return result;
    }

    /**
     * Prints only the data fields, then appends EpoxyModel's own description; the listeners are
     * left out.
     */
    @Override
    public String toString() {
        return "ShareGiftBagContentModel_{"
                + "context="
                + context
                + ", invateCode="
                + invateCode
                + ", activityId="
                + activityId
                + ", newGiftBagProductDtos="
                + newGiftBagProductDtos
                + "}"
                + super.toString();
    }

    /**
     * Layout used when layout() was never called on this model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_share_giftbag_content;
    }
}
