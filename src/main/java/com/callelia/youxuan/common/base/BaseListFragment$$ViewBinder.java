/*
 * Connects and releases the four views of BaseListFragment for ButterKnife. bind looks up each
 * required view by resource id in the source, casts it, and stores it in the matching protected
 * field of the target. unbind sets those same four fields back to null. The quoted string with
 * each lookup names the field, for the error ButterKnife reports when a required view is missing.
 */
package com.callelia.youxuan.common.base;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.pull_to_refresh_view, "field 'pullToRefreshView'");
        target.pullToRefreshView = finder.castView(view, R.id.pull_to_refresh_view, "field 'pullToRefreshView'");
        view = finder.findRequiredView(source, R.id.gotop_img, "field 'gotopImg'");
        target.gotopImg = finder.castView(view, R.id.gotop_img, "field 'gotopImg'");
    }

    @Override
    public void unbind(T target) {
        target.emptyLayout = null;
        target.recyclerView = null;
        target.pullToRefreshView = null;
        target.gotopImg = null;
    }
}
