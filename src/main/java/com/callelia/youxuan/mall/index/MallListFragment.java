/*
 * Shows one mall tab's content, fetched from MallService page by page and turned into models by
 * MallModelsHelper. newInstance stores the tab DTO in the arguments. init reads it back, injects
 * MallService, registers with RxBus, and gives this fragment to a ListPageHelper as its data load
 * listener, starting with onRefresh. refreshData lets callers reload the list and then, after a
 * short delay, scroll back to the top.
 */
package com.callelia.youxuan.mall.index;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.helper.recyclerhelper.MugenLoadUtil;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeDto;
import com.callelia.youxuan.mall.index.models.MallModelsHelper;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.List;

import javax.inject.Inject;

public class MallListFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter;
    /**
     * Its type decides whether load more is on, and its item id and type go with each request.
     */
    private MallDesignTabInfoDto mallTabDto;

    @Inject
    MallService mallService;

    public MallListFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    public static MallListFragment newInstance(MallDesignTabInfoDto mallTabDto) {

        MallListFragment fragment = new MallListFragment();
        fragment.mallTabDto = mallTabDto;
        Bundle args = new Bundle();
        args.putParcelable("mallTabDto", mallTabDto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            mallTabDto = getArguments().getParcelable("mallTabDto");
        }
        // Injection precedes initRecyclerView, because the first load calls mallService.
        getActivityComponent().inject(this);
        // Paired with the unregister in onDestroyView.
        RxBus.getDefault().register(this);
        initRecyclerView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_list;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));

        // A tab type of 0 keeps the list to one page; any other type enables load more.
        if (mallTabDto.getType() == 0) {
            mListPageHelper.setIsLoadMoreEnabled(false);
        } else {
            mListPageHelper.setIsLoadMoreEnabled(true);
        }

        // Page numbers start at 0, and getPageIndex supplies the page sent in loadData.
        mListPageHelper.setFirstPage(0);
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean loadMore) {

        // Sends the tab's item id, its type and the helper's current page index.
        mRxManager.add(mallService.getMallTabInfosNew(mallTabDto.getItemId(), mallTabDto.getType(), mListPageHelper.getPageIndex())
                .subscribe(new ResponseSubscriber<List<MallViewTypeDto>>() {
                    @Override
                    protected void responseOnNext(List<MallViewTypeDto> data) {
                        // MallModelsHelper turns the view-type list into models, with the activity
                        // as context.
                        mListPageHelper.ensureList(MallModelsHelper.buildMallModels(data, getActivity()));
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {

                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));


    }

    /**
     * Reloads from the first page through the helper, then checks the scroll position later.
     */
    public void refreshData() {
        mListPageHelper.onRefresh();

        // Handler() binds to the calling thread's looper, so this method needs a thread that has
        // one, such as the main thread.
        Handler handler = new Handler();
        // After 200 ms, scrolls to item 0 only when the first fully visible position is above 0. A
        // position of 0 or a negative value leaves the list where it is.
        handler.postDelayed(() -> {
            int position = MugenLoadUtil.findFirstCompletelyVisibleItemPosition(mRecyclerView);
            if (position > 0) {
                MugenLoadUtil.smoothScrollToPosition(mRecyclerView, 0);
            }
        }, 200);
    }
}
