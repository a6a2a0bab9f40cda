/*
 * Carousel laid out as a vertical grid: setSpanCount installs a new vertical GridLayoutManager
 * with the given number of columns, and the view ignores requests to become focusable in touch
 * mode.
 */
package com.callelia.youxuan.common.models;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.airbnb.epoxy.Carousel;

public class VerticalGridCarousel extends Carousel {

    public void setSpanCount(int count) {
        setLayoutManager(new GridLayoutManager(getContext(), count, VERTICAL, false));
    }

    public VerticalGridCarousel(Context context) {
        super(context);
    }
    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(false);
    }
}
