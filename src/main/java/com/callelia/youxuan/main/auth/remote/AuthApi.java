/*
 * Declares the Retrofit endpoints for verification codes, registration, login, password reset, and
 * linking or unlinking accounts, each returning an rx Observable of an StCoreResponse. AuthService
 * builds the arguments, creates the proxy through RxService and applies RxHelper's transformers.
 */
package com.callelia.youxuan.main.auth.remote;

import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AuthApi {
    /**
     * Retrofit leaves null query values out of the URL, and AuthService relies on that for captcha
     * and userid.
     */
    @GET("/wsbyte/fit/v4/sms/validatorcode")
    Observable<StCoreResponse<String>> validatorcode(@Query("account") String account, @Query("form") String form, @Query("captcha") String captcha, @Query("userid") String userid);

    @GET("/wsbyte/fit/v4/sms/validatorcodetpl2")
    Observable<StCoreResponse<String>> getSmsCode(@Query("account") String account);

    @POST("/ws/fit/v4/user/register")
    Observable<StCoreResponse<SyncDataDto>> mobileRegister(@Body RequestBody body);

    /**
     * Unlike the other paths, this one sits under /dapi and is called through a proxy built
     * without auth.
     */
    @POST("/dapi/ws/fit/v6/user/open/login")
    Observable<StCoreResponse<SyncDataDto>> registV6Login(@Body RequestBody body);


    @GET("/ws/fit/v4/user/resetpwd")
    Observable<StCoreResponse<String>> resetpwd(@QueryMap Map<String, String> map);

    @POST("/ws/fit/v4/user/bindingaccount")
    Observable<StCoreResponse<String>> bindingAccount(@Body RequestBody body);

    @POST("/ws/fit/v4/user/unbindingaccount")
    Observable<StCoreResponse<String>> unbindAccount(@Body RequestBody body);

    @POST("/ws/fit/v6/user/reauthorizewechat")
    Observable<StCoreResponse<String>> reAuthWechat(@Body RequestBody body);
}
