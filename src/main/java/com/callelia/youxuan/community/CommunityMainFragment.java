/*
 * Shows the community home screen: a banner list at the top and a tab strip with a ViewPager of
 * child fragments. init injects services, registers for RxBus events, creates the list helper and
 * requests the themes. The theme callbacks, on success or error, call loadData, which fetches the
 * main data. The success path fills the banner list and rebuilds the tabs: a fixed first tab, then
 * one tab per theme, then a fixed last tab. initCommunityTab then installs a fresh pager adapter
 * and keeps the tab strip and the pager in step both ways. An RxBus reselect event with index 1
 * repeats loadData.
 */
package com.callelia.youxuan.community;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.community.dto.CommunityMainDTO;
import com.callelia.youxuan.community.dto.ThemeDTO;
import com.callelia.youxuan.community.remote.CommunityService;
import com.callelia.youxuan.faquan.fragment.FaquanAllFragment;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.member.models.MemberTalentCaseModel_;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.TabEntity;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class CommunityMainFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    RelativeLayout community_main_layout;
    CollapsingToolbarLayout collapsingToolbar;
    RecyclerView community_main_recycler;
    Toolbar toolbar;
    CommonTabLayout tabLayout;
    ViewPager viewPager;

    private List<ThemeDTO> themeDTOList;

    /**
     * The recycler's adapter holds only banner models; it is cleared and refilled on each loadData
     * success.
     */
    private BaseEpoxyAdapter communityAdapter = new BaseEpoxyAdapter();

    /**
     * mTabEntities and mTabFragments are parallel lists. The pager adapter reads titles from one
     * and fragments from the other by the same position, so they must be cleared and filled
     * together in the same order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();

    /**
     * Counts how many times the pager has been rebuilt. It is mixed into every item id, so each
     * rebuild produces ids the FragmentManager has not seen.
     */
    private int pagerGeneration;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private ListPageHelper communityListPageHelper;

    @Inject
    CommunityService communityService;

    public static CommunityMainFragment newInstance() {
        return new CommunityMainFragment();
    }

    @Override
    public void init() {
        // Injection must come before getAllThemes, which uses communityService.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        communityListPageHelper = new ListPageHelper(community_main_recycler, communityAdapter, this);

        getAllThemes();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops RxBus from delivering events to a fragment whose views
        // are being torn down.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @RxBusReact(clazz = Integer.class, tag = "TAG_EVENT_ONMAINTABRESELECTED")
    public void onTabSelectedEvent(int index, String tag) {
        // Only index 1 triggers a reload; other indices are ignored.
        switch (index) {
            case 1:
                loadData(true);
                break;
        }
    }

    /**
     * loadData is first called from these callbacks; on success themeDTOList is already set when the
     * tabs are built.
     */
    private void getAllThemes() {
        String userId = applicationEx.getAuthUserId();
        Subscriber<List<ThemeDTO>> subscriber = new ResponseSubscriber<List<ThemeDTO>>() {

            @Override
            protected void responseOnError(int code, String errorMsg) {
                loadData(true);
            }

            @Override
            protected void responseOnNext(List<ThemeDTO> result) {
                themeDTOList = result;
                loadData(true);
            }
        };
        mRxManager.add(communityService.getCommunityThemes(userId).subscribe(subscriber));

    }

    @Override
    public void loadData(boolean isRefresh) {
        String userId = applicationEx.getAuthUserId();
        // The main request always asks for page 0 with an empty second argument, whatever
        // isRefresh says.
        int pageIndex = 0;
        Subscriber<CommunityMainDTO> subscriber = new ResponseSubscriber<CommunityMainDTO>() {

            @Override
            protected void responseOnError(int code, String errorMsg) {

            }

            @Override
            protected void responseOnNext(CommunityMainDTO result) {
                //获取头部banner
                initCommunityRecyclerView(result.getBanner());

                // Clearing first makes a reload replace the tabs instead of appending a second
                // set.
                mTabEntities.clear();
                mTabFragments.clear();

                mTabEntities.add(new TabEntity("精选推荐", 0 , 0));
                mTabFragments.add(SelectRecommendFragment.newInstance());
                // If the themes failed to load or were empty, only the two fixed tabs remain. For
                // example, three themes give five tabs.
                if(!ObjectUtils.isEmpty(themeDTOList)) {
                    for(ThemeDTO themeDTO : themeDTOList) {
                        mTabEntities.add(new TabEntity(themeDTO.getName(), 0 , 0));
                        mTabFragments.add(ExpertRecommendFragment.newInstance(themeDTO));
                    }
                }
                mTabEntities.add(new TabEntity("一键发圈", 0 , 0));
                mTabFragments.add(FaquanAllFragment.newInstance());

                initCommunityTab();
            }
        };
        mRxManager.add(communityService.getCommunityMain(userId, "", pageIndex).subscribe(subscriber));
    }

    private void initCommunityRecyclerView(List<BannerDTO> banners) {
        communityAdapter.removeAllModel();
        communityAdapter.addModels(getBannerModels(banners));
    }

    private List<EpoxyModel<?>> getBannerModels(List<BannerDTO> bannerDTOS) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        if(!ObjectUtils.isEmpty(bannerDTOS)) {
            //顶部轮播图
            List<String> imagePaths = new ArrayList<>();
            for (BannerDTO banner : bannerDTOS) {
                imagePaths.add(banner.getPic());
            }

            MemberTalentCaseModel_ memberTalentCaseModel_ = new MemberTalentCaseModel_();
            // The model shows all banner images, and imagePaths was built in the same order as
            // bannerDTOS. A clicked position therefore indexes straight back into bannerDTOS to
            // find the jump target.
            memberTalentCaseModel_.context(getActivity()).imageUrls(imagePaths).onBannerListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    BannerDTO bannerDTO = bannerDTOS.get(position);

                    QJUIUtils.bannerJump(getActivity(), bannerDTO);
                }
            });
            models.add(memberTalentCaseModel_);

        }
        return models;
    }
    private void initCommunityTab() {
        tabLayout.setTabData(mTabEntities);

        // Bumping the generation before creating the adapter gives every page a new item id.
        // FragmentPagerAdapter tags fragments by item id, so a new id makes it call getItem for
        // the fresh fragment instead of reattaching the one from the previous build.
        pagerGeneration++;
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Removing the old listener stops the listeners from piling up on the pager each time the
        // tabs are rebuilt.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // After a rebuild the pager always returns to the first tab.
        viewPager.setCurrentItem(0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_main;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }



        @Override
        public int getCount() {
            return mTabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The generation goes in the high 32 bits and the position in the low bits. For
            // example, generation 2 and position 3 give 2 × 4294967296 + 3 = 8589934595.
            return ((long) pagerGeneration << 32) + position;
        }
    }
}
