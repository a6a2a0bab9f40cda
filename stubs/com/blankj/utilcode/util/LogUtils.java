// Stand-in for the unserved blankj utilcode library: only the members this app calls, written
// from its calls.
package com.blankj.utilcode.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs through android.util.Log. Messages longer than one log line allows are split into parts.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";
    private static final int MAX_LEN = 3000;

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        print(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        print(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    /** Logs a JSON object or array indented by 4; any other text as it is. */
    public static void json(String tag, String json) {
        String text = json;
        if (json != null) {
            String trimmed = json.trim();
            try {
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(4);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(4);
                }
            } catch (JSONException e) {
                text = json;
            }
        }
        print(Log.DEBUG, tag, text);
    }

    private static void print(int priority, String tag, String msg) {
        String realTag = tag == null || tag.trim().length() == 0 ? DEFAULT_TAG : tag;
        String text = msg == null ? "null" : msg;
        if (text.length() <= MAX_LEN) {
            Log.println(priority, realTag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LEN) {
            Log.println(priority, realTag, text.substring(start, Math.min(text.length(), start + MAX_LEN)));
        }
    }
}
