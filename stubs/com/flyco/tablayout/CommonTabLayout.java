// Stand-in for the unserved FlycoTabLayout library: only the members this app calls, written from its calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs, built from CustomTabEntity titles and icons. A tap on another tab
 * makes it current and calls onTabSelect; a tap on the current tab calls onTabReselect.
 * setCurrentTab only moves the mark and calls no listener.
 */
public class CommonTabLayout extends FrameLayout {

    private final TabRow mTabRow;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout container = new LinearLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mTabRow = new TabRow(context, container, TabRow.STYLE_UNDERLINE, true);
        mTabRow.setOnTabTap(new TabRow.OnTabTap() {
            @Override
            public void onTabTap(int position) {
                if (position == mTabRow.getCurrent()) {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                }
            }
        });
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null) {
            throw new IllegalStateException("TabEntitys can not be NULL");
        }
        int size = tabEntities.size();
        List<String> titles = new ArrayList<>(size);
        int[] selectedIcons = new int[size];
        int[] unselectedIcons = new int[size];
        for (int i = 0; i < size; i++) {
            CustomTabEntity entity = tabEntities.get(i);
            titles.add(entity.getTabTitle());
            selectedIcons[i] = entity.getTabSelectedIcon();
            unselectedIcons[i] = entity.getTabUnselectedIcon();
        }
        mTabRow.setTabs(titles, selectedIcons, unselectedIcons);
    }

    public void setCurrentTab(int currentTab) {
        mTabRow.setCurrent(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
