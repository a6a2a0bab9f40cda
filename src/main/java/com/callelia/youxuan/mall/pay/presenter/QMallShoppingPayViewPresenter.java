/*
 * Drives a mall checkout screen. getPayOrderInfo reads the chosen items from the activity's intent
 * and requests order details; mHandler parses the reply into payOrderInfoVO and passes it to the
 * view. The public fields are left open for callers to fill (address, weixin, invite code,
 * identity, coupons, pay type). isCanBuy validates them, and buyServicePackage packs them with the
 * current user's profile into a BuyShopServiceVO. mBuyHandler then starts payment by payType, or
 * opens the result page directly at zero price, and mPayHandler turns a payment result message
 * into that same result page.
 */
package com.callelia.youxuan.mall.pay.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mall.index.dto.MallActivityInfoDto;
import com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity;
import com.callelia.youxuan.mall.pay.view.QMallShoppingPayView;
import com.callelia.youxuan.mall.pay.vo.BuyShopServiceVO;
import com.callelia.youxuan.mall.pay.vo.ShoppingPayOrderInfoVO;
import com.callelia.youxuan.qmall.service.IQMallService;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayResultActivity;
import com.callelia.youxuan.qmall.ui.main.pay.utils.AliResult;
import com.callelia.youxuan.qmall.ui.main.pay.utils.PayUtils;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.M7CounsByPhoneVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderUserInfoVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.WXAppVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.utils.QJAppInfoUtils;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.widget.dialog.TipsDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares state between the activity, the view and the async handlers. Later steps read what
 * earlier callbacks stored: payOrderInfoVO from mHandler, and orderNo and subscribeCourseBackVO
 * from mBuyHandler.
 */
public class QMallShoppingPayViewPresenter {

    private QMallShoppingPayView mView;
    private QMallShoppingPayActivity mAcvitity;

    private IQMallService qmallService;

    /**
     * Stays null until mHandler parses a successful order-info reply. isCanBuy returns false while
     * it is null, but buyServicePackage and getMsevenCouons read it directly, so they need it
     * loaded first.
     */
    public ShoppingPayOrderInfoVO payOrderInfoVO;

    /**
     * Holds the order returned by the buy call. mPayHandler reuses it to carry the payment outcome
     * and creates a fresh one if it is still null.
     */
    private BuyServicePackageBackVO subscribeCourseBackVO;
    /**
     * Holds the shipping contact. Without it, or without a district, isCanBuy and
     * buyServicePackage stop with a toast.
     */
    public PayOrderUserInfoVO userInfoVO;

    public MallActivityInfoDto mallActivityInfoDto;

    /**
     * buyServicePackage turns this list into customerCouponsIds, an id-to-type map, so a repeated
     * id keeps only the last coupon's type.
     */
    public List<QMallCouponVO> couponsVOList = new ArrayList<>();

    public M7CounsByPhoneVO m7CounsByPhoneVO;

    /**
     * Comma-joined itemId values of items, sent with the coupon lookup. For example, ids 12 and 34
     * give "12,34".
     */
    public String itemIds = "";

    public List<Map<String, Object>> items;
    public int isUseProfit = 1;
    public double realPrice = 0;
    public double deliveryPrice = 0;
    /**
     * Defaults to "Z". mBuyHandler starts payment only for "Z" (aliPay) or "W"
     * (PayUtils.weixinPay).
     */
    public String payType = "Z";
    public int privilegeScheme;
    /**
     * Cleared and refilled on each buyServicePackage call, then sent as a JSON object string.
     */
    public Map<String, Integer> customerCouponsIds = new HashMap<>();
    public String weixin = "";
    public String invateCode = "";
    public String selectCity;
    public String orderNo;
    /**
     * Set just before buyShopItems is called. mBuyHandler clears it on completion and on failures
     * outside its listed error codes.
     */
    private boolean isPaying = false;
    public String identity; //身份证号码

    private TipsDialog mTipsDialog;

