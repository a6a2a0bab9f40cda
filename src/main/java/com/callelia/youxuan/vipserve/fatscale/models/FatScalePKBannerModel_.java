/*
 * Concrete banner model that Epoxy instantiates. It stores the activity and optional bind and
 * unbind listeners, and each setter calls onMutation before writing so the library can detect a
 * change made after the model was added. Binding runs handlePreBind, the base bind, then
 * handlePostBind, which fires the bind listener and checks again that the state has not changed.
 * equals, hashCode and toString cover the activity and whether each listener is set, which is what
 * Epoxy compares when diffing models.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;

public class FatScalePKBannerModel_ extends FatScalePKBannerModel implements GeneratedModel<FatScalePKBannerModel.FatScalePKBannerHolder>, FatScalePKBannerModelBuilder {
    private OnModelBoundListener<FatScalePKBannerModel_, FatScalePKBannerHolder> onBindListener;
    private OnModelUnboundListener<FatScalePKBannerModel_, FatScalePKBannerHolder> onUnbindListener;

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public void handlePreBind(EpoxyViewHolder holder, FatScalePKBannerHolder object, int position) {
        // Fails if any field changed after the model was added; the message names the stage where
        // the change was caught.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(FatScalePKBannerHolder holder, int position) {
        // The listener runs before the second check, so a listener that mutates the model is
        // reported by that check.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public FatScalePKBannerModel_ onBind(OnModelBoundListener<FatScalePKBannerModel_, FatScalePKBannerHolder> listener) {
        // Records the change before replacing the listener, so a model already added to a
        // controller is flagged when altered.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    public void unbind(FatScalePKBannerHolder holder) {
        super.unbind(holder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, holder);
        }
    }

    public FatScalePKBannerModel_ onUnbind(OnModelUnboundListener<FatScalePKBannerModel_, FatScalePKBannerHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    public FatScalePKBannerModel_ context(Activity context) {
        onMutation();
        this.context = context;
        return this;
    }

    /**
     * Plain getter; it skips onMutation because reading leaves the model unchanged.
     */
    public Activity context() {
        return this.context;
    }

    /**
     * Each id and visibility overload forwards to EpoxyModel and returns this as
     * FatScalePKBannerModel_, so chains keep the concrete type.
     */
    public FatScalePKBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    public FatScalePKBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public FatScalePKBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public FatScalePKBannerModel_ id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    public FatScalePKBannerModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public FatScalePKBannerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public FatScalePKBannerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public FatScalePKBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public FatScalePKBannerModel_ show() {
        super.show();
        return this;
    }

    public FatScalePKBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public FatScalePKBannerModel_ hide() {
        super.hide();
        return this;
    }

    protected FatScalePKBannerHolder createNewHolder() {
        return new FatScalePKBannerHolder();
    }

    /**
     * Clears the listeners and the activity before the base reset.
     */
    public FatScalePKBannerModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.context = null;
        super.reset();
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FatScalePKBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FatScalePKBannerModel_ that = (FatScalePKBannerModel_) o;
        // Listeners are compared only by whether each is set, so two models holding different
        // listener objects can still be equal.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        // Once the other checks pass, the activity decides the result; both null also counts as
        // equal.
        if (this.context != null) {
            if (this.context.equals(that.context)) {
                return true;
            }
        } else if (that.context == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i;
        // Mixes the base hash, one bit per listener, then the activity hash; e.g. base 1, both
        // listeners set, no activity: (1*31+1)*31+1 = 993, times 31 = 30783, plus 0.
        int result = ((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31;
        if (this.context != null) {
            i = this.context.hashCode();
        } else {
            i = 0;
        }
        return result + i;
    }

    public String toString() {
        return "FatScalePKBannerModel_{context=" + this.context + "}" + super.toString();
    }

    /**
     * Layout used when layout() is not called.
     */
    protected int getDefaultLayout() {
        return R.layout.model_fatscale_pk_banner;
    }
}
