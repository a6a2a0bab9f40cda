/*
 * Binds the agreement title and body text views onto QMallAgreementActivity's fields. If either
 * view is missing or has the wrong type, it fails when binding, with the field name in the
 * message.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class QMallAgreementActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.main.pay.QMallAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_agreement_title_tv, "field 'mAgreementTitleTv'");
    target.mAgreementTitleTv = (TextView) finder.castView(view, R.id.user_agreement_title_tv, "field 'mAgreementTitleTv'");
    view = finder.findRequiredView(source, R.id.user_agreement_tv, "field 'mAgreementTv'");
    target.mAgreementTv = (TextView) finder.castView(view, R.id.user_agreement_tv, "field 'mAgreementTv'");
  }

  /**
   * Releases both text view references on unbind.
   */
  @Override
  public void unbind(T target) {
    target.mAgreementTitleTv = null;
    target.mAgreementTv = null;
  }
}