    private boolean isFromCart = false;
    public String body;
    public String exchangeItemIds;
    public boolean hasActivityItem;
    private UserModel userModel;
    /* 支付回调 */
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // For what 1, the message object is the raw result string, which AliResult parses. For
            // what 2, the object is only shown in a toast.
            switch (msg.what) {
                case 1:
                    AliResult aliResult = new AliResult((String) msg.obj);
                    String resultStatus = aliResult.resultStatus;
                    String orderNo = aliResult.orderNo;
                    LogUtils.d("===========", orderNo + "");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // When the result string yields no order number, fall back to the one
                        // mBuyHandler stored.
                        if (StringUtils.isEmpty(orderNo)) {
                            orderNo = QMallShoppingPayViewPresenter.this.orderNo;
                        }
                        if (subscribeCourseBackVO == null) {
                            subscribeCourseBackVO = new BuyServicePackageBackVO();
                        }
                        subscribeCourseBackVO.setOrderNum(orderNo);
                        subscribeCourseBackVO.setPayResult("success");
                        // Before payment starts, mBuyHandler has set campType to 1.
                        subscribeCourseBackVO.setType(ApplicationEx.campType);
                        subscribeCourseBackVO.setShowPage(true);

                        QMallPayResultActivity.launchActivity(mAcvitity, subscribeCourseBackVO);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表还在等待支付结果确认
                        if (subscribeCourseBackVO == null) {
                            subscribeCourseBackVO = new BuyServicePackageBackVO();
                        }
                        if (TextUtils.equals(resultStatus, "8000")) {
                            subscribeCourseBackVO.setPayResult("wait");
                        } else {
                            subscribeCourseBackVO.setPayResult("fail");
                        }
                        // The wait and fail paths always report the stored order number, not one
                        // taken from the result string.
                        subscribeCourseBackVO.setOrderNum(QMallShoppingPayViewPresenter.this.orderNo);
                        QMallPayResultActivity.launchActivity(mAcvitity, subscribeCourseBackVO);
                    }

