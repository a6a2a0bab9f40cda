/*
 * Binds the only view of MemberPrivilegeDescActivity. bind finds the required recycler view by id
 * in source and casts it into mRecyclerView, and unbind sets that field back to null.
 */
package com.callelia.youxuan.member;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberPrivilegeDescActivity$$ViewBinder<T extends com.callelia.youxuan.member.MemberPrivilegeDescActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
