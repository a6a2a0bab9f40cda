/*
 * Connects the four view fields of a user search result holder to views found by resource id in an
 * inflated layout, and nulls them again on unbind. CouponUserSearchModel.bind writes to all four
 * fields, so they must be filled first.
 */
package com.callelia.youxuan.mall.coupon.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

@SuppressWarnings("WeakerAccess")
public class CouponUserSearchModel$ModelHolder$$ViewBinder<T extends CouponUserSearchModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the required lookup fail, and the quoted field description names the
    // field. castView then fails if the view is not the field's type, for example if the avatar is
    // not an ImageView.
    view = finder.findRequiredView(source, R.id.coupon_user_search_avatar_iv, "field 'coupon_user_search_avatar_iv'");
    target.coupon_user_search_avatar_iv = finder.castView(view, R.id.coupon_user_search_avatar_iv, "field 'coupon_user_search_avatar_iv'");
    view = finder.findRequiredView(source, R.id.coupon_user_search_nickname_tv, "field 'coupon_user_search_nickname_tv'");
    target.coupon_user_search_nickname_tv = finder.castView(view, R.id.coupon_user_search_nickname_tv, "field 'coupon_user_search_nickname_tv'");
    view = finder.findRequiredView(source, R.id.coupon_user_search_codeid_tv, "field 'coupon_user_search_codeid_tv'");
    target.coupon_user_search_codeid_tv = finder.castView(view, R.id.coupon_user_search_codeid_tv, "field 'coupon_user_search_codeid_tv'");
    view = finder.findRequiredView(source, R.id.coupon_user_search_give_btn, "field 'coupon_user_search_give_btn'");
    target.coupon_user_search_give_btn = finder.castView(view, R.id.coupon_user_search_give_btn, "field 'coupon_user_search_give_btn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the holder's references to the layout's views until the next
    // bind.
    target.coupon_user_search_avatar_iv = null;
    target.coupon_user_search_nickname_tv = null;
    target.coupon_user_search_codeid_tv = null;
    target.coupon_user_search_give_btn = null;
  }
}
