/*
 * Wires the nine view fields of the order-detail screen by looking up each id in the given source
 * and casting it to the field's type. unbind clears the same fields again. bind must run before
 * the screen's code reads any of them.
 */
package com.callelia.youxuan.mine.earn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CommissionOrderActivity$$ViewBinder<T extends CommissionOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, and the quoted field
   * name is used in that error message. castView does the same for a view of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.commission_order_user_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_user_tv, "field 'commission_order_user_tv'"), R.id.commission_order_user_tv, "field 'commission_order_user_tv'");
    // This one is the container for product rows, so it is cast to a LinearLayout rather than a
    // TextView.
    target.commission_order_product_list_layout = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_product_list_layout, "field 'commission_order_product_list_layout'"), R.id.commission_order_product_list_layout, "field 'commission_order_product_list_layout'");
    target.commission_order_realpay_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_realpay_tv, "field 'commission_order_realpay_tv'"), R.id.commission_order_realpay_tv, "field 'commission_order_realpay_tv'");
    target.commission_order_privilege_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_privilege_tv, "field 'commission_order_privilege_tv'"), R.id.commission_order_privilege_tv, "field 'commission_order_privilege_tv'");
    target.commission_order_earn_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_earn_tv, "field 'commission_order_earn_tv'"), R.id.commission_order_earn_tv, "field 'commission_order_earn_tv'");
    target.commission_order_paytype_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_paytype_tv, "field 'commission_order_paytype_tv'"), R.id.commission_order_paytype_tv, "field 'commission_order_paytype_tv'");
    target.commission_order_num_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_num_tv, "field 'commission_order_num_tv'"), R.id.commission_order_num_tv, "field 'commission_order_num_tv'");
    target.commission_order_buy_date_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_buy_date_tv, "field 'commission_order_buy_date_tv'"), R.id.commission_order_buy_date_tv, "field 'commission_order_buy_date_tv'");
    target.commission_order_finish_date_tv = finder.castView((View) finder.findRequiredView(source, R.id.commission_order_finish_date_tv, "field 'commission_order_finish_date_tv'"), R.id.commission_order_finish_date_tv, "field 'commission_order_finish_date_tv'");
  }

  /**
   * Nulling every bound field drops the screen's references to its views so they are not held
   * after teardown.
   */
  @Override public void unbind(T target) {
    target.commission_order_user_tv = null;
    target.commission_order_product_list_layout = null;
    target.commission_order_realpay_tv = null;
    target.commission_order_privilege_tv = null;
    target.commission_order_earn_tv = null;
    target.commission_order_paytype_tv = null;
    target.commission_order_num_tv = null;
    target.commission_order_buy_date_tv = null;
    target.commission_order_finish_date_tv = null;
  }
}
