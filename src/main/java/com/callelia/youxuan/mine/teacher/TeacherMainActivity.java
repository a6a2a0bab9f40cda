/*
 * Shows a three-page screen: the user's tutor contact, the customer service contact, and the
 * user's own QR code and WeChat ID. The profile these pages need either arrives in the launch
 * extras or, when absent, is fetched from MineService. Only once the profile is present does
 * initTabLayout create the tab entries and fragments in matching order and attach them to the
 * CommonTabLayout and ViewPager. Listeners on both widgets keep the selected tab and page in step,
 * and the page given as firstPosition is opened last. The activity stays registered with RxBus
 * from init until onDestroy.
 */
package com.callelia.youxuan.mine.teacher;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.teacher.fragment.MyWechatFragment;
import com.callelia.youxuan.mine.teacher.fragment.TeacherWechatFragment;
import com.callelia.youxuan.widget.TabEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 1.我的辅导老师/我的专属客服
 * 2.我的二维码
 */
public class TeacherMainActivity extends BaseActivity {

    CommonTabLayout tablayout;
    ViewPager viewpager;
    @Inject
    MineService mineService;
    List<TabDTO> tabDTOList = new ArrayList<TabDTO>();
    private MineDTO mMineDTO;
    /**
     * Fragments and tab entries are parallel lists. Pager position i must match tab i in the
     * strip, so both lists must be added to in the same order.
     */
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index of the page opened first. It defaults to 0 when the extras lack it; for example, 2
     * opens the QR-code page.
     */
    private int firstPosition;

    /**
     * An empty profile is left out of the bundle, so init finds null and fetches the profile
     * itself instead.
     */
    public static void launchActivity(Activity activity, MineDTO mineDTO, int firstPosition) {
        Bundle bundle = new Bundle();
        if (!ObjectUtils.isEmpty(mineDTO)) {
            bundle.putParcelable("mineDTO", mineDTO);
        }
        bundle.putInt("firstPosition", firstPosition);
        ActivityUtils.startActivity(bundle, activity, TeacherMainActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.bg_teacher_top);
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        super.init(savedInstanceState);

        // Injection must happen before getMineInfo below, which uses mineService.
        getActivityComponent().inject(this);
        // This registration is matched by the unregister call in onDestroy.
        RxBus.getDefault().register(this);

        // With no extras, mMineDTO stays null and firstPosition stays 0, which leads to the fetch
        // path below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMineDTO = bundle.getParcelable("mineDTO");
            firstPosition = bundle.getInt("firstPosition", 0);
        }

        // Tabs are built either from the passed profile or only after the fetch succeeds. On a
        // failed fetch the error message is shown and the tab strip and pager are never set up.
        if (ObjectUtils.isEmpty(mMineDTO)) {
            getMineInfo();
        } else {
            initTabLayout();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * 获取个人主页面信息
     */
    private void getMineInfo() {
        // Fetches the profile for the signed-in user id. Only a successful response stores it and
        // builds the tabs.
        mRxManager.add(mineService.getMineMain(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<MineDTO>() {

            @Override
            protected void responseOnNext(MineDTO mineDTO) {
                mMineDTO = mineDTO;
                initTabLayout();
            }

            @Override
            protected void responseOnError(int errorCode, String errrorMessage) {
                ToastUtils.showShort(errrorMessage);
            }
        }));
    }

    private void initTabLayout() {

        if (tabDTOList == null) {
            return;
        }

        // The order here fixes the page order (0 tutor, 1 customer service, 2 QR code), which is
        // what firstPosition indexes.
        mTabEntities.add(new TabEntity("我的辅导老师", 0, 0));
        mTabEntities.add(new TabEntity("我的专属客服", 0, 0));
        mTabEntities.add(new TabEntity("我的二维码", 0, 0));

        // Each fragment is built from its part of the profile, so mMineDTO must be set before this
        // runs.
        mTabFragments.add(TeacherWechatFragment.newInstance(mMineDTO.getMyClientWeChat(), "client"));
        mTabFragments.add(TeacherWechatFragment.newInstance(mMineDTO.getMyServerWeChat(), "server"));
        mTabFragments.add(MyWechatFragment.newInstance(mMineDTO.getMyWeChat()));

        tablayout.setTabData(mTabEntities);

        // The adapter reads mTabFragments, so the list must already be filled when the adapter is
        // set.
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // Selecting a tab moves the pager; reselecting the current tab does nothing.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swiping the pager moves the tab highlight, completing the two-way sync with the tab
        // listener.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // This runs after the page listener is added, so a non-zero start such as 2 also moves the
        // tab highlight through onPageSelected. With 0 nothing changes, since both widgets start
        // at the first item.
        viewpager.setCurrentItem(firstPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_main;
    }

    /**
     * Serves the prebuilt fragments by index. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager and calls getItem for a position only when none is held for it.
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
            return tabDTOList.get(position).getText();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }

}
