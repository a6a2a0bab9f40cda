package com.callelia.youxuan.api;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Response handler without re-authentication: every HTTP 200 reply is parsed and handed to
 * onComplete as it is (callers check result.OK()); a transport failure or any other status reaches
 * onFailure(int, String, String) with a user-facing message.
 */
public class NaturalHttpResponseHandler extends TextHttpResponseHandler {

    public void onComplete(Result result) {

    }

    public void onFailure(int statusCode, String errorMessage, String responseString) {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        LogUtils.json("HTTP-response", "" + responseString);
        if (statusCode != 200) {
            onFailure(statusCode, "请求失败，请重试", responseString);
            return;
        }
        onComplete(Result.parse(responseString));
    }

    /**
     * Same wording as ValidationHttpResponseHandler: offline wins over the exception's message.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        String errorMessage = throwable == null ? null : throwable.getMessage();
        if (!NetworkUtils.isConnected()) {
            errorMessage = "没有可用的网络";
        } else if (StringUtils.isEmpty(errorMessage) || "null".equals(errorMessage)) {
            errorMessage = "请求失败，请重试";
        } else if (errorMessage.contains("timed out")) {
            errorMessage = "连接超时";
        } else if (errorMessage.contains("Connection to")) {
            errorMessage = "请求失败，请重试";
        }
        onFailure(statusCode, errorMessage, responseString);
    }
}
