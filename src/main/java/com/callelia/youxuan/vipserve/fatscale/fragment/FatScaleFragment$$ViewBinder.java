/*
 * Binds FatScaleFragment's views. The back button, refresh layout and recycler view are looked up
 * by id and cast into the target's fields. Taps on the back and select title views are forwarded
 * to the target's onClick through debouncing listeners, and unbind nulls the three stored fields.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class FatScaleFragment$$ViewBinder<T extends com.callelia.youxuan.vipserve.fatscale.fragment.FatScaleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both stored as mTitleBack and given a listener, so one lookup serves both
    // uses, and the description names both.
    view = finder.findRequiredView(source, R.id.fatscale_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.fatscale_title_back, "field 'mTitleBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fatscale_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.fatscale_refreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fatscale_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fatscale_recycler, "field 'mRecyclerView'");
    // The select view is not stored; its taps reach the same onClick as the back button, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.fatscale_title_select, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBack = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
