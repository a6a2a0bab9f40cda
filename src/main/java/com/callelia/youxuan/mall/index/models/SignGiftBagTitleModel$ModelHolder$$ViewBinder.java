/*
 * ButterKnife binder that fills the four TextView fields of SignGiftBagTitleModel.ModelHolder from
 * a view tree and later clears them. bind looks up each id in source and casts it to TextView.
 * unbind sets every field to null, so the holder no longer holds the views.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SignGiftBagTitleModel$ModelHolder$$ViewBinder<T extends SignGiftBagTitleModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id, and castView
    // fails the same way if the view is not a TextView. The same two steps repeat for each field.
    view = finder.findRequiredView(source, R.id.sign_giftbag_discount_amount_tv, "field 'sign_giftbag_discount_amount_tv'");
    target.sign_giftbag_discount_amount_tv = (TextView) finder.castView(view, R.id.sign_giftbag_discount_amount_tv, "field 'sign_giftbag_discount_amount_tv'");
    view = finder.findRequiredView(source, R.id.sign_giftbag_statetip1_tv, "field 'sign_giftbag_statetip1_tv'");
    target.sign_giftbag_statetip1_tv = (TextView) finder.castView(view, R.id.sign_giftbag_statetip1_tv, "field 'sign_giftbag_statetip1_tv'");
    view = finder.findRequiredView(source, R.id.sign_giftbag_statetip2_tv, "field 'sign_giftbag_statetip2_tv'");
    target.sign_giftbag_statetip2_tv = (TextView) finder.castView(view, R.id.sign_giftbag_statetip2_tv, "field 'sign_giftbag_statetip2_tv'");
    view = finder.findRequiredView(source, R.id.sign_giftbag_tip_tv, "field 'sign_giftbag_tip_tv'");
    target.sign_giftbag_tip_tv = (TextView) finder.castView(view, R.id.sign_giftbag_tip_tv, "field 'sign_giftbag_tip_tv'");
  }

  /**
   * After this, the holder's views are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.sign_giftbag_discount_amount_tv = null;
    target.sign_giftbag_statetip1_tv = null;
    target.sign_giftbag_statetip2_tv = null;
    target.sign_giftbag_tip_tv = null;
  }
}
