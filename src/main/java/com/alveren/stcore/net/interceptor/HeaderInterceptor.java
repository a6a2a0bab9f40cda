/*
 * Adds three headers to every outgoing request: a User-Agent string built by getUserAgent, and the
 * UA and SID values read from the StCoreAppContext singleton. getUserAgent is static, so code
 * outside the chain can build the same string.
 */
package com.alveren.stcore.net.interceptor;

import android.os.Build;

import com.alveren.stcore.StCoreAppContext;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP 请求头定义, http请求头的共同信息
 */
public class HeaderInterceptor implements Interceptor {

    public static final String USER_AGENT = "User-Agent";
    public static final String UA_FLAG = "ua-flag";
    public static final String UNIQUE_FLAG = "unique-flag";

    @Override
    public Response intercept(Chain chain) throws IOException {
        StCoreAppContext stCoreAppContext = StCoreAppContext.getInstance();
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept beside the new one.
        Request request = chain.request().newBuilder()
                .addHeader(USER_AGENT, getUserAgent())
                .addHeader(UA_FLAG, stCoreAppContext.getUA())
                .addHeader(UNIQUE_FLAG, stCoreAppContext.getSid())
                .build();
        return chain.proceed(request);
    }

    /**
     * @return String UA 格式：fitness.com/版本_构建号/Android/系统版本/机型/SID
     */
    public static String getUserAgent() {
        StCoreAppContext stCoreAppContext = StCoreAppContext.getInstance();

        // With OS release "9", model "M1" and SID "S1", the parts join to
        // fitness.com/6.6.6_390/Android/9/M1/S1.
        String  sAppSerialCode                   = "fitness.com";

        /* APP 版本_构建号 */
        String  sAppVersion                         = "/6.6.6_390/";

        /* Android, IOS */
        String  sOSType                             = "Android";
        /* OS version，5.0.2 */
        String  sOSVersion                          = '/'+Build.VERSION.RELEASE;

        /* 手机具体型号 */
        sOSType                             += sOSVersion;
        sOSType                             += '/';
        sOSType                             += Build.MODEL;

        /* SID - 设备识别码 */
        sOSType                             += "/"+stCoreAppContext.getSid();

        // The version and build segment is a fixed literal, so it does not follow the installed
        // app's version.
        return sAppSerialCode+sAppVersion+sOSType;
    }
}
