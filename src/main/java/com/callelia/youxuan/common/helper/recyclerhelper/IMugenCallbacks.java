package com.callelia.youxuan.common.helper.recyclerhelper;

/**
 * Callbacks that MugenLoadUtil asks while the list scrolls: whether a load is running, whether
 * everything is loaded, how close to the end a load-more starts, and the load-more itself.
 */
public interface IMugenCallbacks {

    /**
     * Called when the list has been scrolled to within getLoadMoreOffset items of its end.
     */
    void onLoadMore();

    /**
     * While true, no load-more is started.
     */
    boolean isLoading();

    /**
     * Once true, no load-more is started any more.
     */
    boolean hasLoadedAllItems();

    /**
     * How many items before the last one the load-more starts.
     */
    int getLoadMoreOffset();
}
