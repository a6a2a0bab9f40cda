/*
 * Binds the three views of a CshCenterTitleModel row holder by id from the row's view tree: the
 * work-time text, the duty button and the avatar container. Each lookup fails with the quoted
 * field name if the inflated layout lacks that id. unbind clears all three references again.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CshCenterTitleModel$ModelHolder$$ViewBinder<T extends CshCenterTitleModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.csh_center_title_worktime_tv, "field 'csh_center_title_worktime_tv'");
    target.csh_center_title_worktime_tv = finder.castView(view, R.id.csh_center_title_worktime_tv, "field 'csh_center_title_worktime_tv'");
    view = finder.findRequiredView(source, R.id.csh_center_title_duty_btn, "field 'csh_center_title_duty_btn'");
    target.csh_center_title_duty_btn = finder.castView(view, R.id.csh_center_title_duty_btn, "field 'csh_center_title_duty_btn'");
    view = finder.findRequiredView(source, R.id.csh_center_title_avatar_layout, "field 'csh_center_title_avatar_layout'");
    target.csh_center_title_avatar_layout = finder.castView(view, R.id.csh_center_title_avatar_layout, "field 'csh_center_title_avatar_layout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the fields releases the holder's hold on the row's views.
    target.csh_center_title_worktime_tv = null;
    target.csh_center_title_duty_btn = null;
    target.csh_center_title_avatar_layout = null;
  }
}
