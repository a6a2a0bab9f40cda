/*
 * Concrete item row model that the Epoxy adapter adds, diffs and binds. It stores the optional
 * bind and unbind callbacks, implements the builder setters, and supplies the holder factory,
 * default layout, reset, equality and hashing. Each setter calls onMutation before it writes, so
 * the base model can detect changes made after the model was added to a controller. handlePreBind
 * runs before bind and handlePostBind after it, and both check the model's state.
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

public class HealthManageItemModel_ extends HealthManageItemModel
        implements GeneratedModel<HealthManageItemModel.ModelHolder>, HealthManageItemModelBuilder {
    /**
     * Optional after-bind callback; equals and hashCode look only at whether it is set, not at
     * which callback it is.
     */
    private OnModelBoundListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Optional unbind callback, compared the same presence-only way as the bind callback.
     */
    private OnModelUnboundListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    public HealthManageItemModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model for the controller's debug checks, which later compare its state with
        // its state at add time.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final HealthManageItemModel.ModelHolder object, final int position) {
        // Fails if a setter changed the model after it was added, because the controller has
        // already diffed the earlier state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final HealthManageItemModel.ModelHolder object, int position) {
        // The callback is optional; with none set, only the state check below runs.
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the callback as well, so a bind or callback that mutates the model is
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HealthManageItemModel_ onBind(
            OnModelBoundListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> listener) {
        // onMutation comes before the write so that a change to a model already added to a
        // controller is reported instead of silently taking effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HealthManageItemModel.ModelHolder object) {
        // The parent's unbind runs first, and the callback fires after it if one is set.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HealthManageItemModel_ onUnbind(
            OnModelUnboundListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Context
     */
    @Override
    public HealthManageItemModel_ context(Context context) {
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
    public HealthManageItemModel_ onClickListener(OnModelClickListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> listener) {
        onMutation();
        // A null listener clears the attribute instead of wrapping null; otherwise the wrapper
        // adapts it to View.OnClickListener so bind can set it on the root layout.
        if (listener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public HealthManageItemModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        // Overwrites any earlier listener, including a wrapped one set through the other overload.
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    /**
     * Pic
     */
    @Override
    public HealthManageItemModel_ pic(String pic) {
        onMutation();
        this.pic = pic;
        return this;
    }

    public String pic() {
        return this.pic;
    }

    /**
     * Name
     */
    @Override
    public HealthManageItemModel_ name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public String name() {
        return this.name;
    }

    @Override
    public HealthManageItemModel_ id(long id) {
        // Every id, layout, span and visibility override below delegates to the base model and
        // only narrows the return type, so a chain keeps this class's setters available.
        super.id(id);
        return this;
    }

    @Override
    public HealthManageItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HealthManageItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HealthManageItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HealthManageItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HealthManageItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HealthManageItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HealthManageItemModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HealthManageItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HealthManageItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HealthManageItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected HealthManageItemModel.ModelHolder createNewHolder() {
        // A fresh, empty holder; its view fields are filled when it is bound to an inflated row
        // layout.
        return new HealthManageItemModel.ModelHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Same layout as the one named in the parent's class annotation.
        return R.layout.model_health_manage_item;
    }

    @Override
    public HealthManageItemModel_ reset() {
        // Clears both callbacks and all four attributes before the parent reset, leaving the
        // fields as a newly built instance has them.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.onClickListener = null;
        this.pic = null;
        this.name = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Equality drives diffing: a model equal to its previous version is treated as unchanged.
        // The parent's state is checked first, then whether each callback is present, then
        // context, click listener, pic and name with null-aware equals.
        if (o == this) return true;
        if (!(o instanceof HealthManageItemModel_)) return false;
        if (!super.equals(o)) return false;
        HealthManageItemModel_ that = (HealthManageItemModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        // A listener object created anew on each build compares unequal unless its class defines
        // equals, so such a row counts as changed.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike; a callback adds 1 when set and 0 when
        // null. For example, if only name is set, every earlier step multiplies by 31 and adds 0,
        // and the last step adds name.hashCode().
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The callbacks are left out of the text, and the parent's own description follows the
        // closing brace.
        return "HealthManageItemModel_{" +
                "context=" + context +
                ", onClickListener=" + onClickListener +
                ", pic=" + pic +
                ", name=" + name +
                "}" + super.toString();
    }
}
