/*
 * Gets OSS upload tokens and uploads files. A token fetched from the server is cached in the
 * application object under KEY_ALIYUN_OSSTOKEN, and getOSSTokenFromLocal reads that same key back.
 * The local read drops a token that is close to its time-out, so callers get null and know to ask
 * the server again. The static uploadFile methods hand the file paths to OSSClientHelper and apply
 * the shared scheduler transformer, so subscribers get the resulting list of strings on whatever
 * threads that helper sets.
 */
package com.callelia.youxuan.common.upload;

import com.blankj.utilcode.util.TimeUtils;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.api.OSSClientHelper;
import com.callelia.youxuan.api.OSSToken;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class UploadService {
    private static final String KEY_ALIYUN_OSSTOKEN = "KEY_ALIYUN_OSSTOKEN";

    public UploadService() {
    }

    public Observable<OSSToken> getOSSTokenFromServer(String flag) {
        UploadApi uploadApi = RxService.createApi(UploadApi.class);
        // The product is always sent as "fit"; only flag varies. handleResult unwraps
        // StCoreResponse, so the map below receives the bare OSSToken.
        return uploadApi.getOSSToken(flag, "fit")
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .map(new Func1<OSSToken, OSSToken>() {
                    @Override
                    public OSSToken call(OSSToken ossTokenDTO) {
                        // Caching happens as a side effect in the stream, so a token is saved only
                        // when someone subscribes and the request succeeds.
                        ApplicationEx.getInstance().saveObject(ossTokenDTO, KEY_ALIYUN_OSSTOKEN);
                        return ossTokenDTO;
                    }
                });
    }

    public Observable<OSSToken> getOSSTokenFromLocal() {
        return Observable.just(KEY_ALIYUN_OSSTOKEN)
                .map(new Func1<String, OSSToken>() {
                    @Override
                    public OSSToken call(String key) {
                        OSSToken ossTokenDTO = (OSSToken) ApplicationEx.getInstance().readObject(key);
                        if(ossTokenDTO != null) {
                            TimeUtils.millis2String(ossTokenDTO.getTimeOut());
                            long currentTime = new Date().getTime();
                            // treat the token as expired three minutes before its time-out
                            long timeInAdvance = 3 * 60 * 1000;
                            // With a time-out of 1,000,000 ms and a margin of 180,000 ms, any
                            // current time above 820,000 counts as expired. The stream then emits
                            // null, as it does when nothing is cached.
                            if(currentTime > (ossTokenDTO.getTimeOut() - timeInAdvance)) {
                                ossTokenDTO = null;
                            }
                        }
                        return ossTokenDTO;
                    }
                });
    }

    public static Observable<List<String>> uploadFile(List<String> files) {
        // Uploads with no folder given go to "note".
        return uploadFile(files, "note");
    }

    public static Observable<List<String>> uploadFile(List<String> files, String folder) {
        return OSSClientHelper.getPutResultObservable(files, folder)
                .compose(RxHelper.<List<String>>rxSchedulerHelper());
    }
}
