/*
 * Shows one tab of the signed-in user's coupons as a paged, pull-to-refresh list and lets each
 * coupon be used or given away. newInstance and init supply the tab. initRecyclerView wires the
 * ListPageHelper, whose loadData callback requests a page from MallService and turns it into
 * models. Tapping give remembers that row in currentClickModel and opens CouponGiveActivity. An
 * RxBus event tagged TAG_EVENT_ONCOUPONGIVESUCCESS then removes the remembered row.
 */
package com.callelia.youxuan.mall.coupon.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.mall.coupon.CouponGiveActivity;
import com.callelia.youxuan.mall.coupon.models.CouponItemModel_;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponListFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    /**
     * RxBus tag that onMainTabSelectedEvent listens on; a Boolean posted under it removes the row
     * last given.
     */
    public static final String TAG_EVENT_ONCOUPONGIVESUCCESS = "TAG_EVENT_ONCOUPONGIVESUCCESS";

    @Inject
    MallService mallService;

    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();


    private TabDTO tabDTO;

    /**
     * tabDTO is kept in a field and in the arguments Bundle, which init reads back when the system
     * re-creates the fragment. While it is null, loadData returns without requesting.
     */
    public static CouponListFragment newInstance(TabDTO tabDTO) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.tabDTO = tabDTO;
        Bundle args = new Bundle();
        args.putParcelable("tabDTO", tabDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // Without arguments, tabDTO keeps whatever newInstance set, possibly null.
            tabDTO = getArguments().getParcelable("tabDTO");
        }
        // mallService is injected before initRecyclerView starts the first load, which uses it in
        // loadData.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // Unregisters in onDestroyView, pairing with the register in init, so no give-success
        // event reaches a fragment whose views are gone.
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
        // Drops any pending give target whenever the fragment becomes visible; a success event
        // arriving after this removes nothing.
        currentClickModel = null;
    }


    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);

        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("您还没有优惠券哦~")
                .image(R.mipmap.common_img_blank_empty));

        mListPageHelper.setIsLoadMoreEnabled(true);
        // The first page is numbered 1 for the paged getCouponList request.
        mListPageHelper.setFirstPage(1);
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Without a tab nothing is requested, so the list stays as it is.
        if (tabDTO == null) {
            return;
        }
        // The tab id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise; the page comes from the helper's current index.
        mRxManager.add(mallService.getCouponList(
                applicationEx.getAuthUserId(),
                5,
                Integer.parseInt(tabDTO.getId()),
                mListPageHelper.getPageIndex()
        ).subscribe(new ResponseSubscriber<List<QMallCouponVO>>() {

            @Override
            protected void responseOnError(int errorCode, String errorMessage) {
                // On failure the helper is only put back into its loaded refresh state, and no
                // models are added.
                mListPageHelper.setSwipeRefreshLoadedState();
            }

            @Override
            protected void responseOnNext(List<QMallCouponVO> list) {
                mListPageHelper.ensureList(buildModels(list));
            }
        }));
    }

    private List<EpoxyModel<?>> buildModels(List<QMallCouponVO> list) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        for (QMallCouponVO qMallCouponVO : list) {
            final CouponItemModel_ couponItemModel_ = new CouponItemModel_();
            couponItemModel_
                    .context(getActivity())
                    .mallCouponVO(qMallCouponVO)
                    .overdue(Integer.parseInt(tabDTO.getId()))
                    .onUseClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity.launchActivity(getActivity(), 0);
                        }
                    })
                    .onGiveClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Remembering this row lets the success event remove exactly it; a
                            // later give tap replaces it.
                            currentClickModel = couponItemModel_;
                            CouponGiveActivity.launchActivity(getActivity(), qMallCouponVO.getId());
                        }
                    });

            models.add(couponItemModel_);
        }

        return models;
    }

    private CouponItemModel_ currentClickModel;

    /**
     * Both the Boolean result and msg are ignored. Any event on this tag removes the remembered
     * row once, then clears it so a repeat event does nothing.
     */
    @RxBusReact(clazz = Boolean.class, tag = TAG_EVENT_ONCOUPONGIVESUCCESS)
    public void onMainTabSelectedEvent(boolean result, String msg) {
        if (currentClickModel != null) {
            adapter.removeModel(currentClickModel);
            currentClickModel = null;
        }
    }

}
