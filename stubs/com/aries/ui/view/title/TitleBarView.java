// Stand-in for the unserved UIWidget library (com.aries.ui): only the members this app calls,
// written from its calls. A title bar built from plain Android views: a status bar spacer, a row
// with a left (back) text, the main title with its center actions and a right text, and a divider.
package com.aries.ui.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.util.StatusBarUtil;

/**
 * Placed in an activity, it lays the window out beneath the status bar and fills that strip with
 * its own spacer (immersive), and asks for dark status bar icons where the system allows it.
 */
public class TitleBarView extends LinearLayout {

    private static final int DEFAULT_STATUS_ALPHA = 102;

    private View mStatusView;
    private TextView mLeftTv;
    private LinearLayout mCenterLayout;
    private TextView mTitleMainTv;
    private TextView mRightTv;
    private View mDividerView;

    /** 1 when dark status bar icons are set, 0 when the system does not allow it. */
    private int mStatusBarModeType;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        initView(context);
        Activity activity = findActivity(context);
        if (activity != null) {
            mStatusBarModeType = StatusBarUtil.setStatusBarLightMode(activity) ? 1 : 0;
            setImmersible(activity, true, true, false);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void initView(Context context) {
        mStatusView = new View(context);
        mStatusView.setBackgroundColor(Color.argb(DEFAULT_STATUS_ALPHA, 0, 0, 0));
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        FrameLayout mainLayout = new FrameLayout(context);
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        mLeftTv = new TextView(context);
        mLeftTv.setText("\u2039");
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mLeftTv.setTextColor(0xff333333);
        mLeftTv.setGravity(Gravity.CENTER);
        mLeftTv.setPadding(dp(12), 0, dp(12), 0);
        mainLayout.addView(mLeftTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setOrientation(HORIZONTAL);
        mCenterLayout.setGravity(Gravity.CENTER);
        mainLayout.addView(mCenterLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mTitleMainTv = new TextView(context);
        mTitleMainTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleMainTv.setTextColor(0xff333333);
        mTitleMainTv.setSingleLine();
        mTitleMainTv.setEllipsize(TextUtils.TruncateAt.END);
        mTitleMainTv.setVisibility(GONE);
        mCenterLayout.addView(mTitleMainTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightTv = new TextView(context);
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTv.setTextColor(0xff333333);
        mRightTv.setGravity(Gravity.CENTER);
        mRightTv.setPadding(dp(12), 0, dp(12), 0);
        mRightTv.setVisibility(GONE);
        mainLayout.addView(mRightTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mDividerView = new View(context);
        mDividerView.setBackgroundColor(0xffe5e5e5);
        addView(mDividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public int getStatusBarModeType() {
        return mStatusBarModeType;
    }

    /** Alpha (0-255) of the dark layer over the status bar strip. */
    public void setStatusAlpha(int statusAlpha) {
        mStatusView.setBackgroundColor(Color.argb(statusAlpha, 0, 0, 0));
    }

    /**
     * @param immersible          lay the window out beneath the status bar, this bar filling the strip
     * @param isTransStatusBar    make the status bar itself transparent
     * @param isTransNavigationBar make the navigation bar transparent too, content beneath it
     */
    public void setImmersible(Activity activity, boolean immersible, boolean isTransStatusBar,
                              boolean isTransNavigationBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (immersible) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (isTransNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        decor.setSystemUiVisibility(flags);
        if (isTransStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        LayoutParams params = (LayoutParams) mStatusView.getLayoutParams();
        params.height = immersible ? getStatusBarHeight() : 0;
        mStatusView.setLayoutParams(params);
    }

    public void setTitleMainText(CharSequence title) {
        mTitleMainTv.setText(title);
        mTitleMainTv.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setRightText(CharSequence text) {
        mRightTv.setText(text);
        mRightTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightVisible(boolean visible) {
        mRightTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnLeftTextClickListener(OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
    }

    public void setDividerVisible(boolean visible) {
        mDividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Adds the action's view after the main title, with its click listener. */
    public void addCenterAction(ViewAction action) {
        action.mView.setOnClickListener(action.mOnClickListener);
        mCenterLayout.addView(action.mView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int getStatusBarHeight() {
        Resources res = getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : dp(24);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A custom view placed in the bar, with the listener for taps on it. */
    public class ViewAction {

        private final View mView;
        private final OnClickListener mOnClickListener;

        public ViewAction(View view, OnClickListener onClickListener) {
            mView = view;
            mOnClickListener = onClickListener;
        }
    }
}
