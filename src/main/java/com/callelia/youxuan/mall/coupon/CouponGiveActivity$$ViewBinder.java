/*
 * Looks up CouponGiveActivity's search button, search box, clear button and recycler by id and
 * assigns each to the matching field after casting it to that field's type. unbind resets all four
 * fields to null.
 */
package com.callelia.youxuan.mall.coupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CouponGiveActivity$$ViewBinder<T extends com.callelia.youxuan.mall.coupon.CouponGiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field name in its message if the id is absent, so a layout
    // missing any of the four views stops binding immediately.
    view = finder.findRequiredView(source, R.id.coupon_give_user_search_btn, "field 'coupon_give_user_search_btn'");
    target.coupon_give_user_search_btn = (TextView) finder.castView(view, R.id.coupon_give_user_search_btn, "field 'coupon_give_user_search_btn'");
    view = finder.findRequiredView(source, R.id.coupon_give_user_search_et, "field 'coupon_give_user_search_et'");
    target.coupon_give_user_search_et = (EditText) finder.castView(view, R.id.coupon_give_user_search_et, "field 'coupon_give_user_search_et'");
    view = finder.findRequiredView(source, R.id.coupon_give_clear_search_btn, "field 'coupon_give_clear_search_btn'");
    target.coupon_give_clear_search_btn = (ImageButton) finder.castView(view, R.id.coupon_give_clear_search_btn, "field 'coupon_give_clear_search_btn'");
    // The recycler is found under the id epoxy_recycler but stored in mRecyclerView. The quoted
    // name is the field's, for the error message.
    view = finder.findRequiredView(source, R.id.epoxy_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.epoxy_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.coupon_give_user_search_btn = null;
    target.coupon_give_user_search_et = null;
    target.coupon_give_clear_search_btn = null;
    target.mRecyclerView = null;
  }
}
