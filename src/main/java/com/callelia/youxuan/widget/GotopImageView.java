package com.callelia.youxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * The "back to top" button of a list: it fades in when it is shown and goes at once when it is
 * hidden.
 */
public class GotopImageView extends ImageView {

    private static final long FADE_DURATION = 200;

    public GotopImageView(Context context) {
        super(context);
    }

    public GotopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GotopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        // Lists call this on every scroll step, so only a real change animates.
        if (visibility == getVisibility()) {
            return;
        }
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(FADE_DURATION);
            startAnimation(fadeIn);
        } else {
            clearAnimation();
        }
    }
}
