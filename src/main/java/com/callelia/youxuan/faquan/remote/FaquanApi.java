/*
 * Declares the Retrofit endpoints that FaquanService calls: two GET calls fetch the home-page copy
 * and a paged, keyword-filtered material list, and two POST calls send a prebuilt JSON body to get
 * a link and a mini-program QR code.
 */
package com.callelia.youxuan.faquan.remote;

import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.faquan.dto.ShareGenerateDTO;
import com.callelia.youxuan.faquan.dto.ShareHomePageDTO;
import com.callelia.youxuan.faquan.dto.ShareMaterialDTO;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each method returns an rx Observable, so no request is made until it is subscribed; the POST
 * results come wrapped in StCoreResponse, the GET results do not.
 */
public interface FaquanApi {

    /**
     * 获取发圈页面的文案
     * @return
     */
    @GET("/sytyou/api/v1/share-materials/home-page")
    Observable<ShareHomePageDTO> getFaquanMain();

    /**
     * 获取发圈页面素材文案
     * @return
     */
    @GET("/sytyou/api/v1/share-materials/marketing-materials-new")
    Observable<List<ShareMaterialDTO>> getFaquanMainList(@Query("type") String type, @Query("page") int page, @Query("keyWord") String keyWord);

    /**
     * 获取短域名
     * @return
     */
    @POST("/qm/v7/s/generate")
    Observable<StCoreResponse<ShareGenerateDTO>> generateLink(@Body RequestBody body);

    /**
     * 获取小程序二维码
     * @return
     */
    @POST("/console/wx/qrcode/youxuan")
    Observable<StCoreResponse<String>> getXCXProductQrcode(@Body RequestBody body);

}
