/*
 * Shows a paged list of daily commission records for one tab and one date. init injects
 * mineService and then sets up a ListPageHelper that owns refresh and paging and has this fragment
 * as its data-load listener. loadData asks mineService for the page at the helper's current index.
 * Each response is flattened into Epoxy models: one record row per day entry, followed by product
 * rows for that entry's order items or by a thin divider row. The models are then handed back to
 * the helper. tabDTO and time are assigned only in newInstance.
 */
package com.callelia.youxuan.mine.earn.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.common.models.HorizontalBlankModel_;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.mine.earn.CommissionOrderActivity;
import com.callelia.youxuan.mine.earn.dto.DailyEarningDetailDTO;
import com.callelia.youxuan.mine.earn.dto.DailyEarningOrderDetailDTO;
import com.callelia.youxuan.mine.earn.dto.DailyEarningOrderItemDTO;
import com.callelia.youxuan.mine.earn.models.CommissionProductModel_;
import com.callelia.youxuan.mine.earn.models.CommissionRecordModel_;
import com.callelia.youxuan.mine.remote.MineService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommissionListFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    /**
     * Assigned by the view binder from epoxy_refreshLayout; it must be set before initRecyclerView
     * passes it to ListPageHelper.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;
    /**
     * Created in the constructor, so it exists before init runs; this same adapter instance is the
     * one ListPageHelper fills.
     */
    private BaseEpoxyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commission_list;
    }

    /**
     * Assigned during injection in init; loadData reads it, so no load may start before init.
     */
    @Inject
    MineService mineService;

    private TabDTO tabDTO;
    private String time;

    /**
     * The tab and date are stored straight into fields. If tabDTO is null, loadData returns at
     * once and no request is made.
     */
    public static CommissionListFragment newInstance(TabDTO tabDTO, String time) {
        CommissionListFragment commissionListFragment = new CommissionListFragment();
        commissionListFragment.tabDTO = tabDTO;
        commissionListFragment.time = time;
        return commissionListFragment;
    }

    public CommissionListFragment() {
        adapter = new BaseEpoxyAdapter();

    }

    @Override
    public void init() {
        // Injection comes first because initRecyclerView ends with onRefresh on a helper whose
        // load listener is this fragment, and loadData reads mineService.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init, so the bus drops this fragment before the
        // superclass tears the view down.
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
        // Uses the bound views, so it has to run after view binding; passing this makes loadData
        // the helper's data source.
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("暂无记录")
                .image(R.mipmap.common_img_blank_empty));
        // Pages are numbered from 0; getPageIndex supplies the page parameter that loadData sends.
        mListPageHelper.setFirstPage(0);
        mListPageHelper.onRefresh();

    }

    @Override
    public void loadData(final boolean isRefresh) {
        if (null == tabDTO) {
            return;
        }
        mRxManager.add(mineService.getEarnRecordDayItem(applicationEx.getAuthUserId(), tabDTO.getId(), time, mListPageHelper.getPageIndex())
                .subscribe(new ResponseSubscriber<List<DailyEarningDetailDTO>>() {
                    @Override
                    protected void responseOnError(int error, String errMsg) {
                        // On failure, only the helper's refresh state is reset; no models are
                        // passed to ensureList, so the shown rows are left as they were.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnNext(List<DailyEarningDetailDTO> dailyEarningDetailDTOList) {
                        mListPageHelper.ensureList(buildModels(dailyEarningDetailDTOList));
                    }
                })
        );
    }


    private List<EpoxyModel<?>> buildModels() {
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            models.add(new CommissionRecordModel_()
                    .context(getActivity())
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
            );

            for (int j = 0; j < 2; j++) {
                models.add(new CommissionRecordModel_().context(getActivity()));
            }

        }
        return models;
    }

    /**
     * The list must not be null, because the for-each loop would throw. Example: entry A with 3
     * order items and entry B with no order detail give 4 + 2 = 6 models: A's record row, 3
     * product rows, B's record row, and a divider.
     */
    private List<EpoxyModel<?>> buildModels(List<DailyEarningDetailDTO> dailyEarningDetailList) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        for (final DailyEarningDetailDTO dailyEarningDetailDTO : dailyEarningDetailList) {
            models.add(new CommissionRecordModel_()
                    .context(getActivity())
                    .dailyEarningDetailDTO(dailyEarningDetailDTO)
            );
            // Declared final so the click listeners below can capture it; every product row of one
            // entry opens the same order detail.
            final DailyEarningOrderDetailDTO dailyEarningOrderDetailDTO = dailyEarningDetailDTO.getOrderDetailDTO();
            // For a plain DTO, ObjectUtils.isEmpty amounts to a null check.
            if (!ObjectUtils.isEmpty(dailyEarningOrderDetailDTO)) {
                List<DailyEarningOrderItemDTO> orderItemDTOList = dailyEarningOrderDetailDTO.getOrderItemDTOList();
                // A null item list and an empty one both fall through to the divider branch.
                if (!ObjectUtils.isEmpty(orderItemDTOList)) {
                    for (DailyEarningOrderItemDTO commissionRecordItem : orderItemDTOList) {
                        models.add(new CommissionProductModel_()
                                        .context(getActivity())
                                        .orderItemDTO(commissionRecordItem)
                                        .onClickListener(new View.OnClickListener() {
                                            // Opens the order screen with the whole order detail
                                            // rather than the clicked item.
                                            @Override
                                            public void onClick(View view) {
                                                //跳转到订单详情
                                                CommissionOrderActivity.launchActivity(getActivity(),dailyEarningOrderDetailDTO);
                                            }
                                        })
                        );
                    }
                } else {
                    models.add(new HorizontalBlankModel_().height(1).bgColor(Color.parseColor("#ffe6e6e6")));
                }
            } else {
                models.add(new HorizontalBlankModel_().height(1).bgColor(Color.parseColor("#ffe6e6e6")));
            }


        }

        return models;
    }

}
