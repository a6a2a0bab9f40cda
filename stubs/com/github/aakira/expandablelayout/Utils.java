// Stand-in for the unserved ExpandableLayout library: only the members this app calls, written from its calls.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;

/**
 * Interpolators by number, as the layout's interpolator attribute names them.
 */
public class Utils {

    static final int ACCELERATE_DECELERATE_INTERPOLATOR = 0;
    static final int ACCELERATE_INTERPOLATOR = 1;
    static final int ANTICIPATE_INTERPOLATOR = 2;
    static final int ANTICIPATE_OVERSHOOT_INTERPOLATOR = 3;
    static final int BOUNCE_INTERPOLATOR = 4;
    static final int DECELERATE_INTERPOLATOR = 5;
    static final int FAST_OUT_LINEAR_IN_INTERPOLATOR = 6;
    static final int FAST_OUT_SLOW_IN_INTERPOLATOR = 7;
    static final int LINEAR_INTERPOLATOR = 8;
    static final int LINEAR_OUT_SLOW_IN_INTERPOLATOR = 9;
    static final int OVERSHOOT_INTERPOLATOR = 10;

    /**
     * The interpolator with this number; an unknown number gives accelerate-decelerate.
     */
    public static TimeInterpolator createInterpolator(int interpolatorType) {
        switch (interpolatorType) {
            case ACCELERATE_INTERPOLATOR:
                return new AccelerateInterpolator();
            case ANTICIPATE_INTERPOLATOR:
                return new AnticipateInterpolator();
            case ANTICIPATE_OVERSHOOT_INTERPOLATOR:
                return new AnticipateOvershootInterpolator();
            case BOUNCE_INTERPOLATOR:
                return new BounceInterpolator();
            case DECELERATE_INTERPOLATOR:
                return new DecelerateInterpolator();
            case FAST_OUT_LINEAR_IN_INTERPOLATOR:
                return new FastOutLinearInInterpolator();
            case FAST_OUT_SLOW_IN_INTERPOLATOR:
                return new FastOutSlowInInterpolator();
            case LINEAR_INTERPOLATOR:
                return new LinearInterpolator();
            case LINEAR_OUT_SLOW_IN_INTERPOLATOR:
                return new LinearOutSlowInInterpolator();
            case OVERSHOOT_INTERPOLATOR:
                return new OvershootInterpolator();
            case ACCELERATE_DECELERATE_INTERPOLATOR:
            default:
                return new AccelerateDecelerateInterpolator();
        }
    }
}
