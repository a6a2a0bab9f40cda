/*
 * Gives MemberLectureItemModel fluent setters, bind and unbind callbacks, and value equality so an
 * EpoxyController can diff it. Every field setter calls onMutation before writing, and addTo
 * records the model when it joins a controller; handlePreBind and handlePostBind then check that
 * its state has not changed since, so a change made after adding is reported when the item binds.
 * equals and hashCode cover context, click listener and lecture, but treat the two bind listeners
 * only as present or absent. reset clears every field this class sets, then the base state.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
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
import com.callelia.youxuan.member.dto.LectureDTO;

public class MemberLectureItemModel_ extends MemberLectureItemModel implements GeneratedModel<MemberLectureItemModel.MemberLectureItemHolder>, MemberLectureItemModelBuilder {
    /**
     * Called after each bind with this model, the holder and the adapter position; null means no
     * callback.
     */
    private OnModelBoundListener<MemberLectureItemModel_, MemberLectureItemHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MemberLectureItemModel_, MemberLectureItemHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds Epoxy's change checks on top of the base add; handlePreBind and handlePostBind
        // compare against the state taken here.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MemberLectureItemHolder object,
            final int position) {
        // Epoxy's check reports an error if the model's state differs from when it was added,
        // catching edits made between building and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final MemberLectureItemHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the check below, so a listener that edits this model is
            // caught by that check.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MemberLectureItemModel_ onBind(OnModelBoundListener<MemberLectureItemModel_, MemberLectureItemHolder> listener) {
        // onMutation comes before the write so Epoxy can reject a change to a model already added
        // to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MemberLectureItemHolder object) {
        // The base unbind runs first, then the listener is told with this model and the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MemberLectureItemModel_ onUnbind(OnModelUnboundListener<MemberLectureItemModel_, MemberLectureItemHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MemberLectureItemModel_ context(Activity context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Activity context() {
        return this.context;
    }

    @Override
    public MemberLectureItemModel_ onClickListener(
            OnModelClickListener<MemberLectureItemModel_, MemberLectureItemHolder> listener) {
        onMutation();
        // A null listener clears the click slot; otherwise the model-aware listener is wrapped
        // into a View.OnClickListener and stored in the same field as the plain overload, so the
        // later of the two calls wins.
        if (listener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public MemberLectureItemModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    @Override
    public MemberLectureItemModel_ lectureDTO(LectureDTO lectureDTO) {
        onMutation();
        this.lectureDTO = lectureDTO;
        return this;
    }

    public LectureDTO lectureDTO() {
        return this.lectureDTO;
    }

    @Override
    public MemberLectureItemModel_ id(long id) {
        // Each id overload only delegates to EpoxyModel and narrows the return type so chaining
        // keeps this class.
        super.id(id);
        return this;
    }

    @Override
    public MemberLectureItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MemberLectureItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MemberLectureItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MemberLectureItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MemberLectureItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MemberLectureItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MemberLectureItemModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MemberLectureItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MemberLectureItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MemberLectureItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected MemberLectureItemHolder createNewHolder() {
        // A fresh, empty holder is made for each new view.
        return new MemberLectureItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() was not called on this model.
        return R.layout.model_member_lecture_item;
    }

    @Override
    public MemberLectureItemModel_ reset() {
        // Clears this class's fields before the base reset, so a reused model starts with no
        // listeners, context or lecture.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        this.context = null;
        this.onClickListener = null;
        this.lectureDTO = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MemberLectureItemModel_)) return false;
        if (!super.equals(o)) return false;
        MemberLectureItemModel_ that = (MemberLectureItemModel_) o;
        // Bind listeners count only by presence: replacing one non-null listener with another
        // leaves the model equal, so the diff sees no change for it.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparisons: two nulls match, one null does not.
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        if (lectureDTO != null ? !lectureDTO.equals(that.lectureDTO) : that.lectureDTO != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: a listener adds 1 when set and 0 when not, so equal models hash alike;
        // e.g. with both listeners set and everything else null, the result is
        // ((h*31+1)*31+1)*31*31*31 for base hash h.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (lectureDTO != null ? lectureDTO.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Bind listeners are left out of the text; the base model's description follows the
        // closing brace.
        return "MemberLectureItemModel_{" +
                "context=" + context +
                ", onClickListener=" + onClickListener +
                ", lectureDTO=" + lectureDTO +
                "}" + super.toString();
    }
}
