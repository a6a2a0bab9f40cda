/*
 * Binds the order list layout's tab strip and view pager to MyOrderListActivity's mTabs and
 * viewPager fields, and sets both back to null on unbind.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyOrderListActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.order.MyOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted field name
    // goes into that failure message; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tab_layout, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.qm_my_order_list_tab_viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.qm_my_order_list_tab_viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabs = null;
    target.viewPager = null;
  }
}
