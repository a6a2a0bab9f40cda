/*
 * Lists the user's own service centers. init registers with RxBus, injects mineService, and then
 * builds a ListPageHelper over the bound refresh layout, recycler and adapter, with this activity
 * as its data-load listener, before calling onRefresh. loadData fetches getMyStores and gives the
 * helper one StoreItemModel_ per store; on an error it only sets the helper's refresh-loaded
 * state. Tapping a row opens StoreDetailActivity for that store with true as the flag.
 */
package com.callelia.youxuan.mine.store;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;
import com.callelia.youxuan.mine.store.models.StoreItemModel_;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的服务中心
 */

public class MyStoreCenterActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    @Inject
    MineService mineService;

    private ListPageHelper mListPageHelper;
    /**
     * A single adapter is created with the activity and handed to the helper, which fills it
     * through ensureList.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("我的服务中心");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store_center;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        RxBus.getDefault().register(this);
        // loadData reads mineService, so injection has to be done before the first refresh started
        // in initRecyclerView.
        getActivityComponent().inject(this);

        initRecyclerView();
    }

    private void initRecyclerView() {

        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        // The empty model carries the blank-page text and image that the helper can show when the
        // list has no rows.
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("您还没有服务中心哦~")
                .image(R.mipmap.common_img_blank_empty));
        // With load more off, the whole list comes from one getMyStores call.
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isRefreshAction) {

        // isRefreshAction is not consulted, so every call fetches the full list again.
        mRxManager.add(mineService.getMyStores().subscribe(new ResponseSubscriber<List<YouStoreLocationDTO>>() {
            @Override
            protected void responseOnError(int statusCode, String message) {
                mListPageHelper.setSwipeRefreshLoadedState();
            }

            @Override
            protected void responseOnNext(List<YouStoreLocationDTO> datas) {

                // An empty server list becomes an empty model list, which is still passed to
                // ensureList.
                mListPageHelper.ensureList(buildModels(datas));
            }
        }));
    }

    private List<EpoxyModel<?>> buildModels(List<YouStoreLocationDTO> datas) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        // Each row's listener captures its own final DTO, so a tap opens that row's store rather
        // than the last one in the loop.
        for (final YouStoreLocationDTO storeLocationDTO : datas) {
            models.add(new StoreItemModel_()
                    .context(this)
                    .storeLocationDTO(storeLocationDTO)
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // true is the flag passed here; NearStoreCenterActivity makes the same
                            // call with false.
                            StoreDetailActivity.launchActivity(MyStoreCenterActivity.this, true, storeLocationDTO);
                        }
                    })
            );
        }

        return models;
    }
}
