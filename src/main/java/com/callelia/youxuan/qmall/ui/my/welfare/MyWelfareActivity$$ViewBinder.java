/*
 * Attaches a debouncing click listener to the title_left view that forwards each click to
 * MyWelfareActivity.onClick. unbind has nothing to clear because no fields are bound.
 */
package com.callelia.youxuan.qmall.ui.my.welfare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callelia.youxuan.R;

public class MyWelfareActivity$$ViewBinder<T extends com.callelia.youxuan.qmall.ui.my.welfare.MyWelfareActivity> implements ButterKnife.ViewBinder<T> {

    @Override

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_left, "method 'onClick'");

        // The debouncing listener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public void unbind(T target) {

    }

}
