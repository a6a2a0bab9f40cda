/*
 * Looks up the fragment's order-tab layout and product list by view id and stores them in its
 * fields; bind fails if either view is missing from the source, and unbind nulls both fields so
 * the fragment holds no views after teardown.
 */
package com.callelia.youxuan.mall.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallAllProductsFragment$$ViewBinder<T extends MallAllProductsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_products_order_layout, "field 'mOrderLayout'");
    target.mOrderLayout = (LinearLayout) finder.castView(view, R.id.all_products_order_layout, "field 'mOrderLayout'");
    view = finder.findRequiredView(source, R.id.all_products_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.all_products_recycler, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mOrderLayout = null;
    target.mRecyclerView = null;
  }
}
