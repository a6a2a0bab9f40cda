package com.callelia.youxuan.vipserve.fatscale;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Binds the comparison list by id. The view is required, so a missing id fails during bind.
 */
public class FatScaleDataPKActivity$$ViewBinder<T extends FatScaleDataPKActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder
                .castView((View) finder.findRequiredView(source, R.id.fatscale_pk_recycler, "field \'mRecyclerView\'"), R.id.fatscale_pk_recycler, "field \'mRecyclerView\'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
