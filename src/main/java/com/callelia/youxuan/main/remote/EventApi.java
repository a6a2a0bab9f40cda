/*
 * Declares four Retrofit endpoints for reporting user events and starting a plan, each returning
 * an RxJava Observable of a StCoreResponse that wraps a String. The two POST calls take a prebuilt
 * request body, while the two GET calls send their arguments as query parameters.
 */
package com.callelia.youxuan.main.remote;

import com.alveren.stcore.net.StCoreResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface EventApi {


    @POST("/plan/v1/event/schemedl")
    Observable<StCoreResponse<String>> eventVideoDownLoad(@Body RequestBody body);


    @POST("/plan/v1/event/share")
    Observable<StCoreResponse<String>> eventShare(@Body RequestBody body);

    @GET("/plan/v1/scheme/startscheme")
    Observable<StCoreResponse<String>> startscheme(
            @Query("userid") String userId,
            @Query("schemenumber") String schemenumber,
            @Query("stagecode") int stagecode,
            @Query("day") int day
    );


    @GET("/ws/fit/v4/task/dayactive")
    Observable<StCoreResponse<String>> eventDayActive(
            @Query("userid") String userId
    );


}
