/*
 * Concrete Epoxy model for a store row: it stores the values the builder setters receive, creates
 * a fresh ModelHolder and uses model_store_item as its default layout. Each setter calls
 * onMutation first, so a change after the model is added to a controller is caught, and addTo
 * records the model state that handlePreBind and handlePostBind later check. The bound and unbound
 * listeners run after bind and unbind. equals and hashCode cover the store data, context, click
 * listener and whether each listener is set, and Epoxy's diffing uses them to decide when a row
 * needs rebinding.
 */
package com.callelia.youxuan.mine.store.models;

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
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;

/**
 * Generated file. Do not modify! 
 */
public class StoreItemModel_ extends StoreItemModel
        implements GeneratedModel<StoreItemModel.ModelHolder>, StoreItemModelBuilder {
    /**
     * Optional callbacks run after each bind and unbind; reset clears both.
     */
    private OnModelBoundListener<StoreItemModel_, ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StoreItemModel_, ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at adding time for later comparison, so adding must follow all setter
        // calls.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ModelHolder modelHolder, final int position) {
        // Before binding, fails if the model's state differs from what was recorded when it was
        // added.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ModelHolder modelHolder, int position) {
        // The bound listener sees the views after StoreItemModel.bind has filled them.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, modelHolder, position);
        }
        // Checking again after the listener means a listener that changes this model is also
        // caught.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StoreItemModel_ onBind(OnModelBoundListener<StoreItemModel_, ModelHolder> onModelBoundListener) {
        // onMutation comes first so a change to a model already added is rejected before the field
        // changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public StoreItemModel_ onUnbind(OnModelUnboundListener<StoreItemModel_, ModelHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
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
    public StoreItemModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return this.context;
    }

    @Override
    public StoreItemModel_ onClickListener(OnModelClickListener<StoreItemModel_, ModelHolder> onClickListener) {
        onMutation();
        // A null listener clears the click listener instead of wrapping null.
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            // The wrapper turns a plain view click into a call to the model click listener with
            // this model and its holder.
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public StoreItemModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        // A later call to either overload replaces the earlier listener, since both store into the
        // same field.
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    @Override
    public StoreItemModel_ storeLocationDTO(YouStoreLocationDTO storeLocationDTO) {
        onMutation();
        this.storeLocationDTO = storeLocationDTO;
        return this;
    }

    public YouStoreLocationDTO storeLocationDTO() {
        return this.storeLocationDTO;
    }

    @Override
    public StoreItemModel_ id(long id) {
        // Each id overload only forwards to EpoxyModel and returns this typed as StoreItemModel_,
        // so chaining keeps the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public StoreItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StoreItemModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public StoreItemModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public StoreItemModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public StoreItemModel_ id(CharSequence id, CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public StoreItemModel_ layout(int res) {
        super.layout(res);
        return this;
    }

    @Override
    public StoreItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public StoreItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StoreItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StoreItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ModelHolder createNewHolder() {
        return new ModelHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) set a different resource.
        return R.layout.model_store_item;
    }

    @Override
    public StoreItemModel_ reset() {
        // Clears every field this class and StoreItemModel hold before super.reset, returning the
        // model to an unset state for reuse.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.onClickListener = null;
        this.storeLocationDTO = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses of StoreItemModel_, and super.equals compares the base
        // model's own state such as id and layout.
        if (!(o instanceof StoreItemModel_)) return false;
        if (!super.equals(o)) return false;

        StoreItemModel_ that = (StoreItemModel_) o;

        // Listeners are compared by presence only, so two models whose bound listeners are
        // different instances still count as equal; the click listener, by contrast, is compared
        // with equals.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
        if (storeLocationDTO != null ? !storeLocationDTO.equals(that.storeLocationDTO) : that.storeLocationDTO != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 when the listener is set and 0 otherwise, matching the presence-only test in
        // equals; for example, with base hash h and only the bound listener set, these two steps
        // give (31h + 1) * 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (storeLocationDTO != null ? storeLocationDTO.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three data fields, then the base model's own string.
        return "StoreItemModel_{" +
                "context=" + context +
                ", onClickListener=" + onClickListener +
                ", storeLocationDTO=" + storeLocationDTO +
                "}" + super.toString();
    }
}
