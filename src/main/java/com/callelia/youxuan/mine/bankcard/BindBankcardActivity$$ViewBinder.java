/*
 * Wires BindBankcardActivity's views to its package-visible fields. bind looks up each required
 * view in the source by id, casts it into the matching field, and gives the get-code and confirm
 * buttons a debouncing listener that forwards to the activity's onClick, which picks the action by
 * view id. The activity's init reads the mobile field and the get-code button, so bind has to have
 * run before then. unbind reverses only the field assignments.
 */
package com.callelia.youxuan.mine.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * Binds the three inputs and two buttons of activity_bind_bankcard. Both buttons send their
 * clicks to onClick.
 */
public class BindBankcardActivity$$ViewBinder<T extends BindBankcardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed id shows up at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.bind_bankcard_card_et, "field 'bind_bankcard_card_et'");
    target.bind_bankcard_card_et = finder.castView(view, R.id.bind_bankcard_card_et, "field 'bind_bankcard_card_et'");
    view = finder.findRequiredView(source, R.id.bind_bankcard_mobile_et, "field 'bind_bankcard_mobile_et'");
    target.bind_bankcard_mobile_et = finder.castView(view, R.id.bind_bankcard_mobile_et, "field 'bind_bankcard_mobile_et'");
    view = finder.findRequiredView(source, R.id.bind_bankcard_code_et, "field 'bind_bankcard_code_et'");
    target.bind_bankcard_code_et = finder.castView(view, R.id.bind_bankcard_code_et, "field 'bind_bankcard_code_et'");
    // The single view variable is reused: the listener below goes on the get-code button found
    // here, before view is reassigned to the confirm button.
    view = finder.findRequiredView(source, R.id.bind_bankcard_getcode_btn, "field 'bind_bankcard_getcode_btn' and method 'onClick'");
    target.bind_bankcard_getcode_btn = finder.castView(view, R.id.bind_bankcard_getcode_btn, "field 'bind_bankcard_getcode_btn'");
    // The debouncing listener drops rapid repeat taps, and it passes the tapped view on so onClick
    // can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_bankcard_confirm_btn, "field 'bind_bankcard_confirm_btn' and method 'onClick'");
    target.bind_bankcard_confirm_btn = finder.castView(view, R.id.bind_bankcard_confirm_btn, "field 'bind_bankcard_confirm_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every view field; the countdown checks the button field for null before touching it.
   */
  @Override
  public void unbind(T target) {
    target.bind_bankcard_card_et = null;
    target.bind_bankcard_mobile_et = null;
    target.bind_bankcard_code_et = null;
    target.bind_bankcard_getcode_btn = null;
    target.bind_bankcard_confirm_btn = null;
  }
}
