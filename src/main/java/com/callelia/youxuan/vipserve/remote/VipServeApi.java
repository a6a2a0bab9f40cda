/*
 * Retrofit endpoint declarations, each returning an RxJava 1 Observable: two GETs and one PUT that
 * sends a health monitor record as the request body.
 */
package com.callelia.youxuan.vipserve.remote;

import com.callelia.youxuan.vipserve.dto.CustomServeDTO;
import com.callelia.youxuan.vipserve.dto.HealthMonitorRecordDTO;
import com.callelia.youxuan.vipserve.dto.VipServeIndexDTO;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface VipServeApi {

    @GET("/sytyou/api/specialty-serve/home")
    Observable<VipServeIndexDTO> getVipServeIndex();

    @GET("/sytyou/api/open/specialty-serve/dietitian-pic")
    Observable<CustomServeDTO> getCustomServeWeixinPic(@Query("userid") String userId);

    /**
     * Observable<Void> means callers only learn whether the PUT succeeded, with no payload to
     * read.
     */
    @PUT("/sytyou/api/specialty-serve/health-monitor-record")
    Observable<Void> updateHealthMonitor(@Body HealthMonitorRecordDTO healthMonitorRecordDTO);
}