                    break;
                case 2:
                    mView.showToast("检查结果为：" + msg.obj);
                    break;
                default:
                    break;
            }
        }
    };


    private ApplicationEx applicationEx;

    /**
     * Handles the reply to getPayOrderInfo. Both callbacks return at once if the activity is
     * destroyed, because they touch its dialog and empty layout.
     */
    private ValidationHttpResponseHandler mHandler = new ValidationHttpResponseHandler() {
        @Override
        public void onComplete(Result result) {
            super.onComplete(result);
            if (mAcvitity.isDestroy()) {
                return;
            }
            mAcvitity.dismissProgressDialog();
            mAcvitity.mEmptyLayout.setErrorType(4);
            // A JSON parse error is only printed. payOrderInfoVO then keeps its earlier value and
            // the view is not updated.
            if (result.OK()) {

                try {
                    JSONObject jsonObject = new JSONObject(result.getData());
                    payOrderInfoVO = ShoppingPayOrderInfoVO.parse(jsonObject);

                    if (payOrderInfoVO != null) {
                        mView.updateViewData(payOrderInfoVO);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onFailure(int errorCode, String errorMsg, String extra) {
            if (mAcvitity.isDestroy()) {
                return;
            }
            mAcvitity.dismissProgressDialog();

            mView.showToast("" + errorMsg);
            // For any code other than the four listed, show an error layout whose click reruns
            // getPayOrderInfo. For the listed codes, hand errorMsg back to the caller as RESULT_OK
            // and finish the screen.
            if (errorCode !=10007&&errorCode !=30002&&errorCode !=30003&&errorCode !=30004) {
                mAcvitity.mEmptyLayout.setErrorType(1);
                mAcvitity.mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPayOrderInfo();
                    }
                });
            } else {
                Intent intent = new Intent();
                intent.putExtra("errorMsg",errorMsg);
                mAcvitity.setResult(Activity.RESULT_OK,intent);
                mAcvitity.finish();
            }
        }
    };

    private ValidationHttpResponseHandler mBuyHandler = new ValidationHttpResponseHandler() {
        @Override
        public void onComplete(Result result) {
            super.onComplete(result);
            isPaying = false;
            mView.disProgressDialog();
            if (result.OK()) {
                // fastjson maps the reply onto the bean. Its order number is kept in orderNo so
                // mPayHandler can fall back to it.
                subscribeCourseBackVO = com.alibaba.fastjson.JSONObject.parseObject(result.getData(), BuyServicePackageBackVO.class);
                if (subscribeCourseBackVO != null) {
                    orderNo = subscribeCourseBackVO.getOrderNum();
                    ApplicationEx.campType = 1;
                    // getPrice is parsed as a double. A positive amount starts payment. Zero or
                    // less skips payment and opens the result page as a success with order type
                    // NONE.
                    if (Double.valueOf(subscribeCourseBackVO.getPrice()) > 0) {
                        ApplicationEx.isShowPage = subscribeCourseBackVO.isShowPage();
                        if (payType.equals("Z")) {
                            aliPay(subscribeCourseBackVO);
                        } else if (payType.equals("W")) {
                            // On the "W" path, nothing further happens unless the reply carries a
                            // wxAppVO. The order number and type "S" go into ApplicationEx's
                            // static fields right before weixinPay.
                            WXAppVO wxAppVO = subscribeCourseBackVO.getWxAppVO();
                            if (wxAppVO != null) {
                                ApplicationEx.coach_order_no = subscribeCourseBackVO.getOrderNum();
                                ApplicationEx.orderType = "S";
                                PayUtils.weixinPay(wxAppVO);
                            }
                        }
                    } else {
                        subscribeCourseBackVO.setOrderType("NONE");
                        subscribeCourseBackVO.setPayResult("success");
                        subscribeCourseBackVO.setType(ApplicationEx.campType);
                        QMallPayResultActivity.launchActivity(mAcvitity, subscribeCourseBackVO);
                    }
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg, String extra) {
            // Uses the same code list as mHandler. Other codes clear isPaying, hide the progress
            // dialog and toast the message. The listed codes only set RESULT_OK with errorMsg and
            // do not finish the screen.
            if (errorCode !=10007&&errorCode !=30002&&errorCode !=30003&&errorCode !=30004) {
                isPaying = false;
                mView.disProgressDialog();
                mView.showToast("" + errorMsg);
            } else {
                Intent intent = new Intent();
                intent.putExtra("errorMsg",errorMsg);
                mAcvitity.setResult(Activity.RESULT_OK,intent);
            }

        }
    };

    /**
     * Looks up the service and the current user once. userModel is read later without null checks,
     * so getCurrentUser must return a user here.
     */
    public QMallShoppingPayViewPresenter(QMallShoppingPayView ximiShoppingCartView, QMallShoppingPayActivity shoppingPayActivity, ApplicationEx application) {
        mView = ximiShoppingCartView;
        mAcvitity = shoppingPayActivity;
        applicationEx = application;

        isPaying = false;
        qmallService = applicationEx.getServiceHelper().getQMallService();
        userModel = applicationEx.getCurrentUser();
    }

    public void getPayOrderInfo() {
        // The progress dialog is shown first and is dismissed by mHandler's callbacks.
        mAcvitity.showProgressDialog();
        Intent intent = mAcvitity.getIntent();
        if (intent != null) {
            items = (List<Map<String, Object>>) intent.getSerializableExtra("items");
            mallActivityInfoDto = intent.getParcelableExtra("mallActivityInfoDto");
            // Appends each itemId plus a comma, then cuts the last character. Items with ids 5 and
            // 7 give "5,7," and then "5,7". A missing or empty list leaves itemIds as it was.
            if (items != null && items.size() > 0) {
                itemIds = "";
                for (int i = 0; i < items.size(); i++) {
                    itemIds += items.get(i).get("itemId") +",";
                }
                itemIds = itemIds.substring(0,itemIds.length()-1);
            }
            isFromCart = intent.getBooleanExtra("isFromCart",false);
            body = intent.getStringExtra("body");
            exchangeItemIds = intent.getStringExtra("exchangeItemIds");

            // Sends the raw item maps, the user's server id, the body and the activity info.
            // mHandler receives the result.
            qmallService.getShoppingPayOrderInfo(mAcvitity, items, userModel.getServerId(), body,
                    mallActivityInfoDto, mHandler);
        }
    }

    /**
     * Runs its checks in order. The first one that fails shows its own message and returns false,
     * so the user sees one problem at a time.
     */
    public boolean isCanBuy() {
        if (payOrderInfoVO == null) {
            return false;
        }

        if (payOrderInfoVO.getCampType() == 3 ||
                payOrderInfoVO.getCampType() == 1) {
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

        // 地区为空或不含逗号分隔时视为地址未完善
        if (StringUtils.isEmpty(userInfoVO.getDistrict()) || !userInfoVO.getDistrict().contains(",")) {
            mView.showToast("请先完善您的收货地址");
            return false;
        }

        // An invite code is demanded only when privilegeScheme is 1 and the user is not a member.
        if (privilegeScheme == 1 && !userModel.isMember() && StringUtils.isEmpty(invateCode)) {
            mView.showToast("请先输入您的邀请码");
            return false;
        }

        // When getIsChat() is 0, a weixin id is required.
        if (payOrderInfoVO.getIsChat() == 0 && StringUtils.isEmpty(weixin)) {
            ToastUtils.showShort("为保证服务人员准确联系，请输入收货人微信号");
            return false;
        }

        // When getOutSeaType() is 1, an identity number is required. An empty value opens a
        // dialog. A value failing RegexUtils.isIDCard18 gets a toast. A valid one calls
        // editIdn(false) on the activity before passing.
        if (payOrderInfoVO.getOutSeaType() == 1) {
            if (StringUtils.isEmpty(identity)) {
                mTipsDialog = QJDialogUtils.getTipsDialog(mAcvitity,
                        null,
                        "海关清关免税时需要，请填写收货人的身份证号码",
                        "知道了",
                        null,
                        false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the confirm button closes this dialog.
                                if (v.getId() == R.id.confirm_btn) {
                                    mTipsDialog.close();
                                }
                            }
                        });

                mTipsDialog.show();
                return false;
            } else if (!StringUtils.isEmpty(identity) && !RegexUtils.isIDCard18(identity)) {
                ToastUtils.showShort("请输入正确的身份证号");
                return false;
            } else {
                mAcvitity.editIdn(false);
            }
        }
        return true;
    }

    /**
     * 购买服务包
     */
    public void buyServicePackage() {
        // Repeats the address and weixin checks of isCanBuy in a looser form, so the order can be
        // submitted even if isCanBuy was never called.
        if (userInfoVO == null) {
            mView.showToast("请先完善您的收货地址");
            return;
        }

        if (StringUtils.isEmpty(userInfoVO.getDistrict())) {
            mView.showToast("请先选择您的城市");//对未填写所在城市的用户进行提示
            return;
        }

        if (payOrderInfoVO.getIsChat() == 0 && StringUtils.isEmpty(weixin)) {
            ToastUtils.showShort("为保证服务人员准确联系，请输入收货人微信号");
            return;
        }

        // The map is cleared first so coupons removed from the list since the last attempt are not
        // sent again.
        if (couponsVOList != null) {
            customerCouponsIds.clear();
            for (QMallCouponVO couponVO : couponsVOList) {
                customerCouponsIds.put(couponVO.getId(), couponVO.getType());
            }
        }

        // The coupon map is rebuilt before this guard. A second tap while a buy is pending
        // therefore only refreshes the map and returns.
        if (isPaying) {
            return;
        }
        isPaying = true;

        BuyShopServiceVO buyServiceVO = new BuyShopServiceVO();
        buyServiceVO.setUserId(applicationEx.getAuthUserId());
        buyServiceVO.setUserName(userInfoVO.getUserName());
        // The weixin id entered on the screen goes into the userQq field of the request.
        buyServiceVO.setUserQq(weixin);
        buyServiceVO.setUserAddress(userInfoVO.getUserAddress());
        buyServiceVO.setCustomerCouponsIds(JSON.toJSONString(customerCouponsIds));
        buyServiceVO.setUserTel(userInfoVO.getUserPhone());
        buyServiceVO.setPayType(payType);

        buyServiceVO.setPaySystem("ANDROID");
        buyServiceVO.setChannel(QJAppInfoUtils.getAppCHChannel(applicationEx));
        buyServiceVO.setUserPic(userModel.getAvatarUrl());
        buyServiceVO.setUserSex(userModel.getGender());
        buyServiceVO.setUserCodeId(userModel.getServerCode());
        // The user's birthday is formatted by QJDateUtils before it is sent.
        buyServiceVO.setBirthday(QJDateUtils.formatDate(userModel.getBirthday()));
        buyServiceVO.setWeight(userModel.getCurrentWeight());
        buyServiceVO.setHeight(userModel.getHeight());
        buyServiceVO.setNickName(userModel.getNickName());
        buyServiceVO.setDistrict(userInfoVO.getDistrict());
        buyServiceVO.setIsUseProfit(isUseProfit);
        buyServiceVO.setShopItems(items);
        buyServiceVO.setFromCart(isFromCart);
        buyServiceVO.setIdentity(identity);
        buyServiceVO.setBody(body);
        buyServiceVO.setExchangeItemIds(exchangeItemIds);
        // Besides the user's profile, the request carries the items, the cart flag, the identity
        // number, the body and exchangeItemIds from the intent, plus invateCode as shareUserId.
        buyServiceVO.setOrderChannel("youxuan");
        buyServiceVO.setShareUserId(invateCode);

        // The call is asynchronous. mBuyHandler gets the outcome and hides the progress dialog
        // shown next.
        qmallService.buyShopItems(mAcvitity, mBuyHandler, buyServiceVO);

        mView.showProgressDialog("支付中");
    }

    /**
     * 阿里支付
     */
    private void aliPay(BuyServicePackageBackVO buyServicePackageBackVO) {
        ApplicationEx.isShowPage = buyServicePackageBackVO.isShowPage();
        // mPayHandler is passed as the callback. Its case 1 turns the result string into the
        // result page.
        PayUtils.aliPay(mAcvitity, buyServicePackageBackVO.getPayInfo(), mPayHandler);
    }

    /**
     * 获取支付金额
     */
    public double getPayPrice(double price, double limitPrice, double pertyPrice, int couponsType) {
        // Returns 0 for an unknown coupon type, for a type 1 threshold that is not met, and for
        // any subtraction that goes below zero.
        double payPrice = 0;
        switch (couponsType) {
            // Type 1 applies only when price reaches limitPrice. With price 100, limit 80 and
            // coupon 20 the result is 80. With price 50 and the same limit it is 0.
            case 1:
                if (price >= limitPrice) {
                    price = QJDoubleUtils.sub(price, pertyPrice);
                    if (price >= 0) {
                        payPrice = price;
                    }
                }
                break;
            // Type 2 subtracts without a threshold. With price 30 and coupon 50 the difference is
            // -20, so 0 is returned.
            case 2:
                price = QJDoubleUtils.sub(price, pertyPrice);
                if (price >= 0) {
                    payPrice = price;
                }
                break;
            // Type 3 treats pertyPrice as a percentage. With price 99.99 and 85 the product is
            // 84.9915, truncated to 84.99. A pertyPrice of zero or less returns the full price.
            case 3:
                double discount = pertyPrice;
                discount = discount / 100;
                payPrice = price * discount;
                payPrice = parseTwoDecimal(payPrice);
                if (!(pertyPrice > 0)) {
                    payPrice = price;
                }
                break;
        }
        return payPrice;
    }

    /**
     * 判断是否减去优惠卷后的金额是否小于0
     */
    public boolean isMinusCouponPrice(double price, double limitPrice, double pertyPrice, int couponsType) {
        // Mirrors cases 1 and 2 of getPayPrice. For example, price 30, limit 20 and coupon 50
        // gives -20, so the result is true. Type 3 and unknown types always give false.
        boolean isMinus = false;
        switch (couponsType) {
            case 1:
                if (price >= limitPrice) {
                    price = QJDoubleUtils.sub(price, pertyPrice);
                    if (price < 0) {
                        isMinus = true;
                    }
                }
                break;
            case 2:
                price = QJDoubleUtils.sub(price, pertyPrice);
                if (price < 0) {
                    isMinus = true;
                }
                break;
            default:
                break;
        }
        return isMinus;
    }

    /**
     * Truncates toward zero at two decimals, so 84.9915 becomes 84.99 and -1.239 becomes -1.23.
     * BigDecimal.valueOf goes through the double's shortest string, which keeps 0.29 as 0.29.
     */
    public double parseTwoDecimal(double twoDecimal) {
        // BigDecimal cannot hold NaN or infinity, so these go through an int cast instead. NaN
        // gives 0.0, and positive infinity gives 2147483647 / 100, which is 21474836.47.
        if (Double.isNaN(twoDecimal) || Double.isInfinite(twoDecimal)) {
            return (double) ((int) (twoDecimal * 100)) / 100;
        }
        return BigDecimal.valueOf(twoDecimal).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    /**
     * Looks up a coupon by couponNo for the current user and the order price. On success only
     * m7CounsByPhoneVO is replaced, and the view is not told here.
     */
    public void getMsevenCouons(String couponNo) {
        NaturalHttpResponseHandler mHandler = new NaturalHttpResponseHandler() {
            @Override
            public void onComplete(Result result) {
                super.onComplete(result);
                if (mAcvitity.isDestroy()) {
                    return;
                }
                mAcvitity.dismissProgressDialog();
                if (result.OK()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getData());
                        m7CounsByPhoneVO = M7CounsByPhoneVO.parse(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg, String extra) {
                super.onFailure(errorCode, errorMsg, extra);
                if (mAcvitity.isDestroy()) {
                    return;
                }
                mAcvitity.dismissProgressDialog();
                // Only error 10008 opens the dialog that closes the screen. Other failures just
                // hide the progress dialog.
                if (errorCode==10008) {
                    showErrorDialog(errorMsg);
                }
            }
        };
        mAcvitity.showProgressDialog();
        // userQq stays null unless the address has a non-empty QQ value.
        String userQq = null;
        if (userInfoVO != null && !StringUtils.isEmpty(userInfoVO.getUserQq())) {
            userQq = userInfoVO.getUserQq();
        }
        qmallService.getGenerateCoupons(mHandler, 1, null,
                userModel.getServerId(), couponNo,
                Double.valueOf(payOrderInfoVO.getPrice()), userQq, itemIds);
    }

    /**
     * Confirming and dismissing both set RESULT_OK with errorMsg and jumpShop true, then finish.
     * The screen therefore closes whichever way the dialog goes away.
     */
    private void showErrorDialog(String errorMsg) {
        mTipsDialog = QJDialogUtils.getTipsDialog(mAcvitity,
                "温馨提示",
                errorMsg,
                "知道了",
                null,
                false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.confirm_btn) {
                            mTipsDialog.close();
                            Intent intent = new Intent();
                            intent.putExtra("errorMsg",errorMsg);
                            intent.putExtra("jumpShop",true);
                            mAcvitity.setResult(Activity.RESULT_OK,intent);
                            mAcvitity.finish();
                        }
                    }
                });

        mTipsDialog.show();

        // The listener is attached after show(). It catches dismissals that do not come through
        // the confirm button.
        mTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent();
                intent.putExtra("errorMsg",errorMsg);
                intent.putExtra("jumpShop",true);
                mAcvitity.setResult(Activity.RESULT_OK,intent);
                mAcvitity.finish();
            }
        });
    }
}
