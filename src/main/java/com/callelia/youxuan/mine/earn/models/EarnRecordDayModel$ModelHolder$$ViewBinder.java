/*
 * Connects the five views of an earnings-by-day row to the fields of
 * EarnRecordDayModel.ModelHolder, and later disconnects them, using ButterKnife's Finder API. bind
 * looks up each ID in source and casts the view to the field's type. unbind sets every field back
 * to null, so the holder no longer refers to the views.
 */
package com.callelia.youxuan.mine.earn.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class EarnRecordDayModel$ModelHolder$$ViewBinder<T extends EarnRecordDayModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the ID is missing from the layout,
    // and castView fails the same way when the view has the wrong type. A layout change that drops
    // or retypes one of these views therefore breaks here, at bind time.
    view = finder.findRequiredView(source, R.id.earn_record_day_layout, "field 'earn_record_day_layout'");
    target.earn_record_day_layout = (LinearLayout) finder.castView(view, R.id.earn_record_day_layout, "field 'earn_record_day_layout'");
    view = finder.findRequiredView(source, R.id.earn_record_day_tv, "field 'earn_record_day_tv'");
    target.earn_record_day_tv = (TextView) finder.castView(view, R.id.earn_record_day_tv, "field 'earn_record_day_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_day_earn_tv, "field 'earn_record_day_earn_tv'");
    target.earn_record_day_earn_tv = (TextView) finder.castView(view, R.id.earn_record_day_earn_tv, "field 'earn_record_day_earn_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_day_sale_tv, "field 'earn_record_day_sale_tv'");
    target.earn_record_day_sale_tv = (TextView) finder.castView(view, R.id.earn_record_day_sale_tv, "field 'earn_record_day_sale_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_day_hongbao_tv, "field 'earn_record_day_hongbao_tv'");
    target.earn_record_day_hongbao_tv = (TextView) finder.castView(view, R.id.earn_record_day_hongbao_tv, "field 'earn_record_day_hongbao_tv'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same set of fields that bind fills, so the two lists must stay in step when a
    // field is added.
    target.earn_record_day_layout = null;
    target.earn_record_day_tv = null;
    target.earn_record_day_earn_tv = null;
    target.earn_record_day_sale_tv = null;
    target.earn_record_day_hongbao_tv = null;
  }
}
