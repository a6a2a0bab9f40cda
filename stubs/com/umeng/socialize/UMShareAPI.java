// Stand-in for the unserved Umeng share SDK: only the members this app calls, written from its
// calls. A plain stand-in: no platform is reached; it logs what it was asked and answers the
// listeners on the main thread (user info: the device's WeChat account when the WeChat client is
// installed, else cancelled; deleting authorization: done). The device's account is a setting,
// -Dstart.wechat=ID (openid o-ID, unionid u-ID); by default the one the backend's seed binds to 100001.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    static final String TAG = "UMShareAPI";

    /** The system property naming the WeChat account signed in on the device (its openid is o-ID). */
    public static final String DEVICE_ACCOUNT_PROPERTY = "start.wechat";
    private static final String DEFAULT_DEVICE_ACCOUNT = "device-wx-0001";

    static final int ACTION_DELETE = 1;
    static final int ACTION_GET_INFO = 2;

    private static UMShareAPI sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig mShareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mShareConfig = config;
        Log.i(TAG, "setShareConfig needAuthOnGetUserInfo=" + config.mNeedAuthOnGetUserInfo);
    }

    /** Whether the platform's client app is installed on the device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isClientInstalled(activity, platform);
    }

    static boolean isClientInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * With the platform's client installed on the device, the user info request completes with the
     * account signed in to it (the user authorizes); without it, it ends cancelled.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final boolean installed = isClientInstalled(activity, platform);
        Log.i(TAG, "getPlatformInfo " + platform + " needAuth=" + mShareConfig.mNeedAuthOnGetUserInfo
                + (installed ? "" : " (client not installed)"));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(platform);
                    if (installed) {
                        listener.onComplete(platform, ACTION_GET_INFO, deviceAccount());
                    } else {
                        listener.onCancel(platform, ACTION_GET_INFO);
                    }
                }
            }
        });
    }

    /** The account signed in to the client app on this device, with a new access token. */
    private static Map<String, String> deviceAccount() {
        String account = System.getProperty(DEVICE_ACCOUNT_PROPERTY, DEFAULT_DEVICE_ACCOUNT);
        Map<String, String> data = new HashMap<String, String>();
        data.put("openid", "o-" + account);
        data.put("unionid", "u-" + account);
        data.put("access_token", "wx-token-" + Long.toHexString(System.nanoTime()));
        data.put("name", "微信用户");
        data.put("gender", "女");
        data.put("profile_image_url", "");
        return data;
    }

    /** No authorization is kept here, so deleting it always completes. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        Log.i(TAG, "deleteOauth " + platform);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(platform);
                    listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public void release() {
        Log.i(TAG, "release");
    }

    void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
