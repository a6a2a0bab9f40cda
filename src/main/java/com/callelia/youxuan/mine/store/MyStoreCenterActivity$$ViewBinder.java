/*
 * Binds the swipe refresh layout and the recycler view from MyStoreCenterActivity's layout into
 * the activity's fields by id; initRecyclerView later hands both to ListPageHelper. unbind nulls
 * both references. If either id is missing, bind throws.
 */
package com.callelia.youxuan.mine.store;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyStoreCenterActivity$$ViewBinder<T extends MyStoreCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
