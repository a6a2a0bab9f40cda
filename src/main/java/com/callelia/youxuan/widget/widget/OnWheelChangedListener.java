package com.callelia.youxuan.widget.widget;

/**
 * Told each time the current item of a WheelView changes, also while it is still turning.
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    the wheel that turned
     * @param oldValue the index of the item that was current
     * @param newValue the index of the item that is current now
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
