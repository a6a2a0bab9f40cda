/*
 * Wraps a text HTTP callback so a request whose answer reports ret 2, or which runs without a
 * stored token, logs in again through the quick-login URL and is replayed with the new token.
 * Answers with ret 0 go to onComplete then onSuccess and can be cached. Any other answer goes to
 * onFailure, which can also save the request as a failure record. Callers chain buildIsFailedCache
 * or buildRequestSpecies, call initRetry with the same client, parameters, type and URL they send,
 * and override the onReadCache, onComplete, onSuccess and onFailure hooks. setCacheKey calls
 * onReadCache at once. retryCount is shared by onSuccess, quickLogin and retry, and caps the
 * number of logins.
 */
package com.callelia.youxuan.api;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.db.HttpRecordModel;
import com.callelia.youxuan.utils.QJDateUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidationHttpResponseHandler extends TextHttpResponseHandler {


    /**
     * Taken from the singleton when the handler is built and used for the token, the session ids,
     * the cache and the DAO.
     */
    private ApplicationEx applicationEx = ApplicationEx.getInstance();
    /**
     * Counts the quick logins started by this handler. It only grows and is never reset, so the
     * cap of six covers the handler's whole life.
     */
    private int retryCount;
    private AsyncHttpClient client;
    private Context context;
    private RequestParams requestParams;
    private JSONObject jsonParams;
    private String requestType;
    private String retryUrl;
    /**
     * The anonymous login and replay handlers call through this field, because inside them this is
     * the inner handler, not the outer one with the subclass overrides.
     */
    private ValidationHttpResponseHandler mHandler = this;
    /**
     * 缓存key
     */
    private String cacheKey;

    /**
     * When true, onFailure writes an HttpRecordModel for the request and a later 200 answer
     * deletes it.
     */
    private boolean isFailedCache;

    private HttpRecordModel httpRecordModel;

    /**
     * Copied into the failure record as its species.
     */
    private int requestSpecies;

    /**
     * Same query as the parameters quickLogin sends, joined into one URL string.
     */
    public String getLoginUrl() {
        return URLs.USER_QUICKLOGIN_URL + "?mobileid=" + applicationEx.getSid() + "&desc=ANDROID&product=fit&usersid=" + applicationEx.getAuthUserId();
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * The cache is read and onReadCache runs during this call, before any network answer, so the
     * hooks must already be overridden when the key is set.
     */
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        //优先读取缓存,如果缓存文件不存在,则返回空对象
        Result result = readCache();
        onReadCache(result);

    }

    /**
     * Returns an empty Result when there is no key, when the application does not allow a cache
     * read for it, or when the parse throws. A cached answer has its ret overwritten with -1001.
     */
    public Result readCache() {
        Result result = new Result();

        if (!TextUtils.isEmpty(cacheKey) && applicationEx.isReadDataCache(cacheKey)) {

            try {
                result = Result.parse(applicationEx.readObject(cacheKey).toString());
                result.setRet(-1001);
            } catch (Exception e) {
                result = new Result();
            }
        }

        return result;
    }

    /**
     * Must be called before a token renewal can happen. Without a client, renewTokenOrFail fails
     * at once, and the failure record and retry read requestParams or jsonParams from here.
     */
    public void initRetry(AsyncHttpClient asyncHttpClient, Context context, RequestParams params, JSONObject jsonParams, String requestType, String url) {
        this.client = asyncHttpClient;
        this.context = context;
        this.requestParams = params;
        this.jsonParams = jsonParams;
        this.requestType = requestType;
        this.retryUrl = url;
    }

    public void onReadCache(Result result) {

    }

    public void onComplete(Result result) {

    }

    public void onSuccess(int statusCode, String responseString) throws Exception {

    }

    /**
     * statusCode is the HTTP status for transport errors but the ret code for answers the server
     * rejected. This base version writes the failure record, so an override that skips super
     * writes none.
     */
    public void onFailure(int statusCode, String error, String responseString) {
        saveHttpRecordModel();

    }

    /**
     * Turns the throwable into a short user message before passing it on.
     */
    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        String errorMessage = throwable.getMessage();
        // Connectivity is checked first, so when offline the no-network message wins over any
        // exception text. A literal "null" message counts as empty. For example, "Read timed out"
        // becomes the timeout message, and any text that matches no case is passed through.
        if (!NetworkUtils.isConnected()) {
            errorMessage = "没有可用的网络";
        } else if (StringUtils.isEmpty(errorMessage) || (errorMessage != null && errorMessage.equals("null"))) {
            errorMessage = "请求失败，请重试";
        } else if (errorMessage != null && errorMessage.contains("timed out")) {
            errorMessage = "连接超时";
        } else if (errorMessage != null && errorMessage.contains("Connection to")) {
            errorMessage = "请求失败，请重试";
        }
        onFailure(i, errorMessage, s);

        LogUtils.json("HTTP-" + requestType + "-response", "" + s);

    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        // Success callbacks with a status other than 200 do nothing at all, including no record
        // deletion.
        if (i == 200) {
            LogUtils.json("HTTP-" + requestType + "-response", s);
            Result result = Result.parse(s);

            LogUtils.e("", "" + retryCount);
            // Ret 2 or an empty stored token sends the answer to the login path instead of the
            // hooks.
            if (result.getRet() == 2 || StringUtils.isEmpty(applicationEx.getAuthToken())) {

                renewTokenOrFail(result, s);

            } else {

                if (retryCount > 7) {
                    return;
                }

                // onComplete runs before onSuccess. If either throws, the exception message goes
                // to onFailure and the cache write is skipped.
                if (result.getRet() == 0) {
                    try {
                        onComplete(result);
                        onSuccess(i, s);
                        if (!TextUtils.isEmpty(cacheKey)) {
                            applicationEx.saveObject(s, cacheKey);
                            // The key is cleared after the first write, so a later readCache on
                            // this handler returns an empty Result.
                            cacheKey = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("HTTP", e.toString());
                        onFailure(i, e.getMessage(), s);
                    }
                } else {
                    onFailure(result.getRet(), result.getMsg(), s);
                }


            }

            // Runs after every 200 answer, so a record that onFailure wrote during this same call
            // is removed again. Records remain only for failures that come through other paths,
            // such as transport errors.
            deleteHttpRecordModel();

        }
    }


    /**
     * Answers a ret of 2 or a missing token: logs in again while fewer than six quick logins have
     * been tried on this handler and a client is set, else the request fails with the answer.
     */
    private void renewTokenOrFail(Result result, String s) {
        if (retryCount < 6 && client != null) {
            quickLogin();
        } else {
            mHandler.onFailure(result.getRet(), result.getMsg(), s);
        }
    }

    private void quickLogin() {
        // Counted before the client check, so each call uses up one of the six attempts.
        retryCount++;

        if (this.client != null) {

            RequestParams rp = new RequestParams();
            rp.put("mobileid", applicationEx.getSid());
            rp.put("usersid", applicationEx.getAuthUserId());
            rp.put("desc", "ANDROID");
            rp.put("product", "fit");
            // The login answer is parsed by hand: head.ret 0 stores data.tokenid and replays the
            // request. Any other ret, or a JSON error, goes to this handler's onFailure, and a
            // non-200 status does nothing.
            ApiHttpClient.get(URLs.USER_QUICKLOGIN_URL, rp, new NaturalHttpResponseHandler() {

                @Override
                public void onSuccess(int i, Header[] headers, String s) {

                    if (i == 200) {

                        LogUtils.json("HTTP-" + requestType + "-response", "" + s);
                        try {

                            JSONObject jsonObject;
                            JSONObject jsonObject2 = new JSONObject(s);
                            JSONObject headObject = jsonObject2.getJSONObject("head");
                            int ret = headObject.getInt("ret");
                            if (ret == 0) {
                                jsonObject = jsonObject2.getJSONObject("data");
                                if (jsonObject != null) {

                                    // The token is stored before retry runs, because retry reads
                                    // it back from the application to tag the replay.
                                    applicationEx.setAuthToken(jsonObject.getString("tokenid"));
                                    retry();
                                }
                            } else {
                                mHandler.onFailure(ret, headObject.optString("msg"), s);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            mHandler.onFailure(i, e.getMessage(), s);
                        }

                    }


                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

                    mHandler.onFailure(i, throwable.getMessage(), s);
                    LogUtils.json("HTTP-" + requestType + "-response", "" + s);
                }
            });



        }
    }

    /**
     * Replays the request against retryUrl with the refreshed token. Request types other than GET
     * and POST are not replayed. A ret of 2 or a missing token on the replay starts another
     * quickLogin, under the same cap of six as onSuccess; past the cap, and for any other non-zero
     * ret, the request fails.
     */
    private void retry() {

        if ("GET".equals(requestType)) {

            // Replaces any old tokenid in the stored GET parameters, so the replay carries the
            // fresh token.
            requestParams.put("tokenid", applicationEx.getAuthToken());
            ApiHttpClient.get(retryUrl, requestParams, new NaturalHttpResponseHandler() {

                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    if (i == 200) {

                        LogUtils.json("HTTP-" + requestType + "-response", "" + s);
                        Result result = Result.parse(s);
                        if (result.getRet() == 2 || StringUtils.isEmpty(applicationEx.getAuthToken())) {
                            // A replay that is refused again goes back to renewTokenOrFail, so
                            // login and replay can alternate until retryCount reaches six.
                            renewTokenOrFail(result, s);

                        } else if (result.getRet() == 0) {
                            try {
                                mHandler.onComplete(result);
                                mHandler.onSuccess(i, s);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mHandler.onFailure(i, e.getMessage(), s);
                            }
                        } else {
                            mHandler.onFailure(result.getRet(), result.getMsg(), s);
                        }

                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

                    mHandler.onFailure(i, throwable.getMessage(), s);
                    LogUtils.json("HTTP-" + requestType + "-response", "" + s);

                }
            });
        } else if ("POST".equals(requestType)) {

            try {
                // The fresh token is written into the same JSON object that is posted, replacing
                // the old value.
                jsonParams.put("tokenid", applicationEx.getAuthToken());
                StringEntity entity = new StringEntity(jsonParams.toString(), "UTF-8");

                ApiHttpClient.post(retryUrl, jsonParams, new TextHttpResponseHandler() {

                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

                        mHandler.onFailure(i, throwable.getMessage(), s);
                        LogUtils.json("HTTP-" + requestType + "-response", "" + s);

                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {

                        if (i == 200) {

                            LogUtils.json("HTTP-" + requestType + "-response", "" + s);
                            Result result = Result.parse(s);
                            if (result.getRet() == 2 || StringUtils.isEmpty(applicationEx.getAuthToken())) {
                                renewTokenOrFail(result, s);

                            } else if (result.getRet() == 0) {
                                try {

                                    mHandler.onComplete(result);

                                    mHandler.onSuccess(i, s);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mHandler.onFailure(i, e.getMessage(), s);
                                }
                            } else {
                                mHandler.onFailure(result.getRet(), result.getMsg(), s);
                            }
                        }

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void saveHttpRecordModel() {
        // Writes one record at most per handler, since a record that exists already blocks another
        // write. It needs initRetry first, because it reads requestParams for GET and jsonParams
        // for any other type.
        if (isFailedCache && httpRecordModel == null) {
            httpRecordModel = new HttpRecordModel();
            httpRecordModel.setType(requestType);
            if ("GET".equals(requestType)) {
                // The token is stripped from the stored parameters, which also removes it from the
                // live request objects the handler keeps.
                requestParams.remove("tokenid");
                httpRecordModel.setParams(requestParams.toString());
            } else {
                jsonParams.remove("tokenid");
                httpRecordModel.setParams(jsonParams.toString());
            }

            httpRecordModel.setTime(QJDateUtils.getCurrentLong());
            httpRecordModel.setSpecies(requestSpecies);
            httpRecordModel.setUrl(retryUrl);
            httpRecordModel.setIsCheckToken(true);
            applicationEx.getUserDaoHelper().getMainDao().saveHttpRecordModel(httpRecordModel);
        }
    }

    private void deleteHttpRecordModel() {
        if (isFailedCache && httpRecordModel != null) {
            applicationEx.getUserDaoHelper().getMainDao().deleteHttpRecordModel(httpRecordModel);
        }
    }


    public boolean isFailedCache() {
        return isFailedCache;
    }

    /**
     * Builder-style setter that returns this, so it can be chained where the handler is created.
     */
    public ValidationHttpResponseHandler buildIsFailedCache(boolean isFailedCache) {
        this.isFailedCache = isFailedCache;
        return this;
    }

    public int getRequestSpecies() {
        return requestSpecies;
    }

    /**
     * 添加失败缓存
     *
     * @param requestSpecies 缓存类型
     */
    public ValidationHttpResponseHandler buildRequestSpecies(int requestSpecies) {
        // Setting a species also turns failure records on, so no separate buildIsFailedCache(true)
        // is needed.
        this.requestSpecies = requestSpecies;
        this.isFailedCache = true;
        return this;
    }
}
