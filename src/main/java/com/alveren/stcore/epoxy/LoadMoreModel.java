package com.alveren.stcore.epoxy;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Footer row with a spinner, shown at the end of a list while its next page loads. It builds its
 * view in code, so it needs no layout resource (Epoxy gives it a view type of its own), and it
 * spans the full width in a grid.
 */
public class LoadMoreModel extends EpoxyModel<View> {

    public LoadMoreModel() {
        // A fixed id, so the footer is the same row each time it is added.
        id(-100L);
    }

    @Override
    protected int getDefaultLayout() {
        return 0;
    }

    @Override
    protected View buildView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        int size = (int) (24 * density);
        layout.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return layout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
