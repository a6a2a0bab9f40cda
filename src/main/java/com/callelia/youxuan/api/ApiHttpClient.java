/*
 * Shares one AsyncHttpClient, created on first use under the class lock with a 20-second timeout,
 * between a GET that logs the URL with its query parameters and a POST that logs and sends a JSON
 * body encoded as UTF-8.
 */
package com.callelia.youxuan.api;

import com.blankj.utilcode.util.LogUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONObject;

/**
 * The one AsyncHttpClient of the requests that do not go through Retrofit: GET with query
 * parameters, POST with a JSON body.
 */
public class ApiHttpClient {

    private static final String CONTENT_TYPE_JSON = "application/json";

    /**
     * Milliseconds, as setTimeout expects: 20 * 1000 gives 20 seconds.
     */
    private static final int TIMEOUT = 20 * 1000;

    private static AsyncHttpClient sClient;

    public static synchronized AsyncHttpClient getHttpClient() {
        if (sClient == null) {
            sClient = new AsyncHttpClient();
            sClient.setTimeout(TIMEOUT);
        }
        return sClient;
    }

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        LogUtils.d("HTTP-GET", url + "?" + params);
        getHttpClient().get(url, params, handler);
    }

    public static void post(String url, JSONObject params, AsyncHttpResponseHandler handler) {
        // A null object is sent as an empty JSON object, "{}", so the body is never empty.
        String body = params == null ? "{}" : params.toString();
        LogUtils.d("HTTP-POST", url + " " + body);
        getHttpClient().post(null, url, new StringEntity(body, "UTF-8"), CONTENT_TYPE_JSON, handler);
    }
}
