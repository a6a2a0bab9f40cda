/*
 * Shows body trend pages as a tab strip over a view pager, with one page per fat-scale data type.
 * init injects dependencies, registers on the event bus and builds the tabs and pages. That relies
 * on mTabLayout and mViewPager already being non-null when init runs. onDestroyView undoes the bus
 * registration, and onClick handles the title bar's back and history taps.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.vipserve.fatscale.FatScaleHistoryActivity;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;

import java.util.ArrayList;
import java.util.List;

public class BodyTrendFragment extends BaseFragment {

    /**
     * These view fields are package-private so the view binder can assign them, and its unbind
     * sets them back to null.
     */
    LinearLayout body_trend_root_layout;

    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * Holds one BodyTrendDataFragment per data type, in tab order; each call to
     * initTabAndFragments replaces it.
     */
    private ArrayList<Fragment> mFragments;

    public static BodyTrendFragment newInstance() {
        BodyTrendFragment fragment = new BodyTrendFragment();
        return fragment;
    }

    /**
     * Number of tabs that share the screen width once there are more titles than this.
     */
    static final int TAB_MAX_NUM = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_trend;
    }

    @Override
    public void init() {
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Back finishes the whole host activity rather than popping this fragment.
            case R.id.body_trend_title_back:
                getActivity().finish();
                break;
            case R.id.body_trend_title_history:
                FatScaleHistoryActivity.launchActivity(getActivity(), false);
                break;
        }
    }

    /**
     * The order of these additions fixes the tab order: Weight first, BMR last, eight tabs in all.
     */
    private void initData() {
        List<FatScaleDataTypeEnums> typeEnumsList = new ArrayList<>();
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_Weight);
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_BMI);
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_Fat);
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_Muscle);
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_Water);
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_Bone);
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_Viscera);
        typeEnumsList.add(FatScaleDataTypeEnums.DataType_BMR);
        initTabAndFragments(typeEnumsList);
    }

    private void initTabAndFragments(List<FatScaleDataTypeEnums> dataList) {
        // Titles and pages are filled in the same loop, so index i in both lists refers to the
        // same data type, which keeps labels paired with their pages.
        int size = dataList.size();
        ArrayList<String> mTitles = new ArrayList<>(size);

        mFragments = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            FatScaleDataTypeEnums dataType = dataList.get(i);
            mTitles.add(dataType.getName());
            mFragments.add(BodyTrendDataFragment.newInstance(dataType));
        }

        // With more than TAB_MAX_NUM titles, each tab gets a quarter of the screen width. For
        // eight titles on a 1080 px wide screen that is 270 px, which px2dp turns into 90 dp at
        // density 3. With four or fewer titles, the layout's default tab widths apply.
        if (mTitles.size() > TAB_MAX_NUM) {
            mTabLayout.setTabWidth(SizeUtils.px2dp(ScreenUtils.getScreenWidth() / TAB_MAX_NUM));
        }

        // Passing the activity and mFragments lets the tab layout set up the pager's pages itself;
        // the titles array must have the same length as mFragments.
        mTabLayout.setViewPager(mViewPager, mTitles.toArray(new String[mTitles.size()]), getActivity(),
                mFragments);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
