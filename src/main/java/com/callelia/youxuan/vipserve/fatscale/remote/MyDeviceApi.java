/*
 * Declares the body data endpoints as rx Observables; a request is sent only when the returned
 * Observable is subscribed. The analysis and save calls post the whole FatScaleBodyDataDto as the
 * request body. The save reply is kept as a raw JsonObject rather than a DTO. History and trends
 * are read one page per call.
 */
package com.callelia.youxuan.vipserve.fatscale.remote;

import com.google.gson.JsonObject;
import com.callelia.youxuan.vipserve.fatscale.dto.BodyTrendDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleHistoryDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleMainIndexDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for the fat scale (body data) endpoints. Like the other /sytyou/api
 * endpoints, they answer the object itself, without the StCoreResponse envelope. The user id goes
 * as the "userId" query parameter.
 */
public interface MyDeviceApi {

    /**
     * 体脂秤首页：最近一次测量及各项指标
     */
    @GET("/sytyou/api/v1/fat-scale/home")
    Observable<FatScaleMainIndexDto> getFatScaleMainIndex(@Query("userId") String userId,
                                                          @Query("deviceType") String deviceType);

    /**
     * 由测量值计算各项身体数据（不保存）
     */
    @POST("/sytyou/api/v1/fat-scale/body-data/analysis")
    Observable<FatScaleBodyDataDto> getUserBodyfatData(@Body FatScaleBodyDataDto bodyDataDto);

    /**
     * 保存一次测量
     */
    @POST("/sytyou/api/v1/fat-scale/body-data")
    Observable<JsonObject> saveUserBodyfatData(@Body FatScaleBodyDataDto bodyDataDto);

    /**
     * 历史测量，按页
     */
    @GET("/sytyou/api/v1/fat-scale/body-data/history")
    Observable<List<FatScaleHistoryDto>> getHistory(@Query("userId") String userId,
                                                    @Query("page") int page);

    /**
     * Deletes one stored measurement. Its id fills the {id} path segment, the user id goes as a
     * query parameter, and the reply is read as a String.
     */
    @POST("/sytyou/api/v1/fat-scale/body-data/{id}/delete")
    Observable<String> deleteHistoryById(@Path("id") String id, @Query("userId") String userId);

    /**
     * 某项指标的趋势，按页
     */
    @GET("/sytyou/api/v1/fat-scale/body-trend")
    Observable<BodyTrendDto> getBodyTrendData(@Query("userId") String userId,
                                              @Query("type") String type,
                                              @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize);
}
