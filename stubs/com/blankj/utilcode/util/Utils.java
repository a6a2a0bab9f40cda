// Stand-in for the unserved blankj utilcode library: shared helper of the stand-in classes of this
// package (package-private), written from the app's calls, not from the library's code.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Finds the application Context without the app's help (the app never hands one over): it asks
 * ActivityThread for the current application, and from then on follows the activities through
 * lifecycle callbacks so the top one is known.
 */
final class Utils {

    private static Application sApp;

    /** Activities in creation order; the last one not finishing is the top. */
    private static final LinkedList<Activity> sActivities = new LinkedList<>();

    private Utils() {
    }

    static synchronized Application getApp() {
        Application app = currentApplication();
        if (app != null && app != sApp) {
            // A new application (a test runner starts one per test): follow its activities only.
            sApp = app;
            synchronized (sActivities) {
                sActivities.clear();
            }
            sApp.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
        if (sApp == null) {
            throw new IllegalStateException("No application is running yet");
        }
        return sApp;
    }

    /**
     * The top activity: the last one seen through the callbacks, else the one ActivityThread
     * holds that is not paused, else null.
     */
    static Activity getTopActivity() {
        getApp();
        synchronized (sActivities) {
            for (int i = sActivities.size() - 1; i >= 0; i--) {
                Activity activity = sActivities.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return activityFromThread();
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method current = activityThread.getMethod("currentApplication");
            return (Application) current.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads ActivityThread's activity records for one that is running and not paused. */
    private static Activity activityFromThread() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThread.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Object records = activitiesField.get(thread);
            if (!(records instanceof Map)) {
                return null;
            }
            List<Activity> running = new ArrayList<>();
            for (Object record : ((Map<?, ?>) records).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (activity != null && !pausedField.getBoolean(record) && !activity.isFinishing()) {
                    running.add(activity);
                }
            }
            return running.isEmpty() ? null : running.get(running.size() - 1);
        } catch (Exception e) {
            return null;
        }
    }

    private static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (sActivities) {
                sActivities.remove(activity);
            }
        }

        private void moveToTop(Activity activity) {
            synchronized (sActivities) {
                sActivities.remove(activity);
                sActivities.addLast(activity);
            }
        }
    }
}
