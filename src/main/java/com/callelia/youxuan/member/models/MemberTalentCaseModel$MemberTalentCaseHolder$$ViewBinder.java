/*
 * Looks up the banner view of a MemberTalentCaseHolder by id in a source through a ButterKnife
 * Finder and fails if it is missing. It casts the view into the holder's field and nulls the field
 * again on unbind.
 */
package com.callelia.youxuan.member.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberTalentCaseModel$MemberTalentCaseHolder$$ViewBinder<T extends MemberTalentCaseModel.MemberTalentCaseHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.member_talent_case_banner, "field 'member_talent_case_banner'");
    target.member_talent_case_banner = finder.castView(view, R.id.member_talent_case_banner, "field 'member_talent_case_banner'");
  }

  @Override
  public void unbind(T target) {
    target.member_talent_case_banner = null;
  }
}
