/*
 * Connects the activity's mSwipeRefreshLayout field to epoxy_refreshLayout and its mRecyclerView
 * field to epoxy_recycler through ButterKnife. Both fields are set back to null on unbind.
 */
package com.callelia.youxuan.mall.index;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallCategoryProductActivity$$ViewBinder<T extends MallCategoryProductActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the view is absent, and
        // castView casts the view to the field's type.
        target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
