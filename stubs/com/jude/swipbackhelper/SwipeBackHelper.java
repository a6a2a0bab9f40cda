// Stand-in for the unserved SwipeBackHelper library (com.jude:swipebackhelper): only the members
// this app calls, written from its calls.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one {@link SwipeBackPage} per activity, from onCreate to onDestroy. The page lets the user
 * close the activity by dragging from the left edge of the screen, unless swipe back is disabled.
 */
public class SwipeBackHelper {

    private static final List<SwipeBackPage> sPages = new ArrayList<>();

    private SwipeBackHelper() {
    }

    /**
     * Creates the activity's page. Call from the activity's onCreate.
     */
    public static void onCreate(Activity activity) {
        if (findPage(activity) == null) {
            sPages.add(new SwipeBackPage(activity));
        }
    }

    /**
     * Puts the swipe layout around the activity's content. Call from onPostCreate, once the content
     * view is set.
     */
    public static void onPostCreate(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            page.onPostCreate();
        }
    }

    /**
     * Drops the activity's page. Call from onDestroy.
     */
    public static void onDestroy(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            sPages.remove(page);
        }
    }

    /**
     * The activity's page. An activity that never called {@link #onCreate(Activity)} gets a page
     * that is not attached, so its settings change nothing.
     */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = findPage(activity);
        return page != null ? page : new SwipeBackPage(activity);
    }

    private static SwipeBackPage findPage(Activity activity) {
        for (int i = sPages.size() - 1; i >= 0; i--) {
            if (sPages.get(i).getActivity() == activity) {
                return sPages.get(i);
            }
        }
        return null;
    }
}
