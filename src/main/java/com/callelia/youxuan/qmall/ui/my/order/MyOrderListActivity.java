/*
 * Shows a user's orders in two swipeable pages, shop orders first and professional service orders
 * second, with a tab strip kept in step with the pager in both directions. The launcher passes an
 * int under "type", which init reads to choose the opening page. From init until onDestroy the
 * activity is registered with the ClassConcrete observer hub. It closes itself when a type 2 event
 * with one of three click ids arrives, and in two of those cases it first posts an event that
 * selects a tab on another screen.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.ui.my.order.fragment.MyOrderCampFragment;
import com.callelia.youxuan.qmall.ui.my.order.fragment.MyOrderFragment;
import com.callelia.youxuan.utils.QJQiyuUtils;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.utils.observer.ClassConcrete;
import com.callelia.youxuan.utils.observer.ClassObserver;
import com.callelia.youxuan.utils.observer.EventBean;
import com.callelia.youxuan.widget.TabEntity;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity implements ClassObserver {

    public static final String TAG_EVENT_FINISH = "TAG_EVENT_FINISH";
    /**
     * Tab titles for mTabs, filled once in init in the same order as the fragment list, so a tab
     * index and a page index always point at the same order kind.
     */
    private ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>(2);
    CommonTabLayout mTabs;
    ViewPager viewPager;
    /**
     * Read from the "type" extra; stays 0 when the intent has no extras.
     */
    int campType;

    public static final int TYPE_ORDER_PRODUCT = 0;
    public static final int TYPE_ORDER_CAMP = 1;

    CommonTipsDialog mTipsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_my_order_list;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("订单");
        mTitleBar.setRightText("联系客服");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedback();
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Pairs with removeObserver in onDestroy, so events stop reaching this activity once it is
        // destroyed.
        ClassConcrete.getInstance().addObserver(this);

        Bundle bundle = this.getIntent().getExtras();
        setSwipeBackEnable(false);
        if (null != bundle) {
            campType = bundle.getInt("type");
        }

        // Index 0 is the shop order page and index 1 the service order page; the tab titles below
        // follow the same order.
        final List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(MyOrderFragment.newInstance());
        fragments.add(MyOrderCampFragment.newInstance());


        tabEntityList.add(new TabEntity("商城订单", 0, 0));
        tabEntityList.add(new TabEntity("专业服务订单", 0, 0));

        mTabs.setTabData(tabEntityList);
        // Tapping a tab moves the pager to the same index; reselecting the current tab does
        // nothing.
        mTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The adapter has to be in place before setCurrentItem below, otherwise the pager has no
        // pages to move to.
        viewPager.setAdapter(new OrderAdapter(getSupportFragmentManager(), fragments));

        // Type 1 (TYPE_ORDER_CAMP) opens on index 0, and any other value, including the default 0,
        // opens on index 1; tab and pager are set to the same index. Example: launchActivity(ctx,
        // TYPE_ORDER_PRODUCT) stores 0, which fails this check, so the second page is shown.
        if (campType == TYPE_ORDER_CAMP) {
            mTabs.setCurrentTab(0);
            viewPager.setCurrentItem(0,true);
        } else {
            mTabs.setCurrentTab(1);
            viewPager.setCurrentItem(1,true);
        }

        // Swiping the pager updates the highlighted tab, which completes the two-way link with the
        // tab listener above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Opens the customer service view for the current user; the title bar's right text calls this.
     */
    private void feedback() {
        QJQiyuUtils.showQiYu(applicationEx.getCurrentUser(), MyOrderListActivity.this);
    }

    /**
     * Serves pages straight from the two-item list built in init, so getItem returns the same
     * fragment instance for a position every time.
     */
    class OrderAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments;

        public OrderAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ClassConcrete.getInstance().removeObserver(this);//把此Activity对象从观察者中清除
        // Clears the app-wide isWeixinPaying flag whenever this screen is destroyed.
        ApplicationEx.isWeixinPaying = false;

    }

    /***
     * 处理 type 为 2 的事件：按 clickId 关闭订单列表界面，返回事件携带的布尔值
     *
     * @param data
     */
    @Override
    public boolean onDataUpdate(Object data) {
        // The cast expects every posted object to be an EventBean; any other type throws
        // ClassCastException.
        EventBean eventBean = (EventBean) data;
        int type = eventBean.getType();
        int clickId = eventBean.getClickId();
        boolean result = false;

        // Only type 2 events are handled; other types, and type 2 with an unknown click id, return
        // false and leave the activity open.
        if (2 == type) {
            switch (clickId) {

                case R.id.qmall_order_list_finish_activity_check_tab_message:
                    //选中营房tab
                    ClassConcrete.getInstance().postDataUpdate(new EventBean(2, R.id.qmall_main_check_camp_tab, true));
                    // The event's obj must hold a Boolean; its value becomes the return value
                    // after the tab event has been posted.
                    result = (boolean) eventBean.getObj();
                    //销毁订单列表页面
                    finish();
                    break;


                // Finishes without posting any event of its own.
                case R.id.qmall_finish_activity_message:
                    result = (boolean) eventBean.getObj();
                    finish();
                    break;


                case R.id.qmall_finish_activity_check_message:
                    //选中商城tab
                    ClassConcrete.getInstance().postDataUpdate(new EventBean(2, R.id.qmall_main_check_shop_tab, true));
                    result = (boolean) eventBean.getObj();
                    //销毁订单列表页面
                    finish();
                    break;

                default:
                    break;
            }
        }
        return result;
    }

    @Override
    public void postDataUpdate(Object data) {

    }

    /**
     * Uses the same "type" key that init reads, then starts this activity through
     * QJUIUtils.jumpNewTaskUI.
     */
    public static void launchActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        QJUIUtils.jumpNewTaskUI(context, MyOrderListActivity.class, bundle);
    }
}
