/*
 * Shows the details of one mall order, read from the intent extras as an order number and an order
 * type, and lets the user pay, cancel, confirm receipt, view logistics or contact support. Each
 * onResume calls loadOrderInfo, which picks the shop or camp endpoint; loadOrderInfoHandler parses
 * the reply into detailVO, and bindBaseData fills the shared views and then hands off to
 * bindOrderShopData or bindOrderCampData. detailVO, the two second counters and the single
 * countDownHandler and countDownRunnable pair are state shared by the binding methods, the click
 * handlers and the timers, so starting any countdown first clears the one before it. Payment goes
 * from payment through getPaymentInfoHandler to WeChat or Alipay, and Alipay reports back through
 * mPayHandler, which opens the result screen. After a cancel, a confirmation or the end of a
 * countdown, a refresh event goes out on RxBus with a tag chosen by order type.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.RxManager;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.main.pay.contants.QMallContants;
import com.callelia.youxuan.qmall.ui.main.pay.utils.AliResult;
import com.callelia.youxuan.qmall.ui.main.pay.utils.PayUtils;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderDetailVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QmallOrderItemVO;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import javax.inject.Inject;

/**
 * Every view field below is assigned by the matching ViewBinder before init-time data is used, and
 * set to null again on unbind.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * These type values are read from the extras. They choose the detail endpoint, the item
     * binding method and the RxBus refresh tag. Any other value gets none of the three.
     */
    public static final int ORDER_TYPE_SHOP = 0;
    public static final int ORDER_TYPE_CAMP = 1;
    //订单号
    private String orderNo;
    //订单类型 0 普通orderNo 1 训练营orderNo
    private int orderType;

    TextView orderNoText;
    TextView createtimeText;
    TextView orderStatusText;
    ImageView orderStatusImageView;
    TextView usernameText;
    TextView phoneText;
    TextView qqText;
    TextView addressText;
    TextView deliverMoneyText;
    TextView deliverMoneyHintText;
    TextView amoutPriceSalesText;
    TextView amountPriceText;
    LinearLayout orderItemContainer;

    LinearLayout payLayout;
    TextView orderPayTypeText;
    TextView payTimeText;
    TextView identityText;
    TextView closeTimeText;
    RelativeLayout deliveryLayout;
    TextView deliveryText;
    TextView receivingText;
    RelativeLayout consultationInfoLayout;
    TextView consultationText;
    TextView timeInfoText;
    TextView expressText;
    TextView confirmOrderText;
    TextView menuText;

    LinearLayout groupLayout;
    TextView groupText;
    TextView ungroupScheduleText;
    ImageView ungroupScheduleImageView;
    TextView undeliverScheduleText;
    ImageView undeliverScheduleImageView;
    TextView deliverScheduleText;
    ImageView deliverScheduleImageView;
    TextView completeScheduleText;
    ImageView completeScheduleImageView;
    View groupScheduleLine11;
    View groupScheduleLine12;
    View groupScheduleLine21;
    View groupScheduleLine22;
    View groupScheduleLine31;
    View groupScheduleLine32;

    /**
     * Filled by getActivityComponent().inject in init, so it is null until init has run. Only
     * confirmOrder uses it; the other requests go through the application's service helper.
     */
    @Inject
    QMallService qmallService;

    //专门用于取消订阅的
    private RxManager mRxManager = new RxManager();

    /**
     * Layout whose ids the ViewBinder looks up; every id it requires must exist in this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_order_detail;
    }

    /**
     * Adds a right-hand title action that opens the customer service screen, on top of the base
     * title bar.
     */
    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("订单详情");
        mTitleBar.setRightText("联系客服");
        mTitleBar.setOnRightTextClickListener(v -> {
            CshCenterMainActivity.launchActivity(OrderDetailActivity.this);
        });
    }

    /**
     * Injection happens before the extras are read so qmallService is ready for any later click.
     * When there are no extras, orderNo stays null and orderType keeps 0, so the screen is treated
     * as a shop order. Bundle.getInt also returns 0 when only the key is absent.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderType = bundle.getInt("orderType");
            orderNo = bundle.getString("orderNo");
        }
    }

    /**
     * Reloading on every resume means that coming back from the payment result or logistics screen
     * shows the server's current status. It also restarts any countdown from the server's
     * remaining time.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadOrderInfo(orderNo);
    }

    /**
     * One entry point for all six clickable views, chosen by view id. Clicks arrive already
     * debounced by the binder's listeners.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_text:
                payment();
                break;
            case R.id.confirm_order_text:
                confirmOrder(orderNo);
                break;
            case R.id.cancle_order_text:
                // Cancellation is sent through the application-wide service helper. Only an OK
                // result reloads the page and tells the order list for the current type to
                // refresh.
                ApplicationEx.getInstance().getServiceHelper().getQMallService().closeOrder(orderNo, new ValidationHttpResponseHandler() {
                    @Override
                    public void onComplete(Result result) {
                        super.onComplete(result);
                        if (result.OK()) {
                            loadOrderInfo(orderNo);
                            // Shop orders post to the shop list's tag and camp orders to the camp
                            // list's tag. Any other orderType refreshes nothing.
                            switch (orderType) {
                                case ORDER_TYPE_SHOP:
                                    RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                                    break;
                                case ORDER_TYPE_CAMP:
                                    RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error, String content) {
                        super.onFailure(statusCode, error, content);
                        ToastUtils.showShort("" + error);
                    }
                });
                break;
            case R.id.express_text:
                // Logistics opens only once details have loaded and hold at least one express
                // record. bindBaseData hides this view in the same cases.
                if (detailVO == null || detailVO.getExpressList() == null || detailVO.getExpressList().size() == 0) {
                    break;
                }
                MyOrderLogisticsInfoListActivity.launchActivity(v.getContext(), detailVO.getExpressList(), detailVO.getBuyDate());
                break;
            case R.id.group_text:
                if (detailVO == null) {
                    break;
                }
                if(!StringUtils.isEmpty(detailVO.getGroupUrl())) {

                }
                break;
            case R.id.menu_text:
                if (detailVO == null) {
                    break;
                }
                if(!StringUtils.isEmpty(detailVO.getMenuUrl())) {

                }
                break;
        }
    }

    /**
     * 获取订单详细数据
     */
    QMallOrderDetailVO detailVO;

    /**
     * Shows the progress dialog first; both callbacks of loadOrderInfoHandler dismiss it. Only
     * order types 0 and 1 send a request, and both use the same handler.
     */
    public void loadOrderInfo(String orderno) {
        showProgressDialog();
        switch (orderType) {
            case ORDER_TYPE_SHOP:
                applicationEx.getServiceHelper().getQMallService().getOrderShopDetailInfo(orderno, loadOrderInfoHandler);
                break;
            case ORDER_TYPE_CAMP:
                applicationEx.getServiceHelper().getQMallService().getOrderCampDetailInfo(orderno, loadOrderInfoHandler);
                break;
        }
    }

    /**
     * One handler serves both endpoints. A result that is not OK leaves the previous detailVO and
     * the views unchanged, and the progress dialog is still dismissed.
     */
    private ValidationHttpResponseHandler loadOrderInfoHandler = new ValidationHttpResponseHandler() {

        @Override
        public void onComplete(Result result) {
            super.onComplete(result);

            dismissProgressDialog();
            if (result.OK()) {
                // detailVO is replaced before binding because the click handlers and the countdown
                // runnables read this field later.
                detailVO = QMallOrderDetailVO.parseObject(result.getData());
                bindBaseData();
            }
        }

        @Override
        public void onFailure(int statusCode, String error, String content) {
            super.onFailure(statusCode, error, content);
            dismissProgressDialog();
        }
    };

    /**
     * Returns early when nothing was parsed or the activity is already destroyed, since the reply
     * can arrive after the user has left. It then fills the fields common to all orders, sets up
     * the payment countdown and delegates to the method for the order type.
     */
    private void bindBaseData() {
        if (detailVO == null || isDestroy()) {
            return;
        }
        //设置头部信息
        orderNoText.setText("订单编号：" + detailVO.getOrderNo());
        createtimeText.setText("下单时间：" + detailVO.getBuyDate());

        //设置个人信息
        if (StringUtils.isEmpty(detailVO.getUserName())) {
            usernameText.setVisibility(View.GONE);
        } else {
            usernameText.setText("姓名：" + detailVO.getUserName());
        }

        //设置电话：
        phoneText.setText("电话：" + detailVO.getUserTel());
        //设置不同的图标
        orderStatusImageView.setBackgroundResource(detailVO.getStatusIcon());
        if (StringUtils.isEmpty(detailVO.getUserQq())) {
            qqText.setVisibility(View.GONE);
        } else {
        qqText.setText("微信：" + detailVO.getUserQq());
        }
        // The address line is hidden only when the district and the address are both empty.
        // Otherwise the two are joined with no separator.
        if (StringUtils.isEmpty(detailVO.getDistrict()) && StringUtils.isEmpty(detailVO.getAddress())) {
            addressText.setVisibility(View.GONE);
        } else {
            addressText.setText("地址：" + detailVO.getDistrict() + detailVO.getAddress());
        }
        amoutPriceSalesText.setText("实付款:(已优惠" + detailVO.getRebate() + "元)");
        // Turns the paid amount into HTML that enlarges the integer part. For example, 128.5
        // becomes "128.5", split gives ["128", "5"], and the result is "<big>128</big>.5". A value
        // with no dot, such as "128", stays plain. split takes a regex, so the dot is escaped.
        String amountPriceStr = "" + detailVO.getPaid();
        if (amountPriceStr.contains(".")) {
            String[] strArray = amountPriceStr.split("\\.");
            if (strArray.length == 2) {
                amountPriceStr = "<big>" + strArray[0] + "</big>." + strArray[1];
            }
        }
        // Html.fromHtml renders the big tag; setting the raw string instead would show the tag
        // text.
        amountPriceText.setText(Html.fromHtml("￥" + amountPriceStr));

        if (StringUtils.isEmpty(detailVO.getPayTime())) {
            payTimeText.setVisibility(View.GONE);
        } else {
            payTimeText.setVisibility(View.VISIBLE);
            payTimeText.setText("成交时间：" + detailVO.getPayTime());
        }

        if (detailVO.getExpressList() != null && detailVO.getExpressList().size() > 0) {
            expressText.setVisibility(View.VISIBLE);
        } else {
            expressText.setVisibility(View.GONE);
        }

        // The pay type code is shown through QMallContants.getPayInfo, so it appears as a readable
        // label and not as the raw code.
        if (!StringUtils.isEmpty(detailVO.getPayType())) {
            orderPayTypeText.setVisibility(View.VISIBLE);
            orderPayTypeText.setText("支付方式：" + QMallContants.getPayInfo(detailVO.getPayType()));
        } else {
            orderPayTypeText.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(detailVO.getIdentity())) {
            identityText.setVisibility(View.VISIBLE);
            identityText.setText("身份证号：" + detailVO.getIdentity());
        } else {
            identityText.setVisibility(View.GONE);
        }

        //只有状态为H时显示确认收货
        if (detailVO.getStatus().equals("H")) {
            confirmOrderText.setVisibility(View.VISIBLE);
        } else {
            confirmOrderText.setVisibility(View.GONE);
        }

        // This is the default status text. The countdown runnable and groupBuyingView may
        // overwrite it later in the same binding.
        orderStatusText.setText("订单状态：" + detailVO.getStatusInfo());

        //当订单的状态为A: 等待买家付款的时候,显示支付布局
        if (detailVO.getStatus().equals("A")) {
            payLayout.setVisibility(View.VISIBLE);
        } else {
            payLayout.setVisibility(View.GONE);
        }

        // leftSeconds is taken from getClosingTime and counted down once per 1000 ms, so the value
        // is treated as seconds. For a value of 125, the first tick shows 124, which formatSeconds
        // renders as "02:04".
        if (detailVO.getStatus().equals("A")) {
            leftSeconds = detailVO.getClosingTime();
            closeTimeText.setVisibility(View.VISIBLE);
            if (leftSeconds > 0) {

                // The old runnable and all pending messages are removed before a new Handler
                // replaces the old one. Without this, each onResume would leave another countdown
                // ticking and the text would drop by several seconds per second.
                if (countDownHandler != null && countDownRunnable != null) {
                    countDownHandler.removeCallbacks(countDownRunnable);
                }

                if (countDownHandler != null) {
                    countDownHandler.removeCallbacksAndMessages(null);
                }

                // The Handler binds to the looper of the thread running this binding, and the
                // runnable posts to it every second.
                countDownHandler = new Handler();

                // Each tick decrements, redraws and reschedules itself one second later. It stops
                // rescheduling once orderStatusText has been nulled by unbind. When the count
                // reaches 0, it marks the order closed, hides the payment bar and the timer, and
                // posts the list refresh for this order type.
                countDownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (leftSeconds > 0) {
                            leftSeconds--;
                            if (orderStatusText != null) {
                                closeTimeText.setText("剩余支付时间：" + formatSeconds(leftSeconds));
                                countDownHandler.postDelayed(this, 1000);
                            }
                        } else {
                            orderStatusText.setText("订单状态：已关闭");
                            countDownHandler.removeCallbacks(this);
                            payLayout.setVisibility(View.GONE);
                            closeTimeText.setVisibility(View.GONE);
                            switch (orderType) {
                                case ORDER_TYPE_SHOP:
                                    RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                                    break;
                                case ORDER_TYPE_CAMP:
                                    RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
                                    break;
                            }
                        }
                    }
                };
                // post runs the first tick at once, so the first value shown is already one second
                // below the server's value.
                countDownHandler.post(countDownRunnable);
            } else {
                // No countdown starts when the remaining time is zero or less; the status text
                // just repeats the server's status info.
                orderStatusText.setText("订单状态：" + detailVO.getStatusInfo());
            }
        } else {
            // For any status other than A, a countdown left over from an earlier binding is
            // dropped, because the order may have moved on since then.
            if (countDownHandler != null) {
                countDownHandler.removeCallbacksAndMessages(null);
            }
            closeTimeText.setVisibility(View.GONE);
            orderStatusText.setText("订单状态：" + detailVO.getStatusInfo());
        }

        // The literals 0 and 1 match ORDER_TYPE_SHOP and ORDER_TYPE_CAMP, so the same order types
        // reach the same branches as in loadOrderInfo.
        switch (orderType) {
            case 0:
                bindOrderShopData();
                break;
            case 1:
                bindOrderCampData();
                break;
        }
    }

    /**
     * These counters are changed only by the countdown runnables. leftSeconds serves the payment
     * timer and groupTime serves the group timer.
     */
    int leftSeconds = 0;
    int groupTime = 0;

    /**
     * The payment and group countdowns share this one pair of fields, so starting either one
     * replaces the other. onDestroy clears this handler.
     */
    Handler countDownHandler;
    Runnable countDownRunnable;

    /**
     * 设置营地订单信息
     */
    @SuppressLint("SetTextI18n")
    private void bindOrderCampData() {
        if ((detailVO == null) || isDestroy()) {
            return;
        }

        deliverMoneyText.setVisibility(View.GONE);
        deliverMoneyHintText.setVisibility(View.GONE);

        orderItemContainer.removeAllViews();

        View view = LayoutInflater.from(this).inflate(R.layout.qm_order_item_info, null, false);
        ImageView viewImg = (ImageView) view.findViewById(R.id.view_img);
        TextView goodNameText = (TextView) view.findViewById(R.id.goods_name_text);
        TextView goodNumText = (TextView) view.findViewById(R.id.goods_num_text);
        TextView goodPriceText = (TextView) view.findViewById(R.id.goods_price_text);
        TextView goodRemarkText = (TextView) view.findViewById(R.id.goods_remark_text);
        View bottomline = view.findViewById(R.id.bottom_line_view);
        StImageUtils.loadDefault(this, detailVO.getItemPic(), viewImg);
        goodNameText.setText(detailVO.getItemName());
        goodNumText.setText("x1");
        goodPriceText.setText("￥" + detailVO.getPrice());
        // Service items are joined as name, "x", count and then "、", and the trailing separator is
        // cut off. For example, A with count 2 and B with count 1 give "Ax2、Bx1、" and then
        // "Ax2、Bx1". The remark is set to null when there are no service items.
        if (detailVO.getServiceItemDto() == null || detailVO.getServiceItemDto().size() == 0) {
            goodRemarkText.setText(null);
        } else {
            StringBuffer goodsattributes = new StringBuffer();
            for (int i = 0; i < detailVO.getServiceItemDto().size(); i++) {
                goodsattributes.append(detailVO.getServiceItemDto().get(i).getItemName() + "x" + detailVO.getServiceItemDto().get(i).getCount() + "、");
            }
            goodRemarkText.setText(StringUtils.isEmpty(goodsattributes.toString()) ? "" : goodsattributes.toString().substring(0, goodsattributes.toString().length() - 1));
        }

        // The single camp row never shows a bottom divider.
        bottomline.setVisibility(View.GONE);

        view.setOnClickListener(v -> {
            if (StringUtils.isEmpty(detailVO.getRedirectUri())) {
                return;
            }
        });

        orderItemContainer.addView(view);
        // The menu action is shown only when the order carries a menu URL.
        if(!StringUtils.isEmpty(detailVO.getMenuUrl())) {
            menuText.setVisibility(View.VISIBLE);
        } else {
            menuText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置订单信息
     */
    @SuppressLint("SetTextI18n")
    private void bindOrderShopData() {
        // Shop orders show the delivery fee, optional delivery and consultation sections, one row
        // per item, and then the group-buying block.
        if ((detailVO == null) || isDestroy()) {
            return;
        }

        deliverMoneyText.setText(String.valueOf("￥" + detailVO.getDeliveryPrice()));
        // The delivery and consultation layouts are made visible only for campType 3. This method
        // does not hide them for other values. Each value is concatenated with "" so that a null
        // shows as text and does not make setText throw.
        if (detailVO.getCampType() == 3) {
            deliveryLayout.setVisibility(View.VISIBLE);
            consultationInfoLayout.setVisibility(View.VISIBLE);
            deliveryText.setText(detailVO.getDeliveryDate() + "");
            receivingText.setText(detailVO.getReceivingTime() + "");
            consultationText.setText(detailVO.getConsultationInfo() + "");
            timeInfoText.setText(detailVO.getTimeInfo() + "");
        }
        if (detailVO.getCampType() == 3) {
            deliveryLayout.setVisibility(View.VISIBLE);
            consultationInfoLayout.setVisibility(View.VISIBLE);
            deliveryText.setText(detailVO.getDeliveryDate() + "");
            receivingText.setText(detailVO.getReceivingTime() + "");
            consultationText.setText(detailVO.getConsultationInfo() + "");
            timeInfoText.setText(detailVO.getTimeInfo() + "");
        }
        // With no items the method returns here, which leaves the earlier rows and the group
        // section as they were.
        if (ObjectUtils.isEmpty(detailVO.getItems())) {
            return;
        }
        // Existing rows are removed before the rebuild, because each resume binds again and the
        // rows would otherwise duplicate.
        orderItemContainer.removeAllViews();
        for (int i = 0; i < detailVO.getItems().size(); i++) {
            final QmallOrderItemVO orderItem = detailVO.getItems().get(i);

            // Each row is inflated without a parent and attached with addView below, so the
            // container supplies its layout params.
            View view = LayoutInflater.from(this).inflate(R.layout.qm_order_item_info, null, false);
            ImageView viewImg = (ImageView) view.findViewById(R.id.view_img);
            TextView goodNameText = (TextView) view.findViewById(R.id.goods_name_text);
            TextView goodTypeText = (TextView) view.findViewById(R.id.goods_type_tv);
            TextView goodNumText = (TextView) view.findViewById(R.id.goods_num_text);
            TextView goodPriceText = (TextView) view.findViewById(R.id.goods_price_text);
            TextView goodRemarkText = (TextView) view.findViewById(R.id.goods_remark_text);
            TextView expressText = (TextView) view.findViewById(R.id.express_text);
            TextView statusText = (TextView) view.findViewById(R.id.item_status_text);
            View bottomline = view.findViewById(R.id.bottom_line_view);

            StImageUtils.loadDefault(this, orderItem.getItemPic(), viewImg);
            goodNameText.setText(orderItem.getItemName());
            // The item type tag is shown for any item type other than 0.
            if (orderItem.getItemType() == 0) {
                goodTypeText.setVisibility(View.GONE);
            } else {
                goodTypeText.setVisibility(View.VISIBLE);
            }
            goodNumText.setText("x" + orderItem.getItemNum());
            goodPriceText.setText("￥" + orderItem.getItemPrice());

            // Attributes are joined with "、" and the last separator is dropped. For example,
            // ["Red", "L"] gives "Red、L", and an empty list gives "".
            StringBuffer goodsattributes = new StringBuffer();
            for (String s : orderItem.getAttributes()) {
                goodsattributes.append(s + "、");
            }
            goodRemarkText.setText(StringUtils.isEmpty(goodsattributes.toString()) ? "" : goodsattributes.toString().substring(0, goodsattributes.toString().length() - 1));

            // The item status label is shown only when the item status is exactly "C"; an empty or
            // different status hides it.
            if (StringUtils.isEmpty(orderItem.getItemStatus()) || !"C".equals(orderItem.getItemStatus())) {
                statusText.setVisibility(View.GONE);
            } else {
                statusText.setVisibility(View.VISIBLE);
            }

            // Only the last row loses its bottom divider, so dividers appear between rows and not
            // after the last one.
            if (i == (detailVO.getItems().size() - 1)) {
                bottomline.setVisibility(View.GONE);
            }
            view.setOnClickListener(v -> {
                if (StringUtils.isEmpty(orderItem.getRedirectUri())) {
                    return;
                }
            });

            orderItemContainer.addView(view);
        }

        // The group section appears only when getIsGroup() is 0 and isScheduleStatus() is true.
        // Otherwise it is hidden.
        if (detailVO.getIsGroup() == 0 && detailVO.isScheduleStatus()) {
            groupLayout.setVisibility(View.VISIBLE);
            if(!StringUtils.isEmpty(detailVO.getGroupUrl())) {
                groupText.setVisibility(View.GONE);
            } else {
                groupText.setVisibility(View.GONE);
            }
            groupBuyingView();
        } else {
            groupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after bindBaseData and overrides its status text and icon with the group values. When
     * groupTime is above 0 and the group order status is 2, it starts the group countdown on the
     * shared handler, which cancels any payment countdown already running.
     */
    private void groupBuyingView() {
        groupTime = detailVO.getGroupTime();
        orderStatusText.setText("订单状态：" + detailVO.getGroupStatusInfo());
        orderStatusImageView.setBackgroundResource(R.mipmap.shop_ic_send);
        if(groupTime > 0 && detailVO.getGroupOrderStatus() == 2) {
            closeTimeText.setVisibility(View.VISIBLE);
            if(countDownHandler != null && countDownRunnable != null) {
                countDownHandler.removeCallbacks(countDownRunnable);
            }

            if(countDownHandler != null) {
                countDownHandler.removeCallbacksAndMessages(null);
            }

            countDownHandler = new Handler();

            countDownRunnable = new Runnable() {
                @Override
                public void run() {
                    if (groupTime > 0) {
                        groupTime--;
                        if(orderStatusText != null) {
                            // formatSecondsWithHour gives hours, minutes and seconds; 3725 seconds
                            // shows as "01:02:05". The count of friends comes from detailVO on
                            // every tick.
                            closeTimeText.setText("拼团订单需在" + formatSecondsWithHour(groupTime) + "内邀请" + detailVO.getGroupCount() + "位好友参团");
                            countDownHandler.postDelayed(this, 1000);
                        }
                    } else {
                        // When the group time runs out, the order is shown as closed, the payment
                        // bar, the timer and the whole group section are hidden, and the matching
                        // order list is told to refresh.
                        orderStatusText.setText("订单状态：已关闭");
                        orderStatusImageView.setBackgroundResource(R.mipmap.shop_ic_closed);
                        countDownHandler.removeCallbacks(this);
                        payLayout.setVisibility(View.GONE);
                        closeTimeText.setVisibility(View.GONE);
                        groupLayout.setVisibility(View.GONE);
                        groupText.setVisibility(View.GONE);
                        switch (orderType) {
                            case ORDER_TYPE_SHOP:
                                RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                                break;
                            case ORDER_TYPE_CAMP:
                                RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
                                break;
                        }
                    }
                }
            };
            countDownHandler.post(countDownRunnable);
        }
        //根据拼团订单状态点亮进度
        switch (detailVO.getGroupOrderStatus()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                ungroupScheduleText.setTextColor(Color.parseColor("#ff508a"));
                undeliverScheduleText.setTextColor(Color.parseColor("#999999"));
                deliverScheduleText.setTextColor(Color.parseColor("#999999"));
                completeScheduleText.setTextColor(Color.parseColor("#999999"));
                ungroupScheduleImageView.getLayoutParams().height = SizeUtils.dp2px( 16);
                ungroupScheduleImageView.getLayoutParams().width = SizeUtils.dp2px( 16);
                ungroupScheduleImageView.setBackgroundResource(R.mipmap.common_ic_finsh);
                undeliverScheduleImageView.setBackgroundResource(R.drawable.circle_small_gray);
                deliverScheduleImageView.setBackgroundResource(R.drawable.circle_small_gray);
                completeScheduleImageView.setBackgroundResource(R.drawable.circle_small_gray);
                break;
            case 3:
                break;
            case 4:
                ungroupScheduleText.setTextColor(Color.parseColor("#333333"));
                undeliverScheduleText.setTextColor(Color.parseColor("#ff508a"));
                deliverScheduleText.setTextColor(Color.parseColor("#999999"));
                completeScheduleText.setTextColor(Color.parseColor("#999999"));
                undeliverScheduleImageView.getLayoutParams().height = SizeUtils.dp2px( 16);
                undeliverScheduleImageView.getLayoutParams().width = SizeUtils.dp2px( 16);
                ungroupScheduleImageView.setBackgroundResource(R.drawable.circle_big_pink);
                undeliverScheduleImageView.setBackgroundResource(R.mipmap.common_ic_finsh);
                deliverScheduleImageView.setBackgroundResource(R.drawable.circle_small_gray);
                completeScheduleImageView.setBackgroundResource(R.drawable.circle_small_gray);
                groupScheduleLine11.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine12.setBackgroundResource(R.color.colorPrimary);
                break;
            case 5:
                ungroupScheduleText.setTextColor(Color.parseColor("#333333"));
                undeliverScheduleText.setTextColor(Color.parseColor("#333333"));
                deliverScheduleText.setTextColor(Color.parseColor("#ff508a"));
                completeScheduleText.setTextColor(Color.parseColor("#999999"));
                deliverScheduleImageView.getLayoutParams().height = SizeUtils.dp2px( 16);
                deliverScheduleImageView.getLayoutParams().width = SizeUtils.dp2px( 16);
                ungroupScheduleImageView.setBackgroundResource(R.drawable.circle_big_pink);
                undeliverScheduleImageView.setBackgroundResource(R.drawable.circle_big_pink);
                deliverScheduleImageView.setBackgroundResource(R.mipmap.common_ic_finsh);
                completeScheduleImageView.setBackgroundResource(R.drawable.circle_small_gray);
                groupScheduleLine11.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine12.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine21.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine22.setBackgroundResource(R.color.colorPrimary);
                break;
            case 6:
                orderStatusImageView.setBackgroundResource(R.mipmap.shop_ic_success);
                ungroupScheduleText.setTextColor(Color.parseColor("#333333"));
                undeliverScheduleText.setTextColor(Color.parseColor("#333333"));
                deliverScheduleText.setTextColor(Color.parseColor("#333333"));
                completeScheduleText.setTextColor(Color.parseColor("#ff508a"));
                completeScheduleImageView.getLayoutParams().height = SizeUtils.dp2px( 16);
                completeScheduleImageView.getLayoutParams().width = SizeUtils.dp2px( 16);
                ungroupScheduleImageView.setBackgroundResource(R.drawable.circle_big_pink);
                undeliverScheduleImageView.setBackgroundResource(R.drawable.circle_big_pink);
                deliverScheduleImageView.setBackgroundResource(R.drawable.circle_big_pink);
                completeScheduleImageView.setBackgroundResource(R.mipmap.common_ic_finsh);
                groupScheduleLine11.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine12.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine21.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine22.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine31.setBackgroundResource(R.color.colorPrimary);
                groupScheduleLine32.setBackgroundResource(R.color.colorPrimary);
                break;
        }
    }

    /**
     * Pending countdown ticks are removed so that no runnable touches the views after the screen
     * is gone. The screen is also unregistered from RxBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
        if(countDownHandler != null ) {
            countDownHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 结算
     */
    private void payment() {
        // Nothing is requested without an order number. Otherwise the progress dialog is shown and
        // a new payment is requested for this order.
        if (StringUtils.isEmpty(orderNo)) {
            return;
        }
        showProgressDialog();
        applicationEx.getServiceHelper().getQMallService().orderShopRePayment(orderNo, getPaymentInfoHandler);
    }

    private BuyServicePackageBackVO buyServicePackageBackVO;

    /**
     * WeChat is tried first when the reply holds a valid WeChat payload, then Alipay when the
     * reply has pay info. When it has neither, the user is told the order timed out and the page
     * is reloaded. A reply that does not parse to an object ends here after the dialog is
     * dismissed.
     */
    private ValidationHttpResponseHandler getPaymentInfoHandler = new ValidationHttpResponseHandler() {
        @Override
        public void onComplete(Result result) {
            super.onComplete(result);
            dismissProgressDialog();
            // Kept in a field so that mPayHandler can reuse the same object when it opens the
            // result screen.
            buyServicePackageBackVO = JSONObject.parseObject(result.getData(), BuyServicePackageBackVO.class);
            if (buyServicePackageBackVO == null) {
                return;
            }
            if (buyServicePackageBackVO.isValidWXAppVO()) {
                // The order number is stored in a static application field before WeChat pay
                // starts, because this path does not report back through mPayHandler.
                ApplicationEx.coach_order_no = orderNo;
                PayUtils.weixinPay(buyServicePackageBackVO.getWxAppVO());
            } else if (!StringUtils.isEmpty(buyServicePackageBackVO.getPayInfo())) {
                aliPay(buyServicePackageBackVO.getPayInfo());
            } else if (!buyServicePackageBackVO.isValidWXAppVO() && StringUtils.isEmpty(buyServicePackageBackVO.getPayInfo())) {
                //没有可用的支付信息时提示超时并重新加载订单
                ToastUtils.showShort("订单超时，无法获取支付信息！");
                loadOrderInfo(orderNo);
            }
        }

        @Override
        public void onFailure(int statusCode, String error, String content) {
            super.onFailure(statusCode, error, content);
            dismissProgressDialog();
            // On failure, the response body is parsed as a Result to show the server's message.
            // The message is skipped when the body is empty or the screen is already destroyed.
            if (!StringUtils.isEmpty(content)) {
                Result result = Result.parse(content);
                if (!isDestroy()) {
                    ToastUtils.showShort(result.getMsg());
                }
            }
        }
    };

    /**
     * aliPay调用
     */
    private void aliPay(String payInfo) {

        // PayUtils delivers the Alipay outcome to mPayHandler as a Message. In mPayHandler, what 1
        // carries the raw result string and what 2 carries a check result.
        PayUtils.aliPay(this, payInfo, mPayHandler);
    }

    /**
     * 处理支付的结果
     */
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AliResult payResult = new AliResult((String) msg.obj);
                    // 支付宝返回此次支付结果，及错误提示
                    String resultStatus = payResult.resultStatus;
                    String callorderno = payResult.orderNo;
                    LogUtils.d("===========", "" + callorderno);
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                        // Falls back to this screen's order number when the Alipay result does not
                        // carry one.
                        if (StringUtils.isEmpty(callorderno)) {
                            callorderno = orderNo;
                        }
                        // The object is created when no payment reply was kept, so the result
                        // screen always gets an object.
                        if (buyServicePackageBackVO == null) {
                            buyServicePackageBackVO = new BuyServicePackageBackVO();
                        }
                        buyServicePackageBackVO.setOrderNum(callorderno);
                        buyServicePackageBackVO.setPayResult("success");
                        //添加支付成功的类型
                        buyServicePackageBackVO.setType(ApplicationEx.campType);
                        buyServicePackageBackVO.setShowPage(true);

                        QMallPayResultActivity.launchActivity(OrderDetailActivity.this, buyServicePackageBackVO);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000"代表还在等待支付结果确认
                        if (buyServicePackageBackVO == null) {
                            buyServicePackageBackVO = new BuyServicePackageBackVO();
                        }
                        if (TextUtils.equals(resultStatus, "8000")) {
                            buyServicePackageBackVO.setPayResult("wait");
                        } else {
                            buyServicePackageBackVO.setPayResult("fail");
                            // 其他值就可以判断为支付失败
                        }
                        // Results that are not a success always report this screen's order number
                        // and ignore the one from Alipay.
                        buyServicePackageBackVO.setOrderNum(orderNo);
                        QMallPayResultActivity.launchActivity(OrderDetailActivity.this, buyServicePackageBackVO);
                    }
                    break;
                }
                case 2:
                    ToastUtils.showShort("检查结果为：" + msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 确认订单收货的对话框
     */
    private CommonTipsDialog mCommonTipsDialog;

    /**
     * Asks for confirmation first. Confirm closes and drops the dialog before sending the request,
     * and the subscription goes into mRxManager. A success reloads the page and refreshes the
     * matching list, and an error shows the message. Cancel only dismisses the dialog.
     */
    private void confirmOrder(String orderno) {
        mCommonTipsDialog = QJDialogUtils
                .getCommonTipsDialog(OrderDetailActivity.this, null, "确认已收到商品吗？",
                        "确认收货", "未收货", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.confirm_btn:
                                        mCommonTipsDialog.close();
                                        mCommonTipsDialog = null;
                                        mRxManager.add(qmallService.confirmOrder(orderno, ApplicationEx.getInstance()
                                                        .getAuthUserId())
                                                .subscribe(new ResponseSubscriber<String>() {
                                                    @Override
                                                    protected void responseOnNext(String responseObject) {
                                                        loadOrderInfo(orderNo);
                                                        switch (orderType) {
                                                            case ORDER_TYPE_SHOP:
                                                                RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                                                                break;
                                                            case ORDER_TYPE_CAMP:
                                                                RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
                                                                break;
                                                        }
                                                    }

                                                    @Override
                                                    protected void responseOnError(int errorCode, String msg) {
                                                        ToastUtils.showShort("" + msg);
                                                    }
                                                }));
                                        break;
                                    case R.id.cancle_btn:
                                        mCommonTipsDialog.dismiss();
                                        mCommonTipsDialog = null;
                                        break;
                                }
                            }
                        });
        mCommonTipsDialog.show();
    }

    /**
     * Formats seconds as minutes and seconds, padding each part to two digits. For example, 65
     * gives "01:05" and 5 gives "00:05". Minutes are not capped at 59, so 754 gives "12:34" and
     * 3725 gives "62:05".
     */
    private String formatSeconds(int time) {
        int minute = time / 60;
        int second = time % 60;
        return (minute < 10 ? (minute < 1 ? "00" : ("0" + minute)) : minute) + ":" +
                (second < 10 ? ("0" + second) : second);
    }

    /**
     * Formats seconds as hours, minutes and seconds, each padded to two digits. For example, 3725
     * gives hour 1, minute 125 / 60 = 2 and second 5, so "01:02:05". Hours are not capped, so
     * values of 100 hours or more print three digits.
     */
    private String formatSecondsWithHour(int time) {
        StringBuffer stringBuffer = new StringBuffer();
        int hour = time/(60 * 60);
        stringBuffer.append((hour < 10)? "0" + hour + ":" : hour + ":");
        int min = time%(60 * 60)/60;
        stringBuffer.append((min < 10)? "0" + min + ":" : min + ":");
        int sec = time%60;
        stringBuffer.append((sec < 10)? "0" + sec : sec + "");
        return stringBuffer.toString();
    }

    /**
     * The bundle keys must match the ones init reads. Passing a type other than 0 or 1 makes
     * loadOrderInfo send no request.
     */
    public static void launchActivity(Context context, String orderNo, int orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putInt("orderType", orderType);
        QJUIUtils.jumpUI(context, OrderDetailActivity.class, bundle);
    }


}
