package com.callelia.youxuan.mall.sku.widget;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Throws a view from a start point to an end point (both as {x, y} screen coordinates) along a
 * parabola: it moves evenly to the side while falling faster and faster, and shrinks to a third of
 * its size on the way, like an item dropped into the cart. The view is expected to sit at the
 * start point; the translation is relative to it.
 */
public class AddToCartAnimation extends Animation {

    private static final long DURATION = 800;

    private static final float END_SCALE = 0.3f;

    private final float mDeltaX;
    private final float mDeltaY;

    public AddToCartAnimation(int[] startLocation, int[] endLocation) {
        mDeltaX = endLocation[0] - startLocation[0];
        mDeltaY = endLocation[1] - startLocation[1];
        setDuration(DURATION);
        setInterpolator(new LinearInterpolator());
        setFillAfter(false);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // x grows linearly and y with the square of the time, which makes the path a parabola.
        float dx = mDeltaX * interpolatedTime;
        float dy = mDeltaY * interpolatedTime * interpolatedTime;
        float scale = 1f - (1f - END_SCALE) * interpolatedTime;
        t.getMatrix().setScale(scale, scale);
        t.getMatrix().postTranslate(dx, dy);
    }
}
