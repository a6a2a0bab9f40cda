/*
 * Binds the thumbnail image and the title text of one case-list row onto the row holder. It fails
 * at bind time if either view is missing or has another type.
 */
package com.callelia.youxuan.qmall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SuccessfulCaseListFragment$MyViewHolder$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.SuccessfulCaseListFragment.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnail_imageview, "field 'thumbnailImageView'");
    target.thumbnailImageView = (ImageView) finder.castView(view, R.id.thumbnail_imageview, "field 'thumbnailImageView'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");
  }

  /**
   * Clears both row view references so the holder no longer points at the views.
   */
  @Override
  public void unbind(T target) {
    target.thumbnailImageView = null;
    target.titleText = null;
  }
}
