/*
 * Connects the fragment's mRecyclerView field to the epoxy_recycler view through ButterKnife when
 * bound, and sets the field back to null on unbind.
 */
package com.callelia.youxuan.mall.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallCategoryFragment$$ViewBinder<T extends MallCategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the view has no
        // epoxy_recycler, and castView casts the result to the field's RecyclerView type.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
