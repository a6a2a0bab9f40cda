/*
 * Binds the comment fragment's single RecyclerView field from R.id.epoxy_recycler and clears it
 * again in unbind; findRequiredView throws if that id is missing from the layout.
 */
package com.callelia.youxuan.mall.cart.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallProductDetailCommentFragment$$ViewBinder<T extends MallProductDetailCommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
