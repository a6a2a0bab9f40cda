/*
 * Fills a MemberSchoolImagesHolder's three view fields from a source by resource id through a
 * ButterKnife Finder. unbind nulls them again, so the holder drops its view references.
 */
package com.callelia.youxuan.member.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberSchoolTabModel$MemberSchoolImagesHolder$$ViewBinder<T extends MemberSchoolTabModel.MemberSchoolImagesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // source, so the layout must contain all three ids. castView then casts the view to the
    // field's type.
    view = finder.findRequiredView(source, R.id.member_school_tab_layout, "field 'member_school_tab_layout'");
    target.member_school_tab_layout = finder.castView(view, R.id.member_school_tab_layout, "field 'member_school_tab_layout'");
    view = finder.findRequiredView(source, R.id.member_school_tab_icon_iv, "field 'member_school_tab_icon_iv'");
    target.member_school_tab_icon_iv = finder.castView(view, R.id.member_school_tab_icon_iv, "field 'member_school_tab_icon_iv'");
    view = finder.findRequiredView(source, R.id.member_school_tab_name_tv, "field 'member_school_tab_name_tv'");
    target.member_school_tab_name_tv = finder.castView(view, R.id.member_school_tab_name_tv, "field 'member_school_tab_name_tv'");
  }

  @Override
  public void unbind(T target) {
    target.member_school_tab_layout = null;
    target.member_school_tab_icon_iv = null;
    target.member_school_tab_name_tv = null;
  }
}
