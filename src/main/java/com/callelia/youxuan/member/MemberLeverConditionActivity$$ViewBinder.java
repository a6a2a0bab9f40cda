/*
 * Connects MemberLeverConditionActivity to its layout through ButterKnife. bind looks up the
 * refresh layout and the recycler view by id in source and casts each one into its field. unbind
 * sets both fields back to null so the activity no longer holds those views.
 */
package com.callelia.youxuan.member;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberLeverConditionActivity$$ViewBinder<T extends com.callelia.youxuan.member.MemberLeverConditionActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.epoxy_refreshLayout, "field 'mSwipeRefreshLayout'");
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'"), R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
