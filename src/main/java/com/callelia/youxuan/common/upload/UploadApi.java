/*
 * Declares the Retrofit endpoint that fetches an OSS upload token. It sends flag and product as
 * query parameters and delivers the StCoreResponse-wrapped token as an RxJava Observable.
 */
package com.callelia.youxuan.common.upload;

import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.api.OSSToken;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadApi {

    /**
     * 获取阿里云OSS文件上传Token
     */
    @GET("/ws/fit/common/getosstoken")
    Observable<StCoreResponse<OSSToken>> getOSSToken(@Query("flag") String flag,
                                                     @Query("product") String product);
}
