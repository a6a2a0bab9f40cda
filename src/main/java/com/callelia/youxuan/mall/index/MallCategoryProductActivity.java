/*
 * Lists the products of one mall category as pages of a two-span grid. launchActivity passes the
 * category DTO in a bundle. init injects MallService, reads the DTO back and uses its name as the
 * title. It then gives this activity to a ListPageHelper as its data load listener and starts with
 * onRefresh. loadData asks MallService for the helper's current page and hands the built models to
 * the helper, and buildModels turns one page of products into models.
 */
package com.callelia.youxuan.mall.index;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.common.models.HorizontalBlankModel_;
import com.callelia.youxuan.common.models.VerticalGridCarouselModel_;
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.models.MallProductModel_;
import com.callelia.youxuan.mall.remote.MallService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class MallCategoryProductActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter;
    /**
     * Set only when the launch intent carries extras; loadData sends its id with each request.
     */
    private MallCategoryDto mMallCategoryDto;

    /**
     * Assigned when getActivityComponent().inject(this) runs in init.
     */
    @Inject
    MallService mallService;

    public MallCategoryProductActivity() {
        this.adapter = new BaseEpoxyAdapter();
    }


    /**
     * Static, so MallCategoryFragment can open this screen from a click handler. The DTO travels
     * as a Parcelable under "mallCategoryDto", which init reads back.
     */
    public static void launchActivity(MallCategoryDto mallCategoryDto) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("mallCategoryDto", mallCategoryDto);

        ActivityUtils.startActivity(bundle, MallCategoryProductActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // init also sets the main title, to the category name.
        mTitleBar.setTitleMainText("产品分类");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before initRecyclerView, because the load it starts calls
        // mallService.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, neither the title nor the list helper is set up, so no request is made.
        if (bundle != null) {
            this.mMallCategoryDto = bundle.getParcelable("mallCategoryDto");
            mTitleBar.setTitleMainText(mMallCategoryDto.getName());

            initRecyclerView();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in init.
        RxBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("快去增加成长值，享受更多特权~").image(R.mipmap.common_img_blank_empty));
        // Page numbers start at 0, and getPageIndex supplies the page sent in loadData.
        mListPageHelper.setFirstPage(0);
        mListPageHelper.onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_recycler;
    }

    @Override
    public void loadData(boolean loadMore) {

        // One request per page: the category id plus the helper's current page index.
        mRxManager.add(mallService.getMallCategoryProduct(mMallCategoryDto.getId(), mListPageHelper.getPageIndex())
                .subscribe(new ResponseSubscriber<List<MallProductDto>>() {
                    @Override
                    protected void responseOnNext(List<MallProductDto> data) {

                        // The models reach ensureList before the refresh state is reset.
                        mListPageHelper.ensureList(buildModels(data));
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {

                        // On error no models are passed to the helper; only the refresh state is
                        // reset.
                        mListPageHelper.setSwipeRefreshLoadedState();

                    }
                }));

    }

    /**
     * Always starts with a blank spacer of height 1. With no products, the spacer is all that is
     * returned, so ensureList never receives an empty list. Otherwise one carousel with a span
     * count of 2 holds a tile per product, so a page of 5 products gives 2 models: the spacer and
     * the carousel.
     */
    private List<EpoxyModel<?>> buildModels(List<MallProductDto> mallProductDtos) {

        List<EpoxyModel<?>> models = new ArrayList<>();

        models.add(new HorizontalBlankModel_().height(1));

        if (ObjectUtils.isEmpty(mallProductDtos)) {
            return models;
        }

        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        for (MallProductDto mallProductDto : mallProductDtos) {

            // Random UUID ids are unique within a build but change on every page load.
            carouselModels.add(new MallProductModel_()
                    .context(this)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallProductDto)
            );
        }

        models.add(new VerticalGridCarouselModel_().id(UUID.randomUUID().toString())
                .spanCount(2)
                .models(carouselModels)
        );

        return models;
    }
}
