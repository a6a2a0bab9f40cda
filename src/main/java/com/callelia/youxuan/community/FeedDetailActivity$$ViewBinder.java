/*
 * Binds the two list views of FeedDetailActivity from the inflated layout into its fields, where
 * the activity's ListPageHelper uses them. Unbind clears the fields again.
 */
package com.callelia.youxuan.community;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FeedDetailActivity$$ViewBinder<T extends FeedDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given field description when the id is absent, so a layout
    // without epoxy_refreshLayout or epoxy_recycler fails here at bind time.
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
