/*
 * Shows a sign-in gift screen: a title card with a coupon's value and use state sits above a
 * two-column grid of gift-bag products. The activity is the data-load listener of a
 * ListPageHelper. Each loadData call first requests the coupon and, only if it is non-empty, then
 * requests the gift bag and gives the built models to the helper. The coupon is kept in a field
 * between those two requests because buildModels reads it for the title and for every product
 * card. Load-more is off, so each load rebuilds the whole list.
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
import com.callelia.youxuan.common.models.VerticalGridCarouselModel_;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.index.dto.GiftBagDto;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.mall.index.models.SignGiftBagProductModel_;
import com.callelia.youxuan.mall.index.models.SignGiftBagTitleModel_;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class SignGiftBagActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener{

    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView mRecyclerView;

    @Inject
    MallService mallService;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    /**
     * Set in getCoupon just before getGiftBagData runs, and dereferenced in buildModels, so the
     * gift bag is only built after a non-empty coupon has arrived.
     */
    private QMallCouponVO mQMallCouponVO;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("签到好礼");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // mallService must be injected before initRecyclerView starts the first refresh.
        getActivityComponent().inject(this);
        // Paired with the unregister call in onDestroy.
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
        super.onBackPressedSupport();
    }

    /**
     * First step of every load. An empty coupon ends the load by passing an empty list to the
     * helper. Otherwise the coupon is stored and the gift bag is requested next.
     */
    private void getCoupon(){
        mRxManager.add(mallService
                .getSignCoupon(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<QMallCouponVO>() {
                    @Override
                    protected void responseOnNext(QMallCouponVO data) {
                        if (!ObjectUtils.isEmpty(data)) {
                            mQMallCouponVO = data;
                            getGiftBagData();

                        } else {
                            mListPageHelper.ensureList(new ArrayList<EpoxyModel<?>>());
                        }
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        // On failure no list is passed to the helper; only its refresh state is
                        // reset.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));
    }

    private void getGiftBagData(){

        mRxManager.add(mallService
                .getGiftBag(applicationEx.getAuthUserId(),"2")
                .subscribe(new ResponseSubscriber<GiftBagDto>() {
                    @Override
                    protected void responseOnNext(GiftBagDto data) {

                        mListPageHelper.ensureList(buildModels(data));
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));

    }

    /**
     * The helper is given the refresh layout, the recycler and the adapter. Load-more is disabled
     * before the first onRefresh, so only full reloads follow.
     */
    private void initRecyclerView() {

        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);

        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("快去增加成长值，享受更多特权~").image(R.mipmap.common_img_blank_empty));
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();

    }

    @Override
    public void loadData(boolean isLoadMore) {
        getCoupon();
    }


    /**
     * Returns exactly two models: the title, then a two-span grid with one product model per
     * product. A null or empty product list still adds the grid, with no children. Each model gets
     * a random UUID id, so ids differ on every rebuild.
     */
    private List<EpoxyModel<?>> buildModels(final GiftBagDto giftBagDto) {

        List<EpoxyModel<?>> models = new ArrayList<>();

        models.add(new SignGiftBagTitleModel_()
                .couponeValue(mQMallCouponVO.getValue())
                .isUse(mQMallCouponVO.getIsUse())
                );

        List<EpoxyModel<?>> productModels = new ArrayList<>();

        List<GiftBagProductDto> productList = giftBagDto.getProductList();
        if (!ObjectUtils.isEmpty(productList)) {

            for (final GiftBagProductDto giftBagProductDto : productList) {
                productModels.add(new SignGiftBagProductModel_()
                        .id( UUID.randomUUID().toString() )
                        .context(this)
                        .couponeValue(mQMallCouponVO.getValue())
                        .modelData(giftBagProductDto)
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The second launch argument is the bag's item type, which is
                                // shared by all products, not a value of each product.
                                MallProductDetailActivity.launchActivity(giftBagProductDto.getProductId(),giftBagDto.getItemType());
                            }
                        }));
            }
        }

        models.add(new VerticalGridCarouselModel_()
                .id( UUID.randomUUID().toString() )
                .spanCount( 2 )
                .models(productModels));

        return models;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_recycler;
    }

}
