// Stand-in for the unserved blankj utilcode library: only the members this app calls, written
// from its calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities. Without a caller activity the top activity starts it; if none is known the
 * application starts it in a new task.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(null, null, clz);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        startActivity(extras, null, clz);
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clz) {
        startActivity(null, activity, clz);
    }

    /**
     * @param extras   put on the intent when not null
     * @param activity the caller; when null the top activity, else the application
     */
    public static void startActivity(Bundle extras, Activity activity, Class<? extends Activity> clz) {
        Context context = activity != null ? activity : Utils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        Intent intent = new Intent(context, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
