/*
 * Attaches the stored auth token to each request. When the server signals a stale token, it
 * fetches a new one from the quick-login URL, stores it in StCoreAppContext and replays the
 * request once. Requests whose second path segment is "api" carry the token as a Bearer
 * Authorization header and are refreshed on HTTP 401. All others carry it in the duang-token-id
 * header and are refreshed when the JSON body's head.ret is 2 or no token is stored. They also
 * record the duang-client-ip response header. The login call runs on a fresh OkHttpClient, so it
 * does not pass back through this interceptor.
 */
package com.alveren.stcore.net.interceptor;

import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.StCoreAppContext;
import com.alveren.stcore.net.RxService;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为请求附加认证Token，Token失效时重新登录获取
 */
public class TokenInterceptor implements Interceptor {

    public static final String HM_AUTHORIZATION     = "Authorization";
    public static final String DUANG_REQUEST_TOKEN_ID = "duang-token-id";
    public static final String IP_ADDRESS = "duang-client-ip";

    private static final String HTTP_POST                   = "POST";
    private static final String HTTP_GET                    = "GET";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        StCoreAppContext stCoreAppContext = StCoreAppContext.getInstance();

        Request request = chain.request();
        Response response = null;
        String tokenId = stCoreAppContext.getAuthToken();

        Request newRequest;

        // For "/v1/api/user", split gives ["", "v1", "api", "user"], so path[2] is "api".
        String [] path = request.url().uri().getPath().split("/");

