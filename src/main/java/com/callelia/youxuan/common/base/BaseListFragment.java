/*
 * Base for paged list screens with pull-to-refresh. Subclasses supply loadData, parseData and the
 * item layout, and this class owns the RecyclerView, the adapter, the paging state and the empty
 * and loading display. init builds the list, shows rows cached in applicationEx when a cache key
 * is given, and then calls onRefresh, which resets to the first page and calls loadData(true).
 * Responses come back through two response handlers that are created lazily; they pass parsed
 * pages to ensureList, which replaces or appends rows, caches the first page, moves pageIndex
 * forward and sets hasLoadedAllItems. MugenLoadUtil triggers onLoadMore, which fetches the next
 * page only after pageIndex has moved past the first page.
 */
package com.callelia.youxuan.common.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.recyclerhelper.IMugenCallbacks;
import com.callelia.youxuan.common.helper.recyclerhelper.MugenLoadUtil;
import com.callelia.youxuan.widget.CustomSwipeRefreshLayout;
import com.callelia.youxuan.widget.EmptyLayout;
import com.callelia.youxuan.widget.GotopImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表
 * <T> 数据实体
 */
public abstract class BaseListFragment<T> extends BaseFragment implements RecyclerViewHolderManager, SwipeRefreshLayout.OnRefreshListener, IMugenCallbacks {

    protected EmptyLayout emptyLayout;

    protected RecyclerView recyclerView;
    protected CustomSwipeRefreshLayout pullToRefreshView;

    /**
     * This is the page number the next loadData request should fetch. onRefresh resets it to
     * getFirstPage, and ensureList moves it forward after each non-empty page when isFirstLoading
     * is false.
     */
    protected int pageIndex;

    protected BaseRecyclerViewAdapter mAdapter;
    /**
     * The adapter is built over this same list instance, so the list is cleared and refilled in
     * place and never replaced.
     */
    protected List<T> data;
    /**
     * ensureList sets this true when a page comes back null or empty, and MugenLoadUtil reads it
     * through hasLoadedAllItems(). onRefresh clears it again.
     */
    protected boolean hasLoadedAllItems;


    protected NaturalHttpResponseHandler mNaturalHttpResponseHandler;
    protected ValidationHttpResponseHandler mValidationHttpResponseHandler;

    protected LinearLayoutManager mLinearLayoutManager;

    protected GotopImageView gotopImg;

    /**
     * This is the running sum of vertical scroll deltas since the last refresh, and it decides
     * when the go-top button appears.
     */
    protected int totalScrollY;

    public RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Scroll events that arrive after the fragment is destroyed are ignored.
            if (isDestroy) {
                return;
            }

            totalScrollY += dy;

