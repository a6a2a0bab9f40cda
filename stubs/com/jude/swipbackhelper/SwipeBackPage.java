// Stand-in for the unserved SwipeBackHelper library (com.jude:swipebackhelper): only the members
// this app calls, written from its calls.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swipe-back state of one activity. After onPostCreate the activity's content sits in a
 * {@link SwipeBackLayout}, which finishes the activity on a drag from the left edge while enabled.
 */
public class SwipeBackPage {

    private final Activity mActivity;

    private SwipeBackLayout mLayout;

    private boolean mEnable = true;

    SwipeBackPage(Activity activity) {
        mActivity = activity;
    }

    Activity getActivity() {
        return mActivity;
    }

    void onPostCreate() {
        if (mLayout != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        mLayout = new SwipeBackLayout(mActivity);
        mLayout.setId(View.generateViewId());
        mLayout.addView(content);
        mLayout.setEnabledSwipe(mEnable);
        decor.addView(mLayout, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        mEnable = enable;
        if (mLayout != null) {
            mLayout.setEnabledSwipe(enable);
        }
        return this;
    }
}
