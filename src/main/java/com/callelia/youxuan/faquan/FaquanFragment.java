/*
 * Screen with a search box above a tab bar and a pager of list pages. On init it injects the
 * service, registers for RxBus events, wires the search controls and then requests the page data.
 * The response builds two parallel lists, tab entities and pages, with one entry each per
 * recognised tab id; the pager adapter reads both by index. The typed keyword lives in keyWord and
 * is pushed to every page on search, while a reselect of the main tab refreshes only the page at
 * currentPosition, which the tab bar and pager listeners keep in step.
 */
package com.callelia.youxuan.faquan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.faquan.dto.ShareHomePageDTO;
import com.callelia.youxuan.faquan.fragment.FaquanListFragment;
import com.callelia.youxuan.faquan.remote.FaquanService;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.widget.TabEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发圈
 */
public class FaquanFragment extends BaseFragment {

    /**
     * Tab ids from the server are compared against these two values, and a tab with any other id
     * gets no page.
     */
    private static final String TAB_TYPE_MERCHANDISE = "MERCHANDISE_RECOMMEND"; //商品推荐
    private static final String TAB_TYPE_MARKETING = "MARKETING_MATERIAL"; //营销素材
    EditText searchEditText;
    TextView cancelTextView;
    ImageButton clearSearchKeywordBtn;
    CommonTabLayout faquan_tabs;
    ViewPager faquan_viewpager;

    /**
     * Holds the trimmed search text. It starts empty, so pages built before any typing receive an
     * empty keyword.
     */
    private String keyWord = "";
    /**
     * Index into mTabFragments for the visible page. Both the tab bar and pager listeners update
     * it, and it stays 0 until tabs load.
     */
    private int currentPosition;
    private List<BannerDTO> recommendBanners;
    private List<BannerDTO> materialBanners;

    /**
     * Replaced by the server response. The pager titles are read from the tab entities by page index.
     */
    List<TabDTO> tabDTOList = new ArrayList<>();
    /**
     * Kept the same length and order as mTabFragments, so index i in both lists is the same tab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();

    @Inject
    FaquanService faquanService;


    public static FaquanFragment newInstance() {
        return new FaquanFragment();
    }

    @Override
    public void init() {
        // Injection must come first, because initData uses faquanService.
        getActivityComponent().inject(this);
        // Paired with the unregister in onDestroyView, so events stop once the view is gone.
        RxBus.getDefault().register(this);
        initSearch();
        initData();
    }

    @Override
    public void onDestroyView() {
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
    }

    @RxBusReact(clazz = Integer.class, tag = "TAG_EVENT_ONMAINTABRESELECTED")
    public void onTabSelectedEvent(int position, String from) {
        // Acts only when the reselected main tab is at position 2.
        if (position == 2) {
            // Pages exist only after the tab data has loaded
            if (currentPosition >= mTabFragments.size()) {
                // For example, before the response arrives the size is 0 and currentPosition is 0,
                // so 0 >= 0 returns here.
                return;
            }
            Fragment fragment = mTabFragments.get(currentPosition);
            if (fragment instanceof FaquanListFragment) {
                ((FaquanListFragment) fragment).refreshData(keyWord);
            }
        }
    }


    private void initSearch() {
        // The cancel view is relabelled as a search button, and clicking it runs the search.
        cancelTextView.setText("搜索");
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchContent();
            }
        });

        // Empties the field and the keyword, then reloads every page with no keyword.
        clearSearchKeywordBtn.setOnClickListener(v -> {
            searchEditText.setText("");
            keyWord = "";
            searchContent();
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "  shoes " becomes "shoes", and input made only of spaces becomes
                // empty, which hides the clear button.
                keyWord = s.toString().trim();
                if (StringUtils.isEmpty(keyWord)) {
                    clearSearchKeywordBtn.setVisibility(View.GONE);
                } else {
                    clearSearchKeywordBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes only the keyboard search action, and other actions fall
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContent();
                return true;
            }
            return false;
        });
    }


    private void searchContent() {
        // The keyboard is hidden before the pages reload.
        KeyboardUtils.hideSoftInput(getActivity());

        // Every page gets the same keyword, not just the visible one.
        for (int i = 0; i < mTabFragments.size(); i++) {
            Fragment fragment = mTabFragments.get(i);
            if (fragment instanceof FaquanListFragment) {
                ((FaquanListFragment) fragment).refreshData(keyWord);
            }
        }
    }


    private void initData() {
        // The subscription is handed to mRxManager. On an error nothing happens, so the tab bar
        // and pager stay empty.
        mRxManager.add(faquanService.getFaquanMain()
                .subscribe(new ResponseSubscriber<ShareHomePageDTO>() {
                    @Override
                    protected void responseOnNext(ShareHomePageDTO shareHomePageDTO) {

                        tabDTOList = shareHomePageDTO.getTabs();
                        // Both banner lists are stored before initFaquanTab, which passes them to
                        // the pages it creates.
                        recommendBanners = shareHomePageDTO.getRecommendBanners();
                        materialBanners = shareHomePageDTO.getMaterialBanners();
                        initFaquanTab(tabDTOList);

                    }

                    @Override
                    protected void responseOnError(int code, String message) {

                    }
                }));
    }

    /*
    *  Builds the tab bar and one list page per known tab type
    * */
    private void initFaquanTab(List<TabDTO> tabDTOList) {
        // A null tab list leaves the screen without tabs or pages.
        if (tabDTOList == null) {
            return;
        }

        // Clearing first means a repeated call rebuilds the lists instead of appending duplicates.
        mTabEntities.clear();
        mTabFragments.clear();
        // For example, tabs with ids [MERCHANDISE_RECOMMEND, OTHER, MARKETING_MATERIAL] give two
        // pages at indices 0 and 1, and OTHER is dropped.
        for (TabDTO tabDTO : tabDTOList) {
            if (tabDTO.getId().equals(TAB_TYPE_MERCHANDISE)) {
                mTabEntities.add(new TabEntity(tabDTO.getText(), 0, 0));
                // The merchandise page gets the recommend banners, the marketing page gets the
                // material banners, and both start with the current keyword.
                FaquanListFragment faquanListFragment = FaquanListFragment.newInstance(tabDTO, recommendBanners, keyWord);
                mTabFragments.add(faquanListFragment);
            } else if (tabDTO.getId().equals(TAB_TYPE_MARKETING)) {
                mTabEntities.add(new TabEntity(tabDTO.getText(), 0, 0));
                FaquanListFragment faquanListFragment = FaquanListFragment.newInstance(tabDTO, materialBanners, keyWord);
                mTabFragments.add(faquanListFragment);
            }
        }

        faquan_tabs.setTabData(mTabEntities);
        // The adapter is set only after both lists are filled, because its count and items read
        // them.
        faquan_viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        // Selecting a tab moves the pager to the same index.
        faquan_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                faquan_viewpager.setCurrentItem(position);
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swiping the pager moves the tab bar to the same index, so the two stay in sync in both
        // directions.
        faquan_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                faquan_tabs.setCurrentTab(position);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the first page.
        faquan_viewpager.setCurrentItem(0);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faquan;
    }


    /**
     * Reads the fragment's lists directly, so its count and items follow their current contents.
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
            // The title comes from the tab entity at the same index as the page.
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }

    }


}
