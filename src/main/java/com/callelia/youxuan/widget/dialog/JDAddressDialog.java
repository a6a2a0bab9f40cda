/*
 * A bottom-anchored dialog that hosts an AddressSelector for picking a region in four levels:
 * province, city, county and street. Each level's list is loaded with mineService.getAreas,
 * passing the parent's id, and the result is handed to that level's receiver. When the dialog is
 * built with a comma-separated originalDistrict, each arriving list is searched for the name at
 * that level's position. A match is selected and the next level is requested, so a saved address
 * is replayed level by level. Requests are tracked in mRxManager, which is cleared on dismiss. The
 * injected mineService means the context must be a BaseActivity.
 */
package com.callelia.youxuan.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.RxManager;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.address.dto.AreasDTO;
import com.callelia.youxuan.mine.remote.MineService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mlxy.utils.Dev;

/**
 * 京东地址选择
 */
public class JDAddressDialog extends Dialog {
    private AddressSelector selector;

    @Inject
    MineService mineService;
    public RxManager mRxManager = new RxManager();

    private String originalDistrict;
    List<Province> lastProvinces = new ArrayList<>();
    List<City> lastCities = new ArrayList<>();
    List<County> lastCounties = new ArrayList<>();
    List<Street> lastStreets = new ArrayList<>();

    /**
     * Holds the parts of originalDistrict by level: index 0 is province, 1 city, 2 county and 3
     * street. It stays null when originalDistrict has no comma.
     */
    private String districtArr[];

    /**
     * Delay in milliseconds before city, county and street requests. init sets it to 0 when
     * replaying a saved address and to 200 otherwise.
     */
    private int DELAY_TIME = 200;

