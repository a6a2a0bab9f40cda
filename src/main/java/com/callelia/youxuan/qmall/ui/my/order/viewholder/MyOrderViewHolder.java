/*
 * Renders one shop order in the order list and handles the buttons on its row. initData fills the
 * header, the product area and the HTML total line. The product area is either one large image
 * with name, price, count and attributes, or a scrollable strip of thumbnails when the order has
 * several items. updateButtonStatus then toggles the buttons from the order's status and flags.
 * onClick sends each button to closing the order, confirming receipt, repaying, or opening the
 * detail, logistics, comment, share or web pages. Repayment runs through payment,
 * getPaymentInfoHandler, then WeChat or Alipay, and the Alipay result comes back through
 * mPayHandler.
 */
package com.callelia.youxuan.qmall.ui.my.order.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.main.pay.utils.AliResult;
import com.callelia.youxuan.qmall.ui.main.pay.utils.PayUtils;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.WXAppVO;
import com.callelia.youxuan.qmall.ui.my.order.MallOrderCommentActivity;
import com.callelia.youxuan.qmall.ui.my.order.MyOrderLogisticsInfoListActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderCommentShowActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderDetailActivity;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderShopVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QmallOrderItemVO;
import com.callelia.youxuan.qmall.ui.my.welfare.QMallShareActivity;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.webview.WebViewActivity;
import com.callelia.youxuan.widget.LogoLoadingView;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

public class MyOrderViewHolder extends BaseRecyclerViewHolder<QMallOrderShopVO> {

    /**
     * Filled by the activity component injection in the constructor. It is used only by
     * confirmOrder.
     */
    @Inject
    QMallService qmallService;
    @Bind(R.id.order_no_text)
    TextView orderNoText;
    @Bind(R.id.order_status_text)
    TextView orderStatusText;
    @Bind(R.id.view_img)
    ImageView viewImg;
    @Bind(R.id.goods_name_text)
    TextView goodsNameText;
    @Bind(R.id.goods_price_text)
    TextView goodsPriceText;
    @Bind(R.id.goods_num_text)
    TextView goodsNumText;
    @Bind(R.id.createtime_text)
    TextView createTimeText;
    @Bind(R.id.pay_info_text)
    TextView payInfoText;
    @Bind(R.id.share_text)
    TextView shareText;

    @Bind(R.id.product_single_image_layout)
    RelativeLayout singleImageLayout;
    @Bind(R.id.product_multi_image_layout)
    HorizontalScrollView multiImageLayout;
    @Bind(R.id.product_image_container)
    LinearLayout imageContainer;

    @Bind(R.id.express_text)
    TextView expressText;
    @Bind(R.id.comment_text)
    TextView commentText;

    @Bind(R.id.pay_layout)
    LinearLayout payLayout;
    @Bind(R.id.payment_text)
    TextView paymentText;

    @Bind(R.id.confirm_order_text)
    TextView confirmOrderText;

    @Bind(R.id.menu_text)
    TextView menuText;

    @Bind(R.id.group_text)
    TextView groupText;

    @Bind(R.id.group_sign_text)
    TextView groupSignText;

    /**
     * Kept in a field so the dialog's own click listener can reach it. It is reset to null once
     * either dialog button is pressed.
     */
    private CommonTipsDialog mCommonTipsDialog;
    /**
     * Holds the confirm-receipt subscription created in confirmOrder.
     */
    private RxManager mRxManager = new RxManager();
    private Activity activity;
    /**
     * Created on the first showProgressDialog call and reused afterwards.
     */
    protected LogoLoadingView logoLoadingView;

    /**
     * Shared between getPaymentInfoHandler and mPayHandler. It is set from the server's payment
     * reply, then reused to carry the Alipay outcome to the result page. It is null until a
     * payment reply arrives.
     */
    private BuyServicePackageBackVO buyServicePackageBackVO;