        // The length check guards the index; "/v1" gives only two parts and falls to the
        // duang-token-id branch.
        if(path.length > 2 && !StringUtils.isEmpty(path[2]) && path[2].equals("api")){
            Request otherRequest = request.newBuilder()
                    .addHeader(HM_AUTHORIZATION, "Bearer " + tokenId)
                    .build();
            response = chain.proceed(otherRequest);

            // Only the HTTP status is checked here; a 200 with an error in its body is returned as
            // is.
            if (response.code() == 401) {
                //检查token失败时，请求重新获取UserToken
                String coreUrl = getLoginUrl(stCoreAppContext);
                Request quickLoginRequest = new Request.Builder().url(coreUrl).get().build();
                OkHttpClient quickLoginClient = new OkHttpClient.Builder()
                        .build();
                // execute is synchronous, so the calling thread blocks on the login round trip
                // before the original request is retried.
                Response quickLoginResponse = quickLoginClient.newCall(quickLoginRequest).execute();

                String responseBodyStr;
                // The body is read into a string before close, since it cannot be read after the
                // response is closed.
                responseBodyStr = bodyToString(quickLoginResponse);
                quickLoginResponse.close();
                try {
                    JSONObject data;
                    JSONObject childObj = new JSONObject(responseBodyStr);
                    // getJSONObject throws JSONException when "data" is missing, which skips the
                    // retry and returns the original 401 response.
                    data = childObj.getJSONObject("data");

                    if (data != null) {
                        //登录认证返回结果，用户自己的TokenID
                        tokenId = data.getString("tokenid");
                        stCoreAppContext.setAuthToken(tokenId);

                        // The old header is removed first so the retried request carries exactly
                        // one Authorization value.
                        otherRequest = otherRequest.newBuilder()
                                .removeHeader(HM_AUTHORIZATION)
                                .addHeader(HM_AUTHORIZATION, "Bearer " + tokenId)
                                .build();

                        // The first response is closed before proceeding again so its connection
                        // is released.
                        response.close();
                        // Retried only once; this response is returned even if it is another 401.
                        response = chain.proceed(otherRequest);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            //Request original backup，需要此对象执行其他操作，另一个对象指定头信息进行http请求
            newRequest = request.newBuilder()
                    .addHeader(DUANG_REQUEST_TOKEN_ID, tokenId)
                    .build();
            response = chain.proceed(newRequest);
            // Reads a copy of the buffered body, so the caller can still consume the response
            // normally.
            String originResponseBodyStr = bodyToString(response);

            // Stays 0 when the body is empty, not JSON, or has no "head" object, and 0 does not
            // trigger a refresh.
            int codeInBody = 0;
            try {
                if (!StringUtils.isEmpty(originResponseBodyStr)) {
                    JSONObject originObj = new JSONObject(originResponseBodyStr);
                    if (originObj.has("head")) {
                        JSONObject head = originObj.getJSONObject("head");
                        codeInBody = head.getInt("ret");
                    }
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }

            String IPAddress = response.header(IP_ADDRESS,"0.0.0.0");

            StCoreAppContext.getInstance().setIPAddress(IPAddress);

            // An empty stored token forces a login even when the response itself reported no
            // error.
            if (codeInBody == 2 || StringUtils.isEmpty(stCoreAppContext.getAuthToken())) {
                //检查token失败时，请求重新获取UserToken
                String coreUrl = getLoginUrl(stCoreAppContext);
                Request quickLoginRequest = new Request.Builder().url(coreUrl).get().build();
                OkHttpClient quickLoginClient = new OkHttpClient.Builder()
                        .build();
                Response quickLoginResponse = quickLoginClient.newCall(quickLoginRequest).execute();

                String responseBodyStr = "";
                responseBodyStr = bodyToString(quickLoginResponse);
                quickLoginResponse.close();
                try {
                    JSONObject data;
                    JSONObject childObj = new JSONObject(responseBodyStr);
                    // The new token is accepted only when the login body's head.ret is 0; any
                    // other value leaves the first response in place.
                    codeInBody = (childObj.getJSONObject("head")).getInt("ret");
                    if (codeInBody == 0) {
                        data = childObj.getJSONObject("data");
                        if (data != null) {
                            //登录认证返回结果，用户自己的TokenID
                            tokenId = data.getString("tokenid");
                            stCoreAppContext.setAuthToken(tokenId);

                            // Built from newRequest, which already carries the old token, hence
                            // the remove before add.
                            newRequest = newRequest.newBuilder()
                                    .removeHeader(DUANG_REQUEST_TOKEN_ID)
                                    .addHeader(DUANG_REQUEST_TOKEN_ID, tokenId)
                                    .build();
                            response.close();
                            response = chain.proceed(newRequest);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return response;
    }

    /**
     * Values are appended without URL encoding; with SID S1, user id U1 and token T1 the result is
     * USER_QUICKLOGIN_URL?mobileid=S1&desc=ANDROID&product=fit&usersid=U1&tokenid=T1.
     */
    public String getLoginUrl(StCoreAppContext stCoreAppContext){
        String coreUrl = RxService.USER_QUICKLOGIN_URL;
        //设备标识
        coreUrl += "?mobileid=" + stCoreAppContext.getSid();
        //Android or Ios
        coreUrl += "&desc=ANDROID";
        //产品名称
        coreUrl += "&product=fit";
        //用户ID
        coreUrl += "&usersid=" + stCoreAppContext.getAuthUserId();
        //当前TokenID
        coreUrl += "&tokenid=" + stCoreAppContext.getAuthToken();

        return coreUrl;
    }

    /**
     * Rebuilds the request with its original URL, ending as GET for GET requests and as POST with
     * the original body for any other method.
     */
    private Request authRequest(Request request, String tokenId) {
        Request newRequest = null;
        HttpUrl httpUrl = null;

        if(HTTP_GET.equals(request.method())) {
            httpUrl = request.url();
            httpUrl.newBuilder().addQueryParameter("tokenid", tokenId);
            newRequest = request.newBuilder()
                    //将动词和body一起赋值
                    .method(request.method(), request.body())
                    .url(httpUrl.url())
                    .get()
                    .build();
        }else{
            bodyToString(request);
            RequestBody requestBody = request.body();
            newRequest = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(request.url())
                    .post(requestBody)
                    .build();
        }
        return newRequest;
    }

    /**
     * Writes a copy of the request body into an okio Buffer and decodes it as UTF-8, returning a
     * fixed message on IOException.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * Charset comes from the response Content-Type, falling back to UTF-8 when none is given.
     */
    private String bodyToString(final Response response) {
        try {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            // Reading from a clone leaves the source buffer full, so the response body can still
            // be read afterwards.
            return buffer.clone().readString(charset);
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
