/*
 * Applies one fixed set of options to a given WebSettings: no zoom, wide viewport with overview
 * mode and text at 100%. JavaScript, DOM storage, app cache, database and geolocation are turned
 * on, each store placed in a private app directory when a context is given.
 */
package com.callelia.youxuan.webview.utils;

import android.content.Context;
import android.os.Build;

import com.tencent.smtt.sdk.WebSettings;

public class WebSettingsUtils {
    public static void setWebSettings(Context context, WebSettings webSettings) {
        //设置webview没有横向滚动
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        int sdkInt = Build.VERSION.SDK_INT;


        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(true);

        // getDir creates the named directory when it is missing, so these paths exist; with a null
        // context the default locations stay.
        if (context != null && context.getDir("appcache", 0) != null) {
            webSettings.setAppCachePath(context.getDir("appcache", 0).getPath());
        }

        webSettings.setDomStorageEnabled(true);
        // Long.MAX_VALUE lifts any app cache size limit.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 使用默认缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);

        if (context != null && context.getDir("databases", 0) != null) {
            String databasePath = context.getDir("databases", 0).getPath();
            webSettings.setDatabasePath(databasePath);
        }
        webSettings.setDatabaseEnabled(true);

        if (context != null && context.getDir("geolocation", 0) != null) {
            String geolocation = context.getDir("geolocation", 0).getPath();
            webSettings.setGeolocationDatabasePath(geolocation);
        }
        
        // On API levels above 8, plugins load only on demand.
        if (Build.VERSION.SDK_INT > 8) {
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
    }
}
