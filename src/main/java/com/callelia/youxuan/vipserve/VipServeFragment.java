/*
 * Fragment that shows the service tab, built as one list of Epoxy models from a single server
 * response. init injects the service, registers on RxBus, wires a ListPageHelper to the refresh
 * layout, recycler and adapter with itself as the load listener, and starts the first refresh.
 * loadData makes the request, buildModels turns the response into models, and the helper replaces
 * the list with them. Bus events and pull-to-refresh both go through the helper's onRefresh, so
 * every reload follows the same path.
 */
package com.callelia.youxuan.vipserve;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.main.MainFragment;
import com.callelia.youxuan.qmall.ui.my.welfare.MyWelfareActivity;
import com.callelia.youxuan.vipserve.dto.HealthMonitorItemDTO;
import com.callelia.youxuan.vipserve.dto.VipServeIndexDTO;
import com.callelia.youxuan.vipserve.models.HealthManageItemModel_;
import com.callelia.youxuan.vipserve.models.HealthManageTitleModel_;
import com.callelia.youxuan.vipserve.models.HealthMonitorItemModel_;
import com.callelia.youxuan.vipserve.models.ServeTeacherModel_;
import com.callelia.youxuan.vipserve.remote.VipServeService;
import com.callelia.youxuan.vipserve.teacher.TeacherGuidanceActivity;
import com.callelia.youxuan.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Service tab: the three-step health monitor, the teacher guidance entry, then the reward money
 * and the health-manage rows. The whole page is one request; it reloads on pull, when the tab is
 * reselected and when a step is finished elsewhere (both post this tab's index under
 * TAG_EVENT_ONMAINTABRESELECTED).
 */
public class VipServeFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    // bound by VipServeFragment$$ViewBinder
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Null until init runs the component injection.
     */
    @Inject
    VipServeService vipServeService;

    private ListPageHelper mListPageHelper;
    /**
     * Shared with the helper, which fills it; the error branch reads its item count to tell
     * whether anything is already on screen.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    public static VipServeFragment newInstance() {
        return new VipServeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_serve;
    }

    @Override
    public void init() {
        // Injection comes before the first load, which uses vipServeService.
        getActivityComponent().inject(this);
        // Lets onTabSelectedEvent receive posts; it is paired with the unregister in
        // onDestroyView.
        RxBus.getDefault().register(this);

        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        // Only shown through forceShowEmptyView after a failed load.
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("加载失败，请下拉刷新重试哦~")
                .image(R.mipmap.common_img_blankxiajia));
        // One request returns the whole page.
        mListPageHelper.setIsLoadMoreEnabled(false);

        mListPageHelper.onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super tears the view down, so a late bus post no longer triggers a
        // refresh.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not read, because every call fetches the full page. The subscription is
        // kept in mRxManager with the fragment's other subscriptions.
        mRxManager.add(vipServeService.getVipServeIndex().subscribe(new ResponseSubscriber<VipServeIndexDTO>() {
            @Override
            protected void responseOnNext(VipServeIndexDTO vipServeIndexDTO) {
                // A null response gives an empty model list, so the helper receives an empty list
                // rather than null.
                mListPageHelper.ensureList(buildModels(vipServeIndexDTO));
            }

            @Override
            protected void responseOnError(int code, String msg) {
                ToastUtils.showShort(msg);
                // The page keeps what it showed; only an empty page gets the empty view.
                mListPageHelper.setSwipeRefreshLoadedState();
                // For example, a failed first load leaves 0 items and shows the empty view, while
                // a failed reload over 5 shown rows keeps the rows.
                if (adapter.getItemCount() == 0) {
                    mListPageHelper.forceShowEmptyView();
                }
            }
        }));
    }

    /**
     * Order is monitor (optional), teacher, reward title, then one row per health-manage entry.
     * The teacher entry and the title are added whenever the response is non-null, even if its
     * other fields are missing.
     */
    private List<EpoxyModel<?>> buildModels(VipServeIndexDTO dto) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        if (dto == null) {
            return models;
        }

        // The monitor card indexes its three steps until all are finished, so it is left out
        // without them.
        if (dto.getHealthMonitor() != null && (dto.getHealthMonitor().getFinishAmount() == 3
                || dto.getHealthMonitor().getData(HealthMonitorItemDTO.class).size() >= 3)) {
            // Examples: finishAmount 3 with no steps shows the card; finishAmount 1 with 2 steps
            // hides it; finishAmount 0 with 3 steps shows it.
            models.add(new HealthMonitorItemModel_()
                    .id("health_monitor")
                    .context(getActivity())
                    .healthMonitorDTO(dto.getHealthMonitor())
                    .userId(applicationEx.getAuthUserId()));
        }

        models.add(new ServeTeacherModel_()
                .id("serve_teacher")
                .context(getActivity())
                .onClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(TeacherGuidanceActivity.class);
                    }
                }));

        // bonus is a primitive double, so it is never null here.
        models.add(new HealthManageTitleModel_()
                .id("health_manage_title")
                .context(getActivity())
                .bonus(dto.getBonus())
                .onClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startActivity(MyWelfareActivity.class);
                    }
                }));

        // A null list adds no rows; an empty one does the same.
        List<HealthMonitorItemDTO> healthManages = dto.getHealthManages();
        if (healthManages != null) {
            for (int i = 0; i < healthManages.size(); i++) {
                // Final, so each row's click listener keeps its own entry.
                final HealthMonitorItemDTO itemDTO = healthManages.get(i);
                models.add(new HealthManageItemModel_()
                        .id("health_manage", i)
                        .context(getActivity())
                        .pic(itemDTO.getPic())
                        .name(itemDTO.getName())
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A row without a page does nothing.
                                if (!StringUtils.isEmpty(itemDTO.getUrl())) {
                                    WebViewActivity.launchActivity(getActivity(), itemDTO.getUrl());
                                }
                            }
                        }));
            }
        }
        return models;
    }

    /**
     * Reloads when this tab (index THIRD) is reselected or a health step reports it is done.
     */
    @RxBusReact(clazz = Integer.class, tag = MainFragment.TAG_EVENT_ONMAINTABRESELECTED)
    public void onTabSelectedEvent(int position, String tag) {
        // Posts carrying any other tab index are ignored.
        if (position == MainFragment.THIRD) {
            mListPageHelper.onRefresh();
        }
    }
}
