/*
 * Connects the coupon list's header holder to its layout. bind finds six views by resource id in
 * the given source and stores each one, cast to the field's type, in the matching HeaderHolder
 * field. unbind clears the same six fields. The text passed with each id names the field, for the
 * finder's message when a view is missing.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MyCouponFragment$HeaderHolder$$ViewBinder<T extends MyCouponFragment.HeaderHolder>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup uses findRequiredView, so a header layout without any one of these ids fails
	 * during binding instead of leaving a field null for the listeners set up later.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
		target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
		view = finder.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn'");
		target.exchangeBtn = finder.castView(view, R.id.exchange_btn, "field 'exchangeBtn'");
		view = finder.findRequiredView(source, R.id.desc_text, "field 'descHintText'");
		target.descHintText = finder.castView(view, R.id.desc_text, "field 'descHintText'");
		view = finder.findRequiredView(source, R.id.coupons_hint_layout, "field 'myCouponsHintLayout'");
		target.myCouponsHintLayout = finder.castView(view, R.id.coupons_hint_layout, "field 'myCouponsHintLayout'");
		view = finder.findRequiredView(source, R.id.past_coupon_bottom, "field 'couponBottom'");
		target.couponBottom = finder.castView(view, R.id.past_coupon_bottom, "field 'couponBottom'");
		view = finder.findRequiredView(source, R.id.past_coupon_right, "field 'couponRight'");
		target.couponRight = finder.castView(view, R.id.past_coupon_right, "field 'couponRight'");
	}

	/**
	 * Clears exactly the six fields that bind filled, so the holder no longer refers to the
	 * inflated views.
	 */
	@Override
	public void unbind(T target) {
		target.codeEdit = null;
		target.exchangeBtn = null;
		target.descHintText = null;
		target.myCouponsHintLayout = null;
		target.couponBottom = null;
		target.couponRight = null;
	}
}
