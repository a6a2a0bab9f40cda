// Stand-in for the unserved FlycoTabLayout library: only the members this app calls, written from its calls.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A segmented control whose segments switch fragments in a container: each tab shows the fragment
 * at its index and hides the others.
 */
public class SegmentTabLayout extends FrameLayout {

    private final TabRow mTabRow;

    private FragmentManager mFragmentManager;
    /** The fragments this layout added, copied so the caller may reuse its list. */
    private final List<Fragment> mFragments = new ArrayList<>();

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout container = new LinearLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mTabRow = new TabRow(context, container, TabRow.STYLE_SEGMENT, true);
        mTabRow.setOnTabTap(new TabRow.OnTabTap() {
            @Override
            public void onTabTap(int position) {
                if (position != mTabRow.getCurrent()) {
                    setCurrentTab(position);
                }
            }
        });
    }

    /**
     * Shows the titles as segments and puts the fragments into the container, replacing the ones
     * an earlier call put there. The current segment's fragment is shown.
     */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY");
        }
        if (mFragmentManager != null && !mFragments.isEmpty()) {
            FragmentTransaction removal = mFragmentManager.beginTransaction();
            for (Fragment old : mFragments) {
                removal.remove(old);
            }
            removal.commitAllowingStateLoss();
        }
        mFragments.clear();
        mFragmentManager = fa.getSupportFragmentManager();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            ft.add(containerViewId, fragment);
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();

        mTabRow.setTabs(Arrays.asList(titles), null, null);
        setCurrentTab(mTabRow.getCurrent());
    }

    /**
     * Marks the segment and shows its fragment, hiding the others.
     */
    public void setCurrentTab(int currentTab) {
        mTabRow.setCurrent(currentTab);
        if (mFragmentManager == null || mFragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == currentTab) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
