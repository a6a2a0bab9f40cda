/*
 * Gives callers one method per MyDeviceApi endpoint. Each method gets the API from
 * RxService.createApi on every call and passes its arguments through. Where the endpoint takes a
 * user id, the method adds it, then composes RxHelper.rxSchedulerHelper to choose the threads.
 * Nothing is sent until the returned Observable is subscribed.
 */
package com.callelia.youxuan.vipserve.fatscale.remote;

import com.google.gson.JsonObject;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.vipserve.fatscale.dto.BodyTrendDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleHistoryDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleMainIndexDto;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Stateless wrapper over MyDeviceApi for the signed-in user (the user id is read from the
 * application on each call). Replies are bare objects, so only rxSchedulerHelper() is composed.
 */
@Singleton
public class MyDeviceService {

    /**
     * Takes no arguments and holds no fields, so injection needs nothing to build it.
     */
    @Inject
    public MyDeviceService() {

    }

    /**
     * deviceType is sent unchanged as a query parameter, next to the user id read at call time.
     */
    public Observable<FatScaleMainIndexDto> getFatScaleMainIndex(String deviceType) {
        return RxService.createApi(MyDeviceApi.class)
                .getFatScaleMainIndex(getUserId(), deviceType)
                .compose(RxHelper.<FatScaleMainIndexDto>rxSchedulerHelper());
    }

    /**
     * The server fills in the body data computed from the measured values of bodyDataDto.
     */
    public Observable<FatScaleBodyDataDto> getUserBodyfatData(FatScaleBodyDataDto bodyDataDto) {
        // Unlike the GET calls, this adds no user id, so the body is sent exactly as the caller
        // built it.
        return RxService.createApi(MyDeviceApi.class)
                .getUserBodyfatData(bodyDataDto)
                .compose(RxHelper.<FatScaleBodyDataDto>rxSchedulerHelper());
    }

    /**
     * Also adds no user id; the reply's JsonObject is handed to the subscriber without being
     * parsed into a DTO.
     */
    public Observable<JsonObject> saveUserBodyfatData(FatScaleBodyDataDto bodyDataDto) {
        return RxService.createApi(MyDeviceApi.class)
                .saveUserBodyfatData(bodyDataDto)
                .compose(RxHelper.<JsonObject>rxSchedulerHelper());
    }

    /**
     * page is passed through unchanged; this method does not track which pages were already
     * loaded.
     */
    public Observable<List<FatScaleHistoryDto>> getHistory(int page) {
        return RxService.createApi(MyDeviceApi.class)
                .getHistory(getUserId(), page)
                .compose(RxHelper.<List<FatScaleHistoryDto>>rxSchedulerHelper());
    }

    /**
     * Sends the record id and the current user id together.
     */
    public Observable<String> deleteHistoryById(String id) {
        return RxService.createApi(MyDeviceApi.class)
                .deleteHistoryById(id, getUserId())
                .compose(RxHelper.<String>rxSchedulerHelper());
    }

    /**
     * type, pageNo and pageSize go through unchanged, so the caller chooses the indicator and the
     * paging.
     */
    public Observable<BodyTrendDto> getBodyTrendData(String type, int pageNo, int pageSize) {
        return RxService.createApi(MyDeviceApi.class)
                .getBodyTrendData(getUserId(), type, pageNo, pageSize)
                .compose(RxHelper.<BodyTrendDto>rxSchedulerHelper());
    }

    /**
     * Read again for every request, so a change of signed-in user between calls is picked up. If
     * it is null, Retrofit leaves the userId parameter out.
     */
    private String getUserId() {
        return ApplicationEx.getInstance().getAuthUserId();
    }
}
