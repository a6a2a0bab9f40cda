// Stand-in for the unserved FastBle library: only the members this app calls, written from its
// calls. A plain stand-in: it holds no Bluetooth connection and logs what it was asked.
package com.clj.fastble;

import android.util.Log;

public class BleManager {

    private static final String TAG = "BleManager";

    private static BleManager sInstance;

    private BleManager() {
    }

    public static synchronized BleManager getInstance() {
        if (sInstance == null) {
            sInstance = new BleManager();
        }
        return sInstance;
    }

    public void disconnectAllDevice() {
        Log.i(TAG, "disconnectAllDevice");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
