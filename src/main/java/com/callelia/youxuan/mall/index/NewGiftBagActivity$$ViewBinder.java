/*
 * Looks up the swipe-refresh layout and the recycler view of a NewGiftBagActivity by resource id
 * and assigns them to its fields; unbind sets both back to null.
 */
package com.callelia.youxuan.mall.index;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class NewGiftBagActivity$$ViewBinder<T extends NewGiftBagActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
