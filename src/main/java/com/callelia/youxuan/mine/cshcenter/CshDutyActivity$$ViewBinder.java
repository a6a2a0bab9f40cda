/*
 * Binds the one work-time text view of CshDutyActivity by id and clears it on unbind.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CshDutyActivity$$ViewBinder<T extends CshDutyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks csh_duty_worktime_tv.
    view = finder.findRequiredView(source, R.id.csh_duty_worktime_tv, "field 'csh_duty_worktime_tv'");
    target.csh_duty_worktime_tv = finder.castView(view, R.id.csh_duty_worktime_tv, "field 'csh_duty_worktime_tv'");
  }

  @Override
  public void unbind(T target) {
    target.csh_duty_worktime_tv = null;
  }
}
