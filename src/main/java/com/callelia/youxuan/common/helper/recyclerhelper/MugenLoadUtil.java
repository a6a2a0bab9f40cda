/*
 * Ties load-more to scroll events. The listener created with each instance calls checkLoadMore on
 * every downward scroll and whenever scrolling stops. checkLoadMore then asks the callbacks and
 * the layout manager before calling onLoadMore. The enabled flag is the only state that changes
 * after creation, and the static helpers read the layout manager or adapter fresh on each call.
 */
package com.callelia.youxuan.common.helper.recyclerhelper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Watches a RecyclerView and calls IMugenCallbacks.onLoadMore once the list is scrolled to within
 * getLoadMoreOffset items of its end, unless a load is running, everything is loaded or load-more
 * is disabled. Also holds the scroll helpers the lists share, which work for linear, grid and
 * staggered layouts.
 */
public class MugenLoadUtil {

    private final RecyclerView mRecyclerView;
    private final IMugenCallbacks mMugenCallbacks;
    /**
     * Starts true and is read on each check, so setIsLoadMoreEnabled takes effect at the next
     * scroll event.
     */
    private boolean mIsLoadMoreEnabled = true;

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only a downward scroll can reach the end of the list.
            if (dy > 0) {
                checkLoadMore(recyclerView);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Checking again when scrolling settles covers a scroll whose downward checks were all
            // skipped while isLoading was true, and an upward scroll or fling that stops near the
            // end.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkLoadMore(recyclerView);
            }
        }
    };

    /**
     * Private, so newInstance is the only way to create one; the listener is added at once, so
     * checks start with the next scroll.
     */
    private MugenLoadUtil(RecyclerView recyclerView, IMugenCallbacks mugenCallbacks) {
        mRecyclerView = recyclerView;
        mMugenCallbacks = mugenCallbacks;
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    public static MugenLoadUtil newInstance(RecyclerView recyclerView, IMugenCallbacks mugenCallbacks) {
        return new MugenLoadUtil(recyclerView, mugenCallbacks);
    }

    public boolean isLoadMoreEnabled() {
        return mIsLoadMoreEnabled;
    }

    public void setIsLoadMoreEnabled(boolean isLoadMoreEnabled) {
        mIsLoadMoreEnabled = isLoadMoreEnabled;
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        // Null callbacks turn every check into a no-op instead of failing.
        if (!mIsLoadMoreEnabled || mMugenCallbacks == null) {
            return;
        }
        // These are asked on every downward scroll event, so they should return quickly.
        if (mMugenCallbacks.isLoading() || mMugenCallbacks.hasLoadedAllItems()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = findLastVisibleItemPosition(recyclerView);
        // Loads once the last visible position plus the offset reaches the last index. With 20
        // items and offset 3, position 16 gives 19 >= 19 and loads, while 15 gives 18 and does
        // not. Empty lists never load.
        if (itemCount > 0 && lastVisible != RecyclerView.NO_POSITION
                && lastVisible + mMugenCallbacks.getLoadMoreOffset() >= itemCount - 1) {
            mMugenCallbacks.onLoadMore();
        }
    }

    /**
     * Position of the last (partly) visible item, or NO_POSITION.
     */
    private static int findLastVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // Each staggered span reports its own last position, and the largest is the list's
            // last. NO_POSITION is -1, below any real position, so Math.max ignores empty spans
            // without a separate test.
            int max = RecyclerView.NO_POSITION;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        // Other layout managers give NO_POSITION, so checkLoadMore never loads for them.
        return RecyclerView.NO_POSITION;
    }

    /**
     * Position of the first completely visible item, or NO_POSITION.
     */
    public static int findFirstCompletelyVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null);
            int min = RecyclerView.NO_POSITION;
            for (int position : positions) {
                // Unlike the maximum above, a minimum must skip NO_POSITION explicitly or -1 would
                // win; spans reporting {-1, 7, 4} give 4.
                if (position != RecyclerView.NO_POSITION && (min == RecyclerView.NO_POSITION || position < min)) {
                    min = position;
                }
            }
            return min;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Jumps to the position, clamped to the last item.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        int target = clampPosition(recyclerView, position);
        if (target >= 0) {
            recyclerView.scrollToPosition(target);
        }
    }

    /**
     * Scrolls smoothly to the position, clamped to the last item.
     */
    public static void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        int target = clampPosition(recyclerView, position);
        if (target >= 0) {
            recyclerView.smoothScrollToPosition(target);
        }
    }

    private static int clampPosition(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return -1;
        }
        // Uses the adapter's count: with 5 items, 9 becomes 4 and -3 becomes 0. No adapter or no
        // items gives -1, which callers treat as "do not scroll".
        return Math.max(0, Math.min(position, adapter.getItemCount() - 1));
    }
}
