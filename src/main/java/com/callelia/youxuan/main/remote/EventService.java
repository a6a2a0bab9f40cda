/*
 * Turns app calls into EventApi requests: each method builds the API proxy with
 * RxService.createApi, then applies RxHelper.rxSchedulerHelper and RxHelper.handleResult, so
 * callers get an Observable of the plain String payload rather than a StCoreResponse. The POST
 * methods first pack their arguments into a JSONObject and convert it with
 * RxService.toRequestBody, while the GET methods pass their arguments straight through as query
 * values. The class has no fields, so calls share no state.
 */
package com.callelia.youxuan.main.remote;

import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

@Singleton
public class EventService {

    @Inject
    public EventService() {
    }


    /**
     * 计划分享
     *
     * @param url
     * @param userId
     * @return
     */
    public Observable<String> eventShare(String url, String userId) {
        JSONObject dataJson = new JSONObject();
        // Putting a null url or userId removes that key, so the body is then sent without it.
        try {
            dataJson.put("url", url);
            dataJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(EventApi.class).eventShare(RxService.toRequestBody(dataJson))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }


    /**
     * 计划视频下载
     *
     * @param schemeId
     * @param userId
     * @return
     */
    public Observable<String> eventVideoDownLoad(String schemeId, String userId) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("schemeId", schemeId);
            dataJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(EventApi.class).eventVideoDownLoad(RxService.toRequestBody(dataJson))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 开始计划
     *
     * @param userId,stageCode
     * @return
     */
    public Observable<String> startscheme(String userId, String schemenumber, int stageCode, int day) {
        return RxService.createApi(EventApi.class).startscheme(userId, schemenumber, stageCode, day)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }


    /**
     * 每日活跃上报
     *
     * @param userId
     * @return
     */
    public Observable<String> eventDayActive(String userId) {
        return RxService.createApi(EventApi.class).eventDayActive(userId)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }


}
