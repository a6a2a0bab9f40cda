package com.callelia.youxuan.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Setting up the map SDK's location client.
 */
public class LocationUtil {

    /**
     * A location client for one high-accuracy fix with its address, reporting to listener. A
     * client that is passed in is reused; the option passed in is used when there is one. The
     * caller starts it.
     */
    public static AMapLocationClient getAMapLocationClient(Context context, AMapLocationClient client,
                                                           AMapLocationClientOption option,
                                                           AMapLocationListener listener) {
        if (client == null) {
            client = new AMapLocationClient(context.getApplicationContext());
        }
        if (option == null) {
            option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
        }
        client.setLocationOption(option);
        client.setLocationListener(listener);
        return client;
    }
}
