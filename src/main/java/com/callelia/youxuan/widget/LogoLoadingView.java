package com.callelia.youxuan.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The app's loading indicator: a small dark rounded box in the middle of the screen with a
 * spinning ring around the app's logo. It does not dim the screen; the back key closes it, a touch
 * outside does not.
 */
public class LogoLoadingView extends Dialog {

    private static final int BOX_SIZE_DP = 80;
    private static final int RING_SIZE_DP = 56;
    private static final int LOGO_SIZE_DP = 28;

    /** The screen the box shows on, when it was made for one. */
    private Activity mActivity;

    public LogoLoadingView(Context context) {
        super(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        initView(context);
    }

    private void initView(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout box = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(context, 8));
        box.setBackground(background);

        ProgressBar ring = new ProgressBar(context);
        ring.setIndeterminate(true);
        box.addView(ring, new FrameLayout.LayoutParams(dp(context, RING_SIZE_DP), dp(context, RING_SIZE_DP), Gravity.CENTER));

        // The logo is the application's icon; an app without one shows the ring alone.
        int logoRes = context.getApplicationInfo().icon;
        if (logoRes != 0) {
            ImageView logo = new ImageView(context);
            logo.setImageResource(logoRes);
            logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            box.addView(logo, new FrameLayout.LayoutParams(dp(context, LOGO_SIZE_DP), dp(context, LOGO_SIZE_DP), Gravity.CENTER));
        }

        setContentView(box, new ViewGroup.LayoutParams(dp(context, BOX_SIZE_DP), dp(context, BOX_SIZE_DP)));
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
            window.setLayout(dp(context, BOX_SIZE_DP), dp(context, BOX_SIZE_DP));
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void show() {
        // A screen that is closing has no window left to show on.
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }
        super.show();
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