            // The button appears only after scrolling more than one screen height down and while
            // moving back up. For example, on a 1920px screen with totalScrollY at 2500, dy = -12
            // shows it and dy = +12 hides it again.
            if (totalScrollY > ScreenUtils.getScreenHeight() && isGotop() && dy < 0) {
                setGotopImgStatus(View.VISIBLE);
            } else {
                setGotopImgStatus(View.GONE);
            }

        }
    };

    protected boolean isLoadingMore;

    protected boolean isRefreshing;

    protected MugenLoadUtil mMugenLoadUtil;

    /**
     * The list is created here so that it already exists when init hands it to the adapter and
     * getCacheList fills it.
     */
    public BaseListFragment() {
        data = new ArrayList<T>();
    }

    @Override
    public void onResume() {
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(false);
            pullToRefreshView.invalidate();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pausing clears both loading flags, so isLoading() reports false afterwards even if a
        // request is still outstanding.
        setSwipeRefreshLoadedState();
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void setListener() {
        recyclerView.addOnScrollListener(mOnScrollListener);

    }

    @Override
    public void init() {
        pullToRefreshView.setColorSchemeColors(getResources().getColor(R.color.v4_main_color));
        pullToRefreshView.setOnRefreshListener(this);

        recyclerView.setLayoutManager(getLayoutManager());
        // The fragment passes itself as the RecyclerViewHolderManager, so the adapter can call
        // back into hooks such as createHeader.
        mAdapter = new BaseRecyclerViewAdapter<T>(data, getItemLayoutId(), this);
        mAdapter.setHeaderView(getHeaderView());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setVerticalScrollBarEnabled(true);

        // The helper is given this fragment as its IMugenCallbacks, so it reads isLoading,
        // hasLoadedAllItems and getLoadMoreOffset from here and calls onLoadMore.
        mMugenLoadUtil = MugenLoadUtil.newInstance(recyclerView, this);
        recyclerView.addOnScrollListener(mOnScrollListener);

        gotopImg.setOnClickListener(getGoTopImgClickListener());


        // Cached rows go on screen first, and the network refresh that follows replaces them when
        // it completes.
        getCacheList();

        onRefresh();
    }

    public void setIsLoadMoreEnabled(boolean isLoadMoreEnabled) {

        // Calls made before init has created the helper are ignored.
        if (mMugenLoadUtil == null) {

            return;
        }

        mMugenLoadUtil.setIsLoadMoreEnabled(isLoadMoreEnabled);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        if (mLinearLayoutManager == null) {
            // The manager is created once and reused, so every call returns the same instance.
            mLinearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    // This lays out 300 extra pixels beyond the visible area, so rows just off
                    // screen are prepared before they scroll in.
                    return 300;
                }
            };
        }
        return mLinearLayoutManager;
    }

    /**
     * Subclasses override this to add a header; null means the list has no header.
     */
    public View getHeaderView() {
        return null;
    }

    protected void setGotopImgStatus(int visibility) {

        if (gotopImg != null) {
            gotopImg.setVisibility(visibility);
        }
    }

    public int getFirstPage() {
        return 1;
    }

    public int getPageSize() {
        return 20;
    }

    public void beginRefreshing() {
        onRefresh();
    }

    protected void setSwipeRefreshLoadingState() {
        // The scroll total resets even when there is no view. isRefreshing is set only when the
        // refresh layout exists.
        totalScrollY = 0;
        if (mView == null) {
            return;
        }
        if (pullToRefreshView != null) {
            isRefreshing = true;
            pullToRefreshView.setRefreshing(true);
        }
    }

    protected void setSwipeRefreshLoadedState() {
        // The flags are cleared before the view check, so the loading state always ends even after
        // the view is gone.
        if (isLoadingMore) {
            isLoadingMore = false;
        }

        isRefreshing = false;

        if (mView == null) {
            return;
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing(false);
        }
        if (recyclerView != null) {

            // This step requires init to have set the adapter already; it is used without a null
            // check.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            adapter.notifyDataSetChanged();

            if (adapter instanceof BaseRecyclerViewAdapter) {

                ((BaseRecyclerViewAdapter) adapter).setHasFooter(false);
            }
        }
    }

    public boolean isGotop() {
        return true;
    }

    public View.OnClickListener getGoTopImgClickListener()
    {
        // Each call returns a new listener, and a click scrolls the list back to the top.
        return view -> goTop();

    }

    public void goTop() {
        if (mView == null) {
            return;
        }

        // Both the list and the refresh container are scrolled back, so neither stays offset.
        recyclerView.scrollToPosition(0);
        pullToRefreshView.scrollTo(0, 0);

        gotopImg.setVisibility(View.GONE);
    }

    /**
     * Subclasses can override this to choose which part of the response is handed to parseData.
     */
    protected String getResultData(Result result) {
        return result.getData();
    }

    /**
     * @param isFirstLoading 是否是这个页面首次加载数据
     */
    public abstract void loadData(boolean isFirstLoading);

    /**
     * 解析数据
     */
    public abstract List<T> parseData(String responseData);

    /**
     * 返回item对应的布局
     */
    public abstract int getItemLayoutId();


    @Override
    public int getLoadMoreOffset() {
        return 1;
    }

    @Override
    public void onLoadMore() {

        // Load-more is blocked until a refresh has brought back a non-empty page. For example,
        // right after onRefresh pageIndex is 1 and nothing happens; once the first page arrives
        // with rows, pageIndex is 2 and loading proceeds.
        if (pageIndex > getFirstPage()) {
            isLoadingMore = true;
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                if (adapter instanceof BaseRecyclerViewAdapter) {
                    ((BaseRecyclerViewAdapter) adapter).setHasFooter(isShowFooter() && !hasLoadedAllItems && mMugenLoadUtil.isLoadMoreEnabled());

                    // Scrolls to the end of the adapter so the loading footer comes into view.
                    MugenLoadUtil.scrollToPosition(recyclerView, adapter.getItemCount());

                    adapter.notifyDataSetChanged();
                }
            }


            loadData(false);
        }
    }

    @Override
    public boolean isLoading() {
        // Reports busy while either a refresh or a load-more is still in progress.
        return isLoadingMore || isRefreshing;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return hasLoadedAllItems;
    }

    @Override
    public void onRefresh() {
        // The paging state resets before the view check, so calling this before views are bound
        // still clears it but does not start a load.
        totalScrollY = 0;
        hasLoadedAllItems = false;
        pageIndex = getFirstPage();
        if (gotopImg == null) {
            return;
        }
        gotopImg.setVisibility(View.GONE);
        setSwipeRefreshLoadingState();
        loadData(true);
    }

    protected void getCacheList() {
        // The cache is used only when the subclass returns a non-empty key and an entry exists;
        // otherwise the loading layout is shown.
        if (!StringUtils.isEmpty(getCacheKey()) && applicationEx.isExistDataCache(getCacheKey())) {
            // The cast depends on the entry having been written by ensureList as a list of the
            // same row type.
            List<T> list = (List<T>) applicationEx.readObject(getCacheKey());
            if (!ObjectUtils.isEmpty(list)) {
                data.clear();
                data.addAll(list);

                mAdapter.notifyDataSetChanged();
            } else {
               showLoadingLayout();
            }
        } else {
            showLoadingLayout();
        }
    }

    /**
     * 缓存Key
     */
    public String getCacheKey() {
        return null;
    }

    /**
     * Order matters here. Loading flags are cleared first, the first page replaces the data, and
     * later pages append. A null list (a failed load) leaves the data unchanged; a null or empty
     * list marks everything loaded.
     */
    protected void ensureList(List<T> list, boolean isFirstLoading) {
        int realSize = 0;
        setSwipeRefreshLoadedState();
        if (pageIndex == getFirstPage() && list != null) {
            data.clear();
        }

        if (!ObjectUtils.isEmpty(list)) {
            realSize = list.size();
            data.addAll(list);
        }

        // Only the first page is written to the cache, and an empty first page is saved as well.
        if (list != null && pageIndex == getFirstPage() && !StringUtils.isEmpty(getCacheKey())) {
            applicationEx.saveObject((Serializable) list, getCacheKey());
        }

        // For example, if page 2 returns 20 rows, realSize is 20, pageIndex becomes 3 and
        // hasLoadedAllItems stays false. If page 3 then returns nothing, pageIndex stays at 3 and
        // hasLoadedAllItems becomes true.
        if (realSize > 0) {
            if (!isFirstLoading) {
                pageIndex++;
            }

            hasLoadedAllItems = false;
        } else {
            hasLoadedAllItems = true;
        }


        // The data and paging state are updated even without a view; only the display steps below
        // are skipped.
        if (mView == null) {
            return;
        }

        expandOperate();

        // The choice between empty and content is based on the adapter's item count after the
        // update, not on the data list directly.
        showEmptyLayout();
    }

    protected void expandOperate() {

    }

    protected void showLoadingLayout() {
        if (mView == null) {
            return;
        }

        // Subclasses that return false from isShowEmptyLayout keep the empty layout unchanged in
        // every state.
        if (isShowEmptyLayout()) {
            // loading state
            emptyLayout.setErrorType(2);
        }
    }

    protected void showEmptyLayout() {

        if (mView == null) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (isShowEmptyLayout()) {
            if (adapter != null && adapter.getItemCount() == 0) {
                // empty state
                emptyLayout.setErrorType(3);

                recyclerView.setVisibility(View.GONE);
            } else {
                // content state
                emptyLayout.setErrorType(4);

                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 返回是否显示EmptyLayout
     */
    public boolean isShowEmptyLayout() {
        return true;
    }

    protected void setHasLoadedAllItems(boolean hasLoadedAllItems) {
        this.hasLoadedAllItems = hasLoadedAllItems;
    }

    public boolean isShowFooter() {
        return true;
    }


    /**
     * Unlike setIsLoadMoreEnabled, this has no null check, so it must be called only after init.
     */
    protected void setLoadMoreEnabled(boolean isEnabled) {
        mMugenLoadUtil.setIsLoadMoreEnabled(isEnabled);
    }

    protected NaturalHttpResponseHandler getNaturalHttpResponseHandler() {
        // The handler is created on first use and then shared by every request that uses it.
        if (mNaturalHttpResponseHandler == null) {
            mNaturalHttpResponseHandler = new NaturalHttpResponseHandler() {

                @Override
                public void onComplete(Result result) {
                    super.onComplete(result);
                    dismissProgressDialog();

                    if (result.OK()) {
                        ensureList(parseData(getResultData(result)), false);
                    } else {
                        ensureList(null, false);
                        // ensureList(null) has just marked everything as loaded, so this resets
                        // the flag and lets load-more retry after a failed response.
                        hasLoadedAllItems = false;
                    }
                }

                @Override
                public void onFailure(int code, String errorMessage, String responseString) {
                    super.onFailure(code, errorMessage, responseString);
                    dismissProgressDialog();

                    ensureList(null, false);

                    hasLoadedAllItems = false;
                }
            };
        }
        return mNaturalHttpResponseHandler;
    }

    protected ValidationHttpResponseHandler getValidationHttpResponseHandler() {
        if (mValidationHttpResponseHandler == null) {
            mValidationHttpResponseHandler = new ValidationHttpResponseHandler() {

                @Override
                public void onComplete(Result result) {
                    super.onComplete(result);
                    dismissProgressDialog();

                    if (result.OK()) {
                        ensureList(parseData(getResultData(result)), false);
                    } else {
                        // Unlike the handler above, a failed result here leaves hasLoadedAllItems
                        // true, so load-more stays off until the next refresh.
                        ensureList(null, false);
                    }
                }

                @Override
                public void onFailure(int code, String errorMessage, String responseString) {
                    super.onFailure(code, errorMessage, responseString);
                    setSwipeRefreshLoadedState();
                    dismissProgressDialog();

                    ensureList(null, false);
                }


            };
        }
        return mValidationHttpResponseHandler;
    }


    /**
     * There is no footer holder by default; subclasses override this to provide one.
     */
    public BaseRecyclerViewHolder createFooter(View view) {
        return null;
    }

    /**
     * There is no header holder by default; subclasses that return a header from getHeaderView
     * override this.
     */
    @Override
    public BaseRecyclerViewHolder createHeader(View view) {
        return null;
    }

}
