/*
 * Shows an invite screen built from the gift bag: a title model followed by a single content model
 * that receives the bag's whole product list, the current user's invitation code and the bag's id.
 * Setup follows the same order as the other gift-bag screen: inject, register on the bus, build
 * the ListPageHelper and start a refresh. loadData then fetches the bag and passes the built
 * models to ensureList.
 */
package com.callelia.youxuan.mall.index;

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
import com.callelia.youxuan.mall.index.dto.GiftBagDto;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.mall.index.models.ShareGiftBagContentModel_;
import com.callelia.youxuan.mall.index.models.ShareGiftBagTitleModel_;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareGiftBagActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Inject
    MallService mallService;

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("邀请好友");
    }

    @Override
    public int getLayoutId() {
        // The common refresh/recycler layout must contain the two ids the view binder looks up.
        return R.layout.activity_common_refresh_recycler;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {

        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout,
                mRecyclerView, adapter, this);

        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("快去增加成长值，享受更多特权~")
                .image(R.mipmap.common_img_blank_empty));
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isLoadMore) {
        mRxManager.add(mallService.getGiftBag(applicationEx.getAuthUserId(), "1").subscribe(new ResponseSubscriber<GiftBagDto>() {
            @Override
            protected void responseOnNext(GiftBagDto newGiftBagDto) {
                List<EpoxyModel<?>> models = buildModels(newGiftBagDto);
                mListPageHelper.ensureList(models);
            }

            @Override
            protected void responseOnError(int errorType, String message) {
                // The list is left unchanged on error; only the refresh state is set to loaded.
                mListPageHelper.setSwipeRefreshLoadedState();
            }
        }));
    }

    /**
     * Returns exactly two models in every case, so ensureList receives two items even when the
     * product list is empty or null.
     */
    private List<EpoxyModel<?>> buildModels(GiftBagDto newGiftBagDto)
    {
        List<EpoxyModel<?>> models = new ArrayList<>();

        // The invitation code is read when the response arrives, so it reflects the user signed in
        // at that moment.
        String code = applicationEx.getCurrentUser().getInvitationCode();
        String activityId = newGiftBagDto.getId();

        models.add(new ShareGiftBagTitleModel_().context(this));

        // Passed on unfiltered; any null or empty handling is left to the content model.
        List<GiftBagProductDto> data = newGiftBagDto.getProductList();
        models.add(new ShareGiftBagContentModel_().context(this)
                .newGiftBagProductDtos(data)
                .invateCode(code)
                .activityId(activityId));
        return models;
    }

}
