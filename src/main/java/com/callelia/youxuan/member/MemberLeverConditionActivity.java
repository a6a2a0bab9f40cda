/*
 * Shows a single, non-paged list of level conditions fetched from MemberService. init first
 * injects dependencies and registers with RxBus, then builds a ListPageHelper with this activity
 * as its OnDataLoadListener and starts a refresh. loadData is the listener callback: it requests
 * the conditions and turns each entry into one Epoxy model for the helper. The RxBus registration
 * made in init is undone in onDestroy.
 */
package com.callelia.youxuan.member;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.member.dto.LeverDTO;
import com.callelia.youxuan.member.models.LeverConditionModel_;
import com.callelia.youxuan.member.remote.MemberService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

public class MemberLeverConditionActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener{

    @Inject
    MemberService memberService;
    @Bind(R.id.epoxy_refreshLayout)			SwipeRefreshLayout			mSwipeRefreshLayout;
    @Bind(R.id.epoxy_recycler)              RecyclerView                mRecyclerView;

    private ListPageHelper  mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("开店礼包");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection has to come before the list setup below, because loadData reads memberService.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initRecyclerView(){
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        // Load-more is off, so the whole list comes from one request.
        mListPageHelper.setIsLoadMoreEnabled(false);
        // Starts the first load as soon as setup is done.
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Every call asks for the full condition list, so isLoadMore is not used. The subscription
        // is added to mRxManager together with the activity's other subscriptions.
        mRxManager.add(memberService.getLevelConditions().subscribe(new ResponseSubscriber<LeverDTO>() {
            @Override
            protected void responseOnNext(LeverDTO response) {
                List<LevelConditionDTO> levelConditionDTOs = response.getLevelConditions();

                // The models are built on the response callback and passed to the helper in a
                // single call.
                mListPageHelper.ensureList(buildModels(levelConditionDTOs));
            }

            @Override
            protected void responseOnError(int errorCode, String message) {
                // On error no models are passed to the helper, and only its swipe-refresh state is
                // set back to loaded.
                mListPageHelper.setSwipeRefreshLoadedState();
            }
        }));
    }

    /**
     * Maps each condition to one LeverConditionModel_ in the same order, so three conditions give
     * three rows and an empty list gives none.
     */
    private List<EpoxyModel<?>> buildModels(List<LevelConditionDTO> levelConditionDTOs){
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (LevelConditionDTO levelConditionDTO : levelConditionDTOs) {
            models.add(new LeverConditionModel_().context(this).levelConditionDTO(levelConditionDTO));
        }
        return models;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_recycler;
    }
}
