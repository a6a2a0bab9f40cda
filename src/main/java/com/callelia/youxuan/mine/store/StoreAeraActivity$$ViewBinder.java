/*
 * Binds the RecyclerView with ID epoxy_recycler to mRecyclerView in bind and nulls it in unbind. A
 * missing view makes findRequiredView fail, with the quoted field label in its message.
 */
package com.callelia.youxuan.mine.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class StoreAeraActivity$$ViewBinder<T extends com.callelia.youxuan.mine.store.StoreAeraActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
