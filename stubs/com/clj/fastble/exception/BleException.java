// Stand-in for the unserved FastBle library: only the members this app calls, written from its calls.
package com.clj.fastble.exception;

/**
 * Why a connection or a notification failed.
 */
public class BleException {

    private final String mDescription;

    public BleException(String description) {
        mDescription = description;
    }

    @Override
    public String toString() {
        return "BleException{" + mDescription + "}";
    }
}
