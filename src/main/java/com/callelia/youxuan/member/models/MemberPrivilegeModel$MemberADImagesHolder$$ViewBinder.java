/*
 * Finds the three views of MemberPrivilegeModel.MemberADImagesHolder in a view tree and assigns
 * them to its fields, and on unbind sets those fields back to null.
 */
package com.callelia.youxuan.member.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberPrivilegeModel$MemberADImagesHolder$$ViewBinder<T extends MemberPrivilegeModel.MemberADImagesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required: ButterKnife fails with the quoted field name if the id is absent, and
    // castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.growth_way01_main_title_tv, "field 'growth_way01_main_title_tv'");
    target.growth_way01_main_title_tv = finder.castView(view, R.id.growth_way01_main_title_tv, "field 'growth_way01_main_title_tv'");
    view = finder.findRequiredView(source, R.id.growth_way01_sub_title_tv, "field 'growth_way01_sub_title_tv'");
    target.growth_way01_sub_title_tv = finder.castView(view, R.id.growth_way01_sub_title_tv, "field 'growth_way01_sub_title_tv'");
    view = finder.findRequiredView(source, R.id.growth_way01_listview, "field 'growth_way01_listview'");
    target.growth_way01_listview = finder.castView(view, R.id.growth_way01_listview, "field 'growth_way01_listview'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be collected even while the holder lives on.
    target.growth_way01_main_title_tv = null;
    target.growth_way01_sub_title_tv = null;
    target.growth_way01_listview = null;
  }
}
