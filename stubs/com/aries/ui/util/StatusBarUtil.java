// Stand-in for the unserved UIWidget library (com.aries.ui): only the members this app calls,
// written from its calls, working on the activity's window.
package com.aries.ui.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Dark status bar icons on a light status bar.
     *
     * @return true when the mode was set (API 23 and up), else false
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
