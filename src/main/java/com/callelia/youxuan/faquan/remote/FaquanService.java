/*
 * Wraps FaquanApi for callers, building a Retrofit proxy on each call and applying RxHelper
 * transformers to every Observable. The two POST calls first assemble a JSON body from their
 * arguments, and their StCoreResponse results pass through handleResult so subscribers get the
 * payload type directly. Dagger provides it as a singleton through its @Inject constructor.
 */
package com.callelia.youxuan.faquan.remote;

import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.faquan.dto.ShareGenerateDTO;
import com.callelia.youxuan.faquan.dto.ShareHomePageDTO;
import com.callelia.youxuan.faquan.dto.ShareMaterialDTO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 发圈
 */
@Singleton
public class FaquanService {

    @Inject
    public FaquanService() {
    }

    /**
     * 获取发圈页面的文案
     * @return
     */
    public Observable<ShareHomePageDTO> getFaquanMain() {
        return RxService.createApi(FaquanApi.class)
                .getFaquanMain()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取发圈页面素材文案
     * @return
     */
    public Observable<List<ShareMaterialDTO>> getFaquanMainList(String type, int page, String keyWord) {
        return RxService.createApi(FaquanApi.class)
                .getFaquanMainList(type, page, keyWord)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取短网址
     * @param productId
     * @param serviceId
     * @param serviceType
     * @return
     */
    public Observable<ShareGenerateDTO> generateLink(String productId, String serviceId, String serviceType) {
        // The inner object is serialized and stored as a string under "url", e.g.
        // {"url":"{\"productId\":\"42\",\"type\":\"2\"}","allowhost":"5"}, not as a nested object.
        JSONObject json = new JSONObject();
        JSONObject jsonUrl = new JSONObject();
        try {
            // Assumes a current user is set; its invitation code is sent as shareUserId.
            String shareUserId = ApplicationEx.getInstance().getCurrentUser().getInvitationCode();
            jsonUrl.put("productId", productId);
            // Only the presence of serviceId or serviceType matters: either one non-empty adds
            // type "2", and neither value itself is sent.
            if (!StringUtils.isEmpty(serviceId) || !StringUtils.isEmpty(serviceType)) {
                jsonUrl.put("type", "2");
            }
            if (!StringUtils.isEmpty(shareUserId)) {
                jsonUrl.put("shareUserId", shareUserId);
            }
            json.put("url", jsonUrl.toString());
            json.put("allowhost", "5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // handleResult turns the StCoreResponse<ShareGenerateDTO> stream into a stream of the DTO
        // itself.
        return RxService.createApi(FaquanApi.class)
                .generateLink(RxService.toNewRequestBody(json))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.<ShareGenerateDTO>handleResult());
    }

    /**
     * 获取小程序二维码
     * @param id
     * @return
     */
    public Observable<String> getXCXProductQrcode(String id, String serviceId, String serviceType) {
        JSONObject json = new JSONObject();
        try {
            // Same service test as generateLink, here choosing which mini-program page the code
            // opens; the id travels as skey.
            if (!StringUtils.isEmpty(serviceId) || !StringUtils.isEmpty(serviceType)) {
                json.put("page", "pages/index/pages/slim-services/main");
            } else {
                json.put("page", "pages/index/pages/product-detail/main");
            }
            json.put("allowhost", "5");
            json.put("skey", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses a separate host and the unencrypted client; the absolute @POST path is resolved
        // against that host.
        return RxService.createApiWithoutEncryption(FaquanApi.class, "https://nodejs.api-host.example")
                .getXCXProductQrcode(RxService.toNewRequestBody(json))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.<String>handleResult());
    }
}
