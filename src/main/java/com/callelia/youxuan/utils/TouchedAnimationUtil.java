package com.callelia.youxuan.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback for views without a pressed state of their own.
 */
public class TouchedAnimationUtil {

    private static final float PRESSED_ALPHA = 0.6f;
    private static final float PRESSED_SCALE = 0.95f;
    private static final long DURATION = 100;

    /**
     * A listener that darkens the touched view and shrinks it a little while the finger is down,
     * and restores it when the touch ends. It consumes nothing, so clicks still reach the view.
     */
    public static View.OnTouchListener getToucDarkListenerWithAnimation() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().alpha(PRESSED_ALPHA).scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE)
                                .setDuration(DURATION).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        };
    }
}
