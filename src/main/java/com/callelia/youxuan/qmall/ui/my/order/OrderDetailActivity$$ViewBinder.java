/*
 * Links each view of the order detail screen to its field by layout id and sends clicks on six of
 * those views to the target's one onClick method. bind must run after the layout has been set on
 * source, because every view is looked up with findRequiredView, and that call fails binding when
 * an id is missing. Both bind and unbind work on the same list of fields. unbind clears those
 * fields so the screen stops holding the views, and it leaves the click listeners on the views.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

/**
 * Binds an OrderDetailActivity or a subclass of it. The target's view fields are package-private,
 * so this binder in the same package writes them directly and needs no reflection.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The Finder resolves ids against source, which holds the inflated layout. The single local
     * view is reused for every lookup, so each field must be assigned before the next
     * findRequiredView call replaces it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field that needs the view. It appears only in the error raised
        // when the id is missing from the layout, so a wrong label hides the real cause of a
        // failure and changes nothing else.
        view = finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'");
        // castView casts to the declared type of the field being assigned. If the layout gives
        // this id to a view of another class, binding fails here instead of failing later when the
        // field is used.
        target.orderNoText = finder.castView(view, R.id.order_no_text, "field 'orderNoText'");
        view = finder.findRequiredView(source, R.id.createtime_text, "field 'createtimeText'");
        target.createtimeText = finder.castView(view, R.id.createtime_text, "field 'createtimeText'");
        view = finder.findRequiredView(source, R.id.order_status_text, "field 'orderStatusText'");
        target.orderStatusText = finder.castView(view, R.id.order_status_text, "field 'orderStatusText'");
        view = finder.findRequiredView(source, R.id.order_status_imageview, "field 'orderStatusImageView'");
        target.orderStatusImageView = finder.castView(view, R.id.order_status_imageview, "field 'orderStatusImageView'");
        view = finder.findRequiredView(source, R.id.username_text, "field 'usernameText'");
        target.usernameText = finder.castView(view, R.id.username_text, "field 'usernameText'");
        view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
        target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
        view = finder.findRequiredView(source, R.id.qq_text, "field 'qqText'");
        target.qqText = finder.castView(view, R.id.qq_text, "field 'qqText'");
        view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
        target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
        view = finder.findRequiredView(source, R.id.delivery_money_text, "field 'deliverMoneyText'");
        target.deliverMoneyText = finder.castView(view, R.id.delivery_money_text, "field 'deliverMoneyText'");
        view = finder.findRequiredView(source, R.id.delivery_money_hint_text, "field 'deliverMoneyHintText'");
        target.deliverMoneyHintText = finder.castView(view, R.id.delivery_money_hint_text, "field 'deliverMoneyHintText'");
        view = finder.findRequiredView(source, R.id.amount_price_sales_text, "field 'amoutPriceSalesText'");
        target.amoutPriceSalesText = finder.castView(view, R.id.amount_price_sales_text, "field 'amoutPriceSalesText'");
        view = finder.findRequiredView(source, R.id.amount_price_text, "field 'amountPriceText'");
        target.amountPriceText = finder.castView(view, R.id.amount_price_text, "field 'amountPriceText'");
        // The item container is a LinearLayout. The activity removes its child rows and adds new
        // ones each time it rebinds the order.
        view = finder.findRequiredView(source, R.id.order_item_layout, "field 'orderItemContainer'");
        target.orderItemContainer = finder.castView(view, R.id.order_item_layout, "field 'orderItemContainer'");
        view = finder.findRequiredView(source, R.id.pay_layout, "field 'payLayout'");
        target.payLayout = finder.castView(view, R.id.pay_layout, "field 'payLayout'");
        view = finder.findRequiredView(source, R.id.order_pay_type_text, "field 'orderPayTypeText'");
        target.orderPayTypeText = finder.castView(view, R.id.order_pay_type_text, "field 'orderPayTypeText'");
        view = finder.findRequiredView(source, R.id.paytime_text, "field 'payTimeText'");
        target.payTimeText = finder.castView(view, R.id.paytime_text, "field 'payTimeText'");
        view = finder.findRequiredView(source, R.id.identity_text, "field 'identityText'");
        target.identityText = finder.castView(view, R.id.identity_text, "field 'identityText'");
        view = finder.findRequiredView(source, R.id.close_time_text, "field 'closeTimeText'");
        target.closeTimeText = finder.castView(view, R.id.close_time_text, "field 'closeTimeText'");
        view = finder.findRequiredView(source, R.id.delivery_layout, "field 'deliveryLayout'");
        target.deliveryLayout = finder.castView(view, R.id.delivery_layout, "field 'deliveryLayout'");
        view = finder.findRequiredView(source, R.id.delivery_text, "field 'deliveryText'");
        target.deliveryText = finder.castView(view, R.id.delivery_text, "field 'deliveryText'");
        view = finder.findRequiredView(source, R.id.receiving_text, "field 'receivingText'");
        target.receivingText = finder.castView(view, R.id.receiving_text, "field 'receivingText'");
        view = finder.findRequiredView(source, R.id.consultationInfo_layout, "field 'consultationInfoLayout'");
        target.consultationInfoLayout = finder.castView(view, R.id.consultationInfo_layout, "field 'consultationInfoLayout'");
        view = finder.findRequiredView(source, R.id.consultation_text, "field 'consultationText'");
        target.consultationText = finder.castView(view, R.id.consultation_text, "field 'consultationText'");
        view = finder.findRequiredView(source, R.id.timeInfo_text, "field 'timeInfoText'");
        target.timeInfoText = finder.castView(view, R.id.timeInfo_text, "field 'timeInfoText'");
        // The label names both the field and the onClick method because this view is stored and
        // also gets a click listener. The cast still uses the field-only label.
        view = finder.findRequiredView(source, R.id.express_text, "field 'expressText' and method 'onClick'");
        target.expressText = finder.castView(view, R.id.express_text, "field 'expressText'");
        // The debouncing listener turns off clicks for all such listeners after one click until
        // the next main-loop turn, so a fast double tap reaches onClick once. The activity tells
        // the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm-receipt view is kept as a field because the activity shows or hides it
        // depending on the order status. Its clicks also go to onClick, which opens the
        // confirmation dialog.
        view = finder.findRequiredView(source, R.id.confirm_order_text, "field 'confirmOrderText' and method 'onClick'");
        target.confirmOrderText = finder.castView(view, R.id.confirm_order_text, "field 'confirmOrderText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The menu view is stored for visibility changes and also forwards its clicks to the
        // shared handler.
        view = finder.findRequiredView(source, R.id.menu_text, "field 'menuText' and method 'onClick'");
        target.menuText = finder.castView(view, R.id.menu_text, "field 'menuText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The group section container is stored so the activity can show or hide the whole
        // group-buying progress block at once.
        view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout'");
        target.groupLayout = finder.castView(view, R.id.group_layout, "field 'groupLayout'");
        // The group view is both stored and made clickable. The handler switches on the id, so
        // this view needs no callback of its own.
        view = finder.findRequiredView(source, R.id.group_text, "field 'groupText' and method 'onClick'");
        target.groupText = finder.castView(view, R.id.group_text, "field 'groupText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The progress step views come in four text and image pairs. The activity recolors them
        // and resizes the images according to the group order status.
        view = finder.findRequiredView(source, R.id.ungroup_schedule_text, "field 'ungroupScheduleText'");
        target.ungroupScheduleText = finder.castView(view, R.id.ungroup_schedule_text, "field 'ungroupScheduleText'");
        view = finder.findRequiredView(source, R.id.ungroup_schedule_imageview, "field 'ungroupScheduleImageView'");
        target.ungroupScheduleImageView = finder.castView(view, R.id.ungroup_schedule_imageview, "field 'ungroupScheduleImageView'");
        view = finder.findRequiredView(source, R.id.undeliver_schedule_text, "field 'undeliverScheduleText'");
        target.undeliverScheduleText = finder.castView(view, R.id.undeliver_schedule_text, "field 'undeliverScheduleText'");
        view = finder.findRequiredView(source, R.id.undeliver_schedule_imageview, "field 'undeliverScheduleImageView'");
        target.undeliverScheduleImageView = finder.castView(view, R.id.undeliver_schedule_imageview, "field 'undeliverScheduleImageView'");
        view = finder.findRequiredView(source, R.id.deliver_schedule_text, "field 'deliverScheduleText'");
        target.deliverScheduleText = finder.castView(view, R.id.deliver_schedule_text, "field 'deliverScheduleText'");
        view = finder.findRequiredView(source, R.id.deliver_schedule_imageview, "field 'deliverScheduleImageView'");
        target.deliverScheduleImageView = finder.castView(view, R.id.deliver_schedule_imageview, "field 'deliverScheduleImageView'");
        view = finder.findRequiredView(source, R.id.complete_schedule_text, "field 'completeScheduleText'");
        target.completeScheduleText = finder.castView(view, R.id.complete_schedule_text, "field 'completeScheduleText'");
        view = finder.findRequiredView(source, R.id.complete_schedule_imageview, "field 'completeScheduleImageView'");
        target.completeScheduleImageView = finder.castView(view, R.id.complete_schedule_imageview, "field 'completeScheduleImageView'");
        // The connector lines are plain View fields, so the found view is stored without castView.
        // Each pair of lines, 11 and 12, 21 and 22, 31 and 32, joins one progress step to the
        // next.
        view = finder.findRequiredView(source, R.id.group_schedule_line11, "field 'groupScheduleLine11'");
        target.groupScheduleLine11 = view;
        view = finder.findRequiredView(source, R.id.group_schedule_line12, "field 'groupScheduleLine12'");
        target.groupScheduleLine12 = view;
        view = finder.findRequiredView(source, R.id.group_schedule_line21, "field 'groupScheduleLine21'");
        target.groupScheduleLine21 = view;
        view = finder.findRequiredView(source, R.id.group_schedule_line22, "field 'groupScheduleLine22'");
        target.groupScheduleLine22 = view;
        view = finder.findRequiredView(source, R.id.group_schedule_line31, "field 'groupScheduleLine31'");
        target.groupScheduleLine31 = view;
        view = finder.findRequiredView(source, R.id.group_schedule_line32, "field 'groupScheduleLine32'");
        target.groupScheduleLine32 = view;
        // The payment and cancel views get only a click listener. No field refers to them, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.payment_text, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel view sends its clicks to the same onClick, which closes the order on the
        // server.
        view = finder.findRequiredView(source, R.id.cancle_order_text, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * unbind sets to null exactly the fields that bind assigned, in the same order. Any code that
     * reads those fields afterwards, for example a pending countdown tick, sees null.
     */
    @Override
    public void unbind(T target) {
        target.orderNoText = null;
        target.createtimeText = null;
        target.orderStatusText = null;
        target.orderStatusImageView = null;
        target.usernameText = null;
        target.phoneText = null;
        target.qqText = null;
        target.addressText = null;
        target.deliverMoneyText = null;
        target.deliverMoneyHintText = null;
        target.amoutPriceSalesText = null;
        target.amountPriceText = null;
        target.orderItemContainer = null;
        target.payLayout = null;
        target.orderPayTypeText = null;
        target.payTimeText = null;
        target.identityText = null;
        target.closeTimeText = null;
        target.deliveryLayout = null;
        target.deliveryText = null;
        target.receivingText = null;
        target.consultationInfoLayout = null;
        target.consultationText = null;
        target.timeInfoText = null;
        target.expressText = null;
        target.confirmOrderText = null;
        target.menuText = null;
        target.groupLayout = null;
        target.groupText = null;
        target.ungroupScheduleText = null;
        target.ungroupScheduleImageView = null;
        target.undeliverScheduleText = null;
        target.undeliverScheduleImageView = null;
        target.deliverScheduleText = null;
        target.deliverScheduleImageView = null;
        target.completeScheduleText = null;
        target.completeScheduleImageView = null;
        // The six connector line fields are cleared along with the typed views.
        target.groupScheduleLine11 = null;
        target.groupScheduleLine12 = null;
        target.groupScheduleLine21 = null;
        target.groupScheduleLine22 = null;
        target.groupScheduleLine31 = null;
        target.groupScheduleLine32 = null;
    }
}
