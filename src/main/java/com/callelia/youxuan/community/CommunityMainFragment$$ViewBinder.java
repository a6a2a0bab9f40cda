/*
 * Connects CommunityMainFragment's view fields to the views in its layout and clears them again.
 * bind finds each view by resource id, casts it to the field's type and assigns it to the target.
 * unbind sets the same six fields back to null.
 */
package com.callelia.youxuan.community;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommunityMainFragment$$ViewBinder<T extends com.callelia.youxuan.community.CommunityMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast into the matching field. The quoted text names that field
    // for the finder's messages.
    view = finder.findRequiredView(source, R.id.community_main_layout, "field 'community_main_layout'");
    target.community_main_layout = finder.castView(view, R.id.community_main_layout, "field 'community_main_layout'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.community_main_recycler, "field 'community_main_recycler'");
    target.community_main_recycler = finder.castView(view, R.id.community_main_recycler, "field 'community_main_recycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field means the fragment no longer refers to views after unbind.
    target.community_main_layout = null;
    target.collapsingToolbar = null;
    target.community_main_recycler = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
