/*
 * Copies four views from the inflated share-dialog layout into ScreenShotShareDialog's
 * package-visible fields on bind, and nulls those fields on unbind so the dialog drops its
 * references to them.
 */
package com.callelia.youxuan.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class ScreenShotShareDialog$$ViewBinder<T extends com.callelia.youxuan.widget.dialog.ScreenShotShareDialog> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field if the id is not in the bound
    // layout; castView then checks the view against the field's type.
    view = (View) finder.findRequiredView(source, R.id.share_screen_scrollview, "field 'share_screen_scrollview'");
    target.share_screen_scrollview = (ScrollView) finder.castView(view, R.id.share_screen_scrollview, "field 'share_screen_scrollview'");
    view = (View) finder.findRequiredView(source, R.id.share_screen_imageview, "field 'share_screen_imageview'");
    target.share_screen_imageview = (ImageView) finder.castView(view, R.id.share_screen_imageview, "field 'share_screen_imageview'");
    view = (View) finder.findRequiredView(source, R.id.share_screen_weixin_layout, "field 'share_screen_weixin_layout'");
    target.share_screen_weixin_layout = (LinearLayout) finder.castView(view, R.id.share_screen_weixin_layout, "field 'share_screen_weixin_layout'");
    view = (View) finder.findRequiredView(source, R.id.share_screen_circle_layout, "field 'share_screen_circle_layout'");
    target.share_screen_circle_layout = (LinearLayout) finder.castView(view, R.id.share_screen_circle_layout, "field 'share_screen_circle_layout'");
  }

  @Override
  public void unbind(T target) {
    // Unbind undoes bind field by field, so after it runs each of these fields on the target reads
    // null.
    target.share_screen_scrollview = null;
    target.share_screen_imageview = null;
    target.share_screen_weixin_layout = null;
    target.share_screen_circle_layout = null;
  }
}
