/*
 * Binds the views of one camp-order list row to the holder's fields and sends their clicks to the
 * holder. bind looks up each view by id in source and casts it to the field's type; seven of the
 * views also get a click listener, and every listener calls the same target.onClick, which picks
 * the action by view id. unbind clears the fields that bind set.
 */
package com.callelia.youxuan.qmall.ui.my.order.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * The type bound T is MyOrderCampViewHolder or a subclass, so every field written here must stay
 * reachable from this package.
 */
public class MyOrderCampViewHolder$$ViewBinder<T extends MyOrderCampViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws when an id is missing from source, so the row layout must contain
     * every id below, or bind fails at the first missing one.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        (target.orderNoText) = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'"), R.id.order_no_text, "field 'orderNoText'");

        (target.orderStatusText) = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_status_text, "field 'orderStatusText'"), R.id.order_status_text, "field 'orderStatusText'");

        (target.viewImg) = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.view_img, "field 'viewImg'"), R.id.view_img, "field 'viewImg'");

        (target.goodsNameText) = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_name_text, "field 'goodsNameText'"), R.id.goods_name_text, "field 'goodsNameText'");

        (target.goodsPriceText) = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_price_text, "field 'goodsPriceText'"), R.id.goods_price_text, "field 'goodsPriceText'");

        (target.goodsNumText) = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_num_text, "field 'goodsNumText'"), R.id.goods_num_text, "field 'goodsNumText'");

        (target.createTimeText) = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.createtime_text, "field 'createTimeText'"), R.id.createtime_text, "field 'createTimeText'");

        (target.payInfoText) = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_info_text, "field 'payInfoText'"), R.id.pay_info_text, "field 'payInfoText'");

        // One local view is reused for each clickable view: it is looked up once, cast into the
        // field, and then given its listener.
        View view = (View) finder.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onClick'");
        (target.shareText) = (TextView) finder.castView(view, R.id.share_text, "field 'shareText'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start an
        // action such as a payment request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });

        // Bound the same way as shareText; onClick tells the buttons apart only by view id.
        view = (View) finder.findRequiredView(source, R.id.express_text, "field 'expressText' and method 'onClick'");
        (target.expressText) = (TextView) finder.castView(view, R.id.express_text, "field 'expressText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });

        // The comment button is wired for clicks even though the holder may hide it.
        view = (View) finder.findRequiredView(source, R.id.comment_text, "field 'commentText' and method 'onClick'");
        (target.commentText) = (TextView) finder.castView(view, R.id.comment_text, "field 'commentText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });

        (target.payLayout) = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_layout, "field 'payLayout'"), R.id.pay_layout, "field 'payLayout'");

        // The payment button sits inside payLayout, which is bound just above.
        view = (View) finder.findRequiredView(source, R.id.payment_text, "field 'paymentText' and method 'onClick'");
        (target.paymentText) = (TextView) finder.castView(view, R.id.payment_text, "field 'paymentText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });

        // The confirm-receipt button uses the same listener pattern.
        view = (View) finder.findRequiredView(source, R.id.confirm_order_text, "field 'confirmOrderText' and method 'onClick'");
        (target.confirmOrderText) = (TextView) finder.castView(view, R.id.confirm_order_text, "field 'confirmOrderText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.menu_text, "field 'menuText' and method 'onClick'");
        (target.menuText) = (TextView) finder.castView(view, R.id.menu_text, "field 'menuText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });

        ((View) finder.findRequiredView(source, R.id.cancle_order_text, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // The cancel-order view gets only a listener and no field, so unbind has nothing to
            // clear for it.
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only fields are nulled here; listeners stay on the views and still hold a reference to
     * target.
     */
    @Override
    public void unbind(T target) {
        (target.orderNoText) = null;
        (target.orderStatusText) = null;
        (target.viewImg) = null;
        (target.goodsNameText) = null;
        (target.goodsPriceText) = null;
        (target.goodsNumText) = null;
        (target.createTimeText) = null;
        (target.payInfoText) = null;
        (target.shareText) = null;
        (target.expressText) = null;
        (target.commentText) = null;
        (target.payLayout) = null;
        (target.paymentText) = null;
        (target.confirmOrderText) = null;
        (target.menuText) = null;
    }
}
