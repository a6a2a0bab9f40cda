/*
 * Binds the activity's tab strip and pager fields to the matching ids in the inflated layout, and
 * clears both fields again on unbind, so any use of them after unbind sees null.
 */
package com.callelia.youxuan.mine.teacher;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class TeacherMainActivity$$ViewBinder<T extends TeacherMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.tablayout = null;
    target.viewpager = null;
  }
}
