/*
 * Application-level helpers. They copy text to the clipboard, turn a list of maps into a
 * JSONArray, and check login state from the current user held by ApplicationEx. They also read the
 * UMENG_CHANNEL manifest meta-data, either raw or mapped to a display name through the
 * app_channel_v1.json asset, which readInStream loads into a string. The last helper parses a
 * boolean, and none of the methods keep state between calls.
 */
package com.callelia.youxuan.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.db.UserModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QJUtils {

    /**
     * 复制字符串到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        // Uses the text-only setText of android.content.ClipboardManager, which replaces the
        // current clip.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
    }

    /**
     * 根据一个list对象返回一个可操作的json数组对象
     */
    public static JSONArray parseListToJA(List<Map<String, Object>> list) {
        // List order becomes array order, and each map becomes one JSONObject. An entry that put
        // rejects with JSONException is logged and left out, while the rest of that map is still
        // copied.
        JSONArray jsonArray = new JSONArray();

        for (Map<String, Object> map : list) {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            jsonArray.put(jsonObject);
        }

        return jsonArray;
    }

    /**
     * 判断当前用户是否登录
     */
    public static boolean isLogin() {
        // Counts as logged in only when the application instance exists, it holds a current user,
        // and that user's server id is non-empty. Any exception during these checks also counts as
        // logged out.
        boolean doLogin = false;
        try {
            ApplicationEx applicationEx = ApplicationEx.getInstance();
            if (applicationEx == null)
                return false;

            UserModel userModel = applicationEx
                    .getCurrentUser();
            if (userModel == null) {
                return false;
            }

            String serverId = userModel.getServerId();

            if (TextUtils.isEmpty(serverId)) {
                doLogin = false;
            } else {
                doLogin = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return doLogin;
    }

    public static String getAppENChannel(Context context) {
        // This default is kept only when the package lookup fails; other errors, such as a missing
        // UMENG_CHANNEL entry, are not caught here. The meta-data value is returned through
        // toString, so a numeric channel comes back as its digits.
        String channelName = "guanwang";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            channelName = appInfo.metaData.getSerializable("UMENG_CHANNEL").toString();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channelName;
    }

    public static String getAppCHChannel(Context context) {
        String channelName = "官网";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            String metaName = appInfo.metaData.getSerializable("UMENG_CHANNEL").toString();
            //读取文件
            String result = readInStream(context.getResources().getAssets().open("app_channel_v1.json"));

            JSONArray jsonArray = new JSONArray(result);

            JSONObject object = null;

            // Scans for an entry whose metaName equals the manifest value. A match yields its
            // channelName, while a miss leaves channelName set to the raw metaName, so "abc" with
            // no match returns "abc". An empty array keeps the default.
            for (int i = 0; i < jsonArray.length(); i++) {
                object = jsonArray.getJSONObject(i);
                if (object.optString("metaName").equals(metaName)) {
                    channelName = object.optString("channelName");
                    break;
                }
                channelName = metaName;
            }

        } catch (IOException e) {
            // IO, JSON and package-lookup errors are logged, and whatever channelName held at that
            // moment is returned: the default, or the raw metaName if the loop had already
            // started.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channelName;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case and gives false for null or
     * any other text.
     */
    public static boolean toBool(String value) {
        boolean result = false;
        try {
            result = Boolean.parseBoolean(value);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Copies the stream in 512-byte chunks until read returns -1, closes both streams, and decodes
     * the bytes with the platform default charset. On IOException the message is logged and null
     * is returned.
     */
    public static String readInStream(InputStream inStream) {
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            int length = -1;
            while ((length = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, length);
            }

            outStream.close();
            inStream.close();
            return outStream.toString();
        } catch (IOException e) {
            LogUtils.i("FileTest", e.getMessage());
        }
        return null;
    }
}
