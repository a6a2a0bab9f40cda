/*
 * Shows the categories of one mall tab as a grid of tiles, built from data already held in the tab
 * DTO, with no request to a service. newInstance stores the DTO. init takes the list returned by
 * getSecondItems and sets up the recycler. loadData then puts one tile model per category into a
 * single grid carousel and adds it to the adapter. Each tile's click handler picks the screen to
 * open from that category's link type. init registers with RxBus and onDestroyView unregisters, so
 * those two calls stay paired.
 */
package com.callelia.youxuan.mall.index;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.common.models.VerticalGridCarouselModel_;
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.index.models.MallCategoryModel_;
import com.callelia.youxuan.member.MemberLeverConditionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MallCategoryFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {


    /**
     * Assigned by MallCategoryFragment$$ViewBinder, which is why it is not private.
     */
    RecyclerView mRecyclerView;
    private ListPageHelper mListPageHelper;
    /**
     * The constructor's adapter is replaced in initRecyclerView before the list helper gets it.
     */
    private BaseEpoxyAdapter adapter;
    private MallDesignTabInfoDto mallDesignTabInfoDto;
    /**
     * Set in init and read by loadData, which returns early when it is null or empty.
     */
    private List<MallCategoryDto> mallCategoryDtos;

    public MallCategoryFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    public static MallCategoryFragment newInstance(MallDesignTabInfoDto mallDesignTabInfoDto) {

        MallCategoryFragment fragment = new MallCategoryFragment();
        // The tab DTO is kept in this field and in the arguments, which init reads back when the
        // system re-creates the fragment. init calls getSecondItems on it and throws if it is null.
        fragment.mallDesignTabInfoDto = mallDesignTabInfoDto;
        Bundle args = new Bundle();
        args.putParcelable("mallDesignTabInfoDto", mallDesignTabInfoDto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            mallDesignTabInfoDto = getArguments().getParcelable("mallDesignTabInfoDto");
        }

        // Paired with the unregister in onDestroyView.
        RxBus.getDefault().register(this);
        // Must run before initRecyclerView, because the loadData call made there reads this list.
        mallCategoryDtos = mallDesignTabInfoDto.getSecondItems();
        initRecyclerView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recycler;
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    private void initRecyclerView() {
        adapter = new BaseEpoxyAdapter();
        // This helper is built without a SwipeRefreshLayout, since this fragment's binder binds
        // only the recycler.
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        // The whole category list is built locally in one call, so there is no further page to ask
        // for.
        mListPageHelper.setIsLoadMoreEnabled(false);
        // Called directly rather than through the helper's onRefresh.
        loadData(false);
    }


    @Override
    public void loadData(boolean loadMore) {

        if (ObjectUtils.isEmpty(mallCategoryDtos)) {
            return;
        }

        // The tiles are collected here and then wrapped in one carousel, instead of each being
        // added to the adapter.
        List<EpoxyModel<?>> models = new ArrayList<>();

        for (MallCategoryDto mallCategoryDto : mallCategoryDtos) {

            // Each tile gets a random UUID as its id, so the ids differ even for equal categories,
            // but they are new on every build.
            models.add(new MallCategoryModel_()
                    .context(getActivity())
                    .id(UUID.randomUUID().toString())
                    .mallCategoryDto(mallCategoryDto)
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Read when the tile is tapped, from the DTO captured for this tile's
                            // loop iteration.
                            int linkType = mallCategoryDto.getLinkType();

                            // Trace of the mapping: 8 opens MemberLeverConditionActivity, 10 opens
                            // MallCategoryProductActivity for this category, 11 opens a gift bag
                            // screen, 12 opens SignGiftBagActivity and 15 opens
                            // MallCategoryActivity; values not listed start nothing.
                            if (linkType == 8) {
                                //进入是否有权益页面
                                ActivityUtils.startActivity(MemberLeverConditionActivity.class);
                            } else if (linkType == 10) {
                                //进入商品目录
                                MallCategoryProductActivity.launchActivity(mallCategoryDto);
                            } else if (linkType == 11) {
                                //进入大礼包
                                //新手大礼包，分享大礼包
                                String isBuyGiftBag = ApplicationEx.getInstance().getUserConfig("conf_isbuy_giftbag");

                                // The emptiness check comes first, so equals is never called on
                                // null. Trace: null or "" opens NewGiftBagActivity, "0" opens
                                // ShareGiftBagActivity, and "1" or any other text opens
                                // NewGiftBagActivity.
                                if (StringUtils.isEmpty(isBuyGiftBag)) {
                                    ActivityUtils.startActivity(NewGiftBagActivity.class);

                                } else if (isBuyGiftBag.equals("0")) {
                                    ActivityUtils.startActivity(ShareGiftBagActivity.class);
                                } else {
                                    ActivityUtils.startActivity(NewGiftBagActivity.class);
                                }

                            } else if (linkType == 12) {
                                //打卡礼包
                                ActivityUtils.startActivity(SignGiftBagActivity.class);

                            } else if (linkType == 13) {
                                //暂不处理

                            } else if (linkType == 14) {
                                //暂不处理

                            } else if (linkType == 15) {
                                //进入分类
                                ActivityUtils.startActivity(MallCategoryActivity.class);
                            }
                        }
                    }));

        }

        // All tiles go into this one carousel with a span count of 3, so the adapter gets a single
        // model whatever the number of categories.
        VerticalGridCarouselModel_ verticalGridCarouselModel = new VerticalGridCarouselModel_();
        verticalGridCarouselModel.id(UUID.randomUUID().toString())
                .spanCount(3)
                .models(models);

        // This is the only model the method adds; when the category list is empty, the early
        // return leaves the adapter untouched.
        adapter.addModel(verticalGridCarouselModel);

    }
}
