/*
 * Binds the fragment's swipe-refresh layout and recycler view to the views with ids
 * epoxy_refreshLayout and epoxy_recycler in source, and nulls both fields on unbind.
 */
package com.callelia.youxuan.mall.coupon.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CouponListFragment$$ViewBinder<T extends CouponListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with its field description when the id is missing, so
        // neither field is left null after bind.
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
