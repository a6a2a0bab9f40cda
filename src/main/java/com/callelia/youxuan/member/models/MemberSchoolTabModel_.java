/*
 * Concrete model behind MemberSchoolTabModel: it stores the fields the abstract bind reads,
 * implements the builder setters and adds Epoxy's checks that a model is not changed after it is
 * added. Each setter calls onMutation before writing. addTo records the model with the controller,
 * and the pre- and post-bind hooks compare its state, as seen through hashCode, with what was
 * recorded. Bind and unbind listeners run after the base bind and unbind. equals and hashCode
 * cover the same fields, which lets the controller tell changed rows from unchanged ones.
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
import com.callelia.youxuan.member.dto.TabDTO;

public class MemberSchoolTabModel_ extends MemberSchoolTabModel
    implements GeneratedModel<MemberSchoolTabModel.MemberSchoolImagesHolder>, MemberSchoolTabModelBuilder {
  /**
   * These hooks are optional: null means no callback, and reset clears both.
   */
  private OnModelBoundListener<MemberSchoolTabModel_, MemberSchoolImagesHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MemberSchoolTabModel_, MemberSchoolImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MemberSchoolImagesHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MemberSchoolImagesHolder object, int position) {
    // The bound listener runs after bind has filled the holder, and the check after it fails if
    // the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MemberSchoolTabModel_ onBind(
      OnModelBoundListener<MemberSchoolTabModel_, MemberSchoolImagesHolder> onModelBoundListener) {
    // onMutation guards against changing a model after it has been added to a controller, so every
    // field should be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MemberSchoolImagesHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MemberSchoolTabModel_ onUnbind(
      OnModelUnboundListener<MemberSchoolTabModel_, MemberSchoolImagesHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MemberSchoolTabModel_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public MemberSchoolTabModel_ onClickListener(
      OnModelClickListener<MemberSchoolTabModel_, MemberSchoolImagesHolder> onClickListener) {
    onMutation();
    // A null argument clears the click handler instead of wrapping null. A non-null one is wrapped
    // into a View.OnClickListener so bind can set it directly on the tab layout.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public MemberSchoolTabModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // This form is stored as given and replaces any wrapped listener set by the other overload,
    // since both write the same field.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public MemberSchoolTabModel_ tabDTO(TabDTO tabDTO) {
    onMutation();
    this.tabDTO = tabDTO;
    return this;
  }

  public TabDTO tabDTO() {
    return this.tabDTO;
  }

  @Override
  public MemberSchoolTabModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberSchoolTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberSchoolTabModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MemberSchoolImagesHolder createNewHolder() {
    return new MemberSchoolImagesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() is not called, so this layout must contain the three ids the ViewBinder
    // requires.
    return R.layout.model_member_school_tab;
  }

  @Override
  public MemberSchoolTabModel_ reset() {
    // Returns every field to null before the base reset, so a reused model keeps no listener,
    // context or tab from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    tabDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MemberSchoolTabModel_)) return false;
    if (!super.equals(o)) return false;

    MemberSchoolTabModel_ that = (MemberSchoolTabModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners
    // still compare equal.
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
    // The context, click listener and tab data use their own equals, and two nulls count as equal.
    return tabDTO != null ? tabDTO.equals(that.tabDTO) : that.tabDTO == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field: presence for listeners and hashCode for the rest, so equal
    // models hash alike. For example, setting tabDTO after addTo changes the hash and trips the
    // state check.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (tabDTO != null ? tabDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bind and unbind listeners are left out of the text.
    return "MemberSchoolTabModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", tabDTO=" + tabDTO +
        "}" + super.toString();
  }
}
