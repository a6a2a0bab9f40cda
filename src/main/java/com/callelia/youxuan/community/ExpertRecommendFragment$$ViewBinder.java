/*
 * Assigns ExpertRecommendFragment's recycler view from R.id.epoxy_recycler in bind and nulls it in
 * unbind.
 */
package com.callelia.youxuan.community;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class ExpertRecommendFragment$$ViewBinder<T extends com.callelia.youxuan.community.ExpertRecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
