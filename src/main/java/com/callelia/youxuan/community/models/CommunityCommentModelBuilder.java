/*
 * Fluent setters for building a CommunityCommentModel_ row: the id overloads, layout, bind and
 * unbind callbacks, span size, and context, item, praiseType and listener, which fill the model's
 * matching fields. Each method returns the builder, so calls chain.
 */
package com.callelia.youxuan.community.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.callelia.youxuan.community.dto.CommentVO;

/**
 * A builder for {@link CommunityCommentModel_ } instances of CommunityCommentModel.
 */
public interface CommunityCommentModelBuilder {
  CommunityCommentModelBuilder id(long id);

  CommunityCommentModelBuilder id(long p0, long p1);

  CommunityCommentModelBuilder id(CharSequence p0);

  CommunityCommentModelBuilder id(CharSequence p0, long p1);

  CommunityCommentModelBuilder id(CharSequence p0, CharSequence... p1);

  CommunityCommentModelBuilder id(Number... p0);

  CommunityCommentModelBuilder layout(int p0);

  CommunityCommentModelBuilder onBind(
      OnModelBoundListener<CommunityCommentModel_, CommunityCommentModel.ReplyCommentHolder> p0);

  CommunityCommentModelBuilder onUnbind(
      OnModelUnboundListener<CommunityCommentModel_, CommunityCommentModel.ReplyCommentHolder> p0);

  CommunityCommentModelBuilder context(Context context);

  /**
   * The comment passed here is the one bindData shows and the one a praise tap changes in place.
   */
  CommunityCommentModelBuilder item(CommentVO item);

  CommunityCommentModelBuilder praiseType(int praiseType);

  /**
   * Without a listener, praise taps and row taps are ignored.
   */
  CommunityCommentModelBuilder listener(AdapterNotifyListener listener);

  CommunityCommentModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
