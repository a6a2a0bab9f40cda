/*
 * Declares the Retrofit endpoints for the main screen: the splash picture, register-time activity
 * popups, advert popups and closing them, the new-user register reminder and notification records.
 * Most return StCoreResponse wrappers, but getNewRegisterRemind and getNotifyTip return their DTO
 * directly, so the response body is parsed straight into that type. Paths with a leading slash
 * resolve from the host root, while those without one resolve relative to the base URL's path.
 */
package com.callelia.youxuan.main.remote;

import com.google.gson.JsonObject;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.main.dto.MainAdvertDto;
import com.callelia.youxuan.main.dto.NewRegisterRemind;
import com.callelia.youxuan.main.dto.NotifyRecordDTO;
import com.callelia.youxuan.main.splash.dto.SplashPicDto;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MainApi {

    @GET("/ws/fit/v45/common/getindexpic")
    Observable<StCoreResponse<SplashPicDto>> getSplashImage(@Query("tokenid") String tokenid);


    @GET("ws/fit/v7/activities/register/popupwindows")
    Observable<StCoreResponse<JsonObject>> getOperatingActivity(@Query("userid") String userId);

    /**
     * 获取活动
     *
     * @param channel
     * @return
     */
    @GET("ad/v7/popwindows/list")
    Observable<StCoreResponse<List<MainAdvertDto>>> getMainAdverts(@Query("userId") String userId,
                                                                   @Query("channel") String channel);


    /**
     * 关闭活动
     *
     * @param body
     * @return
     */
    @POST("ad/v7/popwindows/close")
    Observable<StCoreResponse<JsonObject>> closeMainAdverts(@Body RequestBody body);
    /**
     * 获得新用户注册提醒
     *
     */
    @GET("/sytyou/api/v1/member/new-register-remind")
    Observable<NewRegisterRemind> getNewRegisterRemind();

    @GET("/sytyou/api/v1/notify/get-notify-record")
    Observable<NotifyRecordDTO> getNotifyTip(@Query("type") String type);
}
