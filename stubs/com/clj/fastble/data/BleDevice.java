// Stand-in for the unserved FastBle library: only the members this app calls, written from its calls.
package com.clj.fastble.data;

/**
 * A device that a scan heard, known by the name it advertises.
 */
public class BleDevice {

    private final String mName;

    public BleDevice(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
