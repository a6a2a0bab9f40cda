/*
 * Binds the fragment's single RecyclerView by id and clears it on unbind. A layout without
 * epoxy_recycler makes bind fail with a message naming mRecyclerView.
 */
package com.callelia.youxuan.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SelectRecommendFragment$$ViewBinder<T extends SelectRecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
