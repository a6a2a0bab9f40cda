// Stand-in for the unserved ViewPagerIndicator (shizhefei) library: only the members this app calls, written from its calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A horizontally scrolling row of tabs. The current tab is marked selected (View.setSelected), so
 * the tab layout's selectors show it. With setSplitAuto(true) tabs that fit share the width
 * equally.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout mTabContainer;
    private boolean mSplitAuto;
    private int mCurrentItem;
    private OnItemSelectedListener mListener;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabContainer = new LinearLayout(context);
        mTabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSplitAuto(boolean splitAuto) {
        mSplitAuto = splitAuto;
        setFillViewport(splitAuto);
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            mTabContainer.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, mSplitAuto ? 1 : 0);
    }

    /**
     * Tabs are passed in here as ready-made views, whereas the shizhefei library's indicator
     * builds its tabs from an IndicatorAdapter. The views are reparented and given their own click
     * listeners. The current item is then kept only if it is still in range; otherwise it falls
     * back to the first tab.
     */
    @Override
    public void setTabViews(List<View> tabs) {
        mTabContainer.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = tabs.get(i);
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pre = mCurrentItem;
                    setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onItemSelected(v, position, pre);
                    }
                }
            });
            mTabContainer.addView(tab, tabParams());
        }
        setCurrentItem(mCurrentItem < tabs.size() ? mCurrentItem : 0);
    }

    @Override
    public void setCurrentItem(int item) {
        mCurrentItem = item;
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            mTabContainer.getChildAt(i).setSelected(i == item);
        }
        final View tab = mTabContainer.getChildAt(item);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
