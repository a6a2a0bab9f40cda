package com.alveren.stcore.hepler;

import com.alveren.stcore.net.ApiException;
import com.alveren.stcore.net.StCoreResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Transformers the services compose onto their Retrofit observables.
 */
public class RxHelper {

    /**
     * Subscribes on the io scheduler and delivers on the main thread, leaving the items as they
     * are. It is raw on purpose: callers compose it both onto StCoreResponse&lt;T&gt; and onto bare
     * T observables, with or without an explicit type argument.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Observable.Transformer rxSchedulerHelper() {
        return new Observable.Transformer<Object, Object>() {
            @Override
            public Observable<Object> call(Observable<Object> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps the reply envelope: a reply with head.ret 0 emits its data; any other reply (or one
     * without a head) ends the stream with an ApiException carrying the server's ret and msg.
     */
    public static <T> Observable.Transformer<StCoreResponse<T>, T> handleResult() {
        return new Observable.Transformer<StCoreResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<StCoreResponse<T>> observable) {
                return observable.flatMap(new Func1<StCoreResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(StCoreResponse<T> response) {
                        if (response == null || response.getHead() == null) {
                            return Observable.error(new ApiException(-1, "服务器返回数据异常"));
                        }
                        StCoreResponse.Head head = response.getHead();
                        if (head.getRet() == 0) {
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new ApiException(head.getRet(), head.getMsg()));
                    }
                });
            }
        };
    }
}
