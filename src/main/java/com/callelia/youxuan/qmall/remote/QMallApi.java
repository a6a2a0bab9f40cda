package com.callelia.youxuan.qmall.remote;

import com.google.gson.JsonObject;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.qmall.ui.my.order.dto.OrderCommentShowDto;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for the order endpoints of the mall. Every reply comes in the StCoreResponse
 * envelope. POST endpoints take a JSON body built by QMallService.
 */
public interface QMallApi {

    /**
     * 获取产品运费
     */
    @POST("/ws/mall/v1/pay/getcarriage")
    Observable<StCoreResponse<JsonObject>> getCarriage(@Body RequestBody params);

    /**
     * 确认收货
     */
    @POST("/ws/qm/order/confirmorder")
    Observable<StCoreResponse<String>> confirmOrder(@Body RequestBody params);

    /**
     * 提交商品订单评价
     */
    @POST("/ws/qm/order/saveitemevaluations")
    Observable<StCoreResponse<String>> submitOrderCommit(@Body RequestBody params);

    /**
     * 查看商品订单评价
     */
    @GET("/ws/qm/order/getitemevaluations")
    Observable<StCoreResponse<List<OrderCommentShowDto>>> getOrderComment(@Query("orderNo") String orderNo);

    /**
     * 查询订单支付状态
     */
    @GET("/ws/qm/order/getorderstatus")
    Observable<StCoreResponse<JsonObject>> getOrderStatus(@Query("orderNo") String orderNo,
                                                         @Query("userId") String userId);
}
