/*
 * Concrete Epoxy model for the share gift-bag title row, built like the content model but carrying
 * only the context field plus bound and unbound listeners. Setters call onMutation before storing,
 * addTo records the state, and the pre-bind and post-bind checks compare it with the current
 * hashCode. As a result, a context swapped after the model was added throws under debug
 * validation. equals and hashCode cover only context, whether each listener is set, and
 * EpoxyModel's base state, and model_share_giftbag_title is the default layout.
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

public class ShareGiftBagTitleModel_ extends ShareGiftBagTitleModel
        implements GeneratedModel<ShareGiftBagTitleModel.ModelHolder>, ShareGiftBagTitleModelBuilder {
    /**
     * Whether these are set, not which instance is set, is all that equals and hashCode see.
     */
    private OnModelBoundListener<ShareGiftBagTitleModel_, ShareGiftBagTitleModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ShareGiftBagTitleModel_, ShareGiftBagTitleModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * The state snapshot taken here is what both bind hooks later check the model against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Throws with this message when the context or any other hashed field changed between addTo
     * and the start of the bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
                              final ShareGiftBagTitleModel.ModelHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Listener first, check second, so a listener that mutates the model is caught at the same
     * position.
     */
    @Override
    public void handlePostBind(final ShareGiftBagTitleModel.ModelHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Guarded by onMutation, so setting a listener on a model already in a controller fails rather
     * than silently skipping the diff.
     */
    @Override
    public ShareGiftBagTitleModel_ onBind(
            OnModelBoundListener<ShareGiftBagTitleModel_, ShareGiftBagTitleModel.ModelHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Cleanup order: the row's unbind, then the optional listener with the same holder.
     */
    @Override
    public void unbind(ShareGiftBagTitleModel.ModelHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ShareGiftBagTitleModel_ onUnbind(
            OnModelUnboundListener<ShareGiftBagTitleModel_, ShareGiftBagTitleModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The only data setter; the stored Activity is what the share click passes on.
     */
    @Override
    public ShareGiftBagTitleModel_ context(Activity context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Activity context() {
        return context;
    }

    /**
     * These overloads forward to EpoxyModel and return this subtype so that builder chains keep
     * their type.
     */
    @Override
    public ShareGiftBagTitleModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShareGiftBagTitleModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Each new view receives its own empty holder.
     */
    @Override
    protected ShareGiftBagTitleModel.ModelHolder createNewHolder() {
        return new ShareGiftBagTitleModel.ModelHolder();
    }

    /**
     * Nulls the listeners and context first, then lets super.reset clear EpoxyModel's base state.
     */
    @Override
    public ShareGiftBagTitleModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        context = null;
        super.reset();
        return this;
    }

    /**
     * Two title models are equal when the base state matches, both have or both lack each
     * listener, and they hold the same context.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShareGiftBagTitleModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShareGiftBagTitleModel_ that = (ShareGiftBagTitleModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Activity keeps Object's identity equals, so only the same instance matches.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }

        return true;
    }

    /**
     * Same field order as equals: for example, a super hash of 5 with no listeners and no context
     * gives ((31*5)*31)*31 = 148955.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        return result;
    }

    /**
     * Omits the listeners and appends EpoxyModel's own text after the braces.
     */
    @Override
    public String toString() {
        return "ShareGiftBagTitleModel_{"
                + "context="
                + context
                + "}"
                + super.toString();
    }

    /**
     * Used whenever layout() was not called.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_share_giftbag_title;
    }
}
