/*
 * Fills one camp-order row from its item and runs the row's actions. initData writes the text and
 * image and then calls updateButtonStatus, which shows or hides buttons by the order's status and
 * data; onClick chooses an action by view id. To repay, payment shows a loading view and requests
 * payment info. getPaymentInfoHandler then starts WeChat or Alipay, and the Alipay result comes
 * back through mPayHandler, which opens the pay-result screen. Both handlers share
 * buyServicePackageBackVO. Cancel, confirm receipt and some failures post true on RxBus under
 * "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT" so the list reloads.
 */
package com.callelia.youxuan.qmall.ui.my.order.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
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
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.main.pay.utils.AliResult;
import com.callelia.youxuan.qmall.ui.main.pay.utils.PayUtils;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.WXAppVO;
import com.callelia.youxuan.qmall.ui.my.order.CampOrderCommentActivity;
import com.callelia.youxuan.qmall.ui.my.order.MyOrderLogisticsInfoListActivity;
import com.callelia.youxuan.qmall.ui.my.order.OrderDetailActivity;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderCampVO;
import com.callelia.youxuan.qmall.ui.my.welfare.QMallShareActivity;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.webview.WebViewActivity;
import com.callelia.youxuan.widget.LogoLoadingView;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.util.Locale;

import javax.inject.Inject;

public class MyOrderCampViewHolder extends BaseRecyclerViewHolder<QMallOrderCampVO> {

    /**
     * These are set by the view binder, so they are package-private and must not be renamed
     * without changing the binder.
     */
    TextView orderNoText;
    TextView orderStatusText;
    ImageView viewImg;
    TextView goodsNameText;
    TextView goodsPriceText;
    TextView goodsNumText;
    TextView createTimeText;
    TextView payInfoText;
    TextView shareText;
    TextView expressText;
    TextView commentText;
    LinearLayout payLayout;
    TextView paymentText;
    TextView confirmOrderText;
    TextView menuText;

    /**
     * This holds the open confirm-receipt dialog; its click listener closes the dialog and then
     * clears the field.
     */
    private CommonTipsDialog mCommonTipsDialog;

    /**
     * It collects the confirm-order subscription.
     */
    private RxManager mRxManager = new RxManager();
    /**
     * The members injector fills this during the constructor; only confirmOrder uses it.
     */
    @Inject
    QMallService qmallService;
    private Activity activity;
    /**
     * This is written by getPaymentInfoHandler and read or created by mPayHandler; the Alipay
     * result reuses the parsed response.
     */
    private BuyServicePackageBackVO buyServicePackageBackVO;
    private ValidationHttpResponseHandler getPaymentInfoHandler = new ValidationHttpResponseHandler() {
        @Override
        public void onComplete(Result result) {
            super.onComplete(result);
            dismissProgressDialog();
            // The loading view is dismissed before this check, so it never stays up when the
            // screen is already closing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // result.getData() is parsed as JSON into the payment response; it decides between
            // WeChat and Alipay.
            buyServicePackageBackVO = JSONObject.parseObject(result.getData(), BuyServicePackageBackVO.class);
            WXAppVO wxappVO = buyServicePackageBackVO.getWxAppVO();
            buyServicePackageBackVO.setWxAppVO(wxappVO);
            if (buyServicePackageBackVO.isValidWXAppVO()) {
                // If WeChat is not installed, nothing further happens and no message is shown.
                if (PayUtils.isWeixinInstalled(activity)) {
                    // The order number is stored globally before WeChat starts, because that
                    // payment result does not return through this holder.
                    ApplicationEx.coach_order_no = item.getOrderNo();
                    PayUtils.weixinPay(buyServicePackageBackVO.getWxAppVO());
                }
            } else {
                // If the response has no valid WeChat data and no Alipay payInfo either, the user
                // only gets a timeout toast.
                if (!StringUtils.isEmpty(buyServicePackageBackVO.getPayInfo())) {
                    aliPay(buyServicePackageBackVO.getPayInfo());
                } else {
                    ToastUtils.showShort("订单超时，无法获取支付信息！");
                }
            }
        }

        @Override
        public void onFailure(int statusCode, String error, String content) {
            super.onFailure(statusCode, error, content);
            dismissProgressDialog();
            // When the body is empty, the failure ends here with no refresh and no toast.
            if (StringUtils.isEmpty(content)) {
                return;
            }
            // The list is told to reload before the server message is shown, so the row's status
            // can catch up.
            RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
            ToastUtils.showShort(Result.parse(content).getMsg());
        }
    };

    protected LogoLoadingView logoLoadingView;

