/*
 * Binds the cart screen's layout views to the activity's fields by resource id and sends clicks on
 * three of them to the activity's single onClick handler. bind finds each view in source, casts it
 * to the field's type and stores it on the target; the all-choose layout, the settlement button
 * and the go-shopping button also get a click listener. unbind clears the same fields so the
 * activity stops holding the views.
 */
package com.callelia.youxuan.mall.cart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class MallCartActivity$$ViewBinder<T extends com.callelia.youxuan.mall.cart.MallCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener attaches to the view found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.shoppingcart_listview, "field 'shoppingcartListview'");
    target.shoppingcartListview = finder.castView(view, R.id.shoppingcart_listview, "field 'shoppingcartListview'");
    view = finder.findRequiredView(source, R.id.shoppingcart_recommend_layout, "field 'shoppingcart_recommend_layout'");
    target.shoppingcart_recommend_layout = finder.castView(view, R.id.shoppingcart_recommend_layout, "field 'shoppingcart_recommend_layout'");
    view = finder.findRequiredView(source, R.id.shoppingcart_gridview, "field 'shoppingcartGridview'");
    target.shoppingcartGridview = finder.castView(view, R.id.shoppingcart_gridview, "field 'shoppingcartGridview'");
    view = finder.findRequiredView(source, R.id.all_choose_layout, "field 'allChooseLayout' and method 'onClick'");
    target.allChooseLayout = finder.castView(view, R.id.all_choose_layout, "field 'allChooseLayout'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.checkbox_all_choose, "field 'allChooseCheckBox'");
    target.allChooseCheckBox = finder.castView(view, R.id.checkbox_all_choose, "field 'allChooseCheckBox'");
    view = finder.findRequiredView(source, R.id.total_price_tv, "field 'totalPriceTextview'");
    target.totalPriceTextview = finder.castView(view, R.id.total_price_tv, "field 'totalPriceTextview'");
    view = finder.findRequiredView(source, R.id.settlement_button, "field 'settlementButton' and method 'onClick'");
    target.settlementButton = finder.castView(view, R.id.settlement_button, "field 'settlementButton'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.all_pay_layout, "field 'all_pay_layout'");
    target.all_pay_layout = finder.castView(view, R.id.all_pay_layout, "field 'all_pay_layout'");
    view = finder.findRequiredView(source, R.id.qm_shoppingcart_empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.qm_shoppingcart_empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.go_shopping_btn, "field 'goShoppingTextview' and method 'onClick'");
    target.goShoppingTextview = finder.castView(view, R.id.go_shopping_btn, "field 'goShoppingTextview'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.shoppingcartListview = null;
    target.shoppingcart_recommend_layout = null;
    target.shoppingcartGridview = null;
    target.allChooseLayout = null;
    target.allChooseCheckBox = null;
    target.totalPriceTextview = null;
    target.settlementButton = null;
    target.all_pay_layout = null;
    target.emptyLayout = null;
    target.goShoppingTextview = null;
  }
}
