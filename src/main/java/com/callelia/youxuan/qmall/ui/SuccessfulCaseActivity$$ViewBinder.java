/*
 * Binds the two views that the case-list screen needs onto the activity's fields when its layout
 * is attached, and clears them on unbind. A missing view or a view of the wrong type fails at bind
 * time, with the field name in the message.
 */
package com.callelia.youxuan.qmall.ui;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.EmptyLayout;

public class SuccessfulCaseActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.SuccessfulCaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.successful_case_radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.successful_case_radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'mEmptyLayout'");
  }

  /**
   * Dropping both references lets the views be released once the activity no longer uses them.
   */
  @Override
  public void unbind(T target) {
    target.radioGroup = null;
    target.mEmptyLayout = null;
  }
}
