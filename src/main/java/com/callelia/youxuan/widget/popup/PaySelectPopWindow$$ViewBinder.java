/*
 * Binds the payment popup's six view fields by id when ButterKnife.bind runs in initView, and
 * nulls them when ButterKnife.unbind runs in close.
 */
package com.callelia.youxuan.widget.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class PaySelectPopWindow$$ViewBinder<T extends PaySelectPopWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so view_pay_select_alert_ must contain every one of these ids, or
    // binding fails with a message that names the field.
    view = finder.findRequiredView(source, R.id.sure_text, "field 'sureText'");
    target.sureText = finder.castView(view, R.id.sure_text, "field 'sureText'");
    view = finder.findRequiredView(source, R.id.aly_checkbox, "field 'alyCheckBox'");
    target.alyCheckBox = finder.castView(view, R.id.aly_checkbox, "field 'alyCheckBox'");
    view = finder.findRequiredView(source, R.id.weixin_checkbox, "field 'weixinCheckBox'");
    target.weixinCheckBox = finder.castView(view, R.id.weixin_checkbox, "field 'weixinCheckBox'");
    view = finder.findRequiredView(source, R.id.aly_pay_layout, "field 'alyPayLayout'");
    target.alyPayLayout = finder.castView(view, R.id.aly_pay_layout, "field 'alyPayLayout'");
    view = finder.findRequiredView(source, R.id.weixin_pay_layout, "field 'weixinPayLayout'");
    target.weixinPayLayout = finder.castView(view, R.id.weixin_pay_layout, "field 'weixinPayLayout'");
    // contentLayout is the view on which the popup's show and dismiss animations run.
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  /**
   * After unbind, the popup's listeners and animations have no views left to use, so this has to
   * be the last step of the popup's lifecycle.
   */
  @Override public void unbind(T target) {
    target.sureText = null;
    target.alyCheckBox = null;
    target.weixinCheckBox = null;
    target.alyPayLayout = null;
    target.weixinPayLayout = null;
    target.contentLayout = null;
  }
}
