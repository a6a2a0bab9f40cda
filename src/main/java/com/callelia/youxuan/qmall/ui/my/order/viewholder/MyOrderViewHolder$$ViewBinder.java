/*
 * Connects MyOrderViewHolder to its row layout. bind looks up each view by resource id in source,
 * casts it to the field's declared type and stores it on the target. It also wires every clickable
 * view to the target's single onClick handler. unbind clears those fields afterwards. bind must
 * run before the holder reads any bound field. The eight views given click listeners match the
 * eight ids listed in the holder's @OnClick.
 */
package com.callelia.youxuan.qmall.ui.my.order.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * The type parameter lets one binder fill MyOrderViewHolder or any subclass, because it only
 * writes fields declared on MyOrderViewHolder.
 */
public class MyOrderViewHolder$$ViewBinder<T extends MyOrderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'");
    target.orderNoText = finder.castView(view, R.id.order_no_text, "field 'orderNoText'");
    view = finder.findRequiredView(source, R.id.order_status_text, "field 'orderStatusText'");
    target.orderStatusText = finder.castView(view, R.id.order_status_text, "field 'orderStatusText'");
    view = finder.findRequiredView(source, R.id.view_img, "field 'viewImg'");
    target.viewImg = finder.castView(view, R.id.view_img, "field 'viewImg'");
    view = finder.findRequiredView(source, R.id.goods_name_text, "field 'goodsNameText'");
    target.goodsNameText = finder.castView(view, R.id.goods_name_text, "field 'goodsNameText'");
    view = finder.findRequiredView(source, R.id.goods_price_text, "field 'goodsPriceText'");
    target.goodsPriceText = finder.castView(view, R.id.goods_price_text, "field 'goodsPriceText'");
    view = finder.findRequiredView(source, R.id.goods_num_text, "field 'goodsNumText'");
    target.goodsNumText = finder.castView(view, R.id.goods_num_text, "field 'goodsNumText'");
    view = finder.findRequiredView(source, R.id.createtime_text, "field 'createTimeText'");
    target.createTimeText = finder.castView(view, R.id.createtime_text, "field 'createTimeText'");
    view = finder.findRequiredView(source, R.id.pay_info_text, "field 'payInfoText'");
    target.payInfoText = finder.castView(view, R.id.pay_info_text, "field 'payInfoText'");
    // The share view gets both a field and a click listener. The description names both so a
    // lookup failure points at either use.
    view = finder.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onClick'");
    target.shareText = finder.castView(view, R.id.share_text, "field 'shareText'");
    // DebouncingOnClickListener forwards a click to doClick only when ButterKnife's debounce
    // allows it, so a rapid double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the buttons apart by
        // view id.
        target.onClick(p0);
      }
    });
    // Both the single-image and the multi-image containers are bound, because the holder shows one
    // and hides the other for each order.
    view = finder.findRequiredView(source, R.id.product_single_image_layout, "field 'singleImageLayout'");
    target.singleImageLayout = finder.castView(view, R.id.product_single_image_layout, "field 'singleImageLayout'");
    view = finder.findRequiredView(source, R.id.product_multi_image_layout, "field 'multiImageLayout'");
    target.multiImageLayout = finder.castView(view, R.id.product_multi_image_layout, "field 'multiImageLayout'");
    view = finder.findRequiredView(source, R.id.product_image_container, "field 'imageContainer'");
    target.imageContainer = finder.castView(view, R.id.product_image_container, "field 'imageContainer'");
    view = finder.findRequiredView(source, R.id.express_text, "field 'expressText' and method 'onClick'");
    target.expressText = finder.castView(view, R.id.express_text, "field 'expressText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_text, "field 'commentText' and method 'onClick'");
    target.commentText = finder.castView(view, R.id.comment_text, "field 'commentText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'payLayout'");
    target.payLayout = finder.castView(view, R.id.pay_layout, "field 'payLayout'");
    view = finder.findRequiredView(source, R.id.payment_text, "field 'paymentText' and method 'onClick'");
    target.paymentText = finder.castView(view, R.id.payment_text, "field 'paymentText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_order_text, "field 'confirmOrderText' and method 'onClick'");
    target.confirmOrderText = finder.castView(view, R.id.confirm_order_text, "field 'confirmOrderText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_text, "field 'menuText' and method 'onClick'");
    target.menuText = finder.castView(view, R.id.menu_text, "field 'menuText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_text, "field 'groupText' and method 'onClick'");
    target.groupText = finder.castView(view, R.id.group_text, "field 'groupText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_sign_text, "field 'groupSignText'");
    target.groupSignText = finder.castView(view, R.id.group_sign_text, "field 'groupSignText'");
    // cancle_order_text is bound only for its click. There is no field for it, so unbind has
    // nothing to clear for this view.
    view = finder.findRequiredView(source, R.id.cancle_order_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.orderNoText = null;
    target.orderStatusText = null;
    target.viewImg = null;
    target.goodsNameText = null;
    target.goodsPriceText = null;
    target.goodsNumText = null;
    target.createTimeText = null;
    target.payInfoText = null;
    target.shareText = null;
    target.singleImageLayout = null;
    target.multiImageLayout = null;
    target.imageContainer = null;
    target.expressText = null;
    target.commentText = null;
    target.payLayout = null;
    target.paymentText = null;
    target.confirmOrderText = null;
    target.menuText = null;
    target.groupText = null;
    target.groupSignText = null;
  }
}
