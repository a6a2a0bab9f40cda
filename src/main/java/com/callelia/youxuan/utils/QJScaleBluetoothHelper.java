package com.callelia.youxuan.utils;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.callelia.youxuan.scaledevice.ScaleDevice;

/**
 * Finds a fat scale, connects to it and hands what it sends to handler (on the handler's looper):
 * 5 searching, 3 found and connecting, 1 connected, 4 one data packet (Bundle "data" = the packet
 * as hex text, "deviceName" = the scale's name), 6 no scale found in time, 2 the connection was
 * lost before any packet. Removing the handler's callbacks stops a running search.
 */
public class QJScaleBluetoothHelper {

    /**
     * Impedance scale: sends weight and impedance, the body data is computed by the server.
     */
    public static final String AliWeightName = "AliWeight";
    /**
     * Scale that computes the body data itself.
     */
    public static final String esWeightName = "esWeight";

    private static final int MSG_CONNECTED = 1;
    private static final int MSG_DISCONNECTED = 2;
    private static final int MSG_CONNECTING = 3;
    private static final int MSG_DATA = 4;
    private static final int MSG_SEARCHING = 5;
    private static final int MSG_TIMEOUT = 6;

    /**
     * A search looks again every SCAN_INTERVAL ms and gives up after SCAN_TIMEOUT ms.
     */
    private static final long SCAN_INTERVAL = 500;
    private static final long SCAN_TIMEOUT = 10000;

    private final Handler mHandler;

    private long mScanTime;

    private final Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            scan();
        }
    };

    private final ScaleDevice.Listener mScaleListener = new ScaleDevice.Listener() {
        @Override
        public void onConnected(String deviceName) {
            mHandler.sendEmptyMessage(MSG_CONNECTED);
        }

        @Override
        public void onNotify(String deviceName, String data) {
            Message msg = mHandler.obtainMessage(MSG_DATA);
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            bundle.putString("deviceName", deviceName);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    };

    /**
     * application is the context the search runs in; the scale needs nothing more from it.
     */
    public QJScaleBluetoothHelper(Application application, Handler handler) {
        mHandler = handler;
    }

    /**
     * Starts a new search (a running one is dropped) and connects to the first scale found.
     */
    public void startScanAndConnect() {
        mHandler.removeCallbacks(mScanRunnable);
        mScanTime = 0;
        mHandler.sendEmptyMessage(MSG_SEARCHING);
        mHandler.postDelayed(mScanRunnable, SCAN_INTERVAL);
    }

    private void scan() {
        mScanTime += SCAN_INTERVAL;
        String deviceName = ScaleDevice.scan(AliWeightName, esWeightName);
        if (deviceName == null) {
            if (mScanTime >= SCAN_TIMEOUT) {
                LogUtils.i("QJScaleBluetoothHelper", "no scale found");
                mHandler.sendEmptyMessage(MSG_TIMEOUT);
            } else {
                mHandler.postDelayed(mScanRunnable, SCAN_INTERVAL);
            }
            return;
        }

        LogUtils.i("QJScaleBluetoothHelper", "connect " + deviceName);
        mHandler.sendEmptyMessage(MSG_CONNECTING);
        if (!ScaleDevice.connect(deviceName, mScaleListener)) {
            mHandler.sendEmptyMessage(MSG_DISCONNECTED);
        }
    }

    /**
     * Whether location is on (GPS or network), which BLE scans need from Android 6.0.
     */
    public static boolean checkGPSIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
