// Stand-in for the unserved MarqueeView library: only the members this app calls, written from its calls.
package com.gongwen.marqueen.util;

import android.view.View;

/**
 * Told which marquee item was tapped: its view, its data and its index in the data.
 */
public interface OnItemClickListener<V extends View, E> {

    void onItemClickListener(V view, E data, int position);
}
