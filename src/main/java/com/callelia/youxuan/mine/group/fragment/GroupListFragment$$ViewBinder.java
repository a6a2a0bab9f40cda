/*
 * Binds the fragment's list view: bind finds the view with id epoxy_recycler in the source, casts
 * it and stores it in mRecyclerView, and unbind clears that field again.
 */
package com.callelia.youxuan.mine.group.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class GroupListFragment$$ViewBinder<T extends GroupListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // This leaves the fragment holding no reference to the old view.
    target.mRecyclerView = null;
  }
}
