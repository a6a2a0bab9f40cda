package com.callelia.youxuan.widget.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a WheelView its items.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * The view of the item at index; convertView, when not null, is an earlier view of this
     * adapter that may be reused.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
