/*
 * Looks up the refresh layout and recycler view of a SignGiftBagActivity by resource ID, casts
 * them into its two fields, and sets both fields back to null on unbind.
 */
package com.callelia.youxuan.mall.index;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SignGiftBagActivity$$ViewBinder<T extends SignGiftBagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the ID is missing from the
    // source, so a layout without either view cannot be bound.
    view = finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
