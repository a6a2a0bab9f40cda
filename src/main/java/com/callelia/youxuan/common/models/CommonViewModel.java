package com.callelia.youxuan.common.models;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Row that shows a fixed layout with no data of its own, such as a section title or an empty
 * hint. The layout is given to the constructor; a click listener, when set, goes on the whole row.
 * It spans the full width in a grid.
 */
public class CommonViewModel extends EpoxyModel<View> {

    @LayoutRes
    private final int layoutRes;

    View.OnClickListener clickListener;

    public CommonViewModel(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected int getDefaultLayout() {
        return layoutRes;
    }

    @Override
    public void bind(View view) {
        super.bind(view);
        // Set on every bind, even when null, so a recycled row keeps no earlier handler.
        view.setOnClickListener(clickListener);
        if (clickListener == null) {
            view.setClickable(false);
        }
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
        view.setOnClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