    /**
     * activity must be a BaseActivity, or the cast in the body throws; injection runs after the
     * field initialisers, so qmallService is set when construction ends.
     */
    public MyOrderCampViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        ((BaseActivity) this.activity).getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        orderNoText.setText(String.format("订单号：%s", item.getOrderNo()));
        orderStatusText.setText(item.getStatusInfo());
        // Color.parseColor throws on a null or malformed colour string, so the item must carry a
        // valid colour.
        orderStatusText.setTextColor(Color.parseColor(item.getStatusColor()));

        StImageUtils.loadDefault(getContext(), item.getItemPic(), viewImg);
        //商品详情
        viewImg.setOnClickListener(v -> StringUtils.isEmpty(item.getRedirectUri()));

        goodsNameText.setText(item.getItemName());
        goodsPriceText.setText(String.format("￥%s", item.getItemPrice()));
        createTimeText.setText(item.getRecruitCycle());

        // The amount is turned into a string by concatenation; with a decimal point, the integer
        // part is wrapped in big, e.g. 12.5 gives "<big>12</big>.5", and a value without a point
        // is used unchanged.
        String price = "" + item.getAmonutPrice();
        if (price.contains(".")) {
            String[] prices = price.split("\\.");
            if (prices.length == 2) {
                price = "<big>" + prices[0] + "</big>" + "." + prices[1];
            }
        }
        // Html.fromHtml renders the big tag; Locale.CHINA fixes how %d formats the item count.
        payInfoText.setText(Html.fromHtml(String.format(Locale.CHINA, "共%d件商品 合计：￥%s（已优惠%s元）", item.getItemNum(), price, item.getRebate())));

