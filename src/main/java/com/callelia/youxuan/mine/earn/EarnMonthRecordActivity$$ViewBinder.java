/*
 * Connects the month-earnings screen's layout to EarnMonthRecordActivity. bind finds eight
 * TextViews and the RecyclerView by id and assigns them to the activity's fields. It then attaches
 * a click listener to the month-selection layout, which forwards to the activity's onClick. That
 * layout is found only for its listener and is not kept in a field. unbind sets the nine view
 * fields back to null.
 */
package com.callelia.youxuan.mine.earn;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class EarnMonthRecordActivity$$ViewBinder<T extends EarnMonthRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the id is missing, naming the field in its message, and
    // castView checks the view's type against the declared field type.
    view = finder.findRequiredView(source, R.id.earn_record_withdraw_amount_tv, "field 'earn_record_withdraw_amount_tv'");
    target.earn_record_withdraw_amount_tv = finder.<TextView>castView(view, R.id.earn_record_withdraw_amount_tv, "field 'earn_record_withdraw_amount_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_month_amount_tv, "field 'earn_record_month_amount_tv'");
    target.earn_record_month_amount_tv = finder.<TextView>castView(view, R.id.earn_record_month_amount_tv, "field 'earn_record_month_amount_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_total_amount_tv, "field 'earn_record_total_amount_tv'");
    target.earn_record_total_amount_tv = finder.<TextView>castView(view, R.id.earn_record_total_amount_tv, "field 'earn_record_total_amount_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_upgrade_tip_tv, "field 'earn_record_upgrade_tip_tv'");
    target.earn_record_upgrade_tip_tv = finder.<TextView>castView(view, R.id.earn_record_upgrade_tip_tv, "field 'earn_record_upgrade_tip_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_month_select_tv, "field 'earn_record_month_select_tv'");
    target.earn_record_month_select_tv = finder.<TextView>castView(view, R.id.earn_record_month_select_tv, "field 'earn_record_month_select_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_month_earn_tv, "field 'earn_record_month_earn_tv'");
    target.earn_record_month_earn_tv = finder.<TextView>castView(view, R.id.earn_record_month_earn_tv, "field 'earn_record_month_earn_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_month_sale_tv, "field 'earn_record_month_sale_tv'");
    target.earn_record_month_sale_tv = finder.<TextView>castView(view, R.id.earn_record_month_sale_tv, "field 'earn_record_month_sale_tv'");
    view = finder.findRequiredView(source, R.id.earn_record_month_hongbao_tv, "field 'earn_record_month_hongbao_tv'");
    target.earn_record_month_hongbao_tv = finder.<TextView>castView(view, R.id.earn_record_month_hongbao_tv, "field 'earn_record_month_hongbao_tv'");
    // The field name differs from the id here: the view with id epoxy_recycler becomes
    // mRecyclerView.
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
    // The description reads "method 'onClick'" because this lookup exists only to attach the click
    // handler below.
    view = finder.findRequiredView(source, R.id.earn_record_month_select_layout, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // has been handled, so the picker is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, and the activity's onClick switches on its id.
        target.onClick(clickedView);
      }
    });
  }

  /**
   * unbind only nulls the nine view fields.
   */
  @Override
  public void unbind(T target) {
    target.earn_record_withdraw_amount_tv = null;
    target.earn_record_month_amount_tv = null;
    target.earn_record_total_amount_tv = null;
    target.earn_record_upgrade_tip_tv = null;
    target.earn_record_month_select_tv = null;
    target.earn_record_month_earn_tv = null;
    target.earn_record_month_sale_tv = null;
    target.earn_record_month_hongbao_tv = null;
    target.mRecyclerView = null;
  }
}
