/*
 * Connects the fragment's layout views to its package-visible fields and sends the clicks of a set
 * of views to the fragment's single onClick method. bind finds each id inside source, casts the
 * view to the field's type and stores it on the target. Where a view is also a click target, the
 * listener goes on that same view. unbind later clears the fields that bind assigned. bind needs
 * the inflated layout. The text passed with each lookup names the field or method in the error
 * raised when a view is missing or has the wrong type.
 */
package com.callelia.youxuan.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * T is bounded by MineFragment so the binder can assign the fragment's fields directly, which
 * needs those fields to be visible within the package.
 */
public class MineFragment$$ViewBinder<T extends com.callelia.youxuan.mine.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local variable is reused for every lookup; each listener is attached right after its own
   * lookup, before the variable is overwritten.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time instead of returning null, so a layout that lacks any of
    // these ids stops binding here.
    view = finder.findRequiredView(source, R.id.mine_user_rootlayout, "field 'mine_user_rootlayout'");
    // castView converts the found view to the field's declared type, ScrollView here, and reports
    // the given description if the view is of another class.
    target.mine_user_rootlayout = finder.castView(view, R.id.mine_user_rootlayout, "field 'mine_user_rootlayout'");
    // The description mentions both the field and the method because this view is stored and also
    // receives clicks.
    view = finder.findRequiredView(source, R.id.mine_user_avatar_iv, "field 'mine_user_avatar_iv' and method 'onClick'");
    target.mine_user_avatar_iv = finder.castView(view, R.id.mine_user_avatar_iv, "field 'mine_user_avatar_iv'");
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run after
    // the previous click, so a rapid double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the views apart by their
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_user_nickname_tv, "field 'mine_user_nickname_tv'");
    target.mine_user_nickname_tv = finder.castView(view, R.id.mine_user_nickname_tv, "field 'mine_user_nickname_tv'");
    view = finder.findRequiredView(source, R.id.mine_user_usercode_tv, "field 'mine_user_usercode_tv'");
    target.mine_user_usercode_tv = finder.castView(view, R.id.mine_user_usercode_tv, "field 'mine_user_usercode_tv'");
    // The member badge layout is both a field, restyled by level in the fragment, and a click
    // target.
    view = finder.findRequiredView(source, R.id.mine_user_member_type_layout, "field 'mine_user_member_type_layout' and method 'onClick'");
    target.mine_user_member_type_layout = finder.castView(view, R.id.mine_user_member_type_layout, "field 'mine_user_member_type_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_user_menmber_tv, "field 'mine_user_menmber_tv'");
    target.mine_user_menmber_tv = finder.castView(view, R.id.mine_user_menmber_tv, "field 'mine_user_menmber_tv'");
    // The invitation code layout is a click target whose handler copies the code to the clipboard.
    view = finder.findRequiredView(source, R.id.mine_member_code_layout, "field 'mine_member_code_layout' and method 'onClick'");
    target.mine_member_code_layout = finder.castView(view, R.id.mine_member_code_layout, "field 'mine_member_code_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_member_code_iv, "field 'mine_member_code_iv'");
    target.mine_member_code_iv = finder.castView(view, R.id.mine_member_code_iv, "field 'mine_member_code_iv'");
    // The views from here to the coupon text are stored only; none gets a listener in this binder.
    view = finder.findRequiredView(source, R.id.mine_earn_mortal_layout, "field 'mine_earn_mortal_layout'");
    target.mine_earn_mortal_layout = finder.castView(view, R.id.mine_earn_mortal_layout, "field 'mine_earn_mortal_layout'");
    view = finder.findRequiredView(source, R.id.mine_grwoth_current_tv, "field 'mine_grwoth_current_tv'");
    target.mine_grwoth_current_tv = finder.castView(view, R.id.mine_grwoth_current_tv, "field 'mine_grwoth_current_tv'");
    view = finder.findRequiredView(source, R.id.mine_grwoth_target_tv, "field 'mine_grwoth_target_tv'");
    target.mine_grwoth_target_tv = finder.castView(view, R.id.mine_grwoth_target_tv, "field 'mine_grwoth_target_tv'");
    view = finder.findRequiredView(source, R.id.mine_mortal_success_earn_tv, "field 'mine_mortal_success_earn_tv'");
    target.mine_mortal_success_earn_tv = finder.castView(view, R.id.mine_mortal_success_earn_tv, "field 'mine_mortal_success_earn_tv'");
    view = finder.findRequiredView(source, R.id.mine_earn_member_layout, "field 'mine_earn_member_layout'");
    target.mine_earn_member_layout = finder.castView(view, R.id.mine_earn_member_layout, "field 'mine_earn_member_layout'");
    view = finder.findRequiredView(source, R.id.mine_earn_member_withdraw_tv, "field 'mine_earn_member_withdraw_tv'");
    target.mine_earn_member_withdraw_tv = finder.castView(view, R.id.mine_earn_member_withdraw_tv, "field 'mine_earn_member_withdraw_tv'");
    view = finder.findRequiredView(source, R.id.mine_earn_member_month_tv, "field 'mine_earn_member_month_tv'");
    target.mine_earn_member_month_tv = finder.castView(view, R.id.mine_earn_member_month_tv, "field 'mine_earn_member_month_tv'");
    view = finder.findRequiredView(source, R.id.mine_earn_member_day_tv, "field 'mine_earn_member_day_tv'");
    target.mine_earn_member_day_tv = finder.castView(view, R.id.mine_earn_member_day_tv, "field 'mine_earn_member_day_tv'");
    view = finder.findRequiredView(source, R.id.mine_earn_member_group_tv, "field 'mine_earn_member_group_tv'");
    target.mine_earn_member_group_tv = finder.castView(view, R.id.mine_earn_member_group_tv, "field 'mine_earn_member_group_tv'");
    view = finder.findRequiredView(source, R.id.mine_invite_friends_banner, "field 'mine_invite_friends_banner'");
    target.mine_invite_friends_banner = finder.castView(view, R.id.mine_invite_friends_banner, "field 'mine_invite_friends_banner'");
    // The store layout gets no listener here; the fragment sets one itself once store data
    // arrives.
    view = finder.findRequiredView(source, R.id.mine_store_layout, "field 'mine_store_layout'");
    target.mine_store_layout = finder.castView(view, R.id.mine_store_layout, "field 'mine_store_layout'");
    view = finder.findRequiredView(source, R.id.mine_store_tv, "field 'mine_store_tv'");
    target.mine_store_tv = finder.castView(view, R.id.mine_store_tv, "field 'mine_store_tv'");
    view = finder.findRequiredView(source, R.id.mine_coupon_tv, "field 'mine_coupon_tv'");
    target.mine_coupon_tv = finder.castView(view, R.id.mine_coupon_tv, "field 'mine_coupon_tv'");
    // From here on, views are click targets only. No field is assigned, so the description names
    // just the method.
    view = finder.findRequiredView(source, R.id.mine_growth_value_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_earn_member_month_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_mortal_withdraw_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_earn_member_withdraw_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_earn_member_day_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_earn_member_group_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coupon count is shown in mine_coupon_tv, but taps are taken by this surrounding layout.
    view = finder.findRequiredView(source, R.id.mine_coupon_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_yueqing_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_teacher_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_order_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_ship_address_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_bank_card_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_profile_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_setting_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_customer_service_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the fragment's references to the old view tree; the listeners set in bind are not
   * removed and remain attached to those views.
   */
  @Override
  public void unbind(T target) {
    // Each of the 21 fields that bind assigned is reset, so code reading them afterwards sees null
    // instead of a detached view.
    target.mine_user_rootlayout = null;
    target.mine_user_avatar_iv = null;
    target.mine_user_nickname_tv = null;
    target.mine_user_usercode_tv = null;
    target.mine_user_member_type_layout = null;
    target.mine_user_menmber_tv = null;
    target.mine_member_code_layout = null;
    target.mine_member_code_iv = null;
    target.mine_earn_mortal_layout = null;
    target.mine_grwoth_current_tv = null;
    target.mine_grwoth_target_tv = null;
    target.mine_mortal_success_earn_tv = null;
    target.mine_earn_member_layout = null;
    target.mine_earn_member_withdraw_tv = null;
    target.mine_earn_member_month_tv = null;
    target.mine_earn_member_day_tv = null;
    target.mine_earn_member_group_tv = null;
    target.mine_invite_friends_banner = null;
    target.mine_store_layout = null;
    target.mine_store_tv = null;
    target.mine_coupon_tv = null;
  }
}
