/*
 * Drives a paged list backed by an Epoxy adapter. It installs a vertical linear layout, wires
 * pull-to-refresh, and receives load-more callbacks from MugenLoadUtil, then asks the
 * OnDataLoadListener to fetch a page. The caller answers each load with ensureList, which clears
 * the loading flags, replaces or appends models, shows the empty model and advances pageIndex.
 * pageIndex, isRefreshing, isLoadingMore and hasLoadedAllItems are shared state, reported to the
 * load-more utility through isLoading and hasLoadedAllItems.
 */
package com.callelia.youxuan.common.helper;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.epoxy.LoadMoreModel;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.helper.recyclerhelper.IMugenCallbacks;
import com.callelia.youxuan.common.helper.recyclerhelper.MugenLoadUtil;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel;

import java.util.List;

public class ListPageHelper implements IMugenCallbacks, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout pullToRefreshView;
    private MugenLoadUtil mMugenLoadUtil;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private BaseEpoxyAdapter adapter;
    private OnDataLoadListener loadListener;
    /**
     * Next page to request; equals firstPage before any page has loaded and after a refresh.
     */
    private int pageIndex = 1;
    private int firstPage = 1;
    private EpoxyModel emptyModel;
    private boolean isShowEmptyView = true;

    private LoadMoreModel loadMoreModel = new LoadMoreModel();
    /**
     * Set when a non-first load returns no models, so showLoadMoreView stops adding the progress
     * row.
     */
    private boolean hasLoadedAllItems = false;
    private boolean isLoadingMore = false;
    /**
     * Set only when a SwipeRefreshLayout exists; cleared by setSwipeRefreshLoadedState.
     */
    private boolean isRefreshing = false;

    public ListPageHelper(SwipeRefreshLayout pullToRefreshView, RecyclerView recyclerView, BaseEpoxyAdapter adapter, OnDataLoadListener loadListener) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.loadListener = loadListener;

        setPullToRefreshView(pullToRefreshView);

        init();
    }

    public ListPageHelper(RecyclerView recyclerView, BaseEpoxyAdapter adapter, OnDataLoadListener loadListener) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.loadListener = loadListener;
        init();
    }

    private void init() {

        // Replaces whatever layout manager the RecyclerView had; setGridLayoutManager or
        // setWaterLayoutManger can swap it afterwards.
        linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Hooks scroll-based load-more onto the RecyclerView with this helper as the callbacks.
        mMugenLoadUtil = MugenLoadUtil.newInstance(recyclerView, this);
    }

    public void setGridLayoutManager(int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        // The adapter's span count and its span lookup must match the grid's span count, or rows
        // are laid out with the wrong widths.
        adapter.setSpanCount(spanCount);
        gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setWaterLayoutManger() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setPullToRefreshView(SwipeRefreshLayout pullToRefreshView) {
        this.pullToRefreshView = pullToRefreshView;
        if (this.pullToRefreshView != null) {
            this.pullToRefreshView.setColorSchemeColors(pullToRefreshView.getResources().getColor(R.color.colorPrimary));
            this.pullToRefreshView.setOnRefreshListener(this);
        }
    }

    public void setAdapter(BaseEpoxyAdapter adapter) {
        this.adapter = adapter;

        if (this.recyclerView != null && this.adapter != null) {
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    public void destroy() {
        loadListener = null;
    }

    public void setIsLoadMoreEnabled(boolean isLoadMoreEnabled) {
        mMugenLoadUtil.setIsLoadMoreEnabled(isLoadMoreEnabled);
    }

    @Override
    public void onRefresh() {
        // Ignores pulls while any load is running, so two requests never overlap.
        if (isLoading())
            return;

        hasLoadedAllItems = false;
        // Resetting to the first page makes the next ensureList clear the adapter instead of
        // appending.
        pageIndex = getFirstPage();
        setSwipeRefreshLoadingState();
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        // Load-more runs only after the first page has been accepted with load-more enabled;
        // pageIndex is then above firstPage. Example: firstPage 1, pageIndex 1 means nothing is
        // requested yet.
        if (pageIndex > getFirstPage()) {
            isLoadingMore = true;
            showLoadMoreView(true);
            loadData(false);
        }
    }

    /**
     * 通知外部的listener加载数据
     *
     * @param isRefresh 是否刷新，如果是false，表示是加载更多
     */
    private void loadData(boolean isRefresh) {
        if (loadListener != null) {
            loadListener.loadData(isRefresh);
        }
    }

    private void setSwipeRefreshLoadingState() {

        if (pullToRefreshView != null) {
            isRefreshing = true;
            pullToRefreshView.setRefreshing(true);
        }
    }

    /**
     * Every load must end here (ensureList does this first); otherwise isLoading stays true and
     * later refreshes are ignored.
     */
    public void setSwipeRefreshLoadedState() {

        showLoadMoreView(false);

        if (isLoadingMore) {
            isLoadingMore = false;
        }

        isRefreshing = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(false);
        }
    }

    /**
     * 显示loadmore进度条
     *
     * @param isVisible 是否显示loadmore进度条
     */
    private void showLoadMoreView(boolean isVisible) {
        // Removing first means the progress model is never added twice.
        adapter.removeModel(loadMoreModel);
        if (isVisible && mMugenLoadUtil.isLoadMoreEnabled() && !hasLoadedAllItems) {
            adapter.addModel(loadMoreModel);
            // 滚动到最底部
            MugenLoadUtil.scrollToPosition(recyclerView, adapter.getItemCount());
        }
    }

    public void setShowEmptyView(boolean isShowEmptyView) {
        this.isShowEmptyView = isShowEmptyView;
    }

    private void showEmptyView() {
        // The empty model is added only when the adapter has no models at all, such as after a
        // cleared first page returns nothing.
        if (isShowEmptyView && adapter.isEmpty()) {
            if (emptyModel == null) {
                emptyModel = new EmptyDataEpoxyModel();
            }
            adapter.addModel(emptyModel);
        }
    }

    /**
     * Adds the empty model even when the list has content or isShowEmptyView is false.
     */
    public void forceShowEmptyView() {
        if (emptyModel == null) {
            emptyModel = new EmptyDataEpoxyModel();
        }
        adapter.addModel(emptyModel);
    }

    public void setEmptyModel(EpoxyModel emptyModel) {
        this.emptyModel = emptyModel;
    }

    public void ensureList(List<EpoxyModel<?>> models) {
        ensureList(null, models);
    }

    public void ensureList(EpoxyModel selfModel, List<EpoxyModel<?>> models) {

        setSwipeRefreshLoadedState();

        if (adapter == null)
            return;

        int size = models != null && models.size() > 0 ? models.size() : 0;

        // On the first page, old content is dropped: everything after selfModel if one is given,
        // or the whole adapter otherwise.
        if (isFirstPage()) {
            if (selfModel != null) {
                adapter.removeAllAfterModel(selfModel);
            } else {
                adapter.clear();
            }
        }

        if (size > 0) {
            adapter.addModels(models);
            if (isFirstPage()) {
                // Scrolls back to the top only after a refresh or initial load, not after
                // appending.
                MugenLoadUtil.smoothScrollToPosition(recyclerView, 0);
            }
        }
        showEmptyView();


        // A null list means a failed load: nothing advances and more loading stays allowed.
        if (models == null) {
            hasLoadedAllItems = false;
            return;
        }

        // Example: firstPage 1, ten models with load-more enabled move pageIndex to 2; a later
        // empty page sets hasLoadedAllItems and leaves pageIndex unchanged. With load-more
        // disabled pageIndex stays at the first page, so each call replaces the list.
        if (size > 0) {
            if (mMugenLoadUtil.isLoadMoreEnabled()) {
                pageIndex++;
            }
            hasLoadedAllItems = false;
        } else {
            hasLoadedAllItems = true;
        }
    }

    /**
     * 添加到adapter的最前
     */
    public void addModelToFirst(EpoxyModel model) {
        // When the adapter has no first model, the model is simply appended.
        EpoxyModel first = adapter.getModel(0);
        if (first != null) {
            adapter.insertModelBefore(model, first);
        } else {
            adapter.addModel(model);
        }
    }

    public void addModel(EpoxyModel<?> model) {
        adapter.addModel(model);
    }

    public void addModels(List<EpoxyModel<?>> models){
        adapter.addModels(models);
    }

    @Override
    public boolean isLoading() {
        return isLoadingMore || isRefreshing;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return hasLoadedAllItems;
    }

    @Override
    public int getLoadMoreOffset() {
        // Constant offset handed to the load-more utility through IMugenCallbacks.
        return 1;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Drives whether ensureList replaces or appends, so pageIndex must not be changed between a
     * request and its ensureList.
     */
    public boolean isFirstPage() {
        return pageIndex == firstPage;
    }

    public boolean isShowEmptyView() {
        return isShowEmptyView;
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    @FunctionalInterface
    public interface OnDataLoadListener {
        /**
         * 外部接口监听器，加载接口数据
         *
         * @param isRefreshing 是否时刷新
         */
        void loadData(boolean isRefreshing);
    }
}
