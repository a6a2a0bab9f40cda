/*
 * Binds the required epoxy_recycler view from source into MortalPrivilegeFragment.mRecyclerView,
 * casting it to the field's type, and unbind sets that field back to null.
 */
package com.callelia.youxuan.member.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MortalPrivilegeFragment$$ViewBinder<T extends com.callelia.youxuan.member.fragment.MortalPrivilegeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
