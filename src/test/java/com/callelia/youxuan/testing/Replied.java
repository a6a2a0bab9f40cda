package com.callelia.youxuan.testing;

import android.os.Looper;

import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.function.Consumer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The answer to a request sent through ApiHttpClient (the legacy api/URLs requests), taken by a
 * handler of the kind the screens pass, while the main looper (where AsyncHttpClient delivers) runs.
 */
public final class Replied {

    private Result mResult;
    private String mBody;
    private boolean mDone;
    private boolean mFailed;
    private int mErrorCode;
    private String mErrorMsg;

    private Replied() {
    }

    /** Through a ValidationHttpResponseHandler: onComplete with ret 0, else onFailure with ret and msg. */
    public static Replied validated(Consumer<ValidationHttpResponseHandler> request) throws InterruptedException {
        final Replied reply = new Replied();
        request.accept(new ValidationHttpResponseHandler() {
            @Override
            public void onComplete(Result result) {
                reply.mResult = result;
                reply.mDone = true;
            }

            @Override
            public void onFailure(int code, String error, String body) {
                reply.mErrorCode = code;
                reply.mErrorMsg = error;
                reply.mBody = body;
                reply.mFailed = true;
                reply.mDone = true;
            }
        });
        return reply.await();
    }

    /** Through a NaturalHttpResponseHandler: every HTTP 200 body reaches onComplete, as it is kept here. */
    public static Replied natural(Consumer<NaturalHttpResponseHandler> request) throws InterruptedException {
        final Replied reply = new Replied();
        request.accept(new NaturalHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String body) {
                reply.mBody = body;
                super.onSuccess(statusCode, headers, body);
            }

            @Override
            public void onComplete(Result result) {
                reply.mResult = result;
                reply.mDone = true;
            }

            @Override
            public void onFailure(int code, String error, String body) {
                reply.mErrorCode = code;
                reply.mErrorMsg = error;
                reply.mFailed = true;
                reply.mDone = true;
            }
        });
        return reply.await();
    }

    private Replied await() throws InterruptedException {
        for (int i = 0; i < 1500 && !mDone; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!mDone) {
                Thread.sleep(20);
            }
        }
        if (!mDone) {
            fail("No answer within 30 s");
        }
        return this;
    }

    /** The reply's data; fails the test if the request failed or its ret was not 0. */
    public String data() {
        if (mFailed || !mResult.OK()) {
            fail("Error " + errorCode() + ": " + errorMsg());
        }
        return mResult.getData();
    }

    /** The body as it came (a reply read without the envelope). */
    public String body() {
        return mBody;
    }

    public boolean failed() {
        return mFailed || !mResult.OK();
    }

    public int errorCode() {
        return mFailed ? mErrorCode : mResult.getRet();
    }

    public String errorMsg() {
        return mFailed ? mErrorMsg : mResult.getMsg();
    }
}
