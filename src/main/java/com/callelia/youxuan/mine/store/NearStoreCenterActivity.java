/*
 * Finds service centers near the device. init injects mineService and starts locating: it asks for
 * coarse location permission and, once that is granted, starts an AMap location client with this
 * activity as the listener. The first successful fix stops locating and sends the province, city,
 * district and coordinates to getNearStores. An error or an empty list shows the no-stores
 * container; otherwise the has-stores container appears with one row per store. loadData is empty;
 * the ListPageHelper here only displays a finished list, and onDestroy stops and destroys the
 * client.
 */
package com.callelia.youxuan.mine.store;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;
import com.callelia.youxuan.mine.store.models.StoreItemModel_;
import com.callelia.youxuan.utils.LocationUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 附近服务中心
 */

public class NearStoreCenterActivity extends BaseActivity implements AMapLocationListener, ListPageHelper.OnDataLoadListener {

    /**
     * The has-stores and no-stores containers are switched together by showStoreHasView and
     * showStoreNoneView, so after each result one is visible and the other is gone.
     */
    RelativeLayout near_store_center_has_layout;
    LinearLayout near_store_center_none_layout;
    RecyclerView mRecyclerView;

    @Inject
    MineService mineService;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    /**
     * Stays null until the first granted permission result creates it. stopLocate and onDestroy
     * check for null because a denied permission never creates it.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("附近服务中心");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_store_center;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        RxBus.getDefault().register(this);
        // mineService has to be set before any location result arrives, since onLocationChanged
        // leads to getNearStores.
        getActivityComponent().inject(this);

        startLocate();

    }

    @Override
    public void onDestroy() {
        // The location is stopped and the client destroyed before super.onDestroy. When permission
        // was denied, the client is null and both steps are skipped.
        stopLocate();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();

    }

    /**
     * Left empty because this activity's list does not load through the helper: the helper is
     * built without a refresh layout and with load more off, and rows arrive through
     * onLocationChanged.
     */
    @Override
    public void loadData(boolean isRefreshAction) {

    }

    public void onClick(View view) {
        switch (view.getId()) {

            // Both open buttons lead to OpenStoreActivity and both city buttons to
            // StoreCityActivity, whichever container is showing.
            case R.id.near_store_center_has_open_btn:
                ActivityUtils.startActivity(OpenStoreActivity.class);
                break;

            case R.id.near_store_center_has_city_btn:
                ActivityUtils.startActivity(StoreCityActivity.class);
                break;

            case R.id.near_store_center_none_open_btn:
                ActivityUtils.startActivity(OpenStoreActivity.class);
                break;

            case R.id.near_store_center_none_city_btn:
                ActivityUtils.startActivity(StoreCityActivity.class);
                break;
        }
    }

    private void getNearStores(String district, String city, double latitude, double longitude, String province) {
        // The arguments go in the order district, city, latitude, longitude, province, which
        // differs from the order they are read in onLocationChanged.
        mRxManager.add(mineService.getNearStores(district, city, latitude, longitude, province).subscribe(new ResponseSubscriber<List<YouStoreLocationDTO>>() {
            @Override
            protected void responseOnError(int statusCode, String message) {
                showStoreNoneView();
            }

            @Override
            protected void responseOnNext(List<YouStoreLocationDTO> mDatas) {
                // ObjectUtils.isEmpty treats both null and an empty list as empty, so either case
                // shows the no-stores view just as a request error does.
                if (ObjectUtils.isEmpty(mDatas)) {
                    showStoreNoneView();
                } else {
                    showStoreHasView(mDatas);
                }
            }
        }));
    }

    private void showStoreHasView(List<YouStoreLocationDTO> mDatas) {
        near_store_center_has_layout.setVisibility(View.VISIBLE);
        near_store_center_none_layout.setVisibility(View.GONE);

        // A new helper is built on every successful result and reuses the same adapter; since
        // locating stops after the first success, this runs once per started locate.
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.ensureList(buildModels(mDatas));
    }

    private void showStoreNoneView() {
        near_store_center_has_layout.setVisibility(View.GONE);
        near_store_center_none_layout.setVisibility(View.VISIBLE);
    }

    private List<EpoxyModel<?>> buildModels(List<YouStoreLocationDTO> mDatas) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        // Each row's listener captures its own final DTO, so a tap opens that row's store.
        for (final YouStoreLocationDTO storeLocationDTO : mDatas) {
            models.add(new StoreItemModel_()
                    .context(this)
                    .storeLocationDTO(storeLocationDTO)
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View View) {
                            // false is the flag passed here; MyStoreCenterActivity makes the same
                            // call with true.
                            StoreDetailActivity.launchActivity(NearStoreCenterActivity.this, false, storeLocationDTO);
                        }
                    })
            );
        }


        return models;
    }

    private void startLocate() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission result arrives asynchronously. On denial only a toast appears, and no
        // location runs, so neither showStoreHasView nor showStoreNoneView is called.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // The first grant builds the client through LocationUtil with this
                        // activity as the listener, and the else branch starts a client that
                        // already exists.
                        if (mLocationClient == null) {
                            mLocationClient = LocationUtil.getAMapLocationClient(this, mLocationClient, mLocationOption, this);
                            mLocationClient.startLocation();
                        } else {
                            mLocationClient.startLocation();
                        }
                    } else {
                        ToastUtils.showShort(R.string.permission_access_coarse_location);
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null or failed result shows the "none" view but returns before stopLocate, so
        // locating keeps running.
        if (null == amapLocation || amapLocation.getErrorCode() != 0) {
            showStoreNoneView();
            return;
        }
        // Locating stops at the first successful result, so nearby stores are requested once per
        // start.
        stopLocate();
        String province = amapLocation.getProvince();
        String city = amapLocation.getCity();
        String district = amapLocation.getDistrict();
        double latitude = amapLocation.getLatitude();
        double longitude = amapLocation.getLongitude();

        getNearStores(district, city, latitude, longitude, province);
    }

    private void stopLocate() {
        // Checked for null because the client exists only after permission has been granted.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }
}
