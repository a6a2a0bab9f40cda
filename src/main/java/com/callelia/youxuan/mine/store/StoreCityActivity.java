/*
 * Shows the cities where service centers are open as one non-paged list and opens the area screen
 * for a tapped city. init registers with RxBus, injects MineService, then builds a ListPageHelper
 * over the recycler view and Epoxy adapter, with an empty-state model, load-more off and an
 * initial refresh. The helper calls back loadData, which fetches the cities and hands one item
 * model per city to ensureList. An error only resets the swipe-refresh state.
 */
package com.callelia.youxuan.mine.store;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.store.dto.StoreCityDTO;
import com.callelia.youxuan.mine.store.models.StoreCityItemModel_;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @describe 服务中心开通城市列表
 */
public class StoreCityActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    @Inject
    MineService mineService;

    /**
     * Filled by the view binder; initRecyclerView hands it to ListPageHelper, so it must be bound
     * before init runs.
     */
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("选择已开通城市");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //注册RxBus从this参数传入
        RxBus.getDefault().register(this);
        //依赖注入从this参数传入
        getActivityComponent().inject(this);

        // Runs after injection because loadData, which the list helper calls back, reads
        // mineService.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);

        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
            .text("快去邀请朋友共享收益吧~")
            .image(R.mipmap.common_img_blank_empty));

        // The whole list arrives in one request, so there is no next page to fetch.
        mListPageHelper.setIsLoadMoreEnabled(false);

        mListPageHelper.onRefresh();
    }

    /**
     * isRefresh is ignored: every call fetches the full city list again.
     */
    @Override
    public void loadData(boolean isRefresh) {

        mRxManager.add(mineService.getStoreCitys()
                .subscribe(new ResponseSubscriber<List<StoreCityDTO>>() {
                    @Override
                    protected void responseOnNext(List<StoreCityDTO> storeCityDTOS) {
                        mListPageHelper.ensureList(buildModels(storeCityDTOS));
                    }

                    @Override
                    protected void responseOnError(int whichButton, String message) {
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
        }));
    }

    private List<EpoxyModel<?>> buildModels(List<StoreCityDTO> storeCityDTOS) {

        List<EpoxyModel<?>> epoxyModels = new ArrayList<>();

        // A null or empty response yields an empty model list rather than failing.
        if (!ObjectUtils.isEmpty(storeCityDTOS)) {
            for (StoreCityDTO storeCityDTO : storeCityDTOS) {
                // The listener captures this loop's storeCityDTO, so each row opens the area
                // screen for its own city.
                epoxyModels.add(new StoreCityItemModel_()
                    .context(this)
                    .name(storeCityDTO.getName())
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //进入地区
                            StoreAeraActivity.launchActivity(StoreCityActivity.this, storeCityDTO);
                        }
                    })
                );
            }
        }

        return epoxyModels;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_city;
    }
}
