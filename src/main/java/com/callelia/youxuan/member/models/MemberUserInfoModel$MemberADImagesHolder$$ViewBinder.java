/*
 * Connects MemberADImagesHolder's view fields to the views of a bound row. bind looks up each id
 * in the source and stores the cast view, and unbind clears the same six fields.
 */
package com.callelia.youxuan.member.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberUserInfoModel$MemberADImagesHolder$$ViewBinder<T extends MemberUserInfoModel.MemberADImagesHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup before its cast result is stored in the target.
    View view;
    // findRequiredView fails if an id is missing from the layout, and castView fails if the view
    // is not of the field's type. The layout must therefore keep all six ids with matching widget
    // types.
    view = finder.findRequiredView(source, R.id.member_user_avatar_iv, "field 'member_user_avatar_iv'");
    target.member_user_avatar_iv = finder.castView(view, R.id.member_user_avatar_iv, "field 'member_user_avatar_iv'");
    view = finder.findRequiredView(source, R.id.member_user_nickname_tv, "field 'member_user_nickname_tv'");
    target.member_user_nickname_tv = finder.castView(view, R.id.member_user_nickname_tv, "field 'member_user_nickname_tv'");
    view = finder.findRequiredView(source, R.id.member_growth_record_layout, "field 'member_growth_record_layout'");
    target.member_growth_record_layout = finder.castView(view, R.id.member_growth_record_layout, "field 'member_growth_record_layout'");
    view = finder.findRequiredView(source, R.id.member_growth_current_iv, "field 'member_growth_current_iv'");
    target.member_growth_current_iv = finder.castView(view, R.id.member_growth_current_iv, "field 'member_growth_current_iv'");
    view = finder.findRequiredView(source, R.id.member_growth_target_progress_top, "field 'member_growth_target_progress_top'");
    target.member_growth_target_progress_top = finder.castView(view, R.id.member_growth_target_progress_top, "field 'member_growth_target_progress_top'");
    view = finder.findRequiredView(source, R.id.member_growth_need_tv, "field 'member_growth_need_tv'");
    target.member_growth_need_tv = finder.castView(view, R.id.member_growth_need_tv, "field 'member_growth_need_tv'");
  }

  /**
   * Setting each field to null drops the holder's references to the row's views. The fields hold
   * no views again until bind runs.
   */
  @Override public void unbind(T target) {
    target.member_user_avatar_iv = null;
    target.member_user_nickname_tv = null;
    target.member_growth_record_layout = null;
    target.member_growth_current_iv = null;
    target.member_growth_target_progress_top = null;
    target.member_growth_need_tv = null;
  }
}
