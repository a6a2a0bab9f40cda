/*
 * Binds six views of the consultant group screen into fields of a GroupConsultantActivity, and
 * clears them again. bind looks up each id in the source, casts the view to the field's declared
 * type and assigns it. unbind sets the same six fields to null. The two methods must stay in step,
 * so any field bound here needs a matching null in unbind.
 */
package com.callelia.youxuan.mine.group;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.group.view.GroupTopItemLayout;

public class GroupConsultantActivity$$ViewBinder<T extends GroupConsultantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the source.
    // castView throws the same way when the view found is not the expected type. So a layout
    // missing any of these ids stops binding at that point.
    view = (View) finder.findRequiredView(source, R.id.group_consultant_num_layout01, "field 'group_consultant_num_layout01'");
    target.group_consultant_num_layout01 = (GroupTopItemLayout) finder.castView(view, R.id.group_consultant_num_layout01, "field 'group_consultant_num_layout01'");
    view = (View) finder.findRequiredView(source, R.id.group_consultant_num_layout02, "field 'group_consultant_num_layout02'");
    target.group_consultant_num_layout02 = (GroupTopItemLayout) finder.castView(view, R.id.group_consultant_num_layout02, "field 'group_consultant_num_layout02'");
    view = (View) finder.findRequiredView(source, R.id.group_consultant_num_layout03, "field 'group_consultant_num_layout03'");
    target.group_consultant_num_layout03 = (GroupTopItemLayout) finder.castView(view, R.id.group_consultant_num_layout03, "field 'group_consultant_num_layout03'");
    view = (View) finder.findRequiredView(source, R.id.group_consultant_num_layout04, "field 'group_consultant_num_layout04'");
    target.group_consultant_num_layout04 = (GroupTopItemLayout) finder.castView(view, R.id.group_consultant_num_layout04, "field 'group_consultant_num_layout04'");
    view = (View) finder.findRequiredView(source, R.id.consultant_tabs, "field 'consultant_tabs'");
    target.consultant_tabs = (CommonTabLayout) finder.castView(view, R.id.consultant_tabs, "field 'consultant_tabs'");
    view = (View) finder.findRequiredView(source, R.id.consultant_viewpager, "field 'consultant_viewpager'");
    target.consultant_viewpager = (ViewPager) finder.castView(view, R.id.consultant_viewpager, "field 'consultant_viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the target's references to the views, so the activity no
    // longer holds them after unbinding.
    target.group_consultant_num_layout01 = null;
    target.group_consultant_num_layout02 = null;
    target.group_consultant_num_layout03 = null;
    target.group_consultant_num_layout04 = null;
    target.consultant_tabs = null;
    target.consultant_viewpager = null;
  }
}
