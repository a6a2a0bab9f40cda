/*
 * Epoxy model subclass for a community comment row that adds fluent setters, bind and unbind
 * listener hooks, and the equality that Epoxy's diffing relies on. Each setter calls onMutation
 * before writing a field of CommunityCommentModel. addTo registers the model for debug validation,
 * so the pre-bind and post-bind checks can compare the current state with the state at add time.
 * Equality and the hash read the same fields: context and item by their own equals, praiseType by
 * value, and the listeners only by whether they are set.
 */
package com.callelia.youxuan.community.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.community.dto.CommentVO;

public class CommunityCommentModel_ extends CommunityCommentModel
    implements GeneratedModel<CommunityCommentModel.ReplyCommentHolder>, CommunityCommentModelBuilder {
  /**
   * Called from handlePostBind once the row has been bound; null means no callback. Only whether
   * it is set counts toward equals and hashCode.
   */
  private OnModelBoundListener<CommunityCommentModel_, ReplyCommentHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent's unbind has run. Like the bound listener, it counts
   * toward equals and hashCode only by being set or not.
   */
  private OnModelUnboundListener<CommunityCommentModel_, ReplyCommentHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so debug validation can record this model's state; both validate
    // calls below compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommunityCommentModel.ReplyCommentHolder object, final int position) {
    // Fails with this message if a setter changed the model between addTo and binding, because the
    // current state no longer matches what was recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CommunityCommentModel.ReplyCommentHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a bound listener that changes this model
      // fails with the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommunityCommentModel_ onBind(
      OnModelBoundListener<CommunityCommentModel_, ReplyCommentHolder> onModelBoundListener) {
    // Setting a listener is a change too, because it flips the listener's presence and so changes
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(CommunityCommentModel.ReplyCommentHolder object) {
    super.unbind(object);
    // The parent's own unbind work runs first; the listener sees the holder only after that.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommunityCommentModel_ onUnbind(
      OnModelUnboundListener<CommunityCommentModel_, ReplyCommentHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CommunityCommentModel_ context(Context context) {
    onMutation();
    // Writes the parent's field directly, which is the one the parent's bind reads. The getter
    // below returns the same reference.
    super.context = context;
    return this;
  }

  public Context context() {
    return super.context;
  }

  @Override
  public CommunityCommentModel_ praiseType(int praiseType) {
    onMutation();
    super.praiseType = praiseType;
    return this;
  }

  public int praiseType() {
    return super.praiseType;
  }

  @Override
  public CommunityCommentModel_ item(CommentVO item) {
    onMutation();
    // item is compared with its own equals. A CommentVO that is equal but a different object
    // therefore still counts as unchanged for diffing.
    super.item = item;
    return this;
  }

  public CommentVO item() {
    return super.item;
  }

  @Override
  public CommunityCommentModel_ listener(AdapterNotifyListener listener) {
    onMutation();
    // A different non-null listener leaves equals and hashCode unchanged, so swapping it on its
    // own does not make the row rebind.
    super.listener = listener;
    return this;
  }

  public AdapterNotifyListener listener() {
    return super.listener;
  }

  @Override
  public CommunityCommentModel_ id(long id) {
    // Each id overload defers to the base id logic and returns this typed as
    // CommunityCommentModel_, so chained builder calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CommunityCommentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityCommentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityCommentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityCommentModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CommunityCommentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommunityCommentModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommunityCommentModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommunityCommentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityCommentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityCommentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReplyCommentHolder createNewHolder() {
    // Supplies an empty ReplyCommentHolder for each new view inflated from the layout below.
    return new ReplyCommentHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another layout.
    return R.layout.model_community_comment;
  }

  @Override
  public CommunityCommentModel_ reset() {
    // Returns every field to its default (null, or 0 for praiseType) before the base reset, so a
    // reused model carries nothing from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.context = null;
    super.praiseType = 0;
    super.item = null;
    super.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CommunityCommentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommunityCommentModel_ that = (CommunityCommentModel_) o;
    // Listeners are compared by presence only, so two models whose bound listeners are different
    // non-null objects still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // context and item use their own equals, and two nulls count as equal.
    if (super.context != null ? !super.context.equals(that.context) : that.context != null) {
      return false;
    }
    if (super.praiseType != that.praiseType) {
      return false;
    }
    if (super.item != null ? !super.item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((super.listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's part, and a listener adds 1 when set or
    // 0 when unset. For example, with a base hash of 0 and every field null or zero the result
    // stays 0; setting only listener makes it 31*0+1 = 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.context != null ? super.context.hashCode() : 0);
    result = 31 * result + super.praiseType;
    result = 31 * result + (super.item != null ? super.item.hashCode() : 0);
    result = 31 * result + (super.listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the parent's fields, then appends the base model's own string.
    return "CommunityCommentModel_{"
        + "context=" + super.context
        + ", praiseType=" + super.praiseType
        + ", item=" + super.item
        + ", listener=" + super.listener
        + "}" + super.toString();
  }
}
