/*
 * Wires the pay screen's layout views into the fields of a QMallPayActivity target and sends taps
 * on selected views to its onClick. bind finds each view by resource id through the ButterKnife
 * Finder and casts it to the field's declared type. For clickable views it also attaches a
 * DebouncingOnClickListener that forwards to target.onClick, and target.onClick then dispatches on
 * the view id. unbind clears the same fields. bind must run after the layout is inflated, because
 * every lookup is required and fails when an id is absent.
 */
package com.callelia.youxuan.qmall.ui.main.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * Generic over T so the same binder also serves subclasses of QMallPayActivity. Fields are
 * assigned directly from this class, so they must stay at least package-visible in the activity.
 */
public class QMallPayActivity$$ViewBinder<T extends QMallPayActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Reused holder for views that need both a field and a click listener, so the listener is
		// attached to the exact instance stored in the field.
		View view;
		view = (View) finder.findRequiredView(source, R.id.pay_user_info_layout, "field 'mUserInfoLayout' and method 'onClick'");
		target.mUserInfoLayout = finder.castView(view, R.id.pay_user_info_layout, "field 'mUserInfoLayout'");
		// The debouncing listener ignores repeat taps that arrive before the first one has been
		// dispatched, so a double tap does not run the onClick branch twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Plain field bindings with no listener. The cast target comes from the field's declared
		// type, so changing the widget class in the layout fails here at bind time, not later at
		// first use.
		target.mUserNameTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_user_name_tv, "field 'mUserNameTv'"), R.id.pay_user_name_tv, "field 'mUserNameTv'");
		target.mUserPhoneTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_user_phone_tv, "field 'mUserPhoneTv'"), R.id.pay_user_phone_tv, "field 'mUserPhoneTv'");
		target.mUserAddressTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_user_address_tv, "field 'mUserAddressTv'"), R.id.pay_user_address_tv, "field 'mUserAddressTv'");
		// fill_userinfo_tv and pay_user_info_layout fall into the same onClick branch, so both
		// rows open the address list.
		view = (View) finder.findRequiredView(source, R.id.fill_userinfo_tv, "field 'mFillUserInfoTv' and method 'onClick'");
		target.mFillUserInfoTv = finder.castView(view, R.id.fill_userinfo_tv, "field 'mFillUserInfoTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The container that createItemLayout empties and refills with up to three inflated item
		// cells.
		target.mPackageItemLayout = finder.castView((View) finder.findRequiredView(source, R.id.package_item_layout, "field 'mPackageItemLayout'"), R.id.package_item_layout, "field 'mPackageItemLayout'");
		target.mPackageNameTv = finder.castView((View) finder.findRequiredView(source, R.id.package_name_tv, "field 'mPackageNameTv'"), R.id.package_name_tv, "field 'mPackageNameTv'");
		// Here the field name and the id differ: the package picture is the view with id view_img,
		// so renaming that id in the layout breaks this binding.
		target.mPackageImageView = finder.castView((View) finder.findRequiredView(source, R.id.view_img, "field 'mPackageImageView'"), R.id.view_img, "field 'mPackageImageView'");
		target.mPackagePriceTv = finder.castView((View) finder.findRequiredView(source, R.id.package_price, "field 'mPackagePriceTv'"), R.id.package_price, "field 'mPackagePriceTv'");
		target.mPackagePrivilegePriceTv = finder.castView((View) finder.findRequiredView(source, R.id.package_privilege_price, "field 'mPackagePrivilegePriceTv'"), R.id.package_privilege_price, "field 'mPackagePrivilegePriceTv'");
		// Tapping the whole package block opens the full item list, including items beyond the
		// three shown inline.
		view = (View) finder.findRequiredView(source, R.id.package_item_all_layout, "field 'mPackageItemAllLayout' and method 'onClick'");
		target.mPackageItemAllLayout = finder.castView(view, R.id.package_item_all_layout, "field 'mPackageItemAllLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mSkuSpeceTv = finder.castView((View) finder.findRequiredView(source, R.id.sku_spec_tv, "field 'mSkuSpeceTv'"), R.id.sku_spec_tv, "field 'mSkuSpeceTv'");
		target.mCyLayout = finder.castView((View) finder.findRequiredView(source, R.id.cy_layout, "field 'mCyLayout'"), R.id.cy_layout, "field 'mCyLayout'");
		// The delivery-date and receiving-time rows open the selection dialog with type 1 and type
		// 2 respectively.
		view = (View) finder.findRequiredView(source, R.id.pay_cy_delivery_date_layout, "field 'mDeliveryLayout' and method 'onClick'");
		target.mDeliveryLayout = finder.castView(view, R.id.pay_cy_delivery_date_layout, "field 'mDeliveryLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mDeliveryTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_cy_delivery_date_tv, "field 'mDeliveryTv'"), R.id.pay_cy_delivery_date_tv, "field 'mDeliveryTv'");
		view = (View) finder.findRequiredView(source, R.id.pay_cy_receiving_time_layout, "field 'mReceivingLayout' and method 'onClick'");
		target.mReceivingLayout = finder.castView(view, R.id.pay_cy_receiving_time_layout, "field 'mReceivingLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mReceivingTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_cy_receiving_time_tv, "field 'mReceivingTv'"), R.id.pay_cy_receiving_time_tv, "field 'mReceivingTv'");
		target.mCyTipsTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_cy_tips_tv, "field 'mCyTipsTv'"), R.id.pay_cy_tips_tv, "field 'mCyTipsTv'");
		target.mCouponsTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_coupons_tv, "field 'mCouponsTv'"), R.id.pay_coupons_tv, "field 'mCouponsTv'");
		// The discount and pay text views are later parsed back into numbers by the activity, so
		// they receive plain numeric text only.
		target.mPackageMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.packages_money_tv, "field 'mPackageMoneyTv'"), R.id.packages_money_tv, "field 'mPackageMoneyTv'");
		target.mCheapMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.cheap_money_tv, "field 'mCheapMoneyTv'"), R.id.cheap_money_tv, "field 'mCheapMoneyTv'");
		target.mRealPayMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.real_pay_money_tv, "field 'mRealPayMoneyTv'"), R.id.real_pay_money_tv, "field 'mRealPayMoneyTv'");
		target.mInviteCodeLayout = finder.castView((View) finder.findRequiredView(source, R.id.pay_invitecode_layout, "field 'mInviteCodeLayout'"), R.id.pay_invitecode_layout, "field 'mInviteCodeLayout'");
		target.mInviteCodeEdittext = finder.castView((View) finder.findRequiredView(source, R.id.pay_invitecode_edittext, "field 'mInviteCodeEdittext'"), R.id.pay_invitecode_edittext, "field 'mInviteCodeEdittext'");
		// The coupon row's tap is refused in onClick until the order, the contact info and a
		// district are all present.
		view = (View) finder.findRequiredView(source, R.id.pay_coupons_layout, "field 'mCouponsLayout' and method 'onClick'");
		target.mCouponsLayout = finder.castView(view, R.id.pay_coupons_layout, "field 'mCouponsLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mCouponTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_coupons_count_title_textview, "field 'mCouponTitleTv'"), R.id.pay_coupons_count_title_textview, "field 'mCouponTitleTv'");
		// Bound as a field only. Its click listener is attached by the activity in
		// updateProfitView, not by this binder.
		target.mUseProfitSwitchButton = finder.castView((View) finder.findRequiredView(source, R.id.pay_use_profit_switchButton, "field 'mUseProfitSwitchButton'"), R.id.pay_use_profit_switchButton, "field 'mUseProfitSwitchButton'");
		target.mTotalProfitMoneyTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_total_profit_tv, "field 'mTotalProfitMoneyTv'"), R.id.pay_total_profit_tv, "field 'mTotalProfitMoneyTv'");
		target.mPayCouponsCountTv = finder.castView((View) finder.findRequiredView(source, R.id.pay_coupons_count_textview, "field 'mPayCouponsCountTv'"), R.id.pay_coupons_count_textview, "field 'mPayCouponsCountTv'");
		// mCheckBox is the box read by isAgreementCheck. The tap handler sits on the surrounding
		// agreement layout, and that tap opens the agreement text rather than toggling the box.
		target.mCheckBox = finder.castView((View) finder.findRequiredView(source, R.id.checkbox_accept, "field 'mCheckBox'"), R.id.checkbox_accept, "field 'mCheckBox'");
		view = (View) finder.findRequiredView(source, R.id.agreement_accept_layout, "field 'mAgreementLayout' and method 'onClick'");
		target.mAgreementLayout = finder.castView(view, R.id.agreement_accept_layout, "field 'mAgreementLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mAgreementTv = finder.castView((View) finder.findRequiredView(source, R.id.checkbox_accept_tv, "field 'mAgreementTv'"), R.id.checkbox_accept_tv, "field 'mAgreementTv'");
		// The WeChat-ID block has two states: an edit state (edit text plus confirm button) and a
		// finished state (text view plus edit button). editWeixin switches between them.
		target.payWXLayout = finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_layout, "field 'payWXLayout'"), R.id.pay_weixin_layout, "field 'payWXLayout'");
		target.payWXEdittext = finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_edittext, "field 'payWXEdittext'"), R.id.pay_weixin_edittext, "field 'payWXEdittext'");
		view = (View) finder.findRequiredView(source, R.id.pay_weixin_button, "field 'payWXBtn' and method 'onClick'");
		target.payWXBtn = finder.castView(view, R.id.pay_weixin_button, "field 'payWXBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.payWXFinishLayout = finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_finish_layout, "field 'payWXFinishLayout'"), R.id.pay_weixin_finish_layout, "field 'payWXFinishLayout'");
		target.payWXFinishTextView = finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_finish_textview, "field 'payWXFinishTextView'"), R.id.pay_weixin_finish_textview, "field 'payWXFinishTextView'");
		view = (View) finder.findRequiredView(source, R.id.pay_weixin_edit_button, "field 'payWXEditBtn' and method 'onClick'");
		target.payWXEditBtn = finder.castView(view, R.id.pay_weixin_edit_button, "field 'payWXEditBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.invalidTextView = finder.castView((View) finder.findRequiredView(source, R.id.invalid_address_tv, "field 'invalidTextView'"), R.id.invalid_address_tv, "field 'invalidTextView'");
		// mEmptyLayout is the last field bound. The next two views, the buy button and the
		// delivery description, only get click handlers and no field.
		target.mEmptyLayout = finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'"), R.id.error_layout, "field 'mEmptyLayout'");
		((View) finder.findRequiredView(source, R.id.pay_sure_button, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		((View) finder.findRequiredView(source, R.id.pay_cy_delivery_date_desc, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mUserInfoLayout = null;
		target.mUserNameTv = null;
		target.mUserPhoneTv = null;
		target.mUserAddressTv = null;
		target.mFillUserInfoTv = null;
		target.mPackageItemLayout = null;
		target.mPackageNameTv = null;
		target.mPackageImageView = null;
		target.mPackagePriceTv = null;
		target.mPackagePrivilegePriceTv = null;
		target.mPackageItemAllLayout = null;
		target.mSkuSpeceTv = null;
		target.mCyLayout = null;
		target.mDeliveryLayout = null;
		target.mDeliveryTv = null;
		target.mReceivingLayout = null;
		target.mReceivingTv = null;
		target.mCyTipsTv = null;
		target.mCouponsTv = null;
		target.mPackageMoneyTv = null;
		target.mCheapMoneyTv = null;
		target.mRealPayMoneyTv = null;
		target.mInviteCodeLayout = null;
		target.mInviteCodeEdittext = null;
		target.mCouponsLayout = null;
		target.mCouponTitleTv = null;
		target.mUseProfitSwitchButton = null;
		target.mTotalProfitMoneyTv = null;
		target.mPayCouponsCountTv = null;
		target.mCheckBox = null;
		target.mAgreementLayout = null;
		target.mAgreementTv = null;
		target.payWXLayout = null;
		target.payWXEdittext = null;
		target.payWXBtn = null;
		target.payWXFinishLayout = null;
		target.payWXFinishTextView = null;
		target.payWXEditBtn = null;
		target.invalidTextView = null;
		target.mEmptyLayout = null;
	}
}
