/*
 * Sends every mall request through ApiHttpClient after adding the signed-in user's token. Public
 * methods build query parameters or a JSON body and pass them to one of three private senders. The
 * GET and POST senders for a ValidationHttpResponseHandler first hand the same client, context,
 * data, method and address to initRetry, while the GET for a NaturalHttpResponseHandler sends
 * directly. One instance is cached per ApplicationEx, and the user id and token are read from it
 * each time a request is built.
 */
package com.callelia.youxuan.qmall.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.api.ApiHttpClient;
import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.api.URLs;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.mall.index.dto.MallActivityInfoDto;
import com.callelia.youxuan.mall.pay.vo.BuyShopServiceVO;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageVO;
import com.callelia.youxuan.utils.QJUtils;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * IQMallService over ApiHttpClient. Every request carries the signed-in user's tokenid (GET as a
 * parameter, POST in the JSON body); a ValidationHttpResponseHandler is prepared to replay the
 * request after a quick login. The addresses come from URLs.
 */
public class QMallServiceImpl implements IQMallService {

    /**
     * Value of mallDis in the shopping preview, both order lists, generated coupons and
     * coupons-by-type requests.
     */
    private static final String MALL_DIS = "youxuan";

    /**
     * Cached service, read and replaced only inside the synchronized getInstance.
     */
    private static QMallServiceImpl instance;

    /**
     * Supplies the auth user id and token on every call, and serves as the Context for most
     * requests.
     */
    private ApplicationEx applicationEx;

    private QMallServiceImpl(ApplicationEx application) {
        applicationEx = application;
    }

    /**
     * Builds the instance on first use and again whenever a different ApplicationEx object is
     * passed, compared by reference; passing the same object gets the cached one back.
     */
    public static synchronized IQMallService getInstance(ApplicationEx application) {
        if (instance == null || instance.applicationEx != application) {
            instance = new QMallServiceImpl(application);
        }
        return instance;
    }

    // ---------------------------- 支付 ----------------------------

    @Override
    public void getPayOrderInfo(RequestParams params, ValidationHttpResponseHandler handler) {
        get(applicationEx, URLs.QMALL_PAY_ORDER_INFO, params, handler);
    }

