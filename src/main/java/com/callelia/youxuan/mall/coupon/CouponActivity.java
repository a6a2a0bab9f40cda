/*
 * Shows the user's coupons in three tabs, each a CouponListFragment built from a TabDTO that holds
 * a code and a label. init fills tabDTOList in a fixed order, and initcouponTab turns each entry
 * into one tab entity and one fragment at the same index. It then links the tab bar and the pager
 * so that selecting either moves the other. The activity registers with RxBus in init and
 * unregisters in onDestroy.
 */
package com.callelia.youxuan.mall.coupon;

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
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.coupon.fragment.CouponListFragment;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.widget.TabEntity;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

public class CouponActivity extends BaseActivity{

    @Bind(R.id.coupon_tabs)
    CommonTabLayout coupon_tabs;
    @Bind(R.id.coupon_viewpager)
    ViewPager coupon_viewpager;

    /**
     * Source of the page titles. Its order must match mTabFragments, since both are read by the
     * same position.
     */
    List<TabDTO> tabDTOList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();


    @Override
    protected void setTitleBar() {
        super.setTitleBar();

        mTitleBar.setTitleMainText("优惠券");
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        // The first argument is the code handed to the fragment and the second is the label.
        // Insertion order sets tab order, so position 0 is the first tab shown.
        tabDTOList.add(new TabDTO("0","可使用"));
        tabDTOList.add(new TabDTO("3","已消费"));
        tabDTOList.add(new TabDTO("2","已过期"));

        initcouponTab(tabDTOList);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Returns at once on a null list. Each entry appends one tab entity and one fragment, keeping
     * both lists index-aligned with tabDTOList for the adapter and the two listeners.
     */
    private void initcouponTab(List<TabDTO> tabDTOs){
        if(tabDTOs == null){
            return;
        }
        for(TabDTO dto:tabDTOs){
            mTabEntities.add(new TabEntity(dto.getText(),0,0));
            //将参数传递过去
            mTabFragments.add(CouponListFragment.newInstance(dto));
        }

        coupon_tabs.setTabData(mTabEntities);
        coupon_viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        coupon_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and page swipes update the tab bar in onPageSelected,
                // keeping both on the same position.
                coupon_viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        coupon_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                coupon_tabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first tab, position 0.
        coupon_viewpager.setCurrentItem(0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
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
            // Titles are read from tabDTOList, so a position past its end throws even if
            // mTabFragments were longer.
            return tabDTOList.get(position).getText();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when the fragment manager has no fragment
            // for that position, so these pre-built instances are what appear on first display.
            return mTabFragments.get(position);
        }
    }
}
