/*
 * Binds the member page's views onto a MemberFragment. bind looks each view up by its resource id
 * through the ButterKnife Finder, casts it to the field's declared type and stores it on the
 * target. unbind sets the same seven fields back to null. The fragment may use these fields only
 * between the two calls.
 */
package com.callelia.youxuan.member;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;

public class MemberFragment$$ViewBinder<T extends MemberFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup. findRequiredView fails when an id is missing from the
    // inflated layout. The quoted field name is only used in that failure message.
    View view;
    view = finder.findRequiredView(source, R.id.member_growth_tip_tv, "field 'member_growth_tip_tv'");
    target.member_growth_tip_tv = (TextView) finder.castView(view, R.id.member_growth_tip_tv, "field 'member_growth_tip_tv'");
    view = finder.findRequiredView(source, R.id.member_layout, "field 'member_layout'");
    target.member_layout = (RelativeLayout) finder.castView(view, R.id.member_layout, "field 'member_layout'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapse_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.member_recycler, "field 'member_recycler'");
    target.member_recycler = (RecyclerView) finder.castView(view, R.id.member_recycler, "field 'member_recycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = (CommonTabLayout) finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the fragment's references to the destroyed view tree. Any later
    // access to them in the fragment will see null.
    target.member_growth_tip_tv = null;
    target.member_layout = null;
    target.collapsingToolbar = null;
    target.member_recycler = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
