/*
 * Shows a member-group screen with four summary items across the top and a tab strip above a pager
 * of list fragments. init injects the service, registers with RxBus, and then requests the group
 * of the logged-in user. The response fills the top items from its target list and rebuilds the
 * tabs from its tab list. The tab strip and the pager follow each other through listeners.
 * MyPagerAdapter reads the same lists that initMemeberTab fills, so a tab and its page share an
 * index.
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

public class GroupConsultantActivity extends BaseActivity {

    GroupTopItemLayout group_consultant_num_layout01;
    GroupTopItemLayout group_consultant_num_layout02;
    GroupTopItemLayout group_consultant_num_layout03;
    GroupTopItemLayout group_consultant_num_layout04;
    CommonTabLayout consultant_tabs;
    ViewPager consultant_viewpager;

    @Inject
    MineService mineService;

    /**
     * mTabEntities and mTabFragments are filled in the same loop, one entry per tab DTO, so index
     * i of each refers to the same tab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    /**
     * Replaced by the tab list of each response, which may be null. MyPagerAdapter takes page
     * titles from it by position.
     */
    List<TeamTabInfoDTO> tabInfoList = new ArrayList<>();


    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("我的群");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_consultant;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before initData, because initData calls mineService and that field
        // is only set here.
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
        // The subscription is handed to mRxManager. On success the top items are filled first,
        // then tabInfoList is replaced and the tabs are rebuilt from it.
        mRxManager.add(mineService.getMemberGroup(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<TeamInfoDTO>() {
            @Override
            protected void responseOnNext(TeamInfoDTO teamInfoDTO) {
                initTopView(teamInfoDTO);

                tabInfoList = teamInfoDTO.getTabInfoList();
                initMemeberTab();

            }

            @Override
            protected void responseOnError(int code, String errorMessage) {

            }
        }));
    }

    /**
     * 顶部4个view初始化
     */
    private void initTopView(TeamInfoDTO teamInfoDTO) {
        List<NumTargetDTO> targetInfoList = teamInfoDTO.getTargetInfoList();
        // Each item is filled only when the list reaches its index. For example, a list of two
        // entries sets items 01 and 02 and leaves 03 and 04 as they were. Entries past the fourth
        // are not shown, and a null list changes nothing. Both values become text through string
        // concatenation.
        if (targetInfoList != null) {
            if (targetInfoList.size() > 0) {
                NumTargetDTO numTargetDTO = targetInfoList.get(0);
                group_consultant_num_layout01.setData(numTargetDTO.getTitle(), numTargetDTO.getThisValue() + "", numTargetDTO.getTargetValue() + "");
            }
            if (targetInfoList.size() > 1) {
                NumTargetDTO numTargetDTO = targetInfoList.get(1);
                group_consultant_num_layout02.setData(numTargetDTO.getTitle(), numTargetDTO.getThisValue() + "", numTargetDTO.getTargetValue() + "");
            }
            if (targetInfoList.size() > 2) {
                NumTargetDTO numTargetDTO = targetInfoList.get(2);
                group_consultant_num_layout03.setData(numTargetDTO.getTitle(), numTargetDTO.getThisValue() + "", numTargetDTO.getTargetValue() + "");
            }
            if (targetInfoList.size() > 3) {
                NumTargetDTO numTargetDTO = targetInfoList.get(3);
                group_consultant_num_layout04.setData(numTargetDTO.getTitle(), numTargetDTO.getThisValue() + "", numTargetDTO.getTargetValue() + "");
            }
        }
    }

    private void initMemeberTab() {
        // A null tab list returns early and leaves any earlier tabs and pages in place.
        if (tabInfoList == null) {
            return;
        }
        // Clearing first keeps a repeated call from appending to the previous tabs and fragments.
        mTabEntities.clear();
        mTabFragments.clear();
        for (TeamTabInfoDTO infoDTO : tabInfoList) {
            mTabEntities.add(new TabEntity(infoDTO.getTitle(), 0, 0));
            mTabFragments.add(GroupListFragment.newInstance(infoDTO));
        }

        consultant_tabs.setTabData(mTabEntities);

        consultant_viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Selecting a tab moves the pager, and the page listener below moves the tab when the user
        // swipes. This keeps both on the same index.
        consultant_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                consultant_viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        consultant_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                consultant_tabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        consultant_viewpager.setCurrentItem(0);
    }

    /**
     * Serves the prebuilt fragments. getCount and getItem read mTabFragments while getPageTitle
     * reads tabInfoList. These match in length and order because both come from the same tab list.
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
