/*
 * Shows the user's group screen: a header with up to two count goals, an amount goal with a
 * progress bar, and a tab strip tied to a pager of list fragments. init injects mineService,
 * registers on the RxBus and calls initData, which requests team info for the authenticated user.
 * On success the response fills the header through initTopView, and its tab list feeds
 * initMemeberTab. tabInfoList, mTabEntities and mTabFragments are shared between initMemeberTab
 * and MyPagerAdapter, which reads them by index whenever the pager asks.
 */
package com.callelia.youxuan.mine.group;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.group.dto.AmountTargetDTO;
import com.callelia.youxuan.mine.group.dto.NumTargetDTO;
import com.callelia.youxuan.mine.group.dto.TeamInfoDTO;
import com.callelia.youxuan.mine.group.dto.TeamTabInfoDTO;
import com.callelia.youxuan.mine.group.fragment.GroupListFragment;
import com.callelia.youxuan.mine.group.view.GroupTopItemLayout;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.widget.TabEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

public class GroupMemberActivity extends BaseActivity {

    @Bind(R.id.group_member_num_layout01)
    GroupTopItemLayout group_member_num_layout01;
    @Bind(R.id.group_member_num_layout02)
    GroupTopItemLayout group_member_num_layout02;
    @Bind(R.id.group_member_target_tip)
    TextView group_member_target_tip;
    @Bind(R.id.group_member_earn)
    TextView group_member_earn;
    @Bind(R.id.group_member_target_earn)
    TextView group_member_target_earn;
    @Bind(R.id.group_member_target_progress_top)
    Button group_member_target_progress_top;
    @Bind(R.id.member_tabs)
    CommonTabLayout member_tabs;
    @Bind(R.id.member_viewpager)
    ViewPager member_viewpager;


    @Inject
    MineService mineService;


    /**
     * Replaced wholesale by the response's list, so it can become null; the adapter takes page
     * titles from it by position, so it must stay parallel to mTabFragments.
     */
    List<TeamTabInfoDTO> tabInfoList = new ArrayList<>();

    /**
     * Built in step with mTabFragments: index i of each list belongs to the same tab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();


    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("我的群");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection has to happen before initData, because initData calls mineService.
        getActivityComponent().inject(this);
        // Paired with the unregister in onDestroy, so registration lasts exactly as long as the
        // activity.
        RxBus.getDefault().register(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initData() {
        // The request is keyed by the authenticated user's id. initTopView runs before the tab
        // list is stored because it needs only the response itself.
        mRxManager.add(mineService.getMemberGroup(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<TeamInfoDTO>() {
            @Override
            protected void responseOnNext(TeamInfoDTO response) {
                initTopView(response);

                tabInfoList = response.getTabInfoList();
                initMemeberTab();
            }

            @Override
            protected void responseOnError(int errorCode, String message) {

            }
        }));
    }

    /**
     * Fills the two count panels from the first two entries of targetInfoList and the amount panel
     * from amountTargetDTO. Extra entries are ignored, and a one-entry list leaves the second
     * panel untouched.
     */
    private void initTopView(TeamInfoDTO response) {
        List<NumTargetDTO> numTagerList = response.getTargetInfoList();

        if (numTagerList != null) {
            if (numTagerList.size() > 0) {
                NumTargetDTO numTargetDTO01 = numTagerList.get(0);
                // Numbers become text by string concatenation, so ints 12 and 30 show as "12" and
                // "30".
                group_member_num_layout01.setData(numTargetDTO01.getTitle(),
                        numTargetDTO01.getThisValue() + "",
                        "" + numTargetDTO01.getTargetValue());
            }


            if (numTagerList.size() > 1) {
                NumTargetDTO numTargetDTO02 = numTagerList.get(1);
                group_member_num_layout02.setData(numTargetDTO02.getTitle(),
                        numTargetDTO02.getThisValue() + "",
                        "" + numTargetDTO02.getTargetValue());
            }
        }


        // Dereferenced without a null check, so the response must always carry an amount target.
        final AmountTargetDTO amountTargetDTO = response.getAmountTargetDTO();
        group_member_target_tip.setText(amountTargetDTO.getTitle());
        group_member_earn.setText("" + amountTargetDTO.getThisValue());
        // The slash prefix makes the two texts read as current/target; doubles concatenate with a
        // decimal, so 150 and 500 show as "150.0" and "/500.0".
        group_member_target_earn.setText("/" + amountTargetDTO.getTargetVue());
        // With a current value of zero or less, the bar keeps the width given in the layout.
        if (amountTargetDTO.getThisValue() > 0) {

            // Scale the progress bar to the share of the target reached
            SizeUtils.forceGetViewSize(group_member_target_progress_top, new SizeUtils.onGetSizeListener() {
                @Override
                public void onGetSize(View view) {
                    int maxWidth = view.getWidth();
                    // The current value is divided by the target and multiplied by the bar's
                    // width. With 150, 500 and a 600 px bar this gives 0.3 × 600 = 180, and
                    // intValue truncates any fraction.
                    int width = QJDoubleUtils.mul(QJDoubleUtils.div(amountTargetDTO.getThisValue(), amountTargetDTO.getTargetVue()), maxWidth).intValue();
                    // The cast requires the bar's parent to be a RelativeLayout; the same params
                    // object is edited and then set back so the new width takes effect.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) group_member_target_progress_top.getLayoutParams();
                    // The scaled width is capped at maxWidth, then 8 dp is subtracted, so 100 px
                    // becomes 100 - dp2px(8). The result never goes below zero.
                    layoutParams.width = Math.max(0, Math.min(width, maxWidth) - SizeUtils.dp2px(8));

                    group_member_target_progress_top.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * 我的群Tab
     */
    private void initMemeberTab() {
        // A response without a tab list leaves the pager with no adapter and the tab strip empty.
        if (tabInfoList == null) return;

        // Clearing first makes a repeated call rebuild the tabs instead of appending duplicates.
        mTabEntities.clear();
        mTabFragments.clear();

        for (TeamTabInfoDTO tabInfoDTO : tabInfoList) {
            mTabEntities.add(new TabEntity(tabInfoDTO.getTitle(), 0, 0));
            // Each tab's title and fragment come from the same DTO, which keeps the two lists
            // aligned.
            mTabFragments.add(GroupListFragment.newInstance(tabInfoDTO));
        }


        member_tabs.setTabData(mTabEntities);
        // The adapter is created only after both lists are filled, because it reports their size
        // as the page count.
        member_viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));


        // The two listeners keep the strip and the pager in sync: tapping a tab moves the pager,
        // and swiping the pager marks the tab. Reselecting a tab does nothing.
        member_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                member_viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        member_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                member_tabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        member_viewpager.setCurrentItem(0);
    }


    /**
     * Serves pages straight from mTabFragments and titles from tabInfoList at the same index, so
     * both lists must hold the same number of entries.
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
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabInfoList.get(position).getTitle();
        }
    }
}
