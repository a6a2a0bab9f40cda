/*
 * Shows shipment tracking for one order as one page per parcel, each page an
 * OrderLogisticsInfoFragment built from a parcel entry and the order's buy date. launchActivity
 * puts the parcel list and the date into the intent extras. init reads them back, builds the tab
 * titles and joins a ScrollIndicatorView and a ViewPager through an IndicatorViewPager, whose
 * adapter serves both tabs and pages. The title bar's right text opens the customer service
 * centre.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity;
import com.callelia.youxuan.qmall.ui.my.order.vo.ExpressVO;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderLogisticsInfoListActivity extends BaseActivity {


    /**
     * Tab titles, one per parcel; its length is the page count the adapter reports.
     */
    private String[] names = new String[0];
    ScrollIndicatorView indicator;
    ViewPager viewPager;
    CommonTipsDialog mTipsDialog;
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Starts as an empty list, so when the intent has no extras the screen has zero pages.
     */
    List<ExpressVO> expressList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_my_order_logistics_info_list;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("物流状态");
        mTitleBar.setRightText("联系客服");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CshCenterMainActivity.launchActivity(MyOrderLogisticsInfoListActivity.this);
            }
        });
    }

    private String buyDate;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);

        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            expressList = (List<ExpressVO>) bundle.getSerializable("expressList");
            buyDate = bundle.getString("buyDate");
        }

        // The tab indicator is shown only for two or more parcels; a single parcel shows its page
        // with no tabs.
        if (null != expressList && expressList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        }else{
            indicator.setVisibility(View.GONE);
        }

        // Titles are numbered from 1, so three parcels give "快件1", "快件2" and "快件3".
        names = new String[expressList.size()];
        for (int i = 0; i < expressList.size(); i++) {
            names[i] = "快件" + (i + 1);
        }

        // Setting the limit to the parcel count keeps every parcel page alive off screen, so
        // swiping back does not rebuild its fragment.
        viewPager.setOffscreenPageLimit(names.length);

        indicator.setSplitAuto(true);

        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        // The inflater must exist before the adapter is set, because getViewForTab uses it to
        // build tab views.
        inflate = LayoutInflater.from(this);
        indicatorViewPager.setAdapter(new
                MyAdapter(getSupportFragmentManager(), expressList));
        indicatorViewPager.setCurrentItem(0, true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Counts pages from names rather than from its own expressList; both come from the same list,
     * so the two counts agree.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        List<ExpressVO> expressList;

        public MyAdapter(FragmentManager fm, List<ExpressVO> expressList) {
            super(fm);
            this.expressList = expressList;
        }

        @Override
        public int getCount() {
            return names.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.qm_my_order_type_tab, container, false);
            }
            TextView textView = (TextView) convertView;
            // For any position below getCount the modulo leaves the index unchanged; for example,
            // position 1 of 3 stays 1.
            int index = position % names.length;
            textView.setText(names[index]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Builds a new fragment on each call from that parcel and the shared buyDate.
            return OrderLogisticsInfoFragment.newInstance(expressList.get(position), buyDate);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes,
            // so pages are rebuilt rather than reused.
            return PagerAdapter.POSITION_NONE;
        }
    }


    public static void launchActivity(Context context, List<ExpressVO> expressList, String buyDate) {
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so callers must pass a serializable List such as
        // ArrayList, or the cast throws ClassCastException.
        bundle.putSerializable("expressList", (Serializable) expressList);
        bundle.putString("buyDate", buyDate);
        QJUIUtils.jumpNewTaskUI(context, MyOrderLogisticsInfoListActivity.class, bundle);
    }
}