    public JDAddressDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This constructor never sets originalDistrict, so init finds it null and no level is
        // pre-selected.
        init(context);


    }

    public JDAddressDialog(Context context, String originalDistrict,
                           List<Province> lastProvinces, List<City> lastCities, List<County> lastCounties, List<Street> lastStreets){
        super(context, R.style.bottom_dialog);
        // These fields must be assigned before init, because init reads originalDistrict to decide
        // on replay.
        this.originalDistrict = originalDistrict;
        this.lastProvinces = lastProvinces;
        this.lastCities = lastCities;
        this.lastCounties = lastCounties;
        this.lastStreets = lastStreets;
        init(context);

    }




    public JDAddressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);

    }

    /**
     * The context is cast to BaseActivity for injection, so any other context throws
     * ClassCastException. Injection must finish before the first getAreas call, which uses
     * mineService.
     */
    private void init(Context context) {
        ((BaseActivity) context).getActivityComponent().inject(this);
        selector = new AddressSelector(context);

        // Example: "P,C,X" splits into three parts. Province, city and county are then
        // auto-selected, and the street list loads with nothing picked, since there is no fourth
        // part. A value with no comma disables replay entirely.
        if(!StringUtils.isEmpty(originalDistrict) && originalDistrict.contains(",")){//县以上需要自动加载
            districtArr = originalDistrict.split(",");  DELAY_TIME = 0;
        }else {
            DELAY_TIME = 200;
        }


        selector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(final AddressReceiver<Province> addressReceiver) {
                // An empty parentId requests the top level. Only the province receiver is passed,
                // and that is what getAreas uses to pick the result type.
                getAreas("", addressReceiver, null, null, null);
            }

            @Override
            public void provideCitiesWith(final String provinceId, final AddressReceiver<City> addressCityReceiver, boolean useCache) {
                // new Handler() binds to the calling thread's looper, so these callbacks must
                // arrive on a thread that has one. The request starts DELAY_TIME ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAreas(provinceId, null, addressCityReceiver, null, null);
                    }
                }, DELAY_TIME);
            }

            @Override
            public void provideCountiesWith(final String cityId, final AddressReceiver<County> addressCountyReceiver, boolean useCache) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAreas(cityId, null, null, addressCountyReceiver, null);
                    }
                }, DELAY_TIME);
            }

            @Override
            public void provideStreetsWith(final String countyId, final AddressReceiver<Street> addressStreetsReceiver, boolean useCache) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAreas(countyId, null, null, null, addressStreetsReceiver);
                    }
                }, DELAY_TIME);
            }

        });
        setContentView(selector.getView());

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed height of 450 dp, converted to pixels for the screen density; the width fills the
        // screen.
        lp.height = Dev.dp2px(context, 450);
        w.setAttributes(lp);

        w.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    @Override
    public void dismiss() {
        // Clears the tracked requests and starts a fresh manager, so later requests are tracked
        // even if the dialog is shown again.
        mRxManager.clear();
        mRxManager = new RxManager();
        super.dismiss();
    }

    public static JDAddressDialog show(Context context) {
        // With a null listener, selections reach no callback unless setOnAddressSelectedListener
        // is called later.
        return show(context, null);
    }

    public static JDAddressDialog show(Context context, OnAddressSelectedListener listener) {
        // Uses the two-argument constructor, so nothing is pre-selected.
        JDAddressDialog dialog = new JDAddressDialog(context, R.style.bottom_dialog);
        dialog.selector.setOnAddressSelectedListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * 获取类目(省/市/县/街道)地址 如果parentId为空就获取省份信息
     */
    private void getAreas(String parentId, final AddressProvider.AddressReceiver<Province> addressProvinceReceiver, final AddressProvider.AddressReceiver<City> addressCityReceiver,
                          final AddressProvider.AddressReceiver<County> addressCountyReceiver, final AddressProvider.AddressReceiver<Street> addressStreetsReceiver) {


        // Each call passes exactly one non-null receiver. The checks below run in the order
        // province, city, county, street, and the first non-null one decides which model is built
        // from each item's id and name.
        mRxManager.add(mineService.getAreas(parentId).subscribe(new ResponseSubscriber<List<AreasDTO>>() {
            @Override
            protected void responseOnNext(List<AreasDTO> o) {
                List<Province> provinceList = new ArrayList<>();
                List<City> cityList = new ArrayList<>();
                List<County> countyList = new ArrayList<>();
                List<Street> streetList = new ArrayList<>();

                if (addressProvinceReceiver != null) {
                    for (AreasDTO item : o) {
                        Province province = new Province();
                        province.id = item.getId();
                        province.name = item.getName();
                        provinceList.add(province);
                    }
                    updateProvinceData(addressProvinceReceiver, provinceList);
                }else if (addressCityReceiver != null) {
                    for (AreasDTO item : o) {
                        City city = new City();
                        city.id = item.getId();
                        city.name = item.getName();
                        cityList.add(city);
                    }
                    updateCitiesData(addressCityReceiver, cityList);
                }else if (addressCountyReceiver != null) {
                    for (AreasDTO item : o) {
                        County county = new County();
                        county.id = item.getId();
                        county.name = item.getName();
                        countyList.add(county);
                    }
                    updateCountyData(addressCountyReceiver, countyList);

                }else if (addressStreetsReceiver != null) {
                    for (AreasDTO item : o) {
                        Street street = new Street();
                        street.id = item.getId();
                        street.name = item.getName();
                        streetList.add(street);
                    }
                    updateStreetData(addressStreetsReceiver,streetList);

                }

            }



            @Override
            protected void responseOnError(int code, String msg) {
                // The concatenation shows the text "null" when msg is null. The receiver is never
                // sent anything, so that level stays empty.
                ToastUtils.showShort(""+msg);
            }
        }));
    }

    /**
     * 更新省份信息
     */
    private void updateProvinceData( final AddressProvider.AddressReceiver<Province> addressProvinceReceiver,final  List<Province> provinceList) {
        // The list is sent first so the adapter holds it before the index i below, which points
        // into this same list, is selected.
        addressProvinceReceiver.send(provinceList);

        String[] districtArr_ = districtArr;
        if(districtArr_!=null && districtArr_.length>0){
            for (int i = 0; i < provinceList.size(); i++) {
                final Province province = provinceList.get(i);
                // Compares names exactly and stops at the first match. If no name matches, nothing
                // is selected and the replay chain ends at this level.
                if (province.name.equals(districtArr_[0])) {
                    selector.updateProvinceAdapter(province, i);
                    // Asks the selector for cities, which calls provideCitiesWith and so continues
                    // the chain, with no delay during replay.
                    selector.retrieveCitiesWith(province.id, false);
                    break;
                }
            }
        }

    }

    /**
     * 更新市级信息
     */
    private void updateCitiesData( final AddressProvider.AddressReceiver<City> addressCityReceiver,final  List<City> cityList) {
        addressCityReceiver.send(cityList);

        String[] districtArr_ = districtArr;
        // Needs at least two parts, so a value with only a province never selects a city.
        if(districtArr_!=null  && districtArr_.length>1){
            for (int i = 0; i < cityList.size(); i++) {
                final City city = cityList.get(i);
                if (city.name.equals(districtArr_[1])) {
                    selector.updateCityAdapter(city, i);
                    selector.retrieveCountiesWith(city.id, false);
                    break;
                }
            }
        }


    }

    /**
     * 更新县级信息
     */
    private void updateCountyData( final AddressProvider.AddressReceiver<County> addressCountyReceiver,final  List<County> countyList) {
        addressCountyReceiver.send(countyList);

        String[] districtArr_ = districtArr;
        if(districtArr_!=null  && districtArr_.length>2){
            for (int i = 0; i < countyList.size(); i++) {
                final County county = countyList.get(i);
                if (county.name.equals(districtArr_[2])) {
                    selector.updateCountyAdapter(county, i);
                    // Starts the street level; updateStreetData finishes the replay only when a
                    // fourth part exists.
                    selector.retrieveStreetsWith(county.id, false);
                    break;
                }
            }
        }

    }
    /**
     * 更新村级信息
     */
    private void updateStreetData( final AddressProvider.AddressReceiver<Street> addressStreetsReceiver,final  List<Street> streetList) {
        addressStreetsReceiver.send(streetList);

        String[] districtArr_ = districtArr;
        if(districtArr_!=null  && districtArr_.length>3){
            for (int i = 0; i < streetList.size(); i++) {
                final Street street = streetList.get(i);
                if (street.name.equals(districtArr_[3])) {
                    // Street is the last level, so nothing further is requested after this
                    // selection.
                    selector.updateStreetsAdapter(street, i);
                    break;
                }
            }
        }


    }




}
