/*
 * Binds the activity's mRecyclerView to the view with id epoxy_recycler found in source, and
 * clears that field again on unbind.
 */
package com.callelia.youxuan.mall.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this field description if the id is absent, so the field is
        // never left silently null.
        view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
