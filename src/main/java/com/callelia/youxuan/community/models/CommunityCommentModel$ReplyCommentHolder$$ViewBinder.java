/*
 * Connects the views of one comment row to the fields of a ReplyCommentHolder through ButterKnife.
 * bind looks up each view by its resource id in source, casts it to the field's type and assigns
 * it. unbind sets the same nine fields back to null, so the holder stops referencing the views.
 * Both methods list the same fields and must stay in step when a view is added or removed.
 */
package com.callelia.youxuan.community.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommunityCommentModel$ReplyCommentHolder$$ViewBinder<T extends CommunityCommentModel.ReplyCommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.comment_item_root_layout, "field 'comment_item_root_layout'");
    target.comment_item_root_layout = (RelativeLayout) finder.castView(view, R.id.comment_item_root_layout, "field 'comment_item_root_layout'");
    view = (View) finder.findRequiredView(source, R.id.comment_toppic_img, "field 'comment_toppic_img'");
    target.comment_toppic_img = (ImageView) finder.castView(view, R.id.comment_toppic_img, "field 'comment_toppic_img'");
    // The field reply_comment_username_text is filled from the view with id comment_username_text.
    // Because the field name and the id differ, renaming either one means updating this line and
    // the next.
    view = (View) finder.findRequiredView(source, R.id.comment_username_text, "field 'reply_comment_username_text'");
    target.reply_comment_username_text = (TextView) finder.castView(view, R.id.comment_username_text, "field 'reply_comment_username_text'");
    view = (View) finder.findRequiredView(source, R.id.comment_time_text, "field 'comment_time_text'");
    target.comment_time_text = (TextView) finder.castView(view, R.id.comment_time_text, "field 'comment_time_text'");
    view = (View) finder.findRequiredView(source, R.id.comment_content_text, "field 'comment_content_text'");
    target.comment_content_text = (TextView) finder.castView(view, R.id.comment_content_text, "field 'comment_content_text'");
    view = (View) finder.findRequiredView(source, R.id.praise_layout, "field 'praise_layout'");
    target.praise_layout = (RelativeLayout) finder.castView(view, R.id.praise_layout, "field 'praise_layout'");
    view = (View) finder.findRequiredView(source, R.id.praise_img, "field 'praise_img'");
    target.praise_img = (ImageView) finder.castView(view, R.id.praise_img, "field 'praise_img'");
    view = (View) finder.findRequiredView(source, R.id.praise_text, "field 'praise_text'");
    target.praise_text = (TextView) finder.castView(view, R.id.praise_text, "field 'praise_text'");
    view = (View) finder.findRequiredView(source, R.id.comment_comment_layout, "field 'commentCommentLayout'");
    target.commentCommentLayout = (LinearLayout) finder.castView(view, R.id.comment_comment_layout, "field 'commentCommentLayout'");
  }

  @Override
  public void unbind(T target) {
    target.comment_item_root_layout = null;
    target.comment_toppic_img = null;
    target.reply_comment_username_text = null;
    target.comment_time_text = null;
    target.comment_content_text = null;
    target.praise_layout = null;
    target.praise_img = null;
    target.praise_text = null;
    target.commentCommentLayout = null;
  }
}
