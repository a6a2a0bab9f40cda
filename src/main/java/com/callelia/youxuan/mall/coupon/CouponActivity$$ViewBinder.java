/*
 * Looks up CouponActivity's tab bar and pager by id in the given source, casts each to its field
 * type and assigns it. unbind sets both fields back to null so the activity no longer holds the
 * views.
 */
package com.callelia.youxuan.mall.coupon;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;

public class CouponActivity$$ViewBinder<T extends com.callelia.youxuan.mall.coupon.CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used in the error raised when the id is missing from the layout or
    // the view cannot be cast.
    view = finder.findRequiredView(source, R.id.coupon_tabs, "field 'coupon_tabs'");
    target.coupon_tabs = (CommonTabLayout) finder.castView(view, R.id.coupon_tabs, "field 'coupon_tabs'");
    view = finder.findRequiredView(source, R.id.coupon_viewpager, "field 'coupon_viewpager'");
    target.coupon_viewpager = (ViewPager) finder.castView(view, R.id.coupon_viewpager, "field 'coupon_viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.coupon_tabs = null;
    target.coupon_viewpager = null;
  }
}
