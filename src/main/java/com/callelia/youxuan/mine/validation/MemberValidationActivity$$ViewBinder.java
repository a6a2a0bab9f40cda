/*
 * Connects the views of the member validation layout to MemberValidationActivity. bind looks up
 * each required view by its id, casts it to the field's declared type and stores it on the target.
 * For six of these views it also installs a click listener that forwards to the target's single
 * onClick, which tells the sources apart by view id. unbind clears the ten view fields again, but
 * the listeners stay on the views. bind must run before any code reads those fields.
 */
package com.callelia.youxuan.mine.validation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder, since every field is
 * assigned through the MemberValidationActivity type.
 */
public class MemberValidationActivity$$ViewBinder<T extends MemberValidationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view the local holds
    // at that moment, so each lookup and its listener must stay paired in this order.
    View view;
    // findRequiredView fails when the id is absent from source and puts the quoted description in
    // the message, so every view here must exist in the layout.
    view = finder.findRequiredView(source, R.id.member_validation_realname_edittext, "field 'member_validation_realname_edittext'");
    target.member_validation_realname_edittext = finder.castView(view, R.id.member_validation_realname_edittext, "field 'member_validation_realname_edittext'");
    view = finder.findRequiredView(source, R.id.member_validation_idcard_edittext, "field 'member_validation_idcard_edittext'");
    target.member_validation_idcard_edittext = finder.castView(view, R.id.member_validation_idcard_edittext, "field 'member_validation_idcard_edittext'");
    // The description names both the field and onClick because this view is stored and is also a
    // click source; in the activity, tapping it starts choosing the front photo.
    view = finder.findRequiredView(source, R.id.member_validation_idcard_front_iv, "field 'member_validation_idcard_front_iv' and method 'onClick'");
    target.member_validation_idcard_front_iv = finder.castView(view, R.id.member_validation_idcard_front_iv, "field 'member_validation_idcard_front_iv'");
    // A click that arrives before the previous click's re-enable step has run is ignored, which
    // guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.member_validation_idcard_front_close_iv, "field 'member_validation_idcard_front_close_iv' and method 'onClick'");
    target.member_validation_idcard_front_close_iv = finder.castView(view, R.id.member_validation_idcard_front_close_iv, "field 'member_validation_idcard_front_close_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.member_validation_idcard_behind_iv, "field 'member_validation_idcard_behind_iv' and method 'onClick'");
    target.member_validation_idcard_behind_iv = finder.castView(view, R.id.member_validation_idcard_behind_iv, "field 'member_validation_idcard_behind_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.member_validation_idcard_behind_close_iv, "field 'member_validation_idcard_behind_close_iv' and method 'onClick'");
    target.member_validation_idcard_behind_close_iv = finder.castView(view, R.id.member_validation_idcard_behind_close_iv, "field 'member_validation_idcard_behind_close_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.member_validation_mobile_edittext, "field 'member_validation_mobile_edittext'");
    target.member_validation_mobile_edittext = finder.castView(view, R.id.member_validation_mobile_edittext, "field 'member_validation_mobile_edittext'");
    view = finder.findRequiredView(source, R.id.member_validation_code_edittext, "field 'member_validation_code_edittext'");
    target.member_validation_code_edittext = finder.castView(view, R.id.member_validation_code_edittext, "field 'member_validation_code_edittext'");
    // This button is bound like the others, but the activity toggles whether it is enabled. While
    // it is disabled, it delivers no clicks here.
    view = finder.findRequiredView(source, R.id.member_validation_getcode_btn, "field 'member_validation_getcode_btn' and method 'onClick'");
    target.member_validation_getcode_btn = finder.castView(view, R.id.member_validation_getcode_btn, "field 'member_validation_getcode_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.member_validation_confirm_btn, "field 'member_validation_confirm_btn' and method 'onClick'");
    target.member_validation_confirm_btn = finder.castView(view, R.id.member_validation_confirm_btn, "field 'member_validation_confirm_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared. The views are not detached, and their click listeners
   * still point at the target.
   */
  @Override
  public void unbind(T target) {
    target.member_validation_realname_edittext = null;
    target.member_validation_idcard_edittext = null;
    target.member_validation_idcard_front_iv = null;
    target.member_validation_idcard_front_close_iv = null;
    target.member_validation_idcard_behind_iv = null;
    target.member_validation_idcard_behind_close_iv = null;
    target.member_validation_mobile_edittext = null;
    target.member_validation_code_edittext = null;
    target.member_validation_getcode_btn = null;
    target.member_validation_confirm_btn = null;
  }
}
