// Stand-in for the unserved FastBle library: only the members this app calls, written from its
// calls. It uses no radio: the one device it can hear is the stand-in scale
// (com.callelia.youxuan.scaledevice.ScaleDevice), while a run or test has given it a weighing.
// Like the library, it calls back on the main thread. Every request is logged.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.callelia.youxuan.scaledevice.ScaleDevice;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    private static final String TAG = "BleManager";

    /**
     * A scan listens for advertisements this often (ms); a scale notifies its packets this far apart.
     */
    private static final long LISTEN_INTERVAL = 200;
    private static final long PACKET_INTERVAL = 300;

    private static BleManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Application mApplication;
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();

    private BleScanCallback mScanCallback;
    private final List<BleDevice> mScanResults = new ArrayList<>();
    private long mScanEnd;

    /**
     * The connected devices by name, with the callback of their connection and the packets they
     * still have to notify.
     */
    private final Map<String, Connection> mConnections = new LinkedHashMap<>();

    private final Runnable mListenRunnable = new Runnable() {
        @Override
        public void run() {
            listen();
        }
    };

    private BleManager() {
    }

    public static synchronized BleManager getInstance() {
        if (sInstance == null) {
            sInstance = new BleManager();
        }
        return sInstance;
    }

    public void init(Application app) {
        mApplication = app;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    /**
     * Scans for the rule's time out, reporting each device that the rule lets through; a new scan
     * takes the place of a running one. It does not start before init or with Bluetooth off.
     */
    public void scan(BleScanCallback callback) {
        mMainHandler.removeCallbacks(mListenRunnable);
        mScanCallback = null;
        BluetoothAdapter adapter = mApplication == null ? null
                : ((BluetoothManager) mApplication.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            Log.i(TAG, "scan -> not started");
            callback.onScanStarted(false);
            return;
        }
        Log.i(TAG, "scan for " + mScanRule.getScanTimeOut() + " ms");
        mScanCallback = callback;
        mScanResults.clear();
        mScanEnd = SystemClock.uptimeMillis() + mScanRule.getScanTimeOut();
        callback.onScanStarted(true);
        mMainHandler.post(mListenRunnable);
    }

    private void listen() {
        String name = ScaleDevice.advertisedName();
        if (name != null && mScanRule.accepts(name) && find(mScanResults, name) == null) {
            Log.i(TAG, "scan heard " + name);
            BleDevice device = new BleDevice(name);
            mScanResults.add(device);
            mScanCallback.onScanning(device);
        }
        if (mScanCallback == null) {
            return;
        }
        if (SystemClock.uptimeMillis() >= mScanEnd) {
            finishScan();
        } else {
            mMainHandler.postDelayed(mListenRunnable, LISTEN_INTERVAL);
        }
    }

    /**
     * Ends a running scan, which then reports the devices it heard.
     */
    public void cancelScan() {
        if (mScanCallback != null) {
            finishScan();
        }
    }

    private void finishScan() {
        mMainHandler.removeCallbacks(mListenRunnable);
        BleScanCallback callback = mScanCallback;
        mScanCallback = null;
        Log.i(TAG, "scan finished: " + mScanResults.size() + " found");
        callback.onScanFinished(new ArrayList<>(mScanResults));
    }

    public void connect(final BleDevice bleDevice, final BleGattCallback bleGattCallback) {
        bleGattCallback.onStartConnect();
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<byte[]> packets = ScaleDevice.connect(bleDevice.getName());
                if (packets == null) {
                    bleGattCallback.onConnectFail(bleDevice, new BleException(bleDevice.getName() + " is out of reach"));
                    return;
                }
                mConnections.put(bleDevice.getName(), new Connection(bleDevice, bleGattCallback, packets));
                bleGattCallback.onConnectSuccess(bleDevice, null, BluetoothGatt.GATT_SUCCESS);
            }
        });
    }

    /**
     * The GATT services of a connected device; none when it is not connected.
     */
    public List<BluetoothGattService> getBluetoothGattServices(BleDevice bleDevice) {
        return mConnections.containsKey(bleDevice.getName()) ? ScaleDevice.services() : new ArrayList<BluetoothGattService>();
    }

    /**
     * Turns on the notification of a connected device's characteristic; the device then notifies
     * its packets one after the other.
     */
    public void notify(BleDevice bleDevice, String uuid_service, String uuid_notify, final BleNotifyCallback callback) {
        final Connection connection = mConnections.get(bleDevice.getName());
        if (connection == null || !notifies(uuid_service, uuid_notify)) {
            Log.i(TAG, "notify " + uuid_notify + " -> failed");
            callback.onNotifyFailure(new BleException("no characteristic " + uuid_notify + " that notifies"));
            return;
        }
        Log.i(TAG, "notify " + uuid_notify);
        callback.onNotifySuccess();
        connection.mNotifier = new Runnable() {
            @Override
            public void run() {
                if (!connection.mPackets.isEmpty()) {
                    callback.onCharacteristicChanged(connection.mPackets.remove(0));
                    mMainHandler.postDelayed(this, PACKET_INTERVAL);
                }
            }
        };
        mMainHandler.postDelayed(connection.mNotifier, PACKET_INTERVAL);
    }

    private static boolean notifies(String uuidService, String uuidNotify) {
        for (BluetoothGattService service : ScaleDevice.services()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(uuidNotify));
            if (service.getUuid().toString().equalsIgnoreCase(uuidService) && characteristic != null
                    && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                return true;
            }
        }
        return false;
    }

    public void disconnectAllDevice() {
        Log.i(TAG, "disconnectAllDevice");
        List<Connection> connections = new ArrayList<>(mConnections.values());
        mConnections.clear();
        for (Connection connection : connections) {
            if (connection.mNotifier != null) {
                mMainHandler.removeCallbacks(connection.mNotifier);
            }
            connection.mCallback.onDisConnected(true, connection.mDevice, null, BluetoothGatt.GATT_SUCCESS);
        }
    }

    /**
     * Ends a running scan without reporting it, and every connection.
     */
    public void destroy() {
        Log.i(TAG, "destroy");
        mMainHandler.removeCallbacks(mListenRunnable);
        mScanCallback = null;
        disconnectAllDevice();
    }

    private static BleDevice find(List<BleDevice> devices, String name) {
        for (BleDevice device : devices) {
            if (device.getName().equals(name)) {
                return device;
            }
        }
        return null;
    }

    private static final class Connection {

        final BleDevice mDevice;
        final BleGattCallback mCallback;
        final List<byte[]> mPackets;
        Runnable mNotifier;

        Connection(BleDevice device, BleGattCallback callback, List<byte[]> packets) {
            mDevice = device;
            mCallback = callback;
            mPackets = new ArrayList<>(packets);
        }
    }
}
