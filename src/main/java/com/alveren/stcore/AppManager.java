package com.alveren.stcore;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Keeps the stack of open activities (the base activity adds each one) so the app can close
 * them all at once.
 */
public class AppManager {

    private static Stack<Activity> sActivityStack = new Stack<Activity>();
    private static AppManager sInstance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        sActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        sActivityStack.remove(activity);
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public void finishAllActivity() {
        for (Activity activity : sActivityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivityStack.clear();
    }

    /**
     * Closes the app: finishes all activities; unless isBackground, also ends the process.
     */
    public void AppExit(Context context, Boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            System.exit(0);
        }
    }
}
