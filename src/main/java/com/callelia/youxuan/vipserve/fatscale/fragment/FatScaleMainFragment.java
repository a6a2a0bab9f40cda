/*
 * Hosts the two fat-scale screens under a bottom bar: FatScaleFragment on the first tab and
 * BodyTrendFragment on the second. onCreateView inflates its own layout, and initView builds the
 * bar. onActivityCreated then creates or recovers the two child fragments into mFragments. The
 * bar's listener uses that array to show one child and hide the other, and onDestroyView removes
 * the bus registration made in initView.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.widget.bottombar.BottomBar;
import com.callelia.youxuan.widget.bottombar.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class FatScaleMainFragment extends BaseFragment {

    /**
     * Indexes into mFragments; they match the bottom bar's tab positions because the tabs are
     * added in the same order.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    // 底部菜单
    private BottomBar mBottomBar;

    private SupportFragment[] mFragments = new SupportFragment[2];

    public static FatScaleMainFragment newInstance() {

        Bundle args = new Bundle();

        FatScaleMainFragment fragment = new FatScaleMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // onCreateView inflates fragment_fatscale_main itself instead of using this id.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fatscale_main, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the children already exist, for example after state is restored, they are reused
        // rather than added a second time. loadMultipleRootFragment runs only on first creation,
        // showing FIRST and hiding the other.
        SupportFragment firstFragment = findChildFragment(FatScaleFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = FatScaleFragment.newInstance();
            mFragments[SECOND] = BodyTrendFragment.newInstance();

            loadMultipleRootFragment(R.id.main_tab_container, FIRST,
                    new ISupportFragment[]{mFragments[FIRST], mFragments[SECOND]});
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(BodyTrendFragment.class);
        }
    }

    private void initView(View view) {
        RxBus.getDefault().register(this);
        getActivityComponent().inject(this);
        mBottomBar = (BottomBar) view.findViewById(R.id.main_bottomBar);
        mBottomBar
                .addItem(new BottomBarTab(_mActivity, R.mipmap.me_tab_weight, "脂肪秤"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.me_tab_bodytrend, "体趋势"));
        // Starting on tab 0 matches FIRST being the child shown by loadMultipleRootFragment.
        mBottomBar.setCurrentItem(0);
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Relies on onActivityCreated having filled mFragments before any tab tap arrives.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

}
