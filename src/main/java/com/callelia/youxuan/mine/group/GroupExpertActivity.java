/*
 * Shows the expert version of the member-group screen, with three summary items across the top and
 * a tab strip above a pager of list fragments. init injects the service, registers with RxBus and
 * requests the group of the logged-in user. The response fills the top items from its target list
 * and rebuilds the tabs from its tab list. Tabs and pages follow each other through listeners, and
 * the adapter reads the lists built alongside the tabs.
 */
package com.callelia.youxuan.mine.group;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.group.dto.NumTargetDTO;
import com.callelia.youxuan.mine.group.dto.TeamInfoDTO;
import com.callelia.youxuan.mine.group.dto.TeamTabInfoDTO;
import com.callelia.youxuan.mine.group.fragment.GroupListFragment;
import com.callelia.youxuan.mine.group.view.GroupTopItemLayout;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.widget.TabEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 专家的组织
 */
public class GroupExpertActivity extends BaseActivity {

    GroupTopItemLayout group_expert_num_layout01;
    GroupTopItemLayout group_expert_num_layout02;
    GroupTopItemLayout group_expert_num_layout03;
    CommonTabLayout expert_tabs;
    ViewPager expert_viewpager;

    @Inject
    MineService mineService;

    /**
     * Both lists are filled in one loop, one entry per tab DTO, so index i of each names the same
     * tab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();

    /**
     * Replaced by each response's tab list, which may be null. The adapter takes page titles from
     * it by position.
     */
    List<TeamTabInfoDTO> tabInfoList = new ArrayList<>() ;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("我的群");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_expert;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before initData, which calls mineService.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initData() {
        // The subscription goes to mRxManager. On success the top items are set first, then
        // tabInfoList is replaced and the tabs are rebuilt.
        mRxManager.add(mineService.getMemberGroup(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<TeamInfoDTO>() {
            @Override
            protected void responseOnNext(TeamInfoDTO teamInfoDTO) {
                initTopView(teamInfoDTO);

                tabInfoList  = teamInfoDTO.getTabInfoList();
                initMemeberTab();

            }

            @Override
            protected void responseOnError(int code, String errorMessage) {

            }
        }));
    }


    /**
     * 顶部3个view初始化
     */
    private void initTopView(TeamInfoDTO teamInfoDTO) {
        List<NumTargetDTO> targetInfoList = teamInfoDTO.getTargetInfoList();
        // Each item is set only when the list reaches its index. For example, one entry fills item
        // 01 and leaves 02 and 03 unchanged. A fourth or later entry is not shown, and a null list
        // changes nothing. Values become text through string concatenation.
        if (targetInfoList != null) {
            if (targetInfoList.size() > 0) {
                NumTargetDTO numTargetDTO = targetInfoList.get(0);
                group_expert_num_layout01.setData(numTargetDTO.getTitle(), numTargetDTO.getThisValue() + "", numTargetDTO.getTargetValue() + "");
            }
            if (targetInfoList.size() > 1) {
                NumTargetDTO numTargetDTO = targetInfoList.get(1);
                group_expert_num_layout02.setData(numTargetDTO.getTitle(), numTargetDTO.getThisValue() + "", numTargetDTO.getTargetValue() + "");
            }
            if (targetInfoList.size() > 2) {
                NumTargetDTO numTargetDTO = targetInfoList.get(2);
                group_expert_num_layout03.setData(numTargetDTO.getTitle(), numTargetDTO.getThisValue() + "", numTargetDTO.getTargetValue() + "");
            }
        }
    }

    private void initMemeberTab() {
        // A null tab list returns early and keeps any earlier tabs and pages.
        if (tabInfoList == null) {
            return;
        }
        // Clearing first stops a repeated call from appending to the previous tabs.
        mTabEntities.clear();
        mTabFragments.clear();
        for (TeamTabInfoDTO infoDTO : tabInfoList) {
            mTabEntities.add(new TabEntity(infoDTO.getTitle(), 0, 0));
            mTabFragments.add(GroupListFragment.newInstance(infoDTO));
        }

        expert_tabs.setTabData(mTabEntities);

        expert_viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A tab tap moves the pager and a swipe moves the tab back, so both stay on one index.
        expert_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                expert_viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        expert_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                expert_tabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        expert_viewpager.setCurrentItem(0);
    }

    /**
     * getCount and getItem read mTabFragments, while getPageTitle reads tabInfoList. Both were
     * built from the same list, so their sizes and order match.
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
            return tabInfoList.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }
}
