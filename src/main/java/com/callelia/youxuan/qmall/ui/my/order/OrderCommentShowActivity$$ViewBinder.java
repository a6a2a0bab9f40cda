/*
 * Binds the comment screen's product_container view to OrderCommentShowActivity's productContainer
 * field and sets it back to null on unbind.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OrderCommentShowActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.order.OrderCommentShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the id is missing, with the field name in the message.
    view = finder.findRequiredView(source, R.id.product_container, "field 'productContainer'");
    target.productContainer = finder.castView(view, R.id.product_container, "field 'productContainer'");
  }

  @Override
  public void unbind(T target) {
    target.productContainer = null;
  }
}
