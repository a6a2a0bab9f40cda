/*
 * Shows a gift bag as an optional banner image above a two-column product grid. init injects
 * mallService, registers with the event bus and builds a ListPageHelper over the bound views, and
 * initRecyclerView ends with the helper's onRefresh. loadData, the helper's callback, fetches the
 * gift bag for the signed-in user id, and buildModels turns it into Epoxy models that go to
 * ensureList. Pressing back posts an event on the bus before the normal back handling runs.
 */
package com.callelia.youxuan.mall.index;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.callelia.youxuan.common.models.SingleImageModel_;
import com.callelia.youxuan.common.models.VerticalGridCarouselModel_;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.index.dto.GiftBagDto;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.mall.index.models.NewGiftBagProductModel_;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class NewGiftBagActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Inject
    MallService mallService;

    /**
     * Assigned by the view binder; they must be set before initRecyclerView hands them to the
     * helper.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("新人超值大礼包");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_giftbag;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        // Paired with the unregister in onDestroy.
        RxBus.getDefault().register(this);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressedSupport() {
        // Posted before calling super, so the event goes out before the default back handling
        // runs.
        RxBus.getDefault().post(true, "TAG_EVENT_ONSHOWCOUPONDIALOG");
        super.onBackPressedSupport();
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
        // The user id is read from applicationEx on each load, so a refresh uses whoever is signed
        // in at that moment.
        mRxManager.add(mallService.getGiftBag(applicationEx.getAuthUserId(), "1").subscribe(new ResponseSubscriber<GiftBagDto>() {
            @Override
            protected void responseOnNext(GiftBagDto newGiftBagDto) {
                List<EpoxyModel<?>> models = buildModels(newGiftBagDto);
                mListPageHelper.ensureList(models);
            }

            @Override
            protected void responseOnError(int errorType, String message) {
                // On failure the existing models stay; only the refresh state is marked as loaded.
                mListPageHelper.setSwipeRefreshLoadedState();
            }
        }));
    }

    /**
     * Returns one or two models. An image from the first banner URL comes first when the banner
     * list is non-empty. A grid follows and is added even when there are no products, with an
     * empty child list. For example, banners [a, b] and 3 products give [image of a, grid of 3];
     * no banners and no products give [empty grid].
     */
    private List<EpoxyModel<?>> buildModels(GiftBagDto newGiftBagDto)
    {
        List<EpoxyModel<?>> models = new ArrayList<>();

        List<String> data = newGiftBagDto.getBannerUrls();
        if (!ObjectUtils.isEmpty(data)) {
            models.add(new SingleImageModel_()
            .context(this)
            .imageUrl(data.get(0)));
        }

        List<EpoxyModel<?>> epoxyModels = new ArrayList<EpoxyModel<?>>();
        List<GiftBagProductDto> newGiftBagProductDtos = newGiftBagDto.getProductList();
        // ObjectUtils.isEmpty treats both null and empty lists as empty, so a missing product list
        // leaves the grid empty instead of throwing.
        if (!ObjectUtils.isEmpty(newGiftBagProductDtos)) {
            for (final GiftBagProductDto newGiftBagProductDto : newGiftBagProductDtos) {

                epoxyModels.add(new NewGiftBagProductModel_()
                        .id(UUID.randomUUID().toString())
                        .context(this)
                        .modelData(newGiftBagProductDto)
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both ids are read at click time from the captured product and
                                // the enclosing gift bag, so each cell opens detail with its own
                                // product id and the bag's id as the activity id.
                                String productId = newGiftBagProductDto.getProductId();
                                String activityId = newGiftBagDto.getId();
                                MallProductDetailActivity.launchActivity(productId,activityId);
                            }
                        }));
            }
        }

        // A random id makes the grid a new item on every rebuild.
        models.add(new VerticalGridCarouselModel_()
        .id(UUID.randomUUID().toString())
        .spanCount(2)
        .models(epoxyModels));
        return models;
    }

}
