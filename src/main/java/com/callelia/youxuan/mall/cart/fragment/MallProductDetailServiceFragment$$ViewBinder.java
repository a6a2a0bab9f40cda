/*
 * Fills the service fragment's mRecyclerView from the epoxy_recycler view when binding and sets it
 * back to null when unbinding.
 */
package com.callelia.youxuan.mall.cart.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallProductDetailServiceFragment$$ViewBinder<T extends com.callelia.youxuan.mall.cart.fragment.MallProductDetailServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The lookup fails if epoxy_recycler is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