    /**
     * Receives the reply to orderShopRePayment from payment(). It picks WeChat or Alipay from the
     * returned data, or shows a toast when neither is available.
     */
    private ValidationHttpResponseHandler getPaymentInfoHandler = new ValidationHttpResponseHandler() {
        @Override
        public void onComplete(Result result) {
            super.onComplete(result);

            // Dismissed before the activity check, so the spinner comes down even when the
            // activity is finishing.
            dismissProgressDialog();
            // Skips the reply when the activity is gone or finishing, because both payment paths
            // need a live activity.
            if (activity != null && !activity.isFinishing()) {

                buyServicePackageBackVO = JSONObject.parseObject(result.getData(), BuyServicePackageBackVO.class);
                WXAppVO wxAppVO = buyServicePackageBackVO.getWxAppVO();
                buyServicePackageBackVO.setWxAppVO(wxAppVO);

                // WeChat data takes priority: Alipay is tried only when isValidWXAppVO is false.
                // When WeChat is not installed, nothing further happens and no message is shown.
                if (buyServicePackageBackVO.isValidWXAppVO()) {

                    boolean isInstalledWeixin = PayUtils.isWeixinInstalled(activity);
                    if (isInstalledWeixin) {
                        // The order number is written to static ApplicationEx state before the
                        // WeChat call. This holder never reads it back.
                        ApplicationEx.coach_order_no = item.getOrderNo();
                        PayUtils.weixinPay(buyServicePackageBackVO.getWxAppVO());
                    }
                } else {
                    if (!StringUtils.isEmpty(buyServicePackageBackVO.getPayInfo())) {
                        aliPay(buyServicePackageBackVO.getPayInfo());
                    } else {
                        ToastUtils.showShort("订单超时，无法获取支付信息！");
                    }
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg, String rawData) {
            super.onFailure(errorCode, errorMsg, rawData);
            dismissProgressDialog();
            // With an empty raw body there is no server message to parse, so it returns without
            // refreshing or showing a toast.
            if (StringUtils.isEmpty(rawData)) {
                return;
            }
            // Posts the list refresh event, then shows the message parsed from rawData.
            RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
            ToastUtils.showShort(Result.parse(rawData).getMsg());
        }
    };

    /**
     * activity must be a BaseActivity. The constructor casts it to reach its component and inject
     * qmallService, so any other Activity raises ClassCastException.
     */
    public MyOrderViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        ((BaseActivity) this.activity).getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        orderNoText.setText(String.format("订单号：%s", item.getOrderNo()));
        orderStatusText.setText(item.getStatusInfo());
        // getStatusColor must return a string that Color.parseColor accepts, such as #RRGGBB;
        // otherwise this line throws.
        orderStatusText.setTextColor(Color.parseColor(item.getStatusColor()));

        final List<QmallOrderItemVO> items = item.getItems();

        // More than one item switches to the thumbnail strip. Zero items, one item or a null list
        // use the single-item layout.
        if(items != null && item.getItems().size() > 1) {
            singleImageLayout.setVisibility(View.GONE);
            multiImageLayout.setVisibility(View.VISIBLE);
            // Cleared first because holders are recycled. Without it, thumbnails from an order
            // bound earlier would stay in the strip.
            imageContainer.removeAllViews();
            // One LayoutParams is shared by all thumbnails: each is 60x60 dp, with 6 dp margins
            // left and right and 12 dp top and bottom.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(60));
            params.setMargins(SizeUtils.dp2px(6), SizeUtils.dp2px(12), SizeUtils.dp2px(6), SizeUtils.dp2px(12));
            for (QmallOrderItemVO vo : items) {
                ImageView imageView = new ImageView(getContext());
                StImageUtils.loadDefault(getContext(), vo.getItemPic(), imageView);
                // Each thumbnail opens the detail page for the whole order, not for its own item.
                imageView.setOnClickListener(v -> {
                    OrderDetailActivity.launchActivity(getContext(), item.getOrderNo(), 0);
                });
                imageContainer.addView(imageView, params);
            }
        } else {
            singleImageLayout.setVisibility(View.VISIBLE);
            multiImageLayout.setVisibility(View.GONE);

            // The single layout shows only the first item. With a null or empty list, the image
            // and text views are left as they were.
            if (!ObjectUtils.isEmpty(items)) {

                QmallOrderItemVO goodsVO = items.get(0);
                if (goodsVO != null) {
                    StImageUtils.loadDefault(getContext(), goodsVO.getItemPic(), viewImg);
                    goodsNameText.setText(goodsVO.getItemName());
                    goodsPriceText.setText(String.format("￥%s", goodsVO.getItemPrice()));
                    goodsNumText.setText(String.format(Locale.CHINA, "x%d", goodsVO.getItemNum()));

                    // Attributes are joined with 、. For attributes A and B the builder holds A、B、,
                    // and the substring drops the last separator, giving A、B. No attributes give
                    // an empty string.
                    StringBuilder styleNameBuilder = new StringBuilder();
                    for (String styleName : goodsVO.getAttributes()) {
                        styleNameBuilder.append(styleName + "、");
                    }
                    String styleName = StringUtils.isEmpty(styleNameBuilder.toString()) ? "" : styleNameBuilder.toString().substring(0, styleNameBuilder.toString().length() - 1);
                    createTimeText.setText(styleName);

                    viewImg.setOnClickListener(v -> {
                        OrderDetailActivity.launchActivity(getContext(), item.getOrderNo(), 0);
                    });
                }
            }
        }

        // Enlarge the integer part of the amount
        String amonutPrice = item.getAmonutPrice() + "";
        // Wraps the integer part in a big tag so Html.fromHtml draws it larger: 128.50 becomes
        // <big>128</big>.50. Text without a dot stays as it is. Text where split does not give
        // exactly two parts also stays as it is; for example 128. gives only one part.
        if (amonutPrice.contains(".")) {
            String[] split = amonutPrice.split("\\.");
            if (split.length == 2) {
                amonutPrice = "<big>" + split[0] + "</big>" + "." + split[1];
            }
        }
        // %d requires getCount to return an integral value. Html.fromHtml is what turns the big
        // tag into larger text.
        payInfoText.setText(Html.fromHtml(String.format(Locale.CHINA, "共%d件商品 合计：￥%s（已优惠%s元）", item.getCount(), amonutPrice, item.getRebate())));

        if (item.getExpressList() != null && item.getExpressList().size() > 0) {
            expressText.setVisibility(View.VISIBLE);
        } else {
            expressText.setVisibility(View.GONE);
        }

        updateButtonStatus();
    }

    /**
     * Runs on every bind and sets each action control visible or gone in every branch. This way a
     * recycled row never keeps the button state of the order it showed before.
     */
    private void updateButtonStatus() {
        if(item.isCanEvaluate()) {
            commentText.setText("我要评价");
            commentText.setBackgroundResource(R.drawable.button_red_stroke);
            commentText.setTextColor(Color.parseColor("#ff508a"));
            commentText.setVisibility(View.GONE);
        } else {
            if(!StringUtils.isEmpty(item.getCampEvaluateId())) {
                commentText.setText("查看评论");
                commentText.setTextColor(Color.parseColor("#666666"));
                commentText.setBackgroundResource(R.drawable.button_white_selector);
                commentText.setVisibility(View.GONE);
            } else {
                commentText.setVisibility(View.GONE);
            }
        }

        if(item.isShare()) {
            shareText.setVisibility(View.GONE);
        } else {
            shareText.setVisibility(View.GONE);
        }

        if (item.getExpressList() != null && item.getExpressList().size() > 0) {
            expressText.setVisibility(View.VISIBLE);
        } else {
            expressText.setVisibility(View.GONE);
        }

        // Tapping anywhere on the row also opens the order detail, with the same 0 argument the
        // image taps pass.
        itemView.setOnClickListener(v -> {
            OrderDetailActivity.launchActivity(getContext(), item.getOrderNo(), 0);
        });

        // 设置按钮状态
        payLayout.setVisibility(View.GONE);
        // payLayout is hidden first and shown only for status A. getStatus must not be null here,
        // since equals is called on it.
        if (item.getStatus().equals("A")) {//未付款
            payLayout.setVisibility(View.VISIBLE);
        }

        // Only status H shows the confirm-receipt button.
        if (item.getStatus().equals("H")) {
            confirmOrderText.setVisibility(View.VISIBLE);
        } else {
            confirmOrderText.setVisibility(View.GONE);
        }

        // The group sign shows when getIsGroup is 0. The group button additionally needs
        // getGroupOrderStatus to equal 2. Any other getIsGroup value hides both.
        if (item.getIsGroup() == 0) {
            groupSignText.setVisibility(View.VISIBLE);
            if (item.getGroupOrderStatus() == 2) {
                groupText.setVisibility(View.VISIBLE);
            } else {
                groupText.setVisibility(View.GONE);
            }
        } else {
            groupSignText.setVisibility(View.GONE);
            groupText.setVisibility(View.GONE);
        }

        // The menu button appears only when there is a URL for onClick to open.
        if (!StringUtils.isEmpty(item.getMenuUrl())) {
            menuText.setVisibility(View.VISIBLE);
        } else {
            menuText.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves every button the binder wires. The switch on view id picks the action,
     * and any unlisted id falls through to default, which does nothing.
     */
    @OnClick({R.id.payment_text, R.id.cancle_order_text, R.id.confirm_order_text, R.id.menu_text, R.id.group_text, R.id.comment_text, R.id.share_text, R.id.express_text})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.payment_text:
                payment();
                break;
            case R.id.cancle_order_text:// 取消订单
                // Closing goes through the callback-style service on ApplicationEx, not the
                // injected Rx service, and asks for no confirmation. Success posts the refresh
                // event only when result.OK() is true. Failure shows errorMsg and refreshes
                // anyway.
                ApplicationEx.getInstance().getServiceHelper().getQMallService()
                        .closeOrder(item.getOrderNo(), new ValidationHttpResponseHandler() {
                            @Override
                            public void onComplete(Result result) {
                                super.onComplete(result);
                                if (result.OK()) {
                                    RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg, String rawData) {
                                super.onFailure(errorCode, errorMsg, rawData);
                                ToastUtils.showShort("" + errorMsg);
                                RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                            }
                        });
                break;
            case R.id.confirm_order_text:
                confirmOrder(item.getOrderNo());
                break;
            case R.id.menu_text://自媒体
                if (!StringUtils.isEmpty(item.getMenuUrl())) {
                    WebViewActivity.launchActivity(getContext(), item.getMenuUrl());
                }
                break;
            case R.id.group_text://团购
                if (item != null && !StringUtils.isEmpty(item.getGroupUrl())) {
                    WebViewActivity.launchActivity(view.getContext(), item.getGroupUrl());
                }
                break;
            case R.id.share_text:
                QMallShareActivity.launchActivity(getContext());
                break;
            case R.id.comment_text:
                // An existing evaluation id opens the comment view. Otherwise the comment editor
                // opens only if the order can still be evaluated, so with neither set the tap does
                // nothing.
                if (!StringUtils.isEmpty(item.getCampEvaluateId())) {
                    OrderCommentShowActivity.launchActivity(activity,item.getOrderNo());
                } else {//没有评论的情况进到评论页面
                    if(item.isCanEvaluate()) {
                        MallOrderCommentActivity.launchActivity(activity, item);
                    }
                }

                break;
            case R.id.express_text:
                // The logistics page receives the order's express list and its buy date.
                MyOrderLogisticsInfoListActivity.launchActivity(view.getContext(), item.getExpressList(), item.getBuyDate());
                break;
            default:
                break;
        }
    }

    /**
     * Asks the user to confirm before telling the server the goods arrived. The listener tells the
     * two dialog buttons apart by id. cancle_btn dismisses the dialog. confirm_btn closes it and
     * calls confirmOrder with the logged-in user's id. Success posts the refresh event, and errors
     * are shown as a toast.
     */
    private void confirmOrder(final String orderno) {
        mCommonTipsDialog = QJDialogUtils.getCommonTipsDialog(activity, null, "确认已收到商品吗？", "确认收货", "未收货", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.cancle_btn) {
                    mCommonTipsDialog.dismiss();
                    mCommonTipsDialog = null;
                } else if (id == R.id.confirm_btn) {
                    mCommonTipsDialog.close();
                    mCommonTipsDialog = null;
                    mRxManager.add(
                            qmallService.confirmOrder(orderno, ApplicationEx.getInstance().getAuthUserId())
                                    .subscribe(new ResponseSubscriber<String>() {
                                        @Override
                                        protected void responseOnNext(String data) {
                                            RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                                        }

                                        @Override
                                        protected void responseOnError(int errorCode, String errorMsg) {
                                            ToastUtils.showShort("" + errorMsg);
                                        }
                                    }));

                }
            }
        });
        mCommonTipsDialog.show();
    }

    /**
     * Requests fresh payment data for the order. An empty order number returns before the spinner
     * appears. Otherwise the spinner stays up until getPaymentInfoHandler dismisses it.
     */
    private void payment() {

        if (StringUtils.isEmpty(item.getOrderNo())) {
            return;
        }
        showProgressDialog();
        ApplicationEx.getInstance().getServiceHelper().getQMallService().orderShopRePayment(item.getOrderNo(), getPaymentInfoHandler);
    }

    /**
     * PayUtils reports the Alipay outcome by posting a Message to mPayHandler.
     */
    private void aliPay(String payInfo) {
        PayUtils.aliPay(activity, payInfo, mPayHandler);
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the holder. Messages with what 1 carry the Alipay result string, and what 2 carries
     * a check result shown as a toast.
     */
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    AliResult result = new AliResult((String) msg.obj);
                    String resultStatus = result.resultStatus;
                    String orderNo = result.orderNo;
                    LogUtils.d("===========", "" + orderNo);
                    if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                        // On success, the order number from the Alipay result is preferred. The
                        // bound order's number is used only when the result has none.
                        if(StringUtils.isEmpty(orderNo)) {
                            orderNo = item.getOrderNo();
                        }
                        // Normally this is the object from the payment reply. A new one is made
                        // when none is stored, so the result page always receives an object.
                        if (buyServicePackageBackVO == null) {
                            buyServicePackageBackVO = new BuyServicePackageBackVO();
                        }
                        buyServicePackageBackVO.setOrderNum(orderNo);
                        buyServicePackageBackVO.setPayResult("success");
                        // Type and showPage are set only on the success path.
                        buyServicePackageBackVO.setType(ApplicationEx.campType);
                        buyServicePackageBackVO.setShowPage(true);
                        QMallPayResultActivity.launchActivity(activity, buyServicePackageBackVO);
                    } else {
                        if (buyServicePackageBackVO == null) {
                            buyServicePackageBackVO = new BuyServicePackageBackVO();
                        }
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，
                        // 最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {// 等待支付结果确认
                            buyServicePackageBackVO.setPayResult("wait");

                        } else {// 支付失败
                            buyServicePackageBackVO.setPayResult("fail");

                        }
                        // Non-success results always use the bound order's number and leave type
                        // and showPage unchanged.
                        buyServicePackageBackVO.setOrderNum(item.getOrderNo());
                        QMallPayResultActivity.launchActivity(activity, buyServicePackageBackVO);
                    }
                    break;

                case 2:
                    ToastUtils.showShort("检查结果为：" + msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Creates the loading view on first use and shows it only when it is not already showing, so
     * repeated calls do not stack. Any exception is printed and ignored.
     */
    public void showProgressDialog() {
        try {
            if (logoLoadingView == null) {
                logoLoadingView = new LogoLoadingView(getContext());
            }
            if (!logoLoadingView.isShowing()) {
                logoLoadingView.show();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the loading view was never created or is not showing. Exceptions are
     * printed and ignored.
     */
    public void dismissProgressDialog() {
        try {
            if (logoLoadingView != null && logoLoadingView.isShowing()) {
                logoLoadingView.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
