// Stand-in for the unserved FlycoTabLayout library: only the members this app calls, written from its calls.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A scrolling tab strip over a ViewPager. setViewPager gives the pager an adapter of the given
 * fragments and makes the strip follow the pager; a tap on a tab turns the pager to it.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabRow mTabRow;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mTabRow.setCurrent(position);
            scrollToTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        LinearLayout container = new LinearLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mTabRow = new TabRow(context, container, TabRow.STYLE_UNDERLINE, false);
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

    /**
     * Pairs titles and fragments by index: the pager gets an adapter over the fragments (in the
     * activity's fragment manager) and the strip one tab per title.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        if (vp == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        final ArrayList<Fragment> pages = new ArrayList<>(fragments);
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        vp.addOnPageChangeListener(mPageListener);
        mTabRow.setTabs(Arrays.asList(titles), null, null);
        mTabRow.setCurrent(vp.getCurrentItem());
    }

    /**
     * Turns the pager to the tab; the strip follows through the pager.
     */
    public void setCurrentTab(int currentTab) {
        mTabRow.setCurrent(currentTab);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        scrollToTab(currentTab);
    }

    /**
     * Gives every tab this width, in dp.
     */
    public void setTabWidth(float tabWidth) {
        mTabRow.setTabWidth(mTabRow.dp(tabWidth));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void scrollToTab(int position) {
        final View tab = mTabRow.getTab(position);
        if (tab == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
    }
}
