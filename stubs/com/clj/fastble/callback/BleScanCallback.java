// Stand-in for the unserved FastBle library: only the members this app calls, written from its calls.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * What a scan reports, on the main thread: whether it started, each device that the scan rule
 * lets through (once), and the devices heard when it ends (time out or cancelScan).
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
