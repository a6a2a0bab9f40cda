/*
 * Shows a non-paginated list of recommended products built from Epoxy models. init injects
 * mallService, registers with the event bus and builds a ListPageHelper over the two bound views,
 * then starts a refresh. loadData, the helper's callback, fetches the recommendation groups and
 * passes them to buildModels, which converts each group according to its type code; the resulting
 * list goes to ensureList. On a request error the list is left as it is and only
 * setSwipeRefreshLoadedState is called. The helper is built from the two view fields, so they must
 * be set by the time init reaches initRecyclerView.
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
import com.callelia.youxuan.mall.index.dto.MallNewRecommendDataDto;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendDto;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendProductDto;
import com.callelia.youxuan.mall.index.models.NewRecommendProductModel_;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class MallNewRecommendActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    /**
     * One adapter instance, handed to mListPageHelper and kept for the activity's lifetime.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    /**
     * Set by the component's inject call in init, which runs before initRecyclerView starts the
     * first refresh.
     */
    @Inject
    MallService mallService;

    /**
     * Written by the view binder from epoxy_refreshLayout and epoxy_recycler; package-private so
     * the binder can assign them.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("新品推荐");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_giftbag;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        // Paired with the unregister in onDestroy so the bus drops its reference to this activity.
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
        // loadData ignores its isLoadMore argument and fetches the whole list on every call, which
        // matches load-more being off.
        mListPageHelper.setIsLoadMoreEnabled(false);
        // The initial refresh is triggered after inject, so mallService is already set when
        // loading begins.
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isLoadMore) {
        mRxManager.add(mallService.getRecomendProduct().subscribe(new ResponseSubscriber<MallNewRecommendDataDto>() {
            @Override
            protected void responseOnNext(MallNewRecommendDataDto newGiftBagDto) {
                List<EpoxyModel<?>> models = buildModels(newGiftBagDto);
                mListPageHelper.ensureList(models);
            }

            @Override
            protected void responseOnError(int errorType, String message) {
                // The models already shown are kept; only the helper's refresh state is set to
                // loaded.
                mListPageHelper.setSwipeRefreshLoadedState();
            }
        }));
    }

    /**
     * Walks the groups in response order. A type 5 group adds one image of its first product's
     * square picture when its product list is non-empty. A type 2 group adds one two-column grid
     * holding a model for each product. Any other type adds nothing. For example, [type 5 with 3
     * products, type 2 with 4 products, type 7] yields two models: an image and a grid of 4.
     */
    private List<EpoxyModel<?>> buildModels(MallNewRecommendDataDto newGiftBagDto)
    {
        List<EpoxyModel<?>> models = new ArrayList<>();

        List<MallNewRecommendDto> dtoList = newGiftBagDto.getData();
        for (MallNewRecommendDto dto : dtoList) {
            int type = dto.getType();
            final List<MallNewRecommendProductDto> data = dto.getqMallProductDtoList();

            // Only the first product's picture is used, so the other products in a type 5 group
            // are not shown.
            if (type == 5) {
                if (!ObjectUtils.isEmpty(data)) {
                    models.add(new SingleImageModel_()
                            .context(this)
                            .imageUrl(data.get(0).getSquarePic()));
                }
            }

            if (type == 2) {
                List<EpoxyModel<?>> epoxyModels = new ArrayList<EpoxyModel<?>>();
                for (MallNewRecommendProductDto newGiftBagProductDto : data) {
                    // A random id gives each model a new identity on every build, so Epoxy treats
                    // a rebuilt list as new items instead of matching them by product.
                    epoxyModels.add(new NewRecommendProductModel_()
                            .id(UUID.randomUUID().toString())
                            .context(this)
                            .modelData(newGiftBagProductDto)
                            .onClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens product detail with an empty activity id, unlike the
                                    // gift-bag screen, which passes the bag's id.
                                    MallProductDetailActivity.launchActivity(newGiftBagProductDto.getId(),"");
                                }
                            }));
                }

                models.add(new VerticalGridCarouselModel_()
                        .id(UUID.randomUUID().toString())
                        .spanCount(2)
                        .models(epoxyModels));

            }
        }

        return models;
    }

}
