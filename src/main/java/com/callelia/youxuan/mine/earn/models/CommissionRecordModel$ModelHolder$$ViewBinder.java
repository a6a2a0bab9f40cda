/*
 * Looks up the six views of a commission record row by resource id and stores them in the matching
 * CommissionRecordModel.ModelHolder fields, and unbind clears them. CommissionRecordModel.bind
 * reads these fields, so this binding has to happen first. Each lookup is labelled with its field
 * name, so a layout missing one of these ids or holding a view of the wrong type fails with a
 * message naming that field.
 */
package com.callelia.youxuan.mine.earn.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommissionRecordModel$ModelHolder$$ViewBinder<T extends CommissionRecordModel.ModelHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The row root has to be a LinearLayout in the layout, because castView converts to that field
    // type and fails otherwise.
    view = finder.findRequiredView(source, R.id.commission_record_layout, "field 'commission_record_layout'");
    target.commission_record_layout = finder.castView(view, R.id.commission_record_layout, "field 'commission_record_layout'");
    view = finder.findRequiredView(source, R.id.commission_record_title_tv, "field 'commission_record_title_tv'");
    target.commission_record_title_tv = finder.castView(view, R.id.commission_record_title_tv, "field 'commission_record_title_tv'");
    view = finder.findRequiredView(source, R.id.commission_record_remaintime_tv, "field 'commission_record_remaintime_tv'");
    target.commission_record_remaintime_tv = finder.castView(view, R.id.commission_record_remaintime_tv, "field 'commission_record_remaintime_tv'");
    // findRequiredView throws rather than returning null, so after bind completes every text view
    // field is set.
    view = finder.findRequiredView(source, R.id.commission_record_amount_tv, "field 'commission_record_amount_tv'");
    target.commission_record_amount_tv = finder.castView(view, R.id.commission_record_amount_tv, "field 'commission_record_amount_tv'");
    view = finder.findRequiredView(source, R.id.commission_record_source_tv, "field 'commission_record_source_tv'");
    target.commission_record_source_tv = finder.castView(view, R.id.commission_record_source_tv, "field 'commission_record_source_tv'");
    view = finder.findRequiredView(source, R.id.commission_record_time_tv, "field 'commission_record_time_tv'");
    target.commission_record_time_tv = finder.castView(view, R.id.commission_record_time_tv, "field 'commission_record_time_tv'");
  }

  @Override
  public void unbind(T target) {
    // All six references are dropped, and the holder cannot be used again until bind runs once
    // more.
    target.commission_record_layout = null;
    target.commission_record_title_tv = null;
    target.commission_record_remaintime_tv = null;
    target.commission_record_amount_tv = null;
    target.commission_record_source_tv = null;
    target.commission_record_time_tv = null;
  }
}
