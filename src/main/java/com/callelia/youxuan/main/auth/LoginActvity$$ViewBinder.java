/*
 * Connects LoginActvity to its layout. It stores the WeChat login container, the API selector
 * layout, the API radio group and the test user-id field in the activity. Taps on the WeChat,
 * agreement and privacy views go through debounced listeners to the activity's onClick.
 */
package com.callelia.youxuan.main.auth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class LoginActvity$$ViewBinder<T extends LoginActvity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The WeChat view is looked up once and used both as a stored field and as a click target.
    view = finder.findRequiredView(source, R.id.login_sign_weixin, "field 'login_sign_weixin' and method 'onClick'");
    target.login_sign_weixin = finder.castView(view, R.id.login_sign_weixin, "field 'login_sign_weixin'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_api_select, "field 'layout_api_select'");
    target.layout_api_select = finder.castView(view, R.id.layout_api_select, "field 'layout_api_select'");
    view = finder.findRequiredView(source, R.id.radio_group_api, "field 'radioGroupApi'");
    target.radioGroupApi = finder.castView(view, R.id.radio_group_api, "field 'radioGroupApi'");
    view = finder.findRequiredView(source, R.id.login_sign_testuserid, "field 'login_sign_testuserid'");
    target.login_sign_testuserid = finder.castView(view, R.id.login_sign_testuserid, "field 'login_sign_testuserid'");
    // The agreement and privacy views are bound only for clicks, so no field holds them and unbind
    // leaves them alone.
    view = finder.findRequiredView(source, R.id.login_sign_agree, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_sign_privacy, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the four stored fields; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.login_sign_weixin = null;
    target.layout_api_select = null;
    target.radioGroupApi = null;
    target.login_sign_testuserid = null;
  }
}
