/*
 * Drives the mall screen: a search box, a cart icon with an item-count badge, an icon that opens
 * CshCenterMainActivity, and a swipeable row of tabs built from a server-supplied tab list. init
 * injects the service, registers for bus events, sets up the badge and requests the tab list. Each
 * time the fragment becomes visible, it reloads the search hint and the cart count. Network
 * results arrive through subscriptions held in mRxManager. Tab and page listeners update
 * currentPosition, which lets bus events act on the page being shown.
 */
package com.callelia.youxuan.mall;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mall.cart.MallCartActivity;
import com.callelia.youxuan.mall.cart.dto.MallCartDTO;
import com.callelia.youxuan.mall.cart.dto.MallCartListDTO;
import com.callelia.youxuan.mall.index.MallAllProductsFragment;
import com.callelia.youxuan.mall.index.MallListFragment;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.index.dto.MallIndexActivityDto;
import com.callelia.youxuan.mall.index.dto.MallViewType16Dto;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mall.search.MallSearchActvity;
import com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity;
import com.callelia.youxuan.widget.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MallFragment extends BaseFragment {

    /**
     * Bus tag for an event that moves the mall to the second tab when its Boolean payload is true.
     */
    public static final String TAG_EVENT_ONMALLTABSWITCH = "TAG_EVENT_ONMALLTABSWITCH";

    public static final String TAG_EVENT_ONSHOWMALLVIEWTYPE16 = "TAG_EVENT_ONSHOWMALLVIEWTYPE16";

    @Inject
    MallService mallService;
    @Bind(R.id.mall_search_btn)
    TextView mall_search_btn;
    @Bind(R.id.mall_activity_iv)
    ImageView mall_activity_iv;
    @Bind(R.id.mall_cart_iv)
    ImageView mall_cart_iv;
    @Bind(R.id.mall_kefu_iv)
    ImageView mall_kefu_iv;
    @Bind(R.id.mall_tabs)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.mall_viewpager)
    ScrollViewPager mViewPager;

    /**
     * Holds one page fragment per server tab, in the same order as the titles. It stays null until
     * the tab list arrives, and the reselect handler checks for that.
     */
    private ArrayList<Fragment> mTabFragments;

    /**
     * Badge drawn on mall_cart_iv. It is created in initCartBadge and set to the total item count
     * by each cart response.
     */
    private Badge mCartBadge;

    /**
     * Fallback search word passed to the search screen until the server supplies a default.
     */
    private String mDefaultSearchKey = "五日轻盈餐";

    /**
     * Index into mTabFragments; starts at 0 and follows both tab clicks and swipes.
     */
    private int currentPosition;//当前的Tab位置

    private static final int TAB_MAX_NUM = 4;

    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void init() {
        // Injection must run first because every following call uses mallService.
        getActivityComponent().inject(this);
        // Registration lets the @RxBusReact methods below receive posted events; onDestroyView
        // undoes it.
        RxBus.getDefault().register(this);
        // Creates the badge object that cart responses later update.
        initCartBadge();
        initTabData();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so bus events no longer touch released views.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //刷新搜索默认词
        initSearchDefaultName();
        // The cart count is fetched again on every return to this screen, so the badge shows
        // changes made on other screens.
        initCartlist();
    }

    private void initSearchDefaultName() {
        mRxManager.add(mallService.getSearchDefaultName().subscribe(new ResponseSubscriber<String>() {
            @Override
            protected void responseOnNext(String s) {
                // Stores the server word so a later tap on the search box passes it on, and shows
                // it as the hint.
                mDefaultSearchKey = s;
                mall_search_btn.setHint(mDefaultSearchKey + "");
            }

            // Errors are ignored, which leaves the previous hint and default word in place.
            @Override
            protected void responseOnError(int resultCode, String msg) {

            }
        }));
    }

    private void initMallActivity() {
        //商城活动图标
        mRxManager.add(mallService.getMallActivity(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<MallIndexActivityDto>() {
            @Override
            protected void responseOnNext(final MallIndexActivityDto data) {
                if (data.getStatus().equals("0")) {
                    mall_activity_iv.setVisibility(View.VISIBLE);
                    StImageUtils.loadGifImage(getActivity(), data.getIcon(), mall_activity_iv);
                    mall_activity_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(NewGiftBagActivity.class);
                        }
                    });
                } else{
                    mall_activity_iv.setVisibility(View.GONE);
                }
            }

            @Override
            protected void responseOnError(int errorCode, String errorMsg) {

            }
        }));
    }

    private void initCartlist() {
        //获取购物车列表
        mRxManager.add(mallService.getCartlist(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<MallCartListDTO>() {
            @Override
            protected void responseOnNext(MallCartListDTO data) {
                // A null item list leaves the badge showing its previous number.
                if (data.getItems() != null) {
                    // Sums quantities, not entries: items with counts 2 and 3 give a badge of 5.
                    int k = 0;
                    for (MallCartDTO mallCartDTO : data.getItems()) {
                        k += mallCartDTO.getCount();
                    }
                    mCartBadge.setBadgeNumber(k);
                }

            }

            @Override
            protected void responseOnError(int resultCode, String msg) {

            }
        }));
    }

    /**
     * Reloads the cart count only when the Boolean payload is true; a false event does nothing.
     */
    @RxBusReact(clazz = Boolean.class, tag = "RXBUS_REFRESH_UPDATE_SHOPPING_CART")
    public void updateShoppingCartCount(boolean isLogined, String msg) {
        if (isLogined) {
            initCartlist();
        }
    }

    private void initCartBadge() {
        // Anchors the badge at the top end corner of the cart image and colors it with the app's
        // primary color.
        mCartBadge = new QBadgeView(getContext()).bindTarget(mall_cart_iv)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(0, true).setBadgePadding(5, true)
                .setBadgeBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));

        mall_cart_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen is wired here directly, not through the view binder.
                ActivityUtils.startActivity(getActivity(), MallCartActivity.class);
            }
        });
    }

    /**
     * Both ids reach this method through the view binder's debouncing listeners; any other id
     * falls through the switch and is ignored.
     */
    @OnClick({R.id.mall_kefu_iv,R.id.mall_search_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.mall_kefu_iv:
                CshCenterMainActivity.launchActivity(getActivity());
                break;
            case R.id.mall_search_btn:
                MallSearchActvity.launchActivity(getActivity(),mDefaultSearchKey);
                break;
        }
    }

    /**
     * Boolean overload of onTabSelectedEvent; a true payload switches to the tab at index 1.
     */
    @RxBusReact(clazz = Boolean.class, tag = TAG_EVENT_ONMALLTABSWITCH)
    public void onTabSelectedEvent(boolean isLogined, String msg) {
        if (isLogined) {
            // View changes are posted to the UI thread. The pager and the tab strip are both set
            // so the indicator matches the page.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setCurrentItem(1);
                    mTabLayout.setCurrentTab(1);
                }
            });
        }
    }

    /**
     * 只有在第一个tab下
     * 监听第二次点击 主tab 消息
     * 如果当前tab是商品列表，重置
     */
    @RxBusReact(clazz = Integer.class, tag = "TAG_EVENT_ONMAINTABRESELECTED")
    public void onTabSelectedEvent(int tabPositon, String msg) {
        // Nothing happens before the tab list has loaded or when the event's position is not 0.
        // currentPosition picks which page gets refreshed.
        if (tabPositon == 0 && mTabFragments != null) {
            Fragment fragment = mTabFragments.get(currentPosition);
            if (fragment instanceof MallListFragment) {
                ((MallListFragment) fragment).refreshData();
            } else if (fragment instanceof MallAllProductsFragment) {
                ((MallAllProductsFragment) fragment).refreshData();
            }
        }
    }

    @RxBusReact(clazz = MallViewType16Dto.class, tag = TAG_EVENT_ONSHOWMALLVIEWTYPE16)
    public void onShowMallViewType16(final MallViewType16Dto dto, String msg) {
    }

    private void initTabData() {
        // The tab list is requested once per init. On failure it only logs, which leaves no tabs
        // and mTabFragments null.
        mRxManager.add(mallService.getMallTabItemsNew().subscribe(new ResponseSubscriber<List<MallDesignTabInfoDto>>() {
            @Override
            protected void responseOnError(int resultCode, String msg) {
                LogUtils.i(resultCode + " ===" + msg);
            }

            @Override
            protected void responseOnNext(List<MallDesignTabInfoDto> designTabInfoDtoList) {
                initTabAndFragments(designTabInfoDtoList);
            }
        }));
    }

    private void initTabAndFragments(List<MallDesignTabInfoDto> designTabInfoDtoList) {
        // A null or empty list returns early, so no tabs or pages are created.
        if (ObjectUtils.isEmpty(designTabInfoDtoList))
            return;
        int tabsNum = designTabInfoDtoList.size();
        // Titles and fragments are filled in one loop, so index i in both lists refers to the same
        // tab.
        ArrayList<String> tabTitles = new ArrayList<>(tabsNum);
        mTabFragments = new ArrayList<>(tabsNum);
        for (int i = 0; i < tabsNum; i++) {
            MallDesignTabInfoDto dto = designTabInfoDtoList.get(i);
            tabTitles.add(dto.getItemName());
            mTabFragments.add(MallListFragment.newInstance(dto));
        }

        String[] mTitles = tabTitles.toArray(new String[tabTitles.size()]);
        // The tab layout builds the pager's adapter from these fragments and titles, which ties
        // tab i to page i.
        mTabLayout.setViewPager(mViewPager, mTitles, getActivity(), mTabFragments);

        // Tab clicks and page swipes both write currentPosition, so it stays correct whichever way
        // the user changes page.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;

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
                // Also catches programmatic changes, such as setCurrentItem(1) from the tab-switch
                // event.
                currentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
