/*
 * Binds the required product_container view into productContainer and clears that field on unbind.
 * A layout without that id makes binding fail.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallOrderCommentActivity$$ViewBinder<T extends MallOrderCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.productContainer = finder.castView(finder.findRequiredView(source, R.id.product_container, "field 'productContainer'"), R.id.product_container, "field 'productContainer'");
  }

  @Override
  public void unbind(T target) {
    target.productContainer = null;
  }
}
