/*
 * Looks up the swipe-refresh container and the recycler view in a view hierarchy and stores them
 * in CommissionListFragment's fields, casting each to its field type; unbind sets both fields back
 * to null. Each lookup is passed a description of the field it fills, which findRequiredView uses
 * when it reports that a required view is missing.
 */
package com.callelia.youxuan.mine.earn.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommissionListFragment$$ViewBinder<T extends CommissionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  /**
   * After this, a later initRecyclerView would hand null views to ListPageHelper, so binding must
   * happen again before the list is set up.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
