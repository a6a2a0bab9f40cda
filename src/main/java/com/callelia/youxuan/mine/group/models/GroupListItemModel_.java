/*
 * Concrete row model used to build rows. Each attribute setter calls onMutation before writing the
 * field in GroupListItemModel and returns this for chaining. It adds optional bound and unbound
 * listeners around the base bind and unbind. It also checks in handlePreBind and handlePostBind
 * that the model has not changed since it was added. equals and hashCode are defined over its
 * attributes, so models with the same data compare equal, and reset clears every attribute.
 */
package com.callelia.youxuan.mine.group.models;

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
import com.callelia.youxuan.mine.group.dto.TabDetailInfoDTO;

public class GroupListItemModel_ extends GroupListItemModel implements GeneratedModel<GroupListItemModel.ModelHolder>, GroupListItemModelBuilder {
  /**
   * Called after bind with the model, holder and position; set by onBind and cleared by reset.
   */
  private OnModelBoundListener<GroupListItemModel_, GroupListItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the base unbind; set by onUnbind.
   */
  private OnModelUnboundListener<GroupListItemModel_, GroupListItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  public GroupListItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller first; the debug validation runs after
    // it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupListItemModel.ModelHolder object,
      final int position) {
    // Checks, with this message, that no attribute changed after the model was added; the setters
    // report such changes through onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GroupListItemModel.ModelHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GroupListItemModel_ onBind(
      OnModelBoundListener<GroupListItemModel_, GroupListItemModel.ModelHolder> listener) {
    // Every setter calls onMutation before writing, so any later change is reported before the
    // field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GroupListItemModel.ModelHolder object) {
    // The base unbind runs first, then the optional listener with this model and holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GroupListItemModel_ onUnbind(
      OnModelUnboundListener<GroupListItemModel_, GroupListItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupListItemModel_ context(Activity context) {
    onMutation();
    super.context = context;
    return this;
  }

  public Activity context() {
    return super.context;
  }

  @Override
  public GroupListItemModel_ onClickListener(
      OnModelClickListener<GroupListItemModel_, GroupListItemModel.ModelHolder> onClickListener) {
    onMutation();
    // null clears the listener; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener, which is the type the base field holds.
    if (onClickListener == null) {
      super.onClickListener = null;
    } else {
      super.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public GroupListItemModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, replacing any wrapped listener from the other overload.
    super.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.onClickListener;
  }

  @Override
  public GroupListItemModel_ tabDetailInfoDTO(TabDetailInfoDTO tabDetailInfoDTO) {
    onMutation();
    super.tabDetailInfoDTO = tabDetailInfoDTO;
    return this;
  }

  public TabDetailInfoDTO tabDetailInfoDTO() {
    return super.tabDetailInfoDTO;
  }

  @Override
  public GroupListItemModel_ id(long id) {
    // The id overloads only delegate, narrowing the return type so chaining keeps
    // GroupListItemModel_.
    super.id(id);
    return this;
  }

  @Override
  public GroupListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupListItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GroupListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupListItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GroupListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GroupListItemModel.ModelHolder createNewHolder() {
    // Returns a fresh, empty holder on each call.
    return new GroupListItemModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the same layout as the @EpoxyModelClass annotation on GroupListItemModel.
    return R.layout.model_group_list_item;
  }

  @Override
  public GroupListItemModel_ reset() {
    // Clears every field this class and GroupListItemModel add, then lets the base reset run.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onClickListener = null;
    tabDetailInfoDTO = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GroupListItemModel_)) return false;
    if (!super.equals(o)) return false;

    GroupListItemModel_ that = (GroupListItemModel_) o;

    // Listeners count only by whether they are set, not by identity, so two models that differ
    // only in which bound listener they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // context, onClickListener and the DTO use their own equals, and two nulls count as equal.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (tabDetailInfoDTO != null ? !tabDetailInfoDTO.equals(that.tabDetailInfoDTO) : that.tabDetailInfoDTO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, which keeps the hash in step with equals, since equals only looks at
    // whether they are set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (tabDetailInfoDTO != null ? tabDetailInfoDTO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base string follows the closing brace.
    return "GroupListItemModel_{" +
        "context=" + context +
        ", onClickListener=" + onClickListener +
        ", tabDetailInfoDTO=" + tabDetailInfoDTO +
        "}" + super.toString();
  }
}
