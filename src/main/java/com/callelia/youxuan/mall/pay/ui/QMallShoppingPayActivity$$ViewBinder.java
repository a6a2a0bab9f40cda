/*
 * Connects QMallShoppingPayActivity's view fields and click handling to the inflated layout. bind
 * goes through a fixed list of layout ids and finds each one in source through the Butter Knife
 * Finder. It casts the view to the field's widget type and stores it straight into the activity's
 * package-private field. Views that also need clicks get a DebouncingOnClickListener that forwards
 * to the activity's single onClick, which then switches on the view id. unbind drops every field
 * reference again. The activity's init dereferences these fields, such as mUseProfitSwitchButton
 * and the EditTexts, so bind must finish before it runs.
 */
package com.callelia.youxuan.mall.pay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.EmptyLayout;

/**
 * The type parameter T lets the same binder fill any subclass of the activity, since it only
 * touches fields declared on QMallShoppingPayActivity.
 */
public class QMallShoppingPayActivity$$ViewBinder<T extends com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup here is required. Finder.findRequiredView throws with a message naming the
     * field when the id is absent from source. castView throws the same way when the view is not
     * of the declared widget type. So a renamed id or a changed widget class in the layout fails
     * on the first bind instead of leaving a null field for later. The quoted descriptions only
     * feed those error messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for the views that need both a field and a click listener, so one lookup
        // serves both the cast into the field and the setOnClickListener call.
        View view;
        // Clickable-field pattern: find the view once, cast it into the field, then attach the
        // listener to that same view object.
        view = finder.findRequiredView(source, R.id.pay_user_info_layout, "field 'mUserInfoLayout' and method 'onClick'");
        target.mUserInfoLayout = (LinearLayout) finder.castView(view, R.id.pay_user_info_layout, "field 'mUserInfoLayout'");
        // Butter Knife's debouncing listener shares one enabled flag across all such listeners and
        // re-enables it on the next main-thread pass. A second tap on any of these views within
        // the same pass is therefore dropped. Every listener in this method calls the same
        // target.onClick, which tells the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only fields use the one-line form: lookup and cast with no listener.
        target.mUserNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_user_name_tv, "field 'mUserNameTv'"), R.id.pay_user_name_tv, "field 'mUserNameTv'");
        target.mUserPhoneTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_user_phone_tv, "field 'mUserPhoneTv'"), R.id.pay_user_phone_tv, "field 'mUserPhoneTv'");
        target.mUserAddressTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_user_address_tv, "field 'mUserAddressTv'"), R.id.pay_user_address_tv, "field 'mUserAddressTv'");
        // The fill-info prompt and the user-info block both lead to onClick, which handles the two
        // ids in one shared case.
        view = finder.findRequiredView(source, R.id.fill_userinfo_tv, "field 'mFillUserInfoTv' and method 'onClick'");
        target.mFillUserInfoTv = (TextView) finder.castView(view, R.id.fill_userinfo_tv, "field 'mFillUserInfoTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This container gets no listener; the activity only adds item thumbnails into it, while
        // the clickable row is mPackageItemAllLayout below.
        target.mPackageItemLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.package_item_layout, "field 'mPackageItemLayout'"), R.id.package_item_layout, "field 'mPackageItemLayout'");
        view = finder.findRequiredView(source, R.id.package_item_all_layout, "field 'mPackageItemAllLayout' and method 'onClick'");
        target.mPackageItemAllLayout = (RelativeLayout) finder.castView(view, R.id.package_item_all_layout, "field 'mPackageItemAllLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShoppingCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shopping_count_textview, "field 'mShoppingCountTv'"), R.id.shopping_count_textview, "field 'mShoppingCountTv'");
        target.mCouponsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_coupons_tv, "field 'mCouponsTv'"), R.id.pay_coupons_tv, "field 'mCouponsTv'");
        target.mPackageMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.packages_money_tv, "field 'mPackageMoneyTv'"), R.id.packages_money_tv, "field 'mPackageMoneyTv'");
        target.mCheapMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cheap_money_tv, "field 'mCheapMoneyTv'"), R.id.cheap_money_tv, "field 'mCheapMoneyTv'");
        target.mRealPayMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.real_pay_money_tv, "field 'mRealPayMoneyTv'"), R.id.real_pay_money_tv, "field 'mRealPayMoneyTv'");
        target.mInviteCodeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_invitecode_layout, "field 'mInviteCodeLayout'"), R.id.pay_invitecode_layout, "field 'mInviteCodeLayout'");
        target.mInviteCodeEdittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pay_invitecode_edittext, "field 'mInviteCodeEdittext'"), R.id.pay_invitecode_edittext, "field 'mInviteCodeEdittext'");
        target.mCouponsRootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_coupons_root_layout, "field 'mCouponsRootLayout'"), R.id.pay_coupons_root_layout, "field 'mCouponsRootLayout'");
        // Only the inner coupon row is clickable; the activity merely shows or hides
        // mCouponsRootLayout above it.
        view = finder.findRequiredView(source, R.id.pay_coupons_layout, "field 'mCouponsLayout' and method 'onClick'");
        target.mCouponsLayout = (RelativeLayout) finder.castView(view, R.id.pay_coupons_layout, "field 'mCouponsLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCouponTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_coupons_count_title_textview, "field 'mCouponTitleTv'"), R.id.pay_coupons_count_title_textview, "field 'mCouponTitleTv'");
        // No listener is bound for this switch; updateProfitView in the activity assigns its own
        // click handler at runtime.
        target.mUseProfitSwitchButton = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.pay_use_profit_switchButton, "field 'mUseProfitSwitchButton'"), R.id.pay_use_profit_switchButton, "field 'mUseProfitSwitchButton'");
        target.mTotalProfitMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_total_profit_tv, "field 'mTotalProfitMoneyTv'"), R.id.pay_total_profit_tv, "field 'mTotalProfitMoneyTv'");
        target.mPayCouponsCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_coupons_count_textview, "field 'mPayCouponsCountTv'"), R.id.pay_coupons_count_textview, "field 'mPayCouponsCountTv'");
        target.deliveryPriceDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.deliveryPriceDesc_tv, "field 'deliveryPriceDescTv'"), R.id.deliveryPriceDesc_tv, "field 'deliveryPriceDescTv'");
        // The delivery-price info icon is clickable, while the two delivery text views beside it
        // are not.
        view = finder.findRequiredView(source, R.id.deliveryPriceDesc_iv, "field 'deliveryPriceDescIv' and method 'onClick'");
        target.deliveryPriceDescIv = (ImageView) finder.castView(view, R.id.deliveryPriceDesc_iv, "field 'deliveryPriceDescIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.deliveryPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.deliveryPrice_tv, "field 'deliveryPriceTv'"), R.id.deliveryPrice_tv, "field 'deliveryPriceTv'");
        target.singleShopLayoutLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_layout, "field 'singleShopLayoutLayout'"), R.id.single_shop_layout, "field 'singleShopLayoutLayout'");
        target.singleShopIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_img_imageview, "field 'singleShopIv'"), R.id.single_shop_img_imageview, "field 'singleShopIv'");
        target.singleShopNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_name_tv, "field 'singleShopNameTv'"), R.id.single_shop_name_tv, "field 'singleShopNameTv'");
        target.singleShopTypeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_type_tv, "field 'singleShopTypeTv'"), R.id.single_shop_type_tv, "field 'singleShopTypeTv'");
        target.singleShopSpecificationsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_specifications_textview, "field 'singleShopSpecificationsTv'"), R.id.single_shop_specifications_textview, "field 'singleShopSpecificationsTv'");
        target.singleShopPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_price_tv, "field 'singleShopPriceTv'"), R.id.single_shop_price_tv, "field 'singleShopPriceTv'");
        target.singleShopPrivilegePriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_privilege_price_tv, "field 'singleShopPrivilegePriceTv'"), R.id.single_shop_privilege_price_tv, "field 'singleShopPrivilegePriceTv'");
        target.singleShopCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_shop_count_textview, "field 'singleShopCountTv'"), R.id.single_shop_count_textview, "field 'singleShopCountTv'");
        // The ID-number row: container, input, confirm button, masked-result layout and edit
        // button, whose visibility the activity swaps between edit and finished states.
        target.payIdnLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_idn_layout, "field 'payIdnLayout'"), R.id.pay_idn_layout, "field 'payIdnLayout'");
        target.payIdnEdittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pay_idn_edittext, "field 'payIdnEdittext'"), R.id.pay_idn_edittext, "field 'payIdnEdittext'");
        // The confirm and edit buttons of the ID-number row both route to onClick, which calls
        // editIdn with false or true.
        view = finder.findRequiredView(source, R.id.pay_idn_button, "field 'payIdnBtn' and method 'onClick'");
        target.payIdnBtn = (Button) finder.castView(view, R.id.pay_idn_button, "field 'payIdnBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.payIdnFinishLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_idn_finish_layout, "field 'payIdnFinishLayout'"), R.id.pay_idn_finish_layout, "field 'payIdnFinishLayout'");
        target.payIdnFinishTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_idn_finish_textview, "field 'payIdnFinishTextView'"), R.id.pay_idn_finish_textview, "field 'payIdnFinishTextView'");
        view = finder.findRequiredView(source, R.id.pay_idn_edit_button, "field 'payIdnEditBtn' and method 'onClick'");
        target.payIdnEditBtn = (ImageButton) finder.castView(view, R.id.pay_idn_edit_button, "field 'payIdnEditBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The Weixin row has the same five-part structure as the ID-number row, with its confirm
        // and edit buttons routed to editWeixin through onClick.
        target.payWXLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_layout, "field 'payWXLayout'"), R.id.pay_weixin_layout, "field 'payWXLayout'");
        target.payWXEdittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_edittext, "field 'payWXEdittext'"), R.id.pay_weixin_edittext, "field 'payWXEdittext'");
        view = finder.findRequiredView(source, R.id.pay_weixin_button, "field 'payWXBtn' and method 'onClick'");
        target.payWXBtn = (Button) finder.castView(view, R.id.pay_weixin_button, "field 'payWXBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.payWXFinishLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_finish_layout, "field 'payWXFinishLayout'"), R.id.pay_weixin_finish_layout, "field 'payWXFinishLayout'");
        target.payWXFinishTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_weixin_finish_textview, "field 'payWXFinishTextView'"), R.id.pay_weixin_finish_textview, "field 'payWXFinishTextView'");
        view = finder.findRequiredView(source, R.id.pay_weixin_edit_button, "field 'payWXEditBtn' and method 'onClick'");
        target.payWXEditBtn = (ImageButton) finder.castView(view, R.id.pay_weixin_edit_button, "field 'payWXEditBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mEmptyLayout is the project's EmptyLayout widget found under R.id.error_layout; castView
        // checks that the view is that class.
        target.mEmptyLayout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyLayout'"), R.id.error_layout, "field 'mEmptyLayout'");
        // The confirm button is bound for its click only; no field holds it, so unbind has no line
        // for it.
        view = finder.findRequiredView(source, R.id.pay_sure_button, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every field filled in bind back to null so the activity stops holding the views. The
     * click listeners stay attached to the views themselves. Any field added to bind needs a
     * matching line here.
     */
    @Override
    public void unbind(T target) {
        target.mUserInfoLayout = null;
        target.mUserNameTv = null;
        target.mUserPhoneTv = null;
        target.mUserAddressTv = null;
        target.mFillUserInfoTv = null;
        target.mPackageItemLayout = null;
        target.mPackageItemAllLayout = null;
        target.mShoppingCountTv = null;
        target.mCouponsTv = null;
        target.mPackageMoneyTv = null;
        target.mCheapMoneyTv = null;
        target.mRealPayMoneyTv = null;
        target.mInviteCodeLayout = null;
        target.mInviteCodeEdittext = null;
        target.mCouponsRootLayout = null;
        target.mCouponsLayout = null;
        target.mCouponTitleTv = null;
        target.mUseProfitSwitchButton = null;
        target.mTotalProfitMoneyTv = null;
        target.mPayCouponsCountTv = null;
        target.deliveryPriceDescTv = null;
        target.deliveryPriceDescIv = null;
        target.deliveryPriceTv = null;
        target.singleShopLayoutLayout = null;
        target.singleShopIv = null;
        target.singleShopNameTv = null;
        target.singleShopTypeTv = null;
        target.singleShopSpecificationsTv = null;
        target.singleShopPriceTv = null;
        target.singleShopPrivilegePriceTv = null;
        target.singleShopCountTv = null;
        target.payIdnLayout = null;
        target.payIdnEdittext = null;
        target.payIdnBtn = null;
        target.payIdnFinishLayout = null;
        target.payIdnFinishTextView = null;
        target.payIdnEditBtn = null;
        target.payWXLayout = null;
        target.payWXEdittext = null;
        target.payWXBtn = null;
        target.payWXFinishLayout = null;
        target.payWXFinishTextView = null;
        target.payWXEditBtn = null;
        target.mEmptyLayout = null;
    }
}
