package com.alveren.stcore.net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber for the services' observables: an item goes to responseOnNext; any failure goes to
 * responseOnError with a code and a message to show. A reply the server marks failed
 * (ApiException from RxHelper.handleResult) keeps its ret and msg; an HTTP error keeps its status
 * code, with the head.msg of its reply when it has one; network and parse failures get the
 * negative codes below.
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    private static final int ERROR_NETWORK = -1;
    private static final int ERROR_PARSE = -2;
    private static final int ERROR_UNKNOWN = -3;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            responseOnError(((ApiException) e).getCode(), e.getMessage());
            return;
        }
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String msg = headMsg(httpException);
            responseOnError(httpException.code(), msg != null ? msg : "服务器错误(" + httpException.code() + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            responseOnError(ERROR_PARSE, "数据解析错误");
        } else if (e instanceof IOException) {
            responseOnError(ERROR_NETWORK, "网络连接失败，请检查网络");
        } else {
            responseOnError(ERROR_UNKNOWN, e.getMessage());
        }
    }

    /** The head.msg of an error reply in the head/data envelope (a refusal on a bare route), else null. */
    private static String headMsg(HttpException e) {
        try {
            JsonObject reply = new JsonParser().parse(e.response().errorBody().string()).getAsJsonObject();
            return reply.getAsJsonObject("head").get("msg").getAsString();
        } catch (IOException | RuntimeException notAnEnvelope) {
            return null;
        }
    }

    @Override
    public void onNext(T t) {
        responseOnNext(t);
    }

    protected abstract void responseOnNext(T t);

    protected abstract void responseOnError(int code, String msg);
}
