/*
 * Holds the five bottom tabs of the main screen and swaps child fragments as tabs change. Tab
 * positions 0 to 4 index both the BottomBar items added in initView and mFragments, so both orders
 * must match. Selecting a tab shows its fragment and hides the previous one, and reselecting posts
 * the position on RxBus under TAG_EVENT_ONMAINTABRESELECTED. MainActivity switches tabs by posting
 * to TAG_EVENT_ONSELECTMINETAB. After a restore the existing children are looked up instead of
 * created anew.
 */
package com.callelia.youxuan.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.community.CommunityMainFragment;
import com.callelia.youxuan.mall.MallFragment;
import com.callelia.youxuan.member.MemberFragment;
import com.callelia.youxuan.mine.MineFragment;
import com.callelia.youxuan.vipserve.VipServeFragment;
import com.callelia.youxuan.widget.bottombar.BottomBar;
import com.callelia.youxuan.widget.bottombar.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主界面fragment（底部tab）
 */
public class MainFragment extends BaseFragment {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    private static final int REQ_MSG = 10;
    public static final String TAG_EVENT_ONSELECTMINETAB = "TAG_EVENT_ONSELECTMINETAB";
    public static final String TAG_EVENT_ONMAINTABRESELECTED = "TAG_EVENT_ONMAINTABRESELECTED";

    /**
     * Slots indexed by FIRST to FIFTH and filled in onActivityCreated, so tab callbacks rely on
     * that having run.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];

    /**
     * Only set when the tabs are created fresh; after a restore it stays null.
     */
    MallFragment mallFragment;

    private BottomBar mBottomBar;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // MallFragment's presence marks a restore; if it exists, all five children were recreated
        // by the fragmentation library and only need to be looked up.
        SupportFragment firstFragment = findChildFragment(MallFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = MallFragment.newInstance();
            mFragments[SECOND] = CommunityMainFragment.newInstance();
            mFragments[THIRD] = VipServeFragment.newInstance();
            mFragments[FOURTH] = MemberFragment.newInstance();
            mFragments[FIFTH] = MineFragment.newInstance();

            mallFragment = (MallFragment) mFragments[FIRST];

            // Loads all five with FIRST shown and the others hidden, matching setCurrentItem(0) in
            // initView.
            loadMultipleRootFragment(R.id.main_tab_container, FIRST, mFragments[FIRST], mFragments[SECOND], mFragments[THIRD], mFragments[FOURTH], mFragments[FIFTH]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(CommunityMainFragment.class);
            mFragments[THIRD] = findChildFragment(VipServeFragment.class);
            mFragments[FOURTH] = findChildFragment(MemberFragment.class);
            mFragments[FIFTH] = findChildFragment(MineFragment.class);

        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);


    }

    private void initView(View view) {
        // Registered with the view and unregistered in onDestroyView, so tab-select events only
        // arrive while the bottom bar exists.
        RxBus.getDefault().register(this);
        getActivityComponent().inject(this);

        mBottomBar = (BottomBar) view.findViewById(R.id.main_bottomBar);
        // The order of these addItem calls fixes each tab's position and must match the FIRST to
        // FIFTH slots of mFragments.
        mBottomBar.addItem(new BottomBarTab(_mActivity, R.mipmap.tab_main_mall, "轻加严选"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_main_community, "社区"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_main_faquan, "服务"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_main_member, "商学院"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_main_mine, "我的"));

        mBottomBar.setCurrentItem(0);

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Example: moving from "社区" to "我的" gives position 4 and prePosition 1, showing
                // MineFragment and hiding CommunityMainFragment.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                RxBus.getDefault().post(position, TAG_EVENT_ONMAINTABRESELECTED);
            }
        });
    }

    /**
     * 收到选中tab消息
     */
    @RxBusReact(clazz = Integer.class, tag = TAG_EVENT_ONSELECTMINETAB)
    public void onMainTabSelectedEvent(int mainTabPos, String tag) {
        // MainActivity posts only 0 to 4 here, matching the five items.
        mBottomBar.setCurrentItem(mainTabPos);
    }


    @Override
    protected int getLayoutId() {
        // onCreateView inflates fragment_main itself rather than relying on this value.
        return 0;
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
