package com.callelia.youxuan.testing;

import android.os.Looper;

import com.alveren.stcore.net.ResponseSubscriber;

import rx.Observable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Subscribes a ResponseSubscriber to a service's observable, as the screens do, and runs the main
 * looper (where RxHelper delivers) until it gets the answer or the error.
 */
public final class Awaited<T> {

    private T mValue;
    private boolean mDone;
    private boolean mFailed;
    private int mErrorCode;
    private String mErrorMsg;

    private Awaited() {
    }

    public static <T> Awaited<T> of(Observable<T> observable) throws InterruptedException {
        final Awaited<T> result = new Awaited<T>();
        observable.subscribe(new ResponseSubscriber<T>() {
            @Override
            protected void responseOnNext(T t) {
                result.mValue = t;
                result.mDone = true;
            }

            @Override
            protected void responseOnError(int code, String msg) {
                result.mErrorCode = code;
                result.mErrorMsg = msg;
                result.mFailed = true;
                result.mDone = true;
            }
        });
        for (int i = 0; i < 1500 && !result.mDone; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!result.mDone) {
                Thread.sleep(20);
            }
        }
        if (!result.mDone) {
            fail("No answer within 30 s");
        }
        return result;
    }

    /** The item; fails the test if the error path was taken. */
    public T value() {
        if (mFailed) {
            fail("Error " + mErrorCode + ": " + mErrorMsg);
        }
        return mValue;
    }

    public boolean failed() {
        return mFailed;
    }

    public int errorCode() {
        return mErrorCode;
    }

    public String errorMsg() {
        return mErrorMsg;
    }
}
