/*
 * Binds the holder's horizontal_blank_layout field to the view with id
 * R.id.horizontal_blank_layout and clears it again on unbind.
 */
package com.callelia.youxuan.common.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class HorizontalBlankModel$CommonLeftTitleHolder$$ViewBinder<T extends HorizontalBlankModel.CommonLeftTitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description in its message if the layout lacks the
    // id.
    view = finder.findRequiredView(source, R.id.horizontal_blank_layout, "field 'horizontal_blank_layout'");
    target.horizontal_blank_layout = finder.castView(view, R.id.horizontal_blank_layout, "field 'horizontal_blank_layout'");
  }

  @Override public void unbind(T target) {
    target.horizontal_blank_layout = null;
  }
}
