/*
 * Assigns the fragment's mRecyclerView to the view with id epoxy_recycler when the view is bound,
 * and nulls it on unbind. Without unbind, the fragment would keep a reference to the destroyed
 * view hierarchy.
 */
package com.callelia.youxuan.member.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberInvateNewFragment$$ViewBinder<T extends MemberInvateNewFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
	}

	@Override public void unbind(T target) {
		target.mRecyclerView = null;
	}
}
