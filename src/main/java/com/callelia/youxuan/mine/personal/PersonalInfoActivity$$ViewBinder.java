/*
 * Binds the twelve views of the personal-info screen to the matching fields of a
 * PersonalInfoActivity. It uses ButterKnife's Finder to look each one up by resource id in the
 * given source and cast it to the field's type. bind must run before the activity reads any of
 * these fields, and unbind clears all twelve again, so the activity keeps no view references
 * afterwards.
 */
package com.callelia.youxuan.mine.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field takes the same two steps. findRequiredView looks the id up in source and throws
   * when it is absent, naming the quoted field in the message. castView then converts the found
   * view to the field's declared type. A layout that lacks any of these ids therefore stops
   * binding at that entry, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds only the latest result until that result is
    // cast and stored in the target.
    View view;
    // The quoted description is used only in error messages, so it should name the same field that
    // the line below assigns.
    view = finder.findRequiredView(source, R.id.persion_info_avatar_iv, "field 'persion_info_avatar_iv'");
    target.persion_info_avatar_iv = finder.castView(view, R.id.persion_info_avatar_iv, "field 'persion_info_avatar_iv'");
    view = finder.findRequiredView(source, R.id.persion_info_nickname_tv, "field 'persion_info_nickname_tv'");
    target.persion_info_nickname_tv = finder.castView(view, R.id.persion_info_nickname_tv, "field 'persion_info_nickname_tv'");
    view = finder.findRequiredView(source, R.id.persion_info_sex_tv, "field 'persion_info_sex_tv'");
    target.persion_info_sex_tv = finder.castView(view, R.id.persion_info_sex_tv, "field 'persion_info_sex_tv'");
    view = finder.findRequiredView(source, R.id.persion_info_userid_tv, "field 'persion_info_userid_tv'");
    target.persion_info_userid_tv = finder.castView(view, R.id.persion_info_userid_tv, "field 'persion_info_userid_tv'");
    view = finder.findRequiredView(source, R.id.persion_info_realname_layout, "field 'persion_info_realname_layout'");
    target.persion_info_realname_layout = finder.castView(view, R.id.persion_info_realname_layout, "field 'persion_info_realname_layout'");
    view = finder.findRequiredView(source, R.id.persion_info_realname_tv, "field 'persion_info_realname_tv'");
    target.persion_info_realname_tv = finder.castView(view, R.id.persion_info_realname_tv, "field 'persion_info_realname_tv'");
    view = finder.findRequiredView(source, R.id.persion_info_realname_line, "field 'persion_info_realname_line'");
    target.persion_info_realname_line = finder.castView(view, R.id.persion_info_realname_line, "field 'persion_info_realname_line'");
    view = finder.findRequiredView(source, R.id.persion_info_idcard_layout, "field 'persion_info_idcard_layout'");
    target.persion_info_idcard_layout = finder.castView(view, R.id.persion_info_idcard_layout, "field 'persion_info_idcard_layout'");
    view = finder.findRequiredView(source, R.id.persion_info_idcard_tv, "field 'persion_info_idcard_tv'");
    target.persion_info_idcard_tv = finder.castView(view, R.id.persion_info_idcard_tv, "field 'persion_info_idcard_tv'");
    view = finder.findRequiredView(source, R.id.persion_info_idcard_line, "field 'persion_info_idcard_line'");
    target.persion_info_idcard_line = finder.castView(view, R.id.persion_info_idcard_line, "field 'persion_info_idcard_line'");
    view = finder.findRequiredView(source, R.id.persion_info_mobile_layout, "field 'persion_info_mobile_layout'");
    target.persion_info_mobile_layout = finder.castView(view, R.id.persion_info_mobile_layout, "field 'persion_info_mobile_layout'");
    view = finder.findRequiredView(source, R.id.persion_info_mobile_tv, "field 'persion_info_mobile_tv'");
    target.persion_info_mobile_tv = finder.castView(view, R.id.persion_info_mobile_tv, "field 'persion_info_mobile_tv'");
  }

  /**
   * Nulls exactly the fields that bind sets, in the same order. A field added to bind needs a
   * matching line here, or the activity keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.persion_info_avatar_iv = null;
    target.persion_info_nickname_tv = null;
    target.persion_info_sex_tv = null;
    target.persion_info_userid_tv = null;
    target.persion_info_realname_layout = null;
    target.persion_info_realname_tv = null;
    target.persion_info_realname_line = null;
    target.persion_info_idcard_layout = null;
    target.persion_info_idcard_tv = null;
    target.persion_info_idcard_line = null;
    target.persion_info_mobile_layout = null;
    target.persion_info_mobile_tv = null;
  }
}
