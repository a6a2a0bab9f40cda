/*
 * Wraps MainApi for callers: each method builds the API proxy with RxService.createApi and applies
 * RxHelper.rxSchedulerHelper. The first four also apply RxHelper.handleResult to turn a
 * StCoreResponse into its payload, while getNewRegisterRemind and getNotifyTip skip it because
 * their endpoints already return the DTO itself. closeMainAdverts is the only method that builds a
 * JSON body; the others pass query values.
 */
package com.callelia.youxuan.main.remote;

import com.google.gson.JsonObject;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.main.dto.MainAdvertDto;
import com.callelia.youxuan.main.dto.NewRegisterRemind;
import com.callelia.youxuan.main.dto.NotifyRecordDTO;
import com.callelia.youxuan.main.splash.dto.SplashPicDto;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

@Singleton
public class MainService {

    @Inject
    public MainService() {

    }

    public Observable<SplashPicDto> getSplashImage() {
        // Sends a fixed tokenid literal rather than one from the caller, so every splash request
        // carries the same query.
        return RxService.createApi(MainApi.class).getSplashImage("tokenid_undefined")
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取运营活动
     *
     * @param userId
     * @return
     */
    public Observable<JsonObject> getOperatingActivity(String userId) {
        return RxService.createApi(MainApi.class).getOperatingActivity(userId)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取活动
     *
     * @param channel
     * @return
     */
    public Observable<List<MainAdvertDto>> getMainAdverts(String userId, String channel) {
        return RxService.createApi(MainApi.class).getMainAdverts(userId, channel)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 关闭活动
     *
     * @param ids
     * @return
     */
    public Observable<JsonObject> closeMainAdverts(String userId, String ids) {
        // ids travels as a single string under the ids key, and this method does not split or join
        // it; a null userId or ids makes put drop that key.
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("ids", ids);
            dataJson.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RxService.createApi(MainApi.class).closeMainAdverts(RxService.toRequestBody(dataJson))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }
    /**
     * 获得新用户注册提醒
     *
     * @return
     */
    public Observable<NewRegisterRemind> getNewRegisterRemind() {
        return RxService.createApi(MainApi.class).getNewRegisterRemind()
                .compose(RxHelper.rxSchedulerHelper());
    }
    /**
     * 获取指定类型的提醒记录
     *
     * @param type
     * @return
     */
    public Observable<NotifyRecordDTO> getNotifyTip(String type) {
        // type is sent unchanged as the query value, and the NOTIFYTYPE constants in
        // NotifyRecordDTO are the values the shown code defines for it.
        return RxService.createApi(MainApi.class).getNotifyTip(type)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
