/*
 * Concrete roll-message model handed to an Epoxy controller: it adds chainable setters for the
 * data and the bind/unbind listeners, supplies the holder and default layout, and defines the
 * equality Epoxy uses to spot changes. Each setter calls onMutation before writing, and the bind
 * hooks check that hashed state has not changed since addTo. reset clears the four fields so an
 * instance can be reused.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;

import java.util.List;

public class RollMessageModel_ extends RollMessageModel implements GeneratedModel<RollMessageModel.RollMessageHolder>, RollMessageModelBuilder {

    /**
     * Optional callback run after each bind; only whether it is set, not which listener it is,
     * counts in equals and hashCode.
     */
    private OnModelBoundListener<RollMessageModel_, RollMessageModel.RollMessageHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<RollMessageModel_, RollMessageModel.RollMessageHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time so the bind hooks can later detect changes made
        // after adding.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RollMessageModel.RollMessageHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(RollMessageModel.RollMessageHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the post-bind check, so a listener that changes the model's
            // fields makes that check fail.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RollMessageModel_ onBind(OnModelBoundListener<RollMessageModel_, RollMessageModel.RollMessageHolder> onModelBoundListener_epoxyGeneratedModel) {
        // onMutation runs before the field is written, letting the parent react to a change on a
        // model already handed to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(RollMessageModel.RollMessageHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RollMessageModel_ onUnbind(OnModelUnboundListener<RollMessageModel_, RollMessageModel.RollMessageHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }
    @Override
    public RollMessageModel_ context(Context context) {
        onMutation();
        // Equality later uses Context.equals, so setting a different Context instance makes this
        // model differ from its previous state.
        this.context = context;
        return this;
    }

    public Context context() {
        return context;
    }

    @Override
    public RollMessageModel_ messageList(List<String> messageList) {
        onMutation();
        // The reference is kept, not copied; equals and hashCode use the list's contents, so
        // editing the list after addTo changes the hash the bind checks compare.
        this.messageList = messageList;
        return this;
    }

    public List<String> messageList() {
        return messageList;
    }

    @Override
    public RollMessageModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RollMessageModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RollMessageModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RollMessageModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RollMessageModel_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public RollMessageModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RollMessageModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RollMessageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RollMessageModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RollMessageModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RollMessageModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected RollMessageModel.RollMessageHolder createNewHolder() {
        // Each holder starts empty; its marquee field is filled by the view binder when the view
        // is bound.
        return new RollMessageHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_roll_message;
    }

    @Override
    public RollMessageModel_ reset() {
        // The subclass fields are nulled before the parent resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        context = null;
        messageList = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other model types are rejected, then super.equals compares the parent's state before the
        // fields here are checked.
        if (!(o instanceof RollMessageModel_)) return false;
        if (!super.equals(o)) return false;
        RollMessageModel_ that = (RollMessageModel_) o;
        // Listeners count only by presence: two models with different non-null listeners are still
        // equal, so swapping one listener for another is not seen as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        // List.equals compares elements in order, so ["a","b"] and ["b","a"] make the models
        // differ.
        if (messageList != null ? !messageList.equals(that.messageList) : that.messageList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Listeners add 1 when set and 0 when not, matching equals. Example: parent hash 0, only
        // the bound listener set, both data fields null gives 1, then 31, 961, and finally 29791.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (messageList != null ? messageList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the parent's string follows the closing brace.
        return "RollMessageModel_{" +
                "context=" + context +
                ", messageList=" + messageList +
                "}" + super.toString();
    }
}
