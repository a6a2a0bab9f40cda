/*
 * Runs a checkout screen: it loads order details with the ids passed in the launching Intent,
 * checks the delivery, contact and agreement input that the screen writes into the public fields,
 * submits a purchase, and then starts Alipay or WeChat payment or goes straight to the result
 * screen. Every method except the loader reads payOrderInfoVO without a null check, so
 * getPayOrderInfo must have completed successfully first. The purchase callback fills orderNo and
 * subscribeCourseBackVO, which the Alipay result handler later reuses. isPaying is set on submit
 * and cleared in both purchase callbacks.
 */
package com.callelia.youxuan.qmall.ui.main.pay.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.qmall.service.IQMallService;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayActivity;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.main.pay.utils.AliResult;
import com.callelia.youxuan.qmall.ui.main.pay.utils.PayUtils;
import com.callelia.youxuan.qmall.ui.main.pay.view.QMallPayView;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.M7CounsByPhoneVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderInfoVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderUserInfoVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.WXAppVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJAppInfoUtils;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QMallPayViewPresenter {

    private QMallPayView mView;

    private QMallPayActivity mAcvitity;

    private IQMallService qmallService;

    private ApplicationEx applicationEx;


    /**
     * Stays null until mHandler parses a successful response; isCanBuy, buyServicePackage,
     * isCyOpenCity and getMsevenCouons dereference it directly.
     */
    public PayOrderInfoVO payOrderInfoVO;

    public String camptypeid;

    public String camprecruitid;

    private UserModel userModel;

    /**
     * Is not assigned in this class; while it is null, both isCanBuy and buyServicePackage stop at
     * the address message.
     */
    public PayOrderUserInfoVO userInfoVO;

    public List<QMallCouponVO> couponsVOList = new ArrayList<QMallCouponVO>();

    public int isUseProfit = 1;

    /**
     * A value of 1 makes isCanBuy demand an invitation code from users whose UserModel is not a
     * member.
     */
    public int privilegeScheme;

    public double realPrice = 0; //真实支付的价格

    public String payType = "Z"; //支付方式   Z-支付宝, W-微信支付

    /**
     * Rebuilt from couponsVOList on every purchase attempt, keyed by coupon id with the coupon
     * type as value; two coupons with the same id leave only the later one's type.
     */
    public Map<String, Integer> customerCouponsIds = new HashMap<>();

    public boolean isMe = false;

    /**
     * Sent to the server as the share user id of the purchase.
     */
    public String invateCode = "";

    /**
     * Required when the order's isChat flag is 0; sent as the purchase's QQ field and passed to
     * the coupon request.
     */
    public String weixin = "";

    public M7CounsByPhoneVO m7CounsByPhoneVO;

    /**
     * Set from each purchase response; it is the Alipay result's fallback order number and is
     * always the number used on failure.
     */
    public String orderNo;

    public String selectCity;

    public String deliveryDate;

    public String receivingTime;

    /**
     * Blocks a second purchase request while one is in flight; only the two mBuyHandler callbacks
     * clear it.
     */
    private boolean isPaying = false;

    public String body;

    String payInfo;


    /**
     * The service and the current user are fetched once here, and every later request uses this
     * same UserModel reference.
     */
    public QMallPayViewPresenter(QMallPayView qMallPayView, QMallPayActivity mAcvitity, ApplicationEx applicationEx) {
        this.mView = qMallPayView;
        this.mAcvitity = mAcvitity;
        this.applicationEx = applicationEx;
        this.isPaying = false;
        qmallService = this.applicationEx.getServiceHelper().getQMallService();
        userModel = this.applicationEx.getCurrentUser();
    }

    /**
     * Copies the Intent extras into fields so that buyServicePackage can send the same camptypeid
     * and camprecruitid later; when there is no Intent, nothing is requested.
     */
    public void getPayOrderInfo() {
        mAcvitity.mEmptyLayout.setErrorType(2);
        Intent intent = mAcvitity.getIntent();
        if (intent != null) {
            camptypeid = intent.getStringExtra("camptypeid");
            camprecruitid = intent.getStringExtra("camprecruitid");
            body = intent.getStringExtra("body");

            RequestParams requestParams = new RequestParams();
            requestParams.put("camptypeid", camptypeid);
            requestParams.put("userid", userModel.getServerId());
            requestParams.put("mallDis", "youxuan");
            // The body parameter is included only when the extra is non-empty.
            if (!StringUtils.isEmpty(body)) {
                requestParams.put("body", body);
            }

            // Decides which agreement message isCanBuy shows.
            isMe = intent.getBooleanExtra("isMe", false);
            mAcvitity.showProgressDialog();
            qmallService.getPayOrderInfo(requestParams, mHandler);
        }
    }

    /*支付信息加载*/
    private ValidationHttpResponseHandler mHandler = new ValidationHttpResponseHandler() {

        @Override
        public void onComplete(Result result) {
            super.onComplete(result);
            // Returns before touching any view once the activity is destroyed, because the
            // response can arrive after the screen has closed.
            if (mAcvitity.isDestroy()) {
                return;
            }
            mAcvitity.dismissProgressDialog();
            mAcvitity.mEmptyLayout.setErrorType(4);
            // On a non-OK result the dialog is still dismissed and the layout state is changed,
            // but no data is shown and no message appears; on a JSON error payOrderInfoVO keeps
            // its previous value.
            if (result.OK()) {
                try {
                    JSONObject object = new JSONObject(result.getData());
                    payOrderInfoVO = PayOrderInfoVO.parse(object);
                    if (payOrderInfoVO != null) {
                        mView.updateViewData(payOrderInfoVO);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(int code, String content, String payload) {
            if (mAcvitity.isDestroy()) {
                return;
            }
            mAcvitity.dismissProgressDialog();
            mAcvitity.mEmptyLayout.setErrorType(1);
            // The retry tap runs the whole loader again, which rereads the Intent extras.
            mAcvitity.mEmptyLayout.setOnLayoutClickListener(v -> {
                getPayOrderInfo();
            });
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to the toast.
            mView.showToast(content + "");
        }
    };

    /**
     * Checks run in a fixed order and the first failure shows its message and returns false. An
     * address is required for every camp type. For example, with campType 3, an address, a
     * district and the agreement checked, but no deliveryDate, the result is the delivery-date
     * message.
     */
    public boolean isCanBuy() {
        int campType = payOrderInfoVO.getCampType();
        if (payOrderInfoVO.getCampType() != 3 && payOrderInfoVO.getCampType() != 1) {
            if (userInfoVO == null) {
                mView.showToast("请先完善您的收货地址");
                return false;
            }
        } else {
            if (userInfoVO == null) {
                mView.showToast("请先完善您的收货地址");
                return false;
            }
        }
        // An isChat value of 0 means a WeChat id must have been entered.
        if (payOrderInfoVO.getIsChat() == 0 && StringUtils.isEmpty(weixin)) {
            ToastUtils.showShort("为保证服务人员准确联系，请输入收货人微信号");
            return false;
        }

        if (StringUtils.isEmpty(userInfoVO.getDistrict())) {
            mView.showToast("请先选择您的城市");
            return false;
        }

        // The invitation code is needed only under privilegeScheme 1 and only for non-members.
        if (privilegeScheme == 1 && !userModel.isMember() && StringUtils.isEmpty(invateCode)) {
            mView.showToast("请先输入您的邀请码");
            return false;
        }

        if (payOrderInfoVO.getCampType() == 3) {
            if (StringUtils.isEmpty(deliveryDate)) {
                mView.showToast("请先选择您的配送日期");
                return false;
            }
            if (StringUtils.isEmpty(receivingTime)) {
                mView.showToast("请先选择您的收货时间");
                return false;
            }
        }

        // Only camp type 3 can fail here; isCyOpenCity returns true for every other type.
        if (!isCyOpenCity()) {
            mView.showToast("您所在的地区尚未开通配送服务");
            return false;
        }
        // Passes when the agreement box is checked; otherwise the message text depends on isMe.
        if ((campType == 3) && (payOrderInfoVO.getCampType() == 1) || mView.isAgreementCheck()) {
        } else {
            if (isMe) {
                mView.showToast("请先同意轻蜜-体重管理师用户协议");
                return false;
            } else {
                mView.showToast("请先同意轻加严选用户协议");
                return false;
            }
        }


        return true;
    }

    /**
     * Repeats the checks of isCanBuy except the invitation-code check, in a slightly different
     * order and always with the same agreement message. It then builds the request and sends it.
     * The progress dialog shown at the end is dismissed in both mBuyHandler callbacks.
     */
    public void buyServicePackage() {
        if (payOrderInfoVO.getCampType() != 3 && payOrderInfoVO.getCampType() != 1) {
            if (userInfoVO == null) {
                mView.showToast("请先完善您的收货地址");
                return;
            }
        } else {
            if (userInfoVO == null) {
                mView.showToast("请先完善您的收货地址");
                return;
            }
        }

        if (StringUtils.isEmpty(userInfoVO.getDistrict())) {
            mView.showToast("请先完善您的收货地址");
            return;
        }
        if (payOrderInfoVO.getIsChat() == 0 && StringUtils.isEmpty(weixin)) {
            ToastUtils.showShort("为保证服务人员准确联系，请输入收货人微信号");
            return;
        }
        if (payOrderInfoVO.getCampType() == 3) {
            if (StringUtils.isEmpty(deliveryDate)) {
                mView.showToast("请先选择您的配送日期");
                return;
            }
            if (StringUtils.isEmpty(receivingTime)) {
                mView.showToast("请先选择您的收货时间");
                return;
            }
        }
        if (!isCyOpenCity()) {
            mView.showToast("您所在的地区尚未开通配送服务");
            return;
        }
        if ((payOrderInfoVO.getCampType() == 3) && (payOrderInfoVO.getCampType() == 1) || mView.isAgreementCheck()) {
        } else {
            mView.showToast("请先同意轻加严选用户协议");
            return;
        }

        // Clearing the map first stops coupons deselected since the last attempt from being sent
        // again.
        if (couponsVOList != null) {
            customerCouponsIds.clear();
            for (QMallCouponVO couponsVO : couponsVOList) {
                customerCouponsIds.put(couponsVO.getId(), couponsVO.getType());
            }
        }

        // The guard comes after all validation, so a blocked second tap still shows any validation
        // message but sends nothing.
        if (isPaying) {
            return;
        }

        isPaying = true;

        // Combines the profile from UserModel, the address from userInfoVO, the form fields and
        // the Intent ids into one request object.
        BuyServicePackageVO buyFreeSubscribeCourseVO = new BuyServicePackageVO();
        buyFreeSubscribeCourseVO.setUserId(userModel.getServerId());
        buyFreeSubscribeCourseVO.setUserName(userInfoVO.getUserName());
        buyFreeSubscribeCourseVO.setUserAddress(userInfoVO.getUserAddress());
        // The coupon map goes to the server as a JSON object string of id to type.
        buyFreeSubscribeCourseVO.setCustomerCouponsIds(JSON.toJSONString(customerCouponsIds));
        buyFreeSubscribeCourseVO.setUserQq(weixin);
        buyFreeSubscribeCourseVO.setUserTel(userInfoVO.getUserPhone());
        buyFreeSubscribeCourseVO.setPayType(payType);
        buyFreeSubscribeCourseVO.setPayFrom("ANDROID");
        buyFreeSubscribeCourseVO.setChannel(QJAppInfoUtils.getAppCHChannel(applicationEx));
        buyFreeSubscribeCourseVO.setUserPic(userModel.getAvatarUrl());
        buyFreeSubscribeCourseVO.setUserSex(userModel.getGender());
        buyFreeSubscribeCourseVO.setUserCodeId(userModel.getServerCode());
        buyFreeSubscribeCourseVO.setBirthday(QJDateUtils.formatDate(userModel.getBirthday()));
        buyFreeSubscribeCourseVO.setWeight(userModel.getCurrentWeight());
        buyFreeSubscribeCourseVO.setHeight(userModel.getHeight());
        buyFreeSubscribeCourseVO.setNickName(userModel.getNickName());
        buyFreeSubscribeCourseVO.setDistrict(userInfoVO.getDistrict());
        buyFreeSubscribeCourseVO.setCampTypeId(camptypeid);
        buyFreeSubscribeCourseVO.setCampRecruitId(camprecruitid);
        buyFreeSubscribeCourseVO.setOrderChannel("youxuan");
        buyFreeSubscribeCourseVO.setShareUserId(invateCode);
        buyFreeSubscribeCourseVO.setIsUseProfit(1);

        // Delivery date and time are sent only for camp type 3, the only type for which they are
        // validated.
        if (payOrderInfoVO.getCampType() == 3) {
            buyFreeSubscribeCourseVO.setReceivingTime(receivingTime);
            buyFreeSubscribeCourseVO.setDeliveryDate(deliveryDate);
        }

        qmallService.buyServicePackage(mAcvitity, mBuyHandler, buyFreeSubscribeCourseVO);
        mView.showProgressDialog("支付中");
    }

    private BuyServicePackageBackVO subscribeCourseBackVO;

    private ValidationHttpResponseHandler mBuyHandler = new ValidationHttpResponseHandler() {
        @Override
        public void onComplete(Result result) {
            super.onComplete(result);
            // Cleared before anything else, so the user can try again whatever the outcome.
            isPaying = false;
            mView.disProgressDialog();
            if (result.OK()) {
                subscribeCourseBackVO = JSON.parseObject(result.getData(), BuyServicePackageBackVO.class);
                if (subscribeCourseBackVO != null) {
                    orderNo = subscribeCourseBackVO.getOrderNum();
                    // The price string is parsed with Double.valueOf, so a non-numeric value
                    // throws NumberFormatException. For example, "0.00" parses to 0, which is not
                    // above 0, so no payment is started and the result screen opens at once with
                    // order type NONE and result success.
                    if (Double.valueOf(subscribeCourseBackVO.getPrice()) > 0) {
                        ApplicationEx.isShowPage = subscribeCourseBackVO.isShowPage();
                        // Only "Z" and "W" are handled; any other payType starts no payment after
                        // a successful order.
                        if (payType.equals("Z")) {
                            aliPay(subscribeCourseBackVO);
                        } else if (payType.equals("W")) {
                            // When the response carries no WeChat data, nothing more happens and
                            // no message is shown.
                            WXAppVO wxAppVO = subscribeCourseBackVO.getWxAppVO();
                            if (wxAppVO != null) {
                                //缓存支付订单号
                                ApplicationEx.coach_order_no = subscribeCourseBackVO.getOrderNum();
                                ApplicationEx.orderType = "S";
                                ApplicationEx.campType = payOrderInfoVO.getCampType();
                                PayUtils.weixinPay(wxAppVO);
                            }
                        }
                    } else {
                        // A free order skips payment and is marked successful locally before the
                        // result screen opens.
                        subscribeCourseBackVO.setOrderType("NONE");
                        subscribeCourseBackVO.setPayResult("success");
                        subscribeCourseBackVO.setType(payOrderInfoVO.getCampType());
                        QMallPayResultActivity.launchActivity(mAcvitity, subscribeCourseBackVO);
                    }
                }
            }
        }

        @Override
        public void onFailure(int code, String content, String payload) {
            isPaying = false;
            mView.disProgressDialog();
            mView.showToast(content + "");
        }
    };

    /**
     * Types other than 3 always pass. For type 3, the district must contain a comma, and its
     * second comma-separated part must equal one of the order's cities. For example, "A,B,C" with
     * cities ["B"] passes, while "A" with no comma fails. The loop does not stop early, but the
     * result is the same.
     */
    public boolean isCyOpenCity() {
        boolean isCyOpenCity = false;
        int campType = payOrderInfoVO.getCampType();
        if (campType == 3) {
            if (payOrderInfoVO.getCitys() != null && payOrderInfoVO.getCitys().size() != 0 && userInfoVO != null && !StringUtils.isEmpty(userInfoVO.getDistrict()) && userInfoVO.getDistrict().contains(",")) {
                String[] temp = userInfoVO.getDistrict().split(",");
                for (int i = 0; i < payOrderInfoVO.getCitys().size(); i++) {
                    if (temp[1].equals(payOrderInfoVO.getCitys().get(i))) {
                        isCyOpenCity = true;
                    }
                }
            }
        } else {
            isCyOpenCity = true;
        }
        return isCyOpenCity;
    }



    /*支付宝支付*/
    private void aliPay(BuyServicePackageBackVO buyServiceDayBackVO) {
        //支付宝支付
        ApplicationEx.isShowPage = buyServiceDayBackVO.isShowPage();
        // Stored statically because mPayHandler reads ApplicationEx.campType back when it builds
        // the success result.
        ApplicationEx.campType = payOrderInfoVO.getCampType();
        // The payment outcome comes back as a Message to mPayHandler: what 1 carries the result
        // string and what 2 carries a check result.
        PayUtils.aliPay(mAcvitity, buyServiceDayBackVO.getPayInfo(), mPayHandler);
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this presenter.
     */
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // AliResult parses the raw result string carried in msg.obj.
                    AliResult payResult = new AliResult((String) msg.obj);
                    String resultStatus = payResult.resultStatus;
                    // 判断resultStatus 为9000则代表支付成功
                    String orderNo = payResult.orderNo;
                    LogUtils.d("===========", "" + orderNo);
                    // On success the order number from the payment result is preferred, falling
                    // back to the one from the purchase response when it is empty.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (StringUtils.isEmpty(orderNo)) {
                            orderNo = QMallPayViewPresenter.this.orderNo;
                        }
                        // Creates a fresh object when no purchase response has been stored, so the
                        // result screen always gets one.
                        if (subscribeCourseBackVO == null) {
                            subscribeCourseBackVO = new BuyServicePackageBackVO();
                        }
                        subscribeCourseBackVO.setOrderNum(orderNo);
                        subscribeCourseBackVO.setPayResult("success");
                        subscribeCourseBackVO.setType(ApplicationEx.campType);
                        subscribeCourseBackVO.setShowPage(true);
                        QMallPayResultActivity.launchActivity(mAcvitity, subscribeCourseBackVO);
                    } else {//支付失败
                        if (subscribeCourseBackVO == null) {
                            subscribeCourseBackVO = new BuyServicePackageBackVO();
                        }
                        /*如果是等待处理则跳到未支付成功*/
                        if (TextUtils.equals(resultStatus, "8000")) {
                            subscribeCourseBackVO.setPayResult("wait");
                        } else {
                            subscribeCourseBackVO.setPayResult("fail");
                        }
                        subscribeCourseBackVO.setOrderNum(QMallPayViewPresenter.this.orderNo);
                        QMallPayResultActivity.launchActivity(mAcvitity, subscribeCourseBackVO);
                    }
                    break;
                }
                case 2: {
                    // The what 2 message only shows its payload as a toast.
                    mView.showToast("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Returns the price after applying one coupon. Type 1 is a threshold discount: total 100,
     * threshold 80, amount 20 gives 80, while total 50 stays 50. Type 2 subtracts directly and
     * clamps at 0: 10 minus 15 gives 0. Type 3 treats amount as a percentage: 100 with 85 gives
     * 85.00, rounded to two places. Any other type returns 0.
     */
    public double getPayPrice(double totalPrice, double theAmount, double amount, int couponType) {
        double resultPrice = 0;
        if (couponType == 1) {
            if (totalPrice >= theAmount) {
                resultPrice = QJDoubleUtils.sub(totalPrice, amount);
                if (resultPrice < 0) {
                    resultPrice = 0;
                }
            } else {
                resultPrice = totalPrice;
            }
        } else if (couponType == 2) {
            resultPrice = QJDoubleUtils.sub(totalPrice, amount);
            if (resultPrice < 0) {
                resultPrice = 0;
            }
        } else if (couponType == 3) {
            resultPrice = totalPrice * (amount / 100);
            resultPrice = QJDoubleUtils.round(resultPrice, 2);

        }
        return resultPrice;
    }

    /**
     * Requests generated coupons for the current order, sending camptypeid in two argument
     * positions and the order price parsed with Double.valueOf. A successful result is stored in
     * m7CounsByPhoneVO and nothing is shown.
     */
    public void getMsevenCouons(String content) {
        NaturalHttpResponseHandler naturalHttpResponseHandler = new NaturalHttpResponseHandler() {
            @Override
            public void onComplete(Result result) {
                super.onComplete(result);
                if (mAcvitity.isDestroy()) {
                    return;
                }
                if (result.OK()) {
                    try {
                        JSONObject object = new JSONObject(result.getData());
                        m7CounsByPhoneVO = M7CounsByPhoneVO.parse(object);
                        M7CounsByPhoneVO counsByPhoneVO = m7CounsByPhoneVO;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int code, String content, String payload) {
                super.onFailure(code, content, payload);
                if (mAcvitity.isDestroy()) {
                    return;
                }
                // Only failure code 10008 shows its message; every other failure is silent.
                if (code == 10008) {
                    mView.showToast(content);
                }
            }
        };
        qmallService.getGenerateCoupons(naturalHttpResponseHandler, payOrderInfoVO.getCampType(), camptypeid,
                userModel.getServerId(), content, Double.valueOf(payOrderInfoVO.getPrice()), weixin, camptypeid);
    }
}
