// Stand-in for the unserved FastBle library: only the members this app calls, written from its calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * What a notification reports, on the main thread: whether it was turned on, then each value the
 * device notifies.
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
