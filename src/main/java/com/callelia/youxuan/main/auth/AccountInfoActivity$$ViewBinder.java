/*
 * Connects AccountInfoActivity to its layout. It looks up the name TextView and stores it in the
 * activity, and routes taps on the logout button through a debounced listener to the activity's
 * onClick.
 */
package com.callelia.youxuan.main.auth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account_info_name_tv, "field 'account_info_name_tv'");
    target.account_info_name_tv = finder.castView(view, R.id.account_info_name_tv, "field 'account_info_name_tv'");
    view = finder.findRequiredView(source, R.id.account_info_logout_btn, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears only the stored TextView; the logout button's listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.account_info_name_tv = null;
  }
}
