// Stand-in for the unserved ExpandableLayout library: only the members this app calls, written from its calls.
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout (vertical unless the layout says otherwise) that shows its full content when
 * expanded and nothing when closed. toggle() animates the height over 300 ms; setExpanded jumps.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    /**
     * Measures its children, then reports a height of zero, the full content or the animated
     * value; unlike the library, which reads ael_expanded and ael_duration from the layout, this
     * stub ignores those attributes, so it always starts closed and always animates over 300 ms.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final long DURATION = 300;

    private boolean mExpanded;
    /** Height shown while animating, or -1 when not animating. */
    private int mAnimatedHeight = -1;
    private int mContentHeight;
    private ValueAnimator mAnimator;
    private ExpandableLayoutListener mListener;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mContentHeight = getMeasuredHeight();
        int shown;
        if (mAnimatedHeight >= 0) {
            shown = Math.min(mAnimatedHeight, mContentHeight);
        } else {
            shown = mExpanded ? mContentHeight : 0;
        }
        setMeasuredDimension(getMeasuredWidth(), shown);
    }

    public void setListener(ExpandableLayoutListener listener) {
        mListener = listener;
    }

    /**
     * Opens or closes at once, without animation or listener calls.
     */
    public void setExpanded(boolean expanded) {
        cancelAnimation();
        mExpanded = expanded;
        requestLayout();
    }

    @Override
    public void toggle() {
        int from = mAnimatedHeight >= 0 ? mAnimatedHeight : (mExpanded ? mContentHeight : 0);
        cancelAnimation();
        if (mExpanded) {
            if (mListener != null) {
                mListener.onPreClose();
            }
            mExpanded = false;
            animateHeight(from, 0);
        } else {
            if (mListener != null) {
                mListener.onPreOpen();
            }
            mExpanded = true;
            animateHeight(from, measureContentHeight());
        }
    }

    /** The full height of the content at the current width. */
    private int measureContentHeight() {
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void animateHeight(int from, int to) {
        mAnimatedHeight = from;
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(Utils.createInterpolator(Utils.ACCELERATE_DECELERATE_INTERPOLATOR));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimatedHeight = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                    mAnimatedHeight = -1;
                    requestLayout();
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
        mAnimatedHeight = -1;
    }
}
