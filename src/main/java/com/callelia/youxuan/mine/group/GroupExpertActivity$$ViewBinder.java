/*
 * Binds five views of the expert group screen into a GroupExpertActivity. Each id is looked up in
 * the source and cast to the field's type. A missing id, or a view of another type, makes binding
 * throw with the quoted field name in the message. unbind nulls the same five fields, so a new
 * binding needs its matching null there.
 */
package com.callelia.youxuan.mine.group;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.group.view.GroupTopItemLayout;

public class GroupExpertActivity$$ViewBinder<T extends GroupExpertActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.group_expert_num_layout01, "field 'group_expert_num_layout01'");
    target.group_expert_num_layout01 = (GroupTopItemLayout) finder.castView(view, R.id.group_expert_num_layout01, "field 'group_expert_num_layout01'");
    view = (View) finder.findRequiredView(source, R.id.group_expert_num_layout02, "field 'group_expert_num_layout02'");
    target.group_expert_num_layout02 = (GroupTopItemLayout) finder.castView(view, R.id.group_expert_num_layout02, "field 'group_expert_num_layout02'");
    view = (View) finder.findRequiredView(source, R.id.group_expert_num_layout03, "field 'group_expert_num_layout03'");
    target.group_expert_num_layout03 = (GroupTopItemLayout) finder.castView(view, R.id.group_expert_num_layout03, "field 'group_expert_num_layout03'");
    view = (View) finder.findRequiredView(source, R.id.expert_tabs, "field 'expert_tabs'");
    target.expert_tabs = (CommonTabLayout) finder.castView(view, R.id.expert_tabs, "field 'expert_tabs'");
    view = (View) finder.findRequiredView(source, R.id.expert_viewpager, "field 'expert_viewpager'");
    target.expert_viewpager = (ViewPager) finder.castView(view, R.id.expert_viewpager, "field 'expert_viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the target's references to the views after unbinding.
    target.group_expert_num_layout01 = null;
    target.group_expert_num_layout02 = null;
    target.group_expert_num_layout03 = null;
    target.expert_tabs = null;
    target.expert_viewpager = null;
  }
}
