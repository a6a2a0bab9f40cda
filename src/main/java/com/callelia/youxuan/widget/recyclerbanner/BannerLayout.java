/*
 * Puts a horizontal RecyclerView with one dot per page beneath it in a frame and keeps the dots,
 * the shown page and an auto play timer in step. Setting an adapter registers a data observer, and
 * each later change in the adapter's count leads to one recount. The recount resets the index,
 * rebuilds the dots and restarts the timer. The timer is a self-reposting Runnable on the main
 * Handler; mIsPlaying records whether it is posted, so each start or stop acts only once. Touches,
 * window attach and detach, and the scroll listener all go through setPlaying and setCurrentIndex.
 */
package com.callelia.youxuan.widget.recyclerbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A banner on a horizontal RecyclerView: one page at a time (pages snap into place), a row of
 * dots under it marks the page shown, and when auto play is on it moves to the next page every few
 * seconds, from the last page back to the first. A finger on the banner holds the auto play.
 */
public class BannerLayout extends FrameLayout {

    /** Time a page stays before auto play moves on, in ms. */
    private static final int AUTO_PLAY_DURATION = 4000;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private LinearLayout mIndicatorContainer;

    /**
     * Page the white dot marks; setCurrentIndex keeps it within 0..mItemCount-1, and a recount
     * resets it to 0 when it falls outside.
     */
    private int mCurrentIndex;
    private int mItemCount;
    /**
     * mIsAutoPlaying is what the caller asked for; mIsPlaying is whether mAutoPlayTask is posted
     * right now, so setPlaying never posts it twice.
     */
    private boolean mIsAutoPlaying;
    private boolean mIsPlaying;

    /**
     * Bound to the main looper, so the task runs on the UI thread, where the RecyclerView and dots
     * may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mItemCount > 1) {
                // With 3 pages and index 2, next = 3 % 3 = 0, which takes the jump branch below.
                int next = (mCurrentIndex + 1) % mItemCount;
                if (next == 0) {
                    // Back to the first page at once rather than sliding past every page.
                    mRecyclerView.scrollToPosition(0);
                } else {
                    mRecyclerView.smoothScrollToPosition(next);
                }
                // The dots move at once; when the scroll goes idle, the listener sets the index
                // again to the page actually reached.
                setCurrentIndex(next);
                // Reposting keeps the cycle going until setPlaying removes it; with one page or
                // none the task ends without reposting.
                mHandler.postDelayed(this, AUTO_PLAY_DURATION);
            }
        }
    };

    /**
     * Changes, inserts and removes all lead to the same full recount; positions are ignored.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onItemCountChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onItemCountChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onItemCountChanged();
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Makes every drag or fling come to rest with one page aligned, so the idle position below
        // is a whole page.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Falls back to the first partly visible item when no page fits wholly in
                    // view; NO_POSITION, for an empty list, leaves the index alone.
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        position = mLayoutManager.findFirstVisibleItemPosition();
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        setCurrentIndex(position);
                    }
                }
            }
        });
        // Added before the dot row, so the dots draw on top of the pages.
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dot row spans the width, with its dots centred 8dp above the bottom edge.
        indicatorParams.bottomMargin = dp(8);
        addView(mIndicatorContainer, indicatorParams);
    }

    /**
     * Shows the adapter's items as pages, starting at the first; a previous adapter is replaced.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecyclerView.getAdapter();
        if (old != null) {
            // Stops the old adapter's changes from recounting this banner.
            old.unregisterAdapterDataObserver(mDataObserver);
        }
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        // Set before the recount, so a new adapter always opens at its first page.
        mCurrentIndex = 0;
        onItemCountChanged();
    }

    /**
     * Turns auto play on or off; it runs only while there is more than one page.
     */
    public void setAutoPlaying(boolean isAutoPlaying) {
        mIsAutoPlaying = isAutoPlaying;
        // Turning it on starts the timer only when there are two or more pages and none is posted;
        // turning it off removes a posted one.
        setPlaying(mIsAutoPlaying);
    }

    private void setPlaying(boolean playing) {
        // With one page, for example, this goes to the else branch, which only stops a timer
        // already running.
        if (mIsAutoPlaying && mItemCount > 1) {
            if (!mIsPlaying && playing) {
                mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_DURATION);
                mIsPlaying = true;
            } else if (mIsPlaying && !playing) {
                mHandler.removeCallbacks(mAutoPlayTask);
                mIsPlaying = false;
            }
        } else if (mIsPlaying) {
            mHandler.removeCallbacks(mAutoPlayTask);
            mIsPlaying = false;
        }
    }

    private void onItemCountChanged() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        mItemCount = adapter == null ? 0 : adapter.getItemCount();
        // On the fourth page (index 3), a count that falls to 2 sends the banner back to index 0.
        if (mCurrentIndex >= mItemCount) {
            mCurrentIndex = 0;
        }
        // Keeps the shown page matching mCurrentIndex after the count changes.
        mRecyclerView.scrollToPosition(mCurrentIndex);
        buildIndicators();
        // Restarts the timer for the new page count while attached to a window.
        setPlaying(false);
        setPlaying(getWindowToken() != null);
    }

    private void buildIndicators() {
        // Old dots go first, so the row always holds exactly mItemCount dots, or none.
        mIndicatorContainer.removeAllViews();
        // One page needs no dots.
        if (mItemCount <= 1) {
            return;
        }
        // Each dot takes 6dp plus 3dp on each side, 12dp in all.
        int size = dp(6);
        int margin = dp(3);
        for (int i = 0; i < mItemCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            mIndicatorContainer.addView(dot, params);
        }
        // Colours the new dots, since they have no background yet.
        updateIndicators();
    }

    private void setCurrentIndex(int index) {
        // Keeps mCurrentIndex a valid page even if a caller passes a position beyond the count.
        if (index < 0 || index >= mItemCount) {
            return;
        }
        mCurrentIndex = index;
        updateIndicators();
    }

    private void updateIndicators() {
        for (int i = 0; i < mIndicatorContainer.getChildCount(); i++) {
            // Each dot gets a new oval: solid white for the current page and translucent white for
            // the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == mCurrentIndex ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mIndicatorContainer.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A finger down pauses the timer; up or cancel restarts it, so the next move comes
                // a full AUTO_PLAY_DURATION after release.
                setPlaying(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
            default:
                break;
        }
        // The event still goes on, so the RecyclerView can be dragged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the timer when the banner comes back into a window, provided auto play is on and
        // there are two or more pages.
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A banner scrolled out of a list stops until it comes back.
        setPlaying(false);
    }

    /**
     * Converts dp to px with the screen density, truncating the result; at density 2, dp(8) gives
     * 16.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
