/*
 * Title row model that Epoxy actually creates. It adds bound and unbound listeners, setters and
 * getters for the three data fields, and equals and hashCode based on those values. Every setter
 * calls onMutation before writing. handlePreBind and handlePostBind check that the state has not
 * changed since the model was added. So a model must be fully configured before addTo and left
 * untouched while bound. Epoxy's diffing uses equals and hashCode to decide whether a row has to
 * be rebound.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerCategoryDTO;

import java.util.List;

public class CshCenterTitleModel_ extends CshCenterTitleModel
        implements GeneratedModel<CshCenterTitleModel.ModelHolder>, CshCenterTitleModelBuilder {
    /**
     * Only whether a listener is present counts in equals and hashCode, never which listener it
     * is.
     */
    private OnModelBoundListener<CshCenterTitleModel_, CshCenterTitleModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CshCenterTitleModel_, CshCenterTitleModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Gives the later validateStateHasNotChangedSinceAdded calls the state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final CshCenterTitleModel.ModelHolder object, final int position) {
        // Throws with this message if a setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final CshCenterTitleModel.ModelHolder object, int position) {
        // The listener runs after the model's own bind, and the check that follows catches a
        // listener that changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public CshCenterTitleModel_ onBind(
            OnModelBoundListener<CshCenterTitleModel_, CshCenterTitleModel.ModelHolder> listener) {
        // onMutation runs before each write, so a change to a model already added to a controller
        // is detected.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CshCenterTitleModel.ModelHolder object) {
        // The base unbind runs first, then the optional unbind listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CshCenterTitleModel_ onUnbind(
            OnModelUnboundListener<CshCenterTitleModel_, CshCenterTitleModel.ModelHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CshCenterTitleModel_ context(Activity context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Activity context() {
        return this.context;
    }

    @Override
    public CshCenterTitleModel_ workTime(String workTime) {
        onMutation();
        this.workTime = workTime;
        return this;
    }

    public String workTime() {
        return this.workTime;
    }

    @Override
    public CshCenterTitleModel_ customerCategoryDTOS(List<CustomerCategoryDTO> customerCategoryDTOS) {
        onMutation();
        this.customerCategoryDTOS = customerCategoryDTOS;
        return this;
    }

    public List<CustomerCategoryDTO> customerCategoryDTOS() {
        return this.customerCategoryDTOS;
    }

    @Override
    public CshCenterTitleModel_ id(long id) {
        // The id overloads only delegate to EpoxyModel and narrow the return type so chained calls
        // keep this type.
        super.id(id);
        return this;
    }

    @Override
    public CshCenterTitleModel_ id(Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public CshCenterTitleModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CshCenterTitleModel_ id(CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public CshCenterTitleModel_ id(CharSequence value, CharSequence... value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public CshCenterTitleModel_ id(CharSequence s, long value) {
        super.id(s, value);
        return this;
    }

    @Override
    public CshCenterTitleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CshCenterTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CshCenterTitleModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CshCenterTitleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CshCenterTitleModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CshCenterTitleModel.ModelHolder createNewHolder() {
        return new CshCenterTitleModel.ModelHolder();
    }

    @Override
    public CshCenterTitleModel_ reset() {
        // Clears both listeners and all three fields before the base reset, which leaves the model
        // like a new instance.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.workTime = null;
        this.customerCategoryDTOS = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (!(o instanceof CshCenterTitleModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CshCenterTitleModel_ that = (CshCenterTitleModel_) o;
        // A listener set on only one side makes the models unequal, while two different non-null
        // listeners still compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Activity does not override equals, so this is identity: the same data under another
        // activity instance is unequal.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (workTime != null ? !workTime.equals(that.workTime) : that.workTime != null) {
            return false;
        }
        // Compared with List.equals, element by element, so the result depends on
        // CustomerCategoryDTO.equals.
        if (customerCategoryDTOS != null ? !customerCategoryDTOS.equals(that.customerCategoryDTOS) : that.customerCategoryDTOS != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the next part, and a listener adds only 1 or 0 to
        // match equals. For example, a base hash of 7 with only a bound listener gives 31*7+1 =
        // 218, then 31*218+0 = 6758.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (workTime != null ? workTime.hashCode() : 0);
        result = 31 * result + (customerCategoryDTOS != null ? customerCategoryDTOS.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are not included in the text.
        return "CshCenterTitleModel_{" +
            "context=" + context +
            ", workTime=" + workTime +
            ", customerCategoryDTOS=" + customerCategoryDTOS +
            "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout has not been called.
        return R.layout.model_csh_center_title;
    }
}