    /**
     * Posted with the caller's context and user id rather than applicationEx's, unlike most
     * requests here.
     */
    @Override
    public void getShoppingPayOrderInfo(Context context, List<Map<String, Object>> items, String userId, String body,
                                        MallActivityInfoDto mallActivityInfoDto, ValidationHttpResponseHandler handler) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            // A null item list is sent as an empty array, so the key is always present.
            json.put("items", items == null ? new JSONArray() : QJUtils.parseListToJA(items));
            json.put("body", body);
            json.put("mallDis", MALL_DIS);
            if (mallActivityInfoDto != null) {
                // The activity info is added only when given; fastjson writes it from its getters
                // and org.json parses the text back into a nested object, not a string.
                json.put("activityInfo", new JSONObject(JSON.toJSONString(mallActivityInfoDto)));
            }
        } catch (JSONException e) {
            // A failed put is only printed; the request still goes out with the keys put so far.
            e.printStackTrace();
        }
        post(context, URLs.QMALL_SHOPPING_PAY_ORDER_INFO, json, handler);
    }

    @Override
    public void buyServicePackage(Context context, ValidationHttpResponseHandler handler, BuyServicePackageVO vo) {
        // The whole VO becomes the body, one key per getter, and post then adds tokenid to it.
        post(context, URLs.QMALL_BUY_SERVICE_PACKAGE, toJson(vo), handler);
    }

    @Override
    public void buyShopItems(Context context, ValidationHttpResponseHandler handler, BuyShopServiceVO vo) {
        post(context, URLs.QMALL_BUY_SHOP_ITEMS, toJson(vo), handler);
    }

    @Override
    public void updateOrderStatus(RequestParams params, ValidationHttpResponseHandler handler) {
        // Adds userid to the caller's params object itself; get adds tokenid to it next.
        params.put("userid", applicationEx.getAuthUserId());
        get(applicationEx, URLs.QMALL_UPDATE_ORDER_STATUS, params, handler);
    }

    /**
     * Takes a NaturalHttpResponseHandler, so it goes through the get that prepares no retry; the
     * user id is the caller's.
     */
    @Override
    public void getGenerateCoupons(NaturalHttpResponseHandler handler, int type, String camptypeid, String userId,
                                   String couponNo, Double price, String userQq, String itemIds) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("camptypeid", camptypeid);
        params.put("userid", userId);
        params.put("couponno", couponNo);
        // price is sent only when given, as Double text: 12.5 gives 12.5 and 12 gives 12.0.
        if (price != null) {
            params.put("price", String.valueOf(price));
        }
        params.put("userqq", userQq);
        params.put("itemids", itemIds);
        params.put("mallDis", MALL_DIS);
        get(URLs.QMALL_GENERATE_COUPONS, params, handler);
    }

    // ---------------------------- 订单 ----------------------------

    @Override
    public void getOrderShopList(String userId, int page, ValidationHttpResponseHandler handler) {
        // The caller's user id is sent, not the signed-in one, and the page goes as given.
        RequestParams params = new RequestParams();
        params.put("userid", userId);
        params.put("page", page);
        params.put("mallDis", MALL_DIS);
        get(applicationEx, URLs.QMALL_ORDER_SHOP_LIST, params, handler);
    }

    @Override
    public void getOrderCampList(String userId, int page, ValidationHttpResponseHandler handler) {
        // Same fields as the shop list; only the address differs.
        RequestParams params = new RequestParams();
        params.put("userid", userId);
        params.put("page", page);
        params.put("mallDis", MALL_DIS);
        get(applicationEx, URLs.QMALL_ORDER_CAMP_LIST, params, handler);
    }

    @Override
    public void getOrderShopDetailInfo(String orderNo, ValidationHttpResponseHandler handler) {
        get(applicationEx, URLs.QMALL_ORDER_SHOP_DETAIL, orderParams(orderNo), handler);
    }

    @Override
    public void getOrderCampDetailInfo(String orderNo, ValidationHttpResponseHandler handler) {
        get(applicationEx, URLs.QMALL_ORDER_CAMP_DETAIL, orderParams(orderNo), handler);
    }

    @Override
    public void closeOrder(String orderNo, ValidationHttpResponseHandler handler) {
        // Posted as JSON with lowercase orderno and userid, the same names orderParams uses for
        // GET.
        JSONObject json = new JSONObject();
        try {
            json.put("orderno", orderNo);
            json.put("userid", applicationEx.getAuthUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(applicationEx, URLs.QMALL_ORDER_CLOSE, json, handler);
    }

    @Override
    public void orderShopRePayment(String orderNo, ValidationHttpResponseHandler handler) {
        // Starts from orderParams and adds the fixed platform value ANDROID.
        RequestParams params = orderParams(orderNo);
        params.put("paysystem", "ANDROID");
        get(applicationEx, URLs.QMALL_ORDER_REPAYMENT, params, handler);
    }

    @Override
    public void getOrderLogisticsInfo(Context context, String nu, String com, NaturalHttpResponseHandler handler) {
        // Sent through the Natural get with only nu, com and tokenid; no user id is added and no
        // retry is prepared.
        RequestParams params = new RequestParams();
        params.put("nu", nu);
        params.put("com", com);
        get(URLs.QMALL_ORDER_LOGISTICS, params, handler);
    }

    @Override
    public void getEvaluateByOrderno(String orderNo, ValidationHttpResponseHandler handler) {
        get(applicationEx, URLs.QMALL_ORDER_EVALUATE, orderParams(orderNo), handler);
    }

    @Override
    public void saveOrderEvaluate(JSONObject evaluate, ValidationHttpResponseHandler handler) {
        // tokenid is put into the caller's evaluate object itself before sending.
        post(applicationEx, URLs.QMALL_SAVE_ORDER_EVALUATE, evaluate, handler);
    }

    /**
     * Has no parameters of its own; get still adds tokenid to the empty set.
     */
    @Override
    public void getCampSuccessfulCaseTypeList(ValidationHttpResponseHandler handler) {
        get(applicationEx, URLs.QMALL_CAMP_SUCCESSFUL_CASE_TYPES, new RequestParams(), handler);
    }

    // ---------------------------- 福利 ----------------------------

    @Override
    public void getCouponsListByType(NaturalHttpResponseHandler handler, int type, String camptypeid, int page,
                                     String customercouponsid, int malltype, String itemid) {
        RequestParams params = new RequestParams();
        // The user is always the signed-in one here, while the filters come from the caller.
        params.put("userid", applicationEx.getAuthUserId());
        params.put("type", type);
        params.put("camptypeid", camptypeid);
        params.put("page", page);
        params.put("customercouponsid", customercouponsid);
        params.put("malltype", malltype);
        params.put("itemid", itemid);
        params.put("mallDis", MALL_DIS);
        get(URLs.QMALL_COUPONS_LIST_BY_TYPE, params, handler);
    }

    @Override
    public void couponsList(ValidationHttpResponseHandler handler, int page, int currtype) {
        RequestParams params = new RequestParams();
        params.put("userid", applicationEx.getAuthUserId());
        params.put("page", page);
        params.put("currtype", currtype);
        get(applicationEx, URLs.QMALL_COUPONS_LIST, params, handler);
    }

    @Override
    public void exchangeCoupons(String code, ValidationHttpResponseHandler handler) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("userid", applicationEx.getAuthUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(applicationEx, URLs.QMALL_EXCHANGE_COUPONS, json, handler);
    }

    @Override
    public void getExchangeCode(ValidationHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("userid", applicationEx.getAuthUserId());
        get(applicationEx, URLs.QMALL_EXCHANGE_CODE, params, handler);
    }

    @Override
    public void getProfitlist(int page, ValidationHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("userid", applicationEx.getAuthUserId());
        params.put("page", page);
        get(applicationEx, URLs.QMALL_PROFIT_LIST, params, handler);
    }

    // ---------------------------- 请求 ----------------------------

    private RequestParams orderParams(String orderNo) {
        // Returns a new object on each call, so callers such as orderShopRePayment can add keys
        // without affecting other requests.
        RequestParams params = new RequestParams();
        params.put("orderno", orderNo);
        params.put("userid", applicationEx.getAuthUserId());
        return params;
    }

    /**
     * The VO's properties as a JSON object (fastjson reads its getters).
     */
    private JSONObject toJson(Object vo) {
        try {
            // Round-trips through text so post gets a mutable org.json object it can add tokenid
            // to.
            return new JSONObject(JSON.toJSONString(vo));
        } catch (JSONException e) {
            // On failure the body becomes an empty object, which post then fills with tokenid
            // alone.
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * tokenid goes in before initRetry, which is handed this same params object with a null JSON
     * body, so the handler holds the exact request that is then sent.
     */
    private void get(Context context, String url, RequestParams params, ValidationHttpResponseHandler handler) {
        params.put("tokenid", applicationEx.getAuthToken());
        handler.initRetry(ApiHttpClient.getHttpClient(), context, params, null, "GET", url);
        ApiHttpClient.get(url, params, handler);
    }

    /**
     * Mirrors the GET sender: the JSON gets tokenid, initRetry keeps it with null params and POST,
     * then the same object is sent.
     */
    private void post(Context context, String url, JSONObject json, ValidationHttpResponseHandler handler) {
        try {
            json.put("tokenid", applicationEx.getAuthToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.initRetry(ApiHttpClient.getHttpClient(), context, null, json, "POST", url);
        ApiHttpClient.post(url, json, handler);
    }

    /**
     * For NaturalHttpResponseHandler callers: only tokenid is added and nothing is prepared for a
     * retry.
     */
    private void get(String url, RequestParams params, NaturalHttpResponseHandler handler) {
        params.put("tokenid", applicationEx.getAuthToken());
        ApiHttpClient.get(url, params, handler);
    }
}
