/*
 * Copies eight views from an inflated layout into fields of a GroupMemberActivity, and clears them
 * again. bind looks each view up by resource id in source through the ButterKnife finder, using
 * the required lookup, which fails with the quoted field name when the id is absent. It then casts
 * the view to the field's declared type before storing it. unbind nulls the same eight fields, so
 * bind must run after the layout exists and before the activity reads any of them.
 */
package com.callelia.youxuan.mine.group;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class GroupMemberActivity$$ViewBinder<T extends com.callelia.youxuan.mine.group.GroupMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // into the matching castView call.
    View view;
    view = finder.findRequiredView(source, R.id.group_member_num_layout01, "field 'group_member_num_layout01'");
    target.group_member_num_layout01 = finder.castView(view, R.id.group_member_num_layout01, "field 'group_member_num_layout01'");
    view = finder.findRequiredView(source, R.id.group_member_num_layout02, "field 'group_member_num_layout02'");
    target.group_member_num_layout02 = finder.castView(view, R.id.group_member_num_layout02, "field 'group_member_num_layout02'");
    view = finder.findRequiredView(source, R.id.group_member_target_tip, "field 'group_member_target_tip'");
    target.group_member_target_tip = finder.castView(view, R.id.group_member_target_tip, "field 'group_member_target_tip'");
    view = finder.findRequiredView(source, R.id.group_member_earn, "field 'group_member_earn'");
    target.group_member_earn = finder.castView(view, R.id.group_member_earn, "field 'group_member_earn'");
    view = finder.findRequiredView(source, R.id.group_member_target_earn, "field 'group_member_target_earn'");
    target.group_member_target_earn = finder.castView(view, R.id.group_member_target_earn, "field 'group_member_target_earn'");
    view = finder.findRequiredView(source, R.id.group_member_target_progress_top, "field 'group_member_target_progress_top'");
    target.group_member_target_progress_top = finder.castView(view, R.id.group_member_target_progress_top, "field 'group_member_target_progress_top'");
    view = finder.findRequiredView(source, R.id.member_tabs, "field 'member_tabs'");
    target.member_tabs = finder.castView(view, R.id.member_tabs, "field 'member_tabs'");
    view = finder.findRequiredView(source, R.id.member_viewpager, "field 'member_viewpager'");
    target.member_viewpager = finder.castView(view, R.id.member_viewpager, "field 'member_viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references keeps the old view tree from staying reachable through the target;
    // any code reading these fields after this point sees null.
    target.group_member_num_layout01 = null;
    target.group_member_num_layout02 = null;
    target.group_member_target_tip = null;
    target.group_member_earn = null;
    target.group_member_target_earn = null;
    target.group_member_target_progress_top = null;
    target.member_tabs = null;
    target.member_viewpager = null;
  }
}
