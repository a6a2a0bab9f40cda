/*
 * Binds the seven MyWechatFragment view fields to their ids in the inflated view, and clears them
 * on unbind.
 */
package com.callelia.youxuan.mine.teacher.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyWechatFragment$$ViewBinder<T extends MyWechatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_wechat_addqrcode_layout, "field 'my_wechat_addqrcode_layout'");
    target.my_wechat_addqrcode_layout = finder.castView(view, R.id.my_wechat_addqrcode_layout, "field 'my_wechat_addqrcode_layout'");
    view = finder.findRequiredView(source, R.id.my_wechat_qrcode_iv, "field 'my_wechat_qrcode_iv'");
    target.my_wechat_qrcode_iv = finder.castView(view, R.id.my_wechat_qrcode_iv, "field 'my_wechat_qrcode_iv'");
    view = finder.findRequiredView(source, R.id.my_wechat_code_et_layout, "field 'my_wechat_code_et_layout'");
    target.my_wechat_code_et_layout = finder.castView(view, R.id.my_wechat_code_et_layout, "field 'my_wechat_code_et_layout'");
    view = finder.findRequiredView(source, R.id.my_wechat_code_et, "field 'my_wechat_code_et'");
    target.my_wechat_code_et = finder.castView(view, R.id.my_wechat_code_et, "field 'my_wechat_code_et'");
    view = finder.findRequiredView(source, R.id.my_wechat_code_tv, "field 'my_wechat_code_tv'");
    target.my_wechat_code_tv = finder.castView(view, R.id.my_wechat_code_tv, "field 'my_wechat_code_tv'");
    view = finder.findRequiredView(source, R.id.my_wechat_save_btn, "field 'my_wechat_save_btn'");
    target.my_wechat_save_btn = finder.castView(view, R.id.my_wechat_save_btn, "field 'my_wechat_save_btn'");
    view = finder.findRequiredView(source, R.id.my_wechat_edit_btn, "field 'my_wechat_edit_btn'");
    target.my_wechat_edit_btn = finder.castView(view, R.id.my_wechat_edit_btn, "field 'my_wechat_edit_btn'");
  }

  @Override
  public void unbind(T target) {
    target.my_wechat_addqrcode_layout = null;
    target.my_wechat_qrcode_iv = null;
    target.my_wechat_code_et_layout = null;
    target.my_wechat_code_et = null;
    target.my_wechat_code_tv = null;
    target.my_wechat_save_btn = null;
    target.my_wechat_edit_btn = null;
  }
}
