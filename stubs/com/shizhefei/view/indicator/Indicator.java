// Stand-in for the unserved ViewPagerIndicator (shizhefei) library: only the members this app calls, written from its calls.
package com.shizhefei.view.indicator;

import android.view.View;

import java.util.List;

/**
 * A row of tab views that an IndicatorViewPager fills and keeps in step with its pager.
 */
public interface Indicator {

    /**
     * Replaces the tabs.
     */
    void setTabViews(List<View> tabs);

    /**
     * Marks a tab as current.
     */
    void setCurrentItem(int item);

    /**
     * Told when the user taps a tab.
     */
    void setOnItemSelectListener(OnItemSelectedListener listener);

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }
}
