/*
 * Fills the fragment's swipe-refresh layout and recycler view fields from the inflated layout
 * through ButterKnife's Finder, and sets both back to null on unbind so the fragment keeps no view
 * references afterwards.
 */
package com.callelia.youxuan.faquan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FaquanListFragment$$ViewBinder<T extends FaquanListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout lacking these ids fails here instead of leaving a null field.
        target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
