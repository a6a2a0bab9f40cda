/*
 * Attaches the list view found by the logistics_info_list id to the fragment's recyclerView field,
 * and clears that field again in unbind.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OrderLogisticsInfoFragment$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.order.OrderLogisticsInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent and names the quoted field in its message, so a
    // layout without the list fails at bind time.
    view = finder.findRequiredView(source, R.id.logistics_info_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.logistics_info_list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
