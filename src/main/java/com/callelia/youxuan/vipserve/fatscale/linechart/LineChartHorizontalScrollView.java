package com.callelia.youxuan.vipserve.fatscale.linechart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of the trend chart that reports when a scroll has come to rest. After
 * startScrollerTask (called when the finger is lifted) it compares the scroll position every
 * 100 ms; once it no longer changes, the listener hears onScrollStoped and then where the scroller
 * stands: at the left edge, at the right edge or in the middle.
 */
public class LineChartHorizontalScrollView extends HorizontalScrollView {

    private static final int SCROLL_CHECK_DELAY = 100;

    private int mInitialPosition;

    private OnScrollStopListner mOnScrollStopListner;

    private final Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            int newPosition = getScrollX();
            if (mInitialPosition != newPosition) {
                // Still moving: check again later.
                mInitialPosition = newPosition;
                postDelayed(mScrollerTask, SCROLL_CHECK_DELAY);
                return;
            }
            if (mOnScrollStopListner == null) {
                return;
            }
            mOnScrollStopListner.onScrollStoped();
            View child = getChildAt(0);
            if (newPosition == 0) {
                mOnScrollStopListner.onScrollToLeftEdge();
            } else if (child != null && child.getMeasuredWidth() <= newPosition + getWidth()) {
                mOnScrollStopListner.onScrollToRightEdge();
            } else {
                mOnScrollStopListner.onScrollToMiddle();
            }
        }
    };

    public LineChartHorizontalScrollView(Context context) {
        super(context);
    }

    public LineChartHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStopListner(OnScrollStopListner listner) {
        mOnScrollStopListner = listner;
    }

    /**
     * Starts watching for the scroll to stop; a watch already running is restarted.
     */
    public void startScrollerTask() {
        removeCallbacks(mScrollerTask);
        mInitialPosition = getScrollX();
        postDelayed(mScrollerTask, SCROLL_CHECK_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollerTask);
        super.onDetachedFromWindow();
    }

    public interface OnScrollStopListner {
        void onScrollStoped();

        void onScrollToLeftEdge();

        void onScrollToRightEdge();

        void onScrollToMiddle();
    }
}
