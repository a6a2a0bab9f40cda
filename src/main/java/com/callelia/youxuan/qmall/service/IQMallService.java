/*
 * Declares the mall's pay, order and coupon requests as callbacks: each method returns nothing and
 * its reply arrives later on the handler passed in. Three methods, getGenerateCoupons,
 * getOrderLogisticsInfo and getCouponsListByType, take a NaturalHttpResponseHandler, and the rest
 * take a ValidationHttpResponseHandler. Some methods take the user id as an argument, while the
 * others leave it to the implementation.
 */
package com.callelia.youxuan.qmall.service;

import android.content.Context;

import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.mall.index.dto.MallActivityInfoDto;
import com.callelia.youxuan.mall.pay.vo.BuyShopServiceVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageVO;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The mall's order, pay and welfare requests sent through ApiHttpClient. Each reply reaches the
 * handler passed in; the ValidationHttpResponseHandler ones sign in again and replay the request
 * when the token has expired.
 */
public interface IQMallService {

    // ---------------------------- 支付 ----------------------------

    /**
     * 营服务包的订单预览（params: camptypeid, userid, mallDis, body）
     */
    void getPayOrderInfo(RequestParams params, ValidationHttpResponseHandler handler);

    /**
     * 商品的订单预览
     */
    void getShoppingPayOrderInfo(Context context, List<Map<String, Object>> items, String userId, String body,
                                 MallActivityInfoDto mallActivityInfoDto, ValidationHttpResponseHandler handler);

    /**
     * 购买营服务包（下单并取支付信息）
     */
    void buyServicePackage(Context context, ValidationHttpResponseHandler handler, BuyServicePackageVO vo);

    /**
     * 购买商品（下单并取支付信息）
     */
    void buyShopItems(Context context, ValidationHttpResponseHandler handler, BuyShopServiceVO vo);

    /**
     * 支付后更新订单状态（params: ordernum）
     */
    void updateOrderStatus(RequestParams params, ValidationHttpResponseHandler handler);

    /**
     * 按兑换码取本单可用的优惠券
     */
    void getGenerateCoupons(NaturalHttpResponseHandler handler, int type, String camptypeid, String userId,
                            String couponNo, Double price, String userQq, String itemIds);

    // ---------------------------- 订单 ----------------------------

    void getOrderShopList(String userId, int page, ValidationHttpResponseHandler handler);

    /**
     * Paged like getOrderShopList, with the page number passed as given.
     */
    void getOrderCampList(String userId, int page, ValidationHttpResponseHandler handler);

    /**
     * Looks up one shop order by its number; the user is not a parameter.
     */
    void getOrderShopDetailInfo(String orderNo, ValidationHttpResponseHandler handler);

    /**
     * Camp counterpart of getOrderShopDetailInfo, keyed by order number alone.
     */
    void getOrderCampDetailInfo(String orderNo, ValidationHttpResponseHandler handler);

    /**
     * Closes an order by number only; no reason or status is passed.
     */
    void closeOrder(String orderNo, ValidationHttpResponseHandler handler);

    /**
     * 未支付订单重新取支付信息
     */
    void orderShopRePayment(String orderNo, ValidationHttpResponseHandler handler);

    /**
     * 物流跟踪（nu 快递单号，com 快递公司）
     */
    void getOrderLogisticsInfo(Context context, String nu, String com, NaturalHttpResponseHandler handler);

    /**
     * Reads back the evaluation stored for one order.
     */
    void getEvaluateByOrderno(String orderNo, ValidationHttpResponseHandler handler);

    /**
     * The caller builds the whole body; QMallServiceImpl puts tokenid into this same object, so it
     * changes after the call.
     */
    void saveOrderEvaluate(JSONObject evaluate, ValidationHttpResponseHandler handler);

    /**
     * 成功案例的分类
     */
    void getCampSuccessfulCaseTypeList(ValidationHttpResponseHandler handler);

    // ---------------------------- 福利 ----------------------------

    /**
     * 下单时可选的优惠券
     */
    void getCouponsListByType(NaturalHttpResponseHandler handler, int type, String camptypeid, int page,
                              String customercouponsid, int malltype, String itemid);

    /**
     * 我的优惠券（currtype 0 当前，1 过期）
     */
    void couponsList(ValidationHttpResponseHandler handler, int page, int currtype);

    /**
     * Redeems a code for coupons of the signed-in user, whose id the implementation adds.
     */
    void exchangeCoupons(String code, ValidationHttpResponseHandler handler);

    /**
     * 我的分享兑换码
     */
    void getExchangeCode(ValidationHttpResponseHandler handler);

    /**
     * 我的分红
     */
    void getProfitlist(int page, ValidationHttpResponseHandler handler);
}
