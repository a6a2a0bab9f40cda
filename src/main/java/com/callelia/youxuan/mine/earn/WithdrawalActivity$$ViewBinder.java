/*
 * Binds the withdrawal screen's eight views to the activity's fields and routes clicks on the rule
 * tip and the action layout to the activity's onClick. Each lookup fails if its id is absent, and
 * unbind clears all eight fields.
 */
package com.callelia.youxuan.mine.earn;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.callelia.youxuan.R;

public class WithdrawalActivity$$ViewBinder<T extends WithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, since this view is required for both.
    view = finder.findRequiredView(source, R.id.withdrawraw_rule_tip_tv, "field 'withdrawraw_rule_tip_tv' and method 'onClick'");
    target.withdrawraw_rule_tip_tv = finder.castView(view, R.id.withdrawraw_rule_tip_tv, "field 'withdrawraw_rule_tip_tv'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.withdrawraw_in_tax_amount_tv, "field 'withdrawraw_in_tax_amount_tv'");
    target.withdrawraw_in_tax_amount_tv = finder.castView(view, R.id.withdrawraw_in_tax_amount_tv, "field 'withdrawraw_in_tax_amount_tv'");
    view = finder.findRequiredView(source, R.id.withdrawraw_deduct_tax_amount_tv, "field 'withdrawraw_deduct_tax_amount_tv'");
    target.withdrawraw_deduct_tax_amount_tv = finder.castView(view, R.id.withdrawraw_deduct_tax_amount_tv, "field 'withdrawraw_deduct_tax_amount_tv'");
    view = finder.findRequiredView(source, R.id.withdrawraw_real_amount_tv, "field 'withdrawraw_real_amount_tv'");
    target.withdrawraw_real_amount_tv = finder.castView(view, R.id.withdrawraw_real_amount_tv, "field 'withdrawraw_real_amount_tv'");
    // Wired the same way as the rule tip; for members, the activity's initView later replaces this
    // listener with its own.
    view = finder.findRequiredView(source, R.id.mine_withdraw_action_layout, "field 'mine_withdraw_action_layout' and method 'onClick'");
    target.mine_withdraw_action_layout = finder.castView(view, R.id.mine_withdraw_action_layout, "field 'mine_withdraw_action_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_withdraw_action_tv, "field 'mine_withdraw_action_tv'");
    target.mine_withdraw_action_tv = finder.castView(view, R.id.mine_withdraw_action_tv, "field 'mine_withdraw_action_tv'");
    // The tab strip and the pager are only bound here; the activity fills them once tab data
    // arrives.
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, while the click listeners stay attached to the views
    // themselves.
    target.withdrawraw_rule_tip_tv = null;
    target.withdrawraw_in_tax_amount_tv = null;
    target.withdrawraw_deduct_tax_amount_tv = null;
    target.withdrawraw_real_amount_tv = null;
    target.mine_withdraw_action_layout = null;
    target.mine_withdraw_action_tv = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
