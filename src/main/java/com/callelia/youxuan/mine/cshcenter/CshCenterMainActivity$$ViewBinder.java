/*
 * Binds the swipe-refresh layout and the recycler view of CshCenterMainActivity by id, and sets
 * both fields back to null on unbind.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CshCenterMainActivity$$ViewBinder<T extends CshCenterMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id csh_center_refreshLayout lands in mSwipeRefreshLayout, so the field name and the id
    // differ; findRequiredView fails if the id is missing.
    view = finder.findRequiredView(source, R.id.csh_center_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.csh_center_refreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.csh_center_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.csh_center_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind both fields are null, so they must not be used past that point.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
