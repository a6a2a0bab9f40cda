/*
 * Hosts a tab strip above a pager, with one CommissionListFragment page per TabDTO and every page
 * using the same selected date. newInstance stores the tab list and the date. The tabs and pages
 * are built later, in onLazyInitView, not in init. Two listeners keep the widgets in step:
 * selecting a tab moves the pager, and a page change selects the matching tab.
 */
package com.callelia.youxuan.mine.earn.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.widget.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class EarnDayRecordTabFragment extends BaseFragment {

    CommonTabLayout tablayout;
    ViewPager viewpager;

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_earn_day_record_tab;
    }

    /**
     * Filled together in initTabLayout, so index i in each list refers to the same TabDTO that is
     * at index i of mTabDTOList.
     */
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<TabDTO> mTabDTOList;
    private String selectDate;


    public EarnDayRecordTabFragment() {
    }

    public static EarnDayRecordTabFragment newInstance(List<TabDTO> mTabDTOList, String selectDate) {
        EarnDayRecordTabFragment earnDayRecordTabFragment = new EarnDayRecordTabFragment();
        earnDayRecordTabFragment.mTabDTOList = mTabDTOList;
        earnDayRecordTabFragment.selectDate = selectDate;
        return earnDayRecordTabFragment;
    }


    @Override
    public void init() {
        // Only injection and bus registration happen here; the tab strip and the pages wait for
        // onLazyInitView.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        initTabLayout();
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    private void initTabLayout() {
        // Without a tab list, the strip gets no tab data and the pager gets no adapter.
        if (null == mTabDTOList) {
            return;
        }
        // Example: tabs [X, Y] give entities [X, Y] and pages [list for X, list for Y], and both
        // pages query with selectDate.
        for (TabDTO tabDTO : mTabDTOList) {
            mTabEntities.add(new TabEntity(tabDTO.getText(), 0, 0));
            mTabFragments.add(CommissionListFragment.newInstance(tabDTO, selectDate));
        }

        tablayout.setTabData(mTabEntities);
        // Using the child fragment manager makes this fragment the owner of the page fragments.
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Selecting a tab moves the pager; the page-change listener below handles the other
        // direction.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (null != tablayout) {
                    tablayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
        // Starts on the first page. With an empty tab list, the adapter reports zero pages.
        viewpager.setCurrentItem(0);
    }


    /**
     * getCount reads mTabFragments while getPageTitle reads mTabDTOList, so the two lists must
     * stay the same length and order.
     */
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
            return mTabDTOList.get(position).getText();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position,
            // so this returns the instances built in initTabLayout instead of new ones on each
            // call.
            return mTabFragments.get(position);
        }
    }


}