        updateButtonStatus();
    }

    /**
     * It sets the visibility of each action button from the item; because every branch sets a
     * state, a recycled row never keeps the last order's buttons.
     */
    private void updateButtonStatus() {
        if (item.isCanEvaluate()) {//去评论
            commentText.setText("去评论");
            commentText.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(item.getCampEvaluateId())) {//查看评论
            commentText.setText("查看评论");
            commentText.setVisibility(View.GONE);
        } else {
            commentText.setVisibility(View.GONE);
        }

        if (item.isShare()) {//去分享
            shareText.setVisibility(View.GONE);
        } else {
            shareText.setVisibility(View.GONE);
        }

        if (item.getExpressList() != null && item.getExpressList().size() > 0) {//物流信息
            expressText.setVisibility(View.VISIBLE);
        } else {
            expressText.setVisibility(View.GONE);
        }
        // Tapping anywhere else on the row opens the order detail for this order number, with type
        // 1.
        itemView.setOnClickListener(v -> OrderDetailActivity.launchActivity(getContext(), item.getOrderNo(), 1));

        // payLayout is hidden first and shown only for status "A"; getStatus must not be null, or
        // equals throws.
        payLayout.setVisibility(View.GONE);
        if (item.getStatus().equals("A")) {
            payLayout.setVisibility(View.VISIBLE);
        }

        if (item.getStatus().equals("H")) {//确认收货
            confirmOrderText.setVisibility(View.VISIBLE);
        } else {
            confirmOrderText.setVisibility(View.GONE);
        }

        // The menu button is visible exactly when a menu URL exists; onClick checks it again
        // before opening.
        if (!StringUtils.isEmpty(item.getMenuUrl())) {
            menuText.setVisibility(View.VISIBLE);
        } else {
            menuText.setVisibility(View.GONE);
        }

    }

    /**
     * The binder's listeners call this for all seven clickable views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_text:
                payment();
                break;

            case R.id.menu_text:
                if (!StringUtils.isEmpty(item.getMenuUrl())) {
                    WebViewActivity.launchActivity(getContext(), item.getMenuUrl());
                }

                break;

            case R.id.share_text://去分享
                QMallShareActivity.launchActivity(getContext());
                break;

            case R.id.express_text://物流信息
                MyOrderLogisticsInfoListActivity.launchActivity(view.getContext(), item.getExpressList(), item.getBuyDate());
                break;

            case R.id.comment_text:
                // The comment screen opens only when the item has no evaluation URL; with one, the
                // tap does nothing.
                if (StringUtils.isEmpty(item.getCampEvaluateUrl())) {//去评论
                    CampOrderCommentActivity.launchActivity(getContext(), item);
                }
                break;

            case R.id.confirm_order_text://确认收货
                confirmOrder(item.getOrderNo());
                break;

            case R.id.cancle_order_text:
                //取消订单
                ApplicationEx.getInstance().getServiceHelper().getQMallService().closeOrder(item.getOrderNo(), new ValidationHttpResponseHandler() {
                    // A list refresh is posted only when result.OK() is true; a completed request
                    // that is not OK changes nothing.
                    @Override
                    public void onComplete(Result result) {
                        super.onComplete(result);
                        if (result.OK()) {
                            RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error, String content) {
                        super.onFailure(statusCode, error, content);
                        ToastUtils.showShort("" + error);
                        // On failure the error is shown and the list still refreshes, so the row
                        // reflects the server's current state.
                        RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
                    }
                });
                break;

        }
    }

    /**
     * （待支付）去支付按钮
     */
    private void payment() {
        // Without an order number, no request is sent and no loading view appears.
        if (StringUtils.isEmpty(item.getOrderNo())) {
            return;
        }
        // The loading view stays up until getPaymentInfoHandler dismisses it in either callback.
        showProgressDialog();
        ApplicationEx.getInstance().getServiceHelper().getQMallService().orderShopRePayment(item.getOrderNo(), getPaymentInfoHandler);
    }

    /**
     * 支付宝支付
     */
    private void aliPay(String payInfo) {
        // PayUtils reports the outcome to mPayHandler as a Message.
        PayUtils.aliPay(activity, payInfo, mPayHandler);
    }

    /**
     * This Handler is created while the field initialisers run, so it is bound to the looper of
     * the thread that builds the holder.
     */
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AliResult aliResult = new AliResult((String) msg.obj);
                    String payStatus = aliResult.resultStatus;
                    String orderNo = aliResult.orderNo;

                    LogUtils.d("===========", "" + orderNo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (StringUtils.isEmpty(orderNo)) {
                            // If the Alipay result has no order number, the item's order number is
                            // used instead.
                            orderNo = item.getOrderNo();
                        }

                        // The response object can be null here, e.g. if this handler runs without
                        // a parsed payment response, so a fresh one is created.
                        if (buyServicePackageBackVO == null) {
                            buyServicePackageBackVO = new BuyServicePackageBackVO();
                        }
                        buyServicePackageBackVO.setOrderNum(orderNo);
                        buyServicePackageBackVO.setPayResult("success");
                        buyServicePackageBackVO.setType(ApplicationEx.campType);
                        buyServicePackageBackVO.setShowPage(true);
                        QMallPayResultActivity.launchActivity(activity, buyServicePackageBackVO);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (buyServicePackageBackVO == null) {
                            buyServicePackageBackVO = new BuyServicePackageBackVO();
                        }
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(payStatus, "8000")) {
                            buyServicePackageBackVO.setPayResult("wait");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            buyServicePackageBackVO.setPayResult("fail");
                        }
                        // The failure and wait paths always use the item's order number, not the
                        // one in the Alipay result.
                        buyServicePackageBackVO.setOrderNum(item.getOrderNo());
                        QMallPayResultActivity.launchActivity(activity, buyServicePackageBackVO);

                    }
                    break;
                }
                // For case 2, msg.obj is shown as text in a toast.
                case 2: {
                    ToastUtils.showShort("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * 数据加载
     */
    public void showProgressDialog() {
        // The loading view is created on first use and then reused; any exception from showing it
        // is printed and ignored.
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
     * 数据加载
     */
    public void dismissProgressDialog() {
        // It is called from both payment callbacks, so it must work whether or not the view was
        // ever created.
        try {
            if (logoLoadingView != null && logoLoadingView.isShowing()) {
                logoLoadingView.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String addUrlSuffix(String loadUrl) {
        UserModel loginUserModel = ApplicationEx.getInstance().getCurrentUser();
        loadUrl += "&nickname=" + loginUserModel.getNickName();
        loadUrl += "&customerId=" + loginUserModel.getServerId();
        loadUrl += "&sex=" + loginUserModel.getGender();
        loadUrl += "&pic=" + loginUserModel.getAvatarUrl();

        LogUtils.d("添加后缀后的loadUrl===", "" + loadUrl);
        return loadUrl;
    }

    /**
     * 确认订单
     */
    private void confirmOrder(final String orderno) {
        // The dialog reference is stored so the listener below can close it; each button clears
        // the field after closing.
        mCommonTipsDialog = QJDialogUtils.getCommonTipsDialog(activity,
                null, "确认已收到商品吗？", "确认收货", "未收货", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.confirm_btn:
                                mCommonTipsDialog.close();
                                mCommonTipsDialog = null;
                                // The confirm request is sent only after the user taps confirm,
                                // and its subscription is added to mRxManager.
                                mRxManager.add(qmallService.confirmOrder(orderno, ApplicationEx.getInstance().getAuthUserId()).subscribe(new ResponseSubscriber<String>() {
                                    @Override
                                    protected void responseOnNext(String result) {
                                        // Only a successful confirm refreshes the list; an error
                                        // just shows a toast.
                                        RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");
                                    }

                                    @Override
                                    protected void responseOnError(int resultCode, String errorMsg) {
                                        ToastUtils.showShort("" + errorMsg);
                                    }
                                }));
                                break;
                            case R.id.cancle_btn://未收货

                                // The not-received button dismisses the dialog without sending any
                                // request.
                                mCommonTipsDialog.dismiss();
                                mCommonTipsDialog = null;
                                break;
                            default:
                                break;
                        }
                    }
                });
        mCommonTipsDialog.show();
    }

}
