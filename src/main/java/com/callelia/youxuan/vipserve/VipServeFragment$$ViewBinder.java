package com.callelia.youxuan.vipserve;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Binds the refresh layout and the recycler. findRequiredView throws if an id is absent, and
 * castView throws if a view has the wrong type.
 */
public class VipServeFragment$$ViewBinder<T extends com.callelia.youxuan.vipserve.VipServeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vip_serve_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.vip_serve_refreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.vip_serve_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.vip_serve_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
