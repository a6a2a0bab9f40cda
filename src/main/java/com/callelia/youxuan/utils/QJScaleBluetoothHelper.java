package com.callelia.youxuan.utils;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;

import java.util.List;

/**
 * Finds a fat scale through FastBle, connects to it and hands what it sends to handler: 5
 * searching, 3 found and connecting, 1 connected, 4 one data packet (Bundle "data" = the packet
 * as hex text, "deviceName" = the scale's name), 6 no scale found in time (or no scan possible),
 * 2 the connection failed or the scale dropped it. The app ends a connection with
 * BleManager.disconnectAllDevice().
 */
public class QJScaleBluetoothHelper {

    private static final String TAG = "QJScaleBluetoothHelper";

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
     * A search gives up after SCAN_TIMEOUT ms.
     */
    private static final long SCAN_TIMEOUT = 10000;

    private final Handler mHandler;

    private final BleScanCallback mScanCallback = new BleScanCallback() {
        @Override
        public void onScanStarted(boolean success) {
            mHandler.sendEmptyMessage(success ? MSG_SEARCHING : MSG_TIMEOUT);
        }

        @Override
        public void onScanning(BleDevice bleDevice) {
            // The first scale heard ends the search.
            BleManager.getInstance().cancelScan();
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            if (scanResultList.isEmpty()) {
                LogUtils.i(TAG, "no scale found");
                mHandler.sendEmptyMessage(MSG_TIMEOUT);
                return;
            }
            LogUtils.i(TAG, "connect " + scanResultList.get(0).getName());
            BleManager.getInstance().connect(scanResultList.get(0), mGattCallback);
        }
    };

    private final BleGattCallback mGattCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
            mHandler.sendEmptyMessage(MSG_CONNECTING);
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            LogUtils.i(TAG, "connect failed: " + exception);
            mHandler.sendEmptyMessage(MSG_DISCONNECTED);
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            mHandler.sendEmptyMessage(MSG_CONNECTED);
            notifyPackets(bleDevice);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            // The app disconnects itself once it has a weighing; only a scale that goes away is told.
            if (!isActiveDisConnected) {
                mHandler.sendEmptyMessage(MSG_DISCONNECTED);
            }
        }
    };

    /**
     * application is the context the search runs in.
     */
    public QJScaleBluetoothHelper(Application application, Handler handler) {
        mHandler = handler;
        BleManager.getInstance().init(application);
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder()
                .setDeviceName(false, AliWeightName, esWeightName)
                .setScanTimeOut(SCAN_TIMEOUT)
                .build());
    }

    /**
     * Starts a new search and connects to the first scale found.
     */
    public void startScanAndConnect() {
        BleManager.getInstance().scan(mScanCallback);
    }

    /**
     * Turns on the notification of the scale's characteristic that notifies, and hands each
     * packet on.
     */
    private void notifyPackets(final BleDevice bleDevice) {
        for (BluetoothGattService service : BleManager.getInstance().getBluetoothGattServices(bleDevice)) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                    continue;
                }
                BleManager.getInstance().notify(bleDevice, service.getUuid().toString(),
                        characteristic.getUuid().toString(), new BleNotifyCallback() {
                            @Override
                            public void onNotifySuccess() {
                            }

                            @Override
                            public void onNotifyFailure(BleException exception) {
                                LogUtils.i(TAG, "notify failed: " + exception);
                                mHandler.sendEmptyMessage(MSG_DISCONNECTED);
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                Message msg = mHandler.obtainMessage(MSG_DATA);
                                Bundle bundle = new Bundle();
                                bundle.putString("data", HexUtil.formatHexString(data));
                                bundle.putString("deviceName", bleDevice.getName());
                                msg.setData(bundle);
                                mHandler.sendMessage(msg);
                            }
                        });
                return;
            }
        }
        LogUtils.i(TAG, bleDevice.getName() + " notifies nothing");
        mHandler.sendEmptyMessage(MSG_DISCONNECTED);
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
