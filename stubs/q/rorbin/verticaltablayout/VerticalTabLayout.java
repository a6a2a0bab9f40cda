// Stand-in for the unserved VerticalTabLayout (q.rorbin) library: only the members this app calls, written from its calls.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * A vertical, scrolling list of tabs. setupWithFragment makes each tab show the fragment at its
 * index in a container (the others are hidden); a tap or setTabSelected picks a tab.
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout mTabContainer;
    private final List<TextView> mTabs = new ArrayList<>();
    private final int mAccentColor;

    private FragmentManager mFragmentManager;
    private int mContainerResid;
    private final List<Fragment> mFragments = new ArrayList<>();
    /** The fragments this layout has put into the container (commits run later). */
    private final Set<Fragment> mAdded = new HashSet<>();
    private int mSelected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setFillViewport(true);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        mAccentColor = a.getColor(0, 0xFFE5383B);
        a.recycle();
        mTabContainer = new LinearLayout(context);
        mTabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mTabContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Builds one tab per adapter entry and pairs tab i with fragments[i], shown in the view with
     * id containerResid.
     */
    public void setupWithFragment(FragmentManager manager, int containerResid, List<Fragment> fragments, TabAdapter adapter) {
        if (mFragmentManager != null && !mAdded.isEmpty()) {
            FragmentTransaction removal = mFragmentManager.beginTransaction();
            for (Fragment old : mAdded) {
                removal.remove(old);
            }
            removal.commitAllowingStateLoss();
        }
        mFragmentManager = manager;
        mContainerResid = containerResid;
        mFragments.clear();
        mAdded.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        mSelected = -1;

        mTabContainer.removeAllViews();
        mTabs.clear();
        // Only titles and backgrounds are read from the adapter. getBadge and getIcon are never
        // called, while the library's tab views show both badges and icons.
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            ITabView.TabTitle title = adapter.getTitle(i);
            tab.setText(title != null ? title.getContent() : "");
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(8), dp(14), dp(8), dp(14));
            int background = adapter.getBackground(i);
            if (background != 0) {
                tab.setBackgroundResource(background);
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            mTabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mTabs.add(tab);
        }
        updateTabs();
    }

    /**
     * Marks the tab and shows its fragment, adding it to the container the first time.
     */
    public void setTabSelected(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        mSelected = position;
        updateTabs();
        if (mFragmentManager == null || position >= mFragments.size()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == position) {
                if (mAdded.add(fragment)) {
                    ft.add(mContainerResid, fragment);
                }
                ft.show(fragment);
            } else if (mAdded.contains(fragment)) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            TextView tab = mTabs.get(i);
            boolean selected = i == mSelected;
            tab.setSelected(selected);
            // A selected tab is marked only by its text color and a white background; no selection
            // indicator is drawn, unlike the library.
            tab.setTextColor(selected ? mAccentColor : 0xFF333333);
            if (tab.getBackground() == null || tab.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                tab.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
            }
        }
    }
}
