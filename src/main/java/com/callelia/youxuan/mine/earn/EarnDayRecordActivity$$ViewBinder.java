/*
 * Binds the four views of the day-earnings screen into fields of the EarnDayRecordActivity it is
 * given and clears them again. bind looks up each view by id in the source, casts it to TextView
 * or SegmentTabLayout, and assigns it to the matching field; unbind sets those same four fields
 * back to null.
 */
package com.callelia.youxuan.mine.earn;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.callelia.youxuan.R;

public class EarnDayRecordActivity$$ViewBinder<T extends EarnDayRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in the source, and its message includes the
    // description string, so a layout without this id fails here rather than later.
    view = finder.findRequiredView(source, R.id.earn_day_earn_tv, "field 'earn_day_earn_tv'");
    target.earn_day_earn_tv = finder.<TextView>castView(view, R.id.earn_day_earn_tv, "field 'earn_day_earn_tv'");
    view = finder.findRequiredView(source, R.id.earn_day_hongbao_tv, "field 'earn_day_hongbao_tv'");
    target.earn_day_hongbao_tv = finder.<TextView>castView(view, R.id.earn_day_hongbao_tv, "field 'earn_day_hongbao_tv'");
    view = finder.findRequiredView(source, R.id.earn_day_sale_tv, "field 'earn_day_sale_tv'");
    target.earn_day_sale_tv = finder.<TextView>castView(view, R.id.earn_day_sale_tv, "field 'earn_day_sale_tv'");
    view = finder.findRequiredView(source, R.id.earn_day_type_tablayout, "field 'earn_day_type_tablayout'");
    target.earn_day_type_tablayout = finder.<SegmentTabLayout>castView(view, R.id.earn_day_type_tablayout, "field 'earn_day_type_tablayout'");
  }

  /**
   * Nulling the fields stops the target from holding on to the views once they are unbound.
   */
  @Override
  public void unbind(T target) {
    target.earn_day_earn_tv = null;
    target.earn_day_hongbao_tv = null;
    target.earn_day_sale_tv = null;
    target.earn_day_type_tablayout = null;
  }
}
