/*
 * Extends a list-row model with chainable setters for a context, an item-click listener and a list
 * of message strings, plus optional hooks that run after a row is bound or unbound. Every content
 * setter calls onMutation before writing, and the state recorded in addTo is checked again before
 * and after binding, so a model changed once it is in a controller fails loudly. On a bind the
 * checks run in this order: handlePreBind, then the base binding, then handlePostBind. equals and
 * hashCode cover all content fields so the controller's diffing can tell when a row must be
 * rebound.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.callelia.youxuan.R;

import java.util.List;

public class CshRollMessageModel_ extends CshRollMessageModel
    implements GeneratedModel<CshRollMessageModel.CshRollMessageHolder>, CshRollMessageModelBuilder {
  /**
   * Only whether this hook is null or not takes part in equals and hashCode, so swapping one
   * non-null hook for another does not count as a content change.
   */
  private OnModelBoundListener<CshRollMessageModel_, CshRollMessageModel.CshRollMessageHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CshRollMessageModel_, CshRollMessageModel.CshRollMessageHolder> onModelUnboundListener_epoxyGeneratedModel;

  public CshRollMessageModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state after the base class has attached it, giving the later bind-time
    // checks something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CshRollMessageModel.CshRollMessageHolder object, final int position) {
    // Throws if a setter changed the model after addTo, naming the row position in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CshRollMessageModel.CshRollMessageHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The hook runs before the second check, so a hook that changes the model during binding is
      // caught there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CshRollMessageModel_ onBind(
      OnModelBoundListener<CshRollMessageModel_, CshRollMessageModel.CshRollMessageHolder> onModelBoundListener) {
    // Rejects the change when the model is already attached, the same guard every content setter
    // below uses.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(CshRollMessageModel.CshRollMessageHolder object) {
    // Base cleanup runs first, so the unbound hook sees the holder after it has been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CshRollMessageModel_ onUnbind(
      OnModelUnboundListener<CshRollMessageModel_, CshRollMessageModel.CshRollMessageHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CshRollMessageModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public CshRollMessageModel_ onItemClickListener(
      OnItemClickListener onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public OnItemClickListener onItemClickListener() {
    return this.onItemClickListener;
  }

  @Override
  public CshRollMessageModel_ messageList(List<String> messageList) {
    onMutation();
    this.messageList = messageList;
    return this;
  }

  public List<String> messageList() {
    return this.messageList;
  }

  @Override
  public CshRollMessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CshRollMessageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CshRollMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CshRollMessageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CshRollMessageModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CshRollMessageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CshRollMessageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CshRollMessageModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CshRollMessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CshRollMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CshRollMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CshRollMessageModel.CshRollMessageHolder createNewHolder() {
    return new CshRollMessageModel.CshRollMessageHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout unless layout(int) has set another one.
    return R.layout.model_csh_roll_message;
  }

  @Override
  public CshRollMessageModel_ reset() {
    // Clears this class's fields before the base reset so the instance can be reused as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    onItemClickListener = null;
    messageList = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CshRollMessageModel_)) return false;
    if (!super.equals(o)) return false;
    CshRollMessageModel_ that = (CshRollMessageModel_) o;
    // The listeners are compared by presence only; the other fields use equals, and messageList
    // uses List.equals, so two distinct lists with the same strings in the same order count as
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onItemClickListener != null ? !onItemClickListener.equals(that.onItemClickListener) : that.onItemClickListener != null) {
      return false;
    }
    if (messageList != null ? !messageList.equals(that.messageList) : that.messageList != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and null content fields add 0. With everything
    // null the result is super.hashCode() times 31 five times (31^5 = 28629151), wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? onItemClickListener.hashCode() : 0);
    result = 31 * result + (messageList != null ? messageList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text; only the content fields and the base description
    // appear.
    return "CshRollMessageModel_{" +
        "context=" + context +
        ", onItemClickListener=" + onItemClickListener +
        ", messageList=" + messageList +
        "}" + super.toString();
  }
}
