/*
 * Offers the mall order calls as Rx Observables for subscribers. POST methods first fill an
 * org.json JSONObject and convert it with RxService.toRequestBody, while GET methods pass query
 * values straight to QMallApi. submitOrderCommit and getOrderStatus read the signed-in user id
 * from ApplicationEx at call time, while getCarriage and confirmOrder take it from the caller.
 */
package com.callelia.youxuan.qmall.remote;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.qmall.ui.my.order.dto.BaseOrderCommentDto;
import com.callelia.youxuan.qmall.ui.my.order.dto.OrderCommentShowDto;
import com.callelia.youxuan.utils.QJUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Stateless wrapper over QMallApi: each call builds the API through RxService.createApi and
 * composes rxSchedulerHelper() and handleResult(), so subscribers get the payload.
 */
@Singleton
public class QMallService {

    /**
     * Nothing to inject or keep; the annotated empty constructor only lets the injector build the
     * one shared instance.
     */
    @Inject
    public QMallService() {

    }

    /**
     * Delivery price of the items to the given district; the reply holds totalPrice.
     */
    public Observable<JsonObject> getCarriage(String district, String itemsjsonstr, String userId, List<Map<String, Object>> items) {
        // The item text goes under body and the list under items; a null list is sent as an empty
        // array rather than left out.
        JSONObject object = new JSONObject();
        try {
            object.put("body", itemsjsonstr);
            // With Android's org.json a null value removes its key, so a null district or userId
            // is left out of this body.
            object.put("district", district);
            object.put("userId", userId);
            object.put("items", items == null ? new JSONArray() : QJUtils.parseListToJA(items));
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with the keys put before
            // it.
            e.printStackTrace();
        }

        return RxService.createApi(QMallApi.class).getCarriage(RxService.toRequestBody(object))
                .compose(RxHelper.<JsonObject>rxSchedulerHelper())
                .compose(RxHelper.<JsonObject>handleResult());
    }

    /**
     * The user id comes from the caller here, not from the signed-in session.
     */
    public Observable<String> confirmOrder(String orderNo, String userId) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RxService.createApi(QMallApi.class).confirmOrder(RxService.toRequestBody(object))
                .compose(RxHelper.<String>rxSchedulerHelper())
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * Sends one comment per product of the order, in the given order, for the signed-in user.
     */
    public Observable<String> submitOrderCommit(List<BaseOrderCommentDto> comments, String orderNo) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
            object.put("userId", ApplicationEx.getInstance().getAuthUserId());
            // fastjson writes the list to text and org.json parses it back, so each DTO becomes
            // one object of evaluations, in list order, keyed by its getters.
            object.put("evaluations", new JSONArray(JSON.toJSONString(comments)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RxService.createApi(QMallApi.class).submitOrderCommit(RxService.toRequestBody(object))
                .compose(RxHelper.<String>rxSchedulerHelper())
                .compose(RxHelper.<String>handleResult());
    }

    public Observable<List<OrderCommentShowDto>> getOrderComment(String orderNo) {
        return RxService.createApi(QMallApi.class).getOrderComment(orderNo)
                .compose(RxHelper.<List<OrderCommentShowDto>>rxSchedulerHelper())
                .compose(RxHelper.<List<OrderCommentShowDto>>handleResult());
    }

    /**
     * The reply holds hasHandlingOrder.
     */
    public Observable<JsonObject> getOrderStatus(String orderNo) {
        // The user id is read when this method runs, not when the Observable is subscribed, so a
        // later sign-in does not change a request already built.
        return RxService.createApi(QMallApi.class).getOrderStatus(orderNo, ApplicationEx.getInstance().getAuthUserId())
                .compose(RxHelper.<JsonObject>rxSchedulerHelper())
                .compose(RxHelper.<JsonObject>handleResult());
    }
}
