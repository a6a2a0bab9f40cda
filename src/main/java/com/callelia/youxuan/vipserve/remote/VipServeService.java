/*
 * Wraps VipServeApi and one MineApi call so screens get Observables ready to subscribe to. Each
 * method builds an API proxy through RxService, issues one request and applies RxHelper's
 * scheduler transformer. The class holds no state, so the injected singleton can be shared.
 */
package com.callelia.youxuan.vipserve.remote;

import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerServiceDTO;
import com.callelia.youxuan.mine.remote.MineApi;
import com.callelia.youxuan.vipserve.dto.CustomServeDTO;
import com.callelia.youxuan.vipserve.dto.HealthMonitorRecordDTO;
import com.callelia.youxuan.vipserve.dto.VipServeIndexDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class VipServeService {

    @Inject
    public VipServeService() {

    }

    public Observable<VipServeIndexDTO> getVipServeIndex() {
        return RxService
                .createApiWithoutEncryption(VipServeApi.class)
                .getVipServeIndex()
                .compose(RxHelper.rxSchedulerHelper());
    }

    public Observable<CustomServeDTO> getCustomServeWeixinPic() {
        return RxService
                .createApiWithoutEncryption(VipServeApi.class)
                .getCustomServeWeixinPic(ApplicationEx.getInstance().getAuthUserId())
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Reuses MineApi's customer-service endpoint rather than VipServeApi, always with the same
     * fixed argument.
     */
    public Observable<CustomerServiceDTO> getTeacherGuidanceInfo(){

        return RxService
                .createApiWithoutEncryption(MineApi.class)
                .getCshCenterMain("YQWXMP")
                .compose(RxHelper.rxSchedulerHelper());
    }

    public Observable<Void> updateHealthMonitor(HealthMonitorRecordDTO healthMonitorRecordDTO) {
        return RxService
                .createApi(VipServeApi.class)
                .updateHealthMonitor(healthMonitorRecordDTO)
                .compose(RxHelper.<Void>rxSchedulerHelper());
    }
}
