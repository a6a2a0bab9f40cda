/*
 * Binds the logistics layout's scrolling tab indicator and view pager to
 * MyOrderLogisticsInfoListActivity's indicator and viewPager fields, and sets both back to null on
 * unbind.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyOrderLogisticsInfoListActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.order.MyOrderLogisticsInfoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is absent, naming the field in the message, before castView
    // casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tab_indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.tab_indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.tab_viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.tab_viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.indicator = null;
    target.viewPager = null;
  }
}
