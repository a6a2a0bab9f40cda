/*
 * Binds the city list screen's views: bind looks up the required epoxy_recycler view in source and
 * casts it into mRecyclerView, and unbind sets that field back to null.
 */
package com.callelia.youxuan.mine.store;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class StoreCityActivity$$ViewBinder<T extends com.callelia.youxuan.mine.store.StoreCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
