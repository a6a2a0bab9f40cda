/*
 * Looks up the three TextViews of a CommonLeftTitleModel.CommonLeftTitleHolder in an inflated view
 * and assigns them to the holder; unbind sets all three back to null. Each lookup requires the id
 * to exist and the view to be a TextView, and a failure names the field.
 */
package com.callelia.youxuan.common.models;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommonLeftTitleModel$CommonLeftTitleHolder$$ViewBinder<T extends CommonLeftTitleModel.CommonLeftTitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line finds a view by its id and casts it to TextView. If one id is missing, binding
    // stops at that line with an error, and fields from earlier lines are already set.
    target.common_left_title_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.common_left_title_text, "field 'common_left_title_text'"), R.id.common_left_title_text, "field 'common_left_title_text'");
    target.common_left_subtitle_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.common_left_subtitle_text, "field 'common_left_subtitle_text'"), R.id.common_left_subtitle_text, "field 'common_left_subtitle_text'");
    target.common_left_operation_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.common_left_operation_text, "field 'common_left_operation_text'"), R.id.common_left_operation_text, "field 'common_left_operation_text'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference assigned in bind, so the holder keeps no views after it is released.
    target.common_left_title_text = null;
    target.common_left_subtitle_text = null;
    target.common_left_operation_text = null;
  }
}
