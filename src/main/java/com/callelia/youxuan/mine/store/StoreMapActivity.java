/*
 * Shows one store's location on a 2D AMap map. launchActivity puts a YouStoreLocationDTO into the
 * intent extras, and init reads it back, starts the map view's lifecycle and calls initView.
 * initView titles the screen with the store name, places a marker at the store's coordinates and
 * centers the camera there at zoom 17. The lifecycle overrides pass resume, pause, state saving
 * and destroy on to the map view so it draws, saves and releases in step with the activity.
 */
package com.callelia.youxuan.mine.store;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.store.dto.AddressDTO;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;

public class StoreMapActivity extends BaseActivity{

    MapView store_map_view;

    private AMap aMap;
    private YouStoreLocationDTO storeLocationDTO;

    private MarkerOptions markerOption;


    /**
     * The bundle key "storeLocationDTO" must match the key init reads with getParcelable.
     */
    public static void launchActivity(Activity activity, YouStoreLocationDTO youStoreLocationDTO){
        Bundle bundle = new Bundle();
        bundle.putParcelable("storeLocationDTO",youStoreLocationDTO);
        ActivityUtils.startActivity(bundle,activity,StoreMapActivity.class);
    }


    @Override
    protected void setTitleBar() {
        super.setTitleBar();

        // Default title; initView overwrites it with the store name when location data arrived.
        mTitleBar.setTitleMainText("我的服务中心");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_map;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();

        // Without extras, neither the map view's onCreate nor initView runs.
        if(bundle != null){

            storeLocationDTO = bundle.getParcelable("storeLocationDTO");

            // The map view must get onCreate with the saved state before getMap is used in
            // initView.
            store_map_view.onCreate(savedInstanceState);

            initView();

        }

    }

    private void initView(){

        // A null DTO keeps the default title and leaves the map without a marker.
        if(storeLocationDTO == null){
            return ;
        }

        mTitleBar.setTitleMainText(storeLocationDTO.getYouStoreName());

        if(aMap == null){
            // The AMap is taken from the view once and reused on later calls.
            aMap = store_map_view.getMap();
        }

        AddressDTO addressDTO = storeLocationDTO.getAddressDTO();

        // AddressDTO supplies the coordinates; LatLng takes latitude first, then longitude.
        LatLng latLng = new LatLng(addressDTO.getLatitude(),addressDTO.getLongitude());

        // Anchor 0.5, 0.5 centers the icon on the point; title and snippet carry the store name
        // and address for the marker's info window.
        aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .title(storeLocationDTO.getYouStoreName())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.qbuy_common_ic_location))
                .snippet(storeLocationDTO.getAddress())
                .draggable(true));


        // moveCamera jumps without animation to the store's point at zoom level 17.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,17));

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行store_map_view.onResume ()，重新绘制加载地图
        store_map_view.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行store_map_view.onPause ()，暂停地图的绘制
        store_map_view.onPause();

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行store_map_view.onSaveInstanceState (outState)，保存地图当前的状态
        store_map_view.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行store_map_view.onDestroy()，销毁地图
        store_map_view.onDestroy();
    }

}
