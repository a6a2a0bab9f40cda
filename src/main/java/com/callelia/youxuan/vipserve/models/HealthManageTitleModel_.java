/*
 * Concrete title row model used by the Epoxy adapter, holding the optional bind and unbind
 * callbacks and implementing the builder setters. It supplies the holder factory, default layout,
 * reset, equality and hashing. Every setter calls onMutation before it writes, so a change after
 * the model was added to a controller is detected. The state is checked before and after bind, and
 * unbind runs the parent's logic before the optional callback.
 */
package com.callelia.youxuan.vipserve.models;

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

public class HealthManageTitleModel_ extends HealthManageTitleModel
        implements GeneratedModel<HealthManageTitleModel.ModelHolder>, HealthManageTitleModelBuilder {
    /**
     * Optional after-bind callback; only its presence counts in equals and hashCode.
     */
    private OnModelBoundListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    public HealthManageTitleModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for the controller's debug check that its state stays as it was when
        // added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final HealthManageTitleModel.ModelHolder object, final int position) {
        // Fails when a setter ran between adding the model and binding it, since the diff used the
        // earlier state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final HealthManageTitleModel.ModelHolder object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Repeated after the callback, so a mutation made during bind or inside the callback is
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HealthManageTitleModel_ onBind(
            OnModelBoundListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> listener) {
        // onMutation before the write reports a change to a model that has already been added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HealthManageTitleModel.ModelHolder object) {
        // The parent's unbind runs first; the callback fires only if one is set.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HealthManageTitleModel_ onUnbind(
            OnModelUnboundListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Context
     */
    @Override
    public HealthManageTitleModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return this.context;
    }

    /**
     * OnClickListener
     */
    @Override
    public HealthManageTitleModel_ onClickListener(OnModelClickListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> listener) {
        onMutation();
        // A null clears the attribute; otherwise the wrapper adapts the model-aware listener to
        // View.OnClickListener for bind to set on the button.
        if (listener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public HealthManageTitleModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    /**
     * Bonus
     */
    @Override
    public HealthManageTitleModel_ bonus(double bonus) {
        onMutation();
        // Stored as given, with no rounding here; rounding happens only when the value is
        // displayed.
        this.bonus = bonus;
        return this;
    }

    public double bonus() {
        return this.bonus;
    }

    @Override
    public HealthManageTitleModel_ id(long id) {
        // The id, layout, span and visibility overrides below call the base model and narrow the
        // return type so chaining keeps working.
        super.id(id);
        return this;
    }

    @Override
    public HealthManageTitleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HealthManageTitleModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HealthManageTitleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HealthManageTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HealthManageTitleModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HealthManageTitleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HealthManageTitleModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HealthManageTitleModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HealthManageTitleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HealthManageTitleModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected HealthManageTitleModel.ModelHolder createNewHolder() {
        // A fresh holder, whose button field is filled when it is bound to an inflated title
        // layout.
        return new HealthManageTitleModel.ModelHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Same layout as in the parent's class annotation.
        return R.layout.model_health_manage_title;
    }

    @Override
    public HealthManageTitleModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.onClickListener = null;
        // 0 is the primitive default, matching a newly built model.
        this.bonus = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Equal models are treated as unchanged during diffing. After the parent's check,
        // callbacks are compared by presence only, and then context, click listener and bonus.
        if (o == this) return true;
        if (!(o instanceof HealthManageTitleModel_)) return false;
        if (!super.equals(o)) return false;
        HealthManageTitleModel_ that = (HealthManageTitleModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; this
        // matches the bit-based hash below.
        if (Double.compare(that.bonus, bonus) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        // Folds the 64 bits of bonus into an int by XORing the high half with the low half, the
        // same scheme as Double.hashCode. For example, 0.0 adds 0 while -0.0 does not, which stays
        // consistent with equals.
        long temp = Double.doubleToLongBits(bonus);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The callbacks are left out of the text, and the parent's description follows the closing
        // brace.
        return "HealthManageTitleModel_{" +
                "context=" + context +
                ", onClickListener=" + onClickListener +
                ", bonus=" + bonus +
                "}" + super.toString();
    }
}
