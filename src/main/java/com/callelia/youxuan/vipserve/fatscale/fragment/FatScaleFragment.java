/*
 * Shows the fat-scale home screen as an Epoxy list under a pull-to-refresh layout. init injects
 * myDeviceService, registers on the event bus and calls initRecyclerView, which adds three fixed
 * header models and triggers the first refresh. This fragment is the helper's data-load listener,
 * and loadData's response updates the fixed models and rebuilds the column items below the banner.
 * A bus event tagged TAG_EVENT_ONREFRESHFATSCALEDATA with a true payload repeats the refresh, and
 * onDestroyView removes the bus registration.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.CommonLeftTitleModel_;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.community.dto.CommonListDto;
import com.callelia.youxuan.mall.index.models.VipServiceModel_;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleCommonItemDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleMainIndexDto;
import com.callelia.youxuan.vipserve.fatscale.dto.MetricalDataDto;
import com.callelia.youxuan.vipserve.fatscale.models.FatScaleMeasureModel_;
import com.callelia.youxuan.vipserve.fatscale.models.FatScalePKBannerModel_;
import com.callelia.youxuan.vipserve.fatscale.models.FatScaleWeightModel_;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("unchecked")
public class FatScaleFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    /**
     * Tag that an RxBus post with a Boolean payload must carry to reach onRefreshFatScaleData.
     */
    public final static String TAG_EVENT_ONREFRESHFATSCALEDATA = "TAG_EVENT_ONREFRESHFATSCALEDATA";

    /**
     * Filled by FatScaleFragment_MembersInjector when init calls inject, and null until then.
     */
    @Inject
    MyDeviceService myDeviceService;

    ImageView mTitleBack;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;
    /**
     * One adapter serves the whole life of the fragment; both the helper and loadData add models
     * to it.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    /**
     * The fixed header models are created once in initRecyclerView and kept, so loadData can
     * update them in place and notify changes instead of adding them again.
     */
    private FatScaleWeightModel_ fatScaleWeightModel;
    private FatScaleMeasureModel_ fatScaleMeasureModel;
    private FatScalePKBannerModel_ fatScalePKBannerModel;

    /**
     * Device type sent to getFatScaleMainIndex and given to the weight model at setup; the
     * response handler later sets the weight model's device type from appConfig instead.
     */
    private String deviceType = "scale_device_qingjia";

    public static FatScaleFragment newInstance() {
        FatScaleFragment fragment = new FatScaleFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fatscale;
    }

    @Override
    public void init() {
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initRecyclerView();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Back finishes the host activity; the select view's id has no case here.
            case R.id.fatscale_title_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        // Empty-state model handed to the helper; its text says loading failed and asks the user
        // to pull down to retry.
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("加载失败，请下拉刷新重试哦~")
                .image(R.mipmap.common_img_blankxiajia));
        // Paging is off, which matches loadData fetching the whole index in one call.
        mListPageHelper.setIsLoadMoreEnabled(false);

        fatScaleWeightModel = new FatScaleWeightModel_()
                .context(getActivity()).deviceType(deviceType);
        fatScaleMeasureModel = new FatScaleMeasureModel_()
                .context(getActivity())
                .user(applicationEx.getCurrentUser());
        fatScalePKBannerModel = new FatScalePKBannerModel_()
                .context(getActivity());
        // The order of these calls sets the header order: weight, measure, then the PK banner.
        // loadData uses the banner as the anchor when it clears and re-adds the column items.
        mListPageHelper.addModel(fatScaleWeightModel);
        mListPageHelper.addModel(fatScaleMeasureModel);
        mListPageHelper.addModel(fatScalePKBannerModel);

        // Starts the first load right after setup, so all three models must already be added
        // before this call.
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not read, so every call fetches the full index for deviceType.
        mRxManager.add(myDeviceService.getFatScaleMainIndex(deviceType)
                .subscribe(new ResponseSubscriber<FatScaleMainIndexDto>() {
                    @Override
                    protected void responseOnError(int code, String message) {
                        // On error only the refresh indicator is stopped, and the models keep
                        // whatever data they showed before.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnNext(FatScaleMainIndexDto dto) {
                        MetricalDataDto metricalDataDto = dto.getMetricalData();

                        // The weight model's device type is replaced with the value stored under
                        // scale_device_select, while the request itself still used the deviceType
                        // field.
                        fatScaleWeightModel.metricalDataDto(metricalDataDto).deviceType(appConfig.get("scale_device_select"));
                        adapter.notifyModelChanged(fatScaleWeightModel);

                        fatScaleMeasureModel.metricalDataDto(metricalDataDto);
                        adapter.notifyModelChanged(fatScaleMeasureModel);

                        // Everything after the banner is cleared before the columns are added
                        // again, so repeated refreshes don't pile up duplicate items; the three
                        // header models stay.
                        adapter.removeAllAfterModel(fatScalePKBannerModel);

                        List<CommonListDto> columList = dto.getIndexCloums();
                        // A null column list leaves only the header models. An empty viewName
                        // skips the section title, but that column's items are still added.
                        if (columList != null) {
                            for (CommonListDto itemDto : columList) {
                                itemDto.getType();
                                String viewName = itemDto.getViewName();
                                List<FatScaleCommonItemDto> dataList = itemDto.getData(FatScaleCommonItemDto.class);

                                if (!StringUtils.isEmpty(viewName)) {
                                    adapter.addModel(new CommonLeftTitleModel_().title(viewName));
                                }

                                if (dataList != null && dataList.size() > 0) {
                                    for (FatScaleCommonItemDto data : dataList) {
                                        adapter.addModel(new VipServiceModel_()
                                                .context(getActivity())
                                                .bgUrl(data.getPic())
                                                .clickListener(view -> {
                                                }));
                                    }
                                }
                            }
                        }

                        // The refresh indicator stops only after the list has been rebuilt.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));
    }

    @RxBusReact(clazz = Boolean.class, tag = TAG_EVENT_ONREFRESHFATSCALEDATA)
    public void onRefreshFatScaleData(boolean refresh, String tag) {
        if (refresh) {
            mListPageHelper.onRefresh();
        }
    }
}
