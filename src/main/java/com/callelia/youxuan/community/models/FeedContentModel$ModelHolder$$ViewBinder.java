/*
 * Binds and releases the twelve view fields of a feed item holder through ButterKnife. bind looks
 * up each view by id in the given source and casts it to the field's type. unbind clears the same
 * fields to null so the holder stops referencing the views. durationSubscription is the one holder
 * field neither method touches.
 */
package com.callelia.youxuan.community.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.ScrollGridView;
import com.callelia.youxuan.widget.video.CommunityCoverVideo;

/**
 * The bound on T lets this binder accept the holder or any subclass, since it writes the holder's
 * package-visible fields directly.
 */
public class FeedContentModel$ModelHolder$$ViewBinder<T extends FeedContentModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each found view is only needed until it is cast
    // and stored.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so a layout missing any of these ids fails at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.feed_content_user_avatar_iv, "field 'feed_content_user_avatar_iv'");
    // castView checks the found view against the field's type, so a layout that puts a different
    // widget under this id fails here, with the same field name in the message.
    target.feed_content_user_avatar_iv = (ImageView) finder.castView(view, R.id.feed_content_user_avatar_iv, "field 'feed_content_user_avatar_iv'");
    view = finder.findRequiredView(source, R.id.feed_content_user_name_tv, "field 'feed_content_user_name_tv'");
    target.feed_content_user_name_tv = (TextView) finder.castView(view, R.id.feed_content_user_name_tv, "field 'feed_content_user_name_tv'");
    view = finder.findRequiredView(source, R.id.feed_publish_time_tv, "field 'feed_publish_time_tv'");
    target.feed_publish_time_tv = (TextView) finder.castView(view, R.id.feed_publish_time_tv, "field 'feed_publish_time_tv'");
    view = finder.findRequiredView(source, R.id.feed_content_title_tv, "field 'feed_content_title_tv'");
    target.feed_content_title_tv = (TextView) finder.castView(view, R.id.feed_content_title_tv, "field 'feed_content_title_tv'");
    view = finder.findRequiredView(source, R.id.feed_content_content_tv, "field 'feed_content_content_tv'");
    target.feed_content_content_tv = (TextView) finder.castView(view, R.id.feed_content_content_tv, "field 'feed_content_content_tv'");
    // The grid and the video player are project widget classes, so the layout must declare those
    // exact classes under these ids for the casts to succeed.
    view = finder.findRequiredView(source, R.id.feed_content_image_gridview, "field 'feed_content_image_gridview'");
    target.feed_content_image_gridview = (ScrollGridView) finder.castView(view, R.id.feed_content_image_gridview, "field 'feed_content_image_gridview'");
    view = finder.findRequiredView(source, R.id.feed_content_video_layout, "field 'feed_content_video_layout'");
    target.feed_content_video_layout = (RelativeLayout) finder.castView(view, R.id.feed_content_video_layout, "field 'feed_content_video_layout'");
    view = finder.findRequiredView(source, R.id.feed_content_video_player, "field 'feed_content_video_player'");
    target.feed_content_video_player = (CommunityCoverVideo) finder.castView(view, R.id.feed_content_video_player, "field 'feed_content_video_player'");
    view = finder.findRequiredView(source, R.id.feed_content_praise_iv, "field 'feed_content_praise_iv'");
    target.feed_content_praise_iv = (ImageView) finder.castView(view, R.id.feed_content_praise_iv, "field 'feed_content_praise_iv'");
    view = finder.findRequiredView(source, R.id.feed_content_praise_num_tv, "field 'feed_content_praise_num_tv'");
    target.feed_content_praise_num_tv = (TextView) finder.castView(view, R.id.feed_content_praise_num_tv, "field 'feed_content_praise_num_tv'");
    view = finder.findRequiredView(source, R.id.feed_content_comment_num_tv, "field 'feed_content_comment_num_tv'");
    target.feed_content_comment_num_tv = (TextView) finder.castView(view, R.id.feed_content_comment_num_tv, "field 'feed_content_comment_num_tv'");
    view = finder.findRequiredView(source, R.id.feed_content_comment_praise_num_tv, "field 'feed_content_comment_praise_num_tv'");
    target.feed_content_comment_praise_num_tv = (TextView) finder.castView(view, R.id.feed_content_comment_praise_num_tv, "field 'feed_content_comment_praise_num_tv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every view field lets the views be released with the item, and the holder must be
    // bound again before the model's bind reads them.
    target.feed_content_user_avatar_iv = null;
    target.feed_content_user_name_tv = null;
    target.feed_publish_time_tv = null;
    target.feed_content_title_tv = null;
    target.feed_content_content_tv = null;
    target.feed_content_image_gridview = null;
    target.feed_content_video_layout = null;
    target.feed_content_video_player = null;
    target.feed_content_praise_iv = null;
    target.feed_content_praise_num_tv = null;
    target.feed_content_comment_num_tv = null;
    target.feed_content_comment_praise_num_tv = null;
  }
}
