/*
 * Binds the earnings screen's four text views and recycler view into the target's fields and wires
 * the month selector's click to target.onClick; unbind clears all five fields.
 */
package com.callelia.youxuan.mine.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class StoreEarnActivity$$ViewBinder<T extends com.callelia.youxuan.mine.store.StoreEarnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_earn_name_tv, "field 'store_earn_name_tv'");
    target.store_earn_name_tv = finder.castView(view, R.id.store_earn_name_tv, "field 'store_earn_name_tv'");
    view = finder.findRequiredView(source, R.id.store_earn_total_tv, "field 'store_earn_total_tv'");
    target.store_earn_total_tv = finder.castView(view, R.id.store_earn_total_tv, "field 'store_earn_total_tv'");
    // The description names both the field and the onClick method, so a missing view's error says
    // both depend on it.
    view = finder.findRequiredView(source, R.id.store_earn_month_select_tv, "field 'store_earn_month_select_tv' and method 'onClick'");
    target.store_earn_month_select_tv = finder.castView(view, R.id.store_earn_month_select_tv, "field 'store_earn_month_select_tv'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been let
    // through, so a fast double tap reaches onClick only once and opens one picker.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.store_earn_month_value_tv, "field 'store_earn_month_value_tv'");
    target.store_earn_month_value_tv = finder.castView(view, R.id.store_earn_month_value_tv, "field 'store_earn_month_value_tv'");
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls fields; the listener set on the month view stays on that view.
    target.store_earn_name_tv = null;
    target.store_earn_total_tv = null;
    target.store_earn_month_select_tv = null;
    target.store_earn_month_value_tv = null;
    target.mRecyclerView = null;
  }
}
