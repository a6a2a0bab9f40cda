/*
 * Shows one page per business-school tab passed in by the caller. launchActivity stores the TabDTO
 * list in the start bundle, and init reads it back under the same key. For each tab, a title entry
 * and a MemberLectureListFragment are added to parallel lists, which the pager adapter then serves
 * by index. Tab selection and page swipes are wired to update each other in both directions, and
 * the first page is shown at start.
 */
package com.callelia.youxuan.member;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.member.fragment.MemberLectureListFragment;
import com.callelia.youxuan.widget.TabEntity;

import java.util.ArrayList;

public class MemberLectureActivity extends BaseActivity {

    CommonTabLayout tablayout;
    ViewPager viewpager;

    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities= new ArrayList<>();

    ArrayList<TabDTO> tabDTOList;
    public static void launchActivity(Activity activity, ArrayList<TabDTO> tabDTOList) {

        Bundle bundle = new Bundle();
        // The key here must match the one read in init, or the screen starts without tabs.
        bundle.putParcelableArrayList("tabDTOList", tabDTOList);
        ActivityUtils.startActivity(bundle, activity, MemberLectureActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("商学院");
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);

        RxBus.getDefault().register(this);

        // Without extras, initTabLayout is skipped, leaving the tab strip and pager empty.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            tabDTOList = extras.getParcelableArrayList("tabDTOList");
            initTabLayout();
        }
    }

    /**
     * 初始化tablayout
     */
    private void initTabLayout() {

        if(tabDTOList == null) {
            return;
        }

        // Titles and fragments are added in the same order, so index i of each list refers to the
        // same TabDTO. An empty list produces no pages.
        for (TabDTO tabDTO : tabDTOList) {
            mTabEntities.add(new TabEntity(tabDTO.getText(), 0, 0));
            mTabFragments.add(MemberLectureListFragment.newInstance(tabDTO));
        }
        tablayout.setTabData(mTabEntities);
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Swiping moves the highlighted tab, just as tapping a tab moves the pager above.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tablayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewpager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_lecture;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // tabDTOList is the list the pages were built from, so each title lines up with its
            // page.
            return tabDTOList.get(position).getText();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }
}
