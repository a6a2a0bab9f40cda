/*
 * Builds the all-categories screen: after injection it asks mallService for the category list,
 * creates one MallCategoryFragment per entry and wires them to a vertical tab layout that swaps
 * them into a container. The search button opens the search screen with a fixed default keyword.
 * The RxBus registration made in init is undone in onDestroy.
 */
package com.callelia.youxuan.mall.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mall.index.dto.MallDesignTabInfoDto;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mall.search.MallSearchActvity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * 分类商品
 */

public class MallCategoryActivity extends BaseActivity {

    VerticalTabLayout tabLayout;

    @Inject
    MallService mallService;

    /**
     * Passed to the search screen as its starting keyword on each search-button click.
     */
    private String mDefaultSearchKey = "五日轻盈餐";

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("全部分类");

    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before getMallAllCategory, which calls mallService.
        getActivityComponent().inject(this);

        RxBus.getDefault().register(this);

        getMallAllCategory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        RxBus.getDefault().unregister(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mall_search_btn:
                MallSearchActvity.launchActivity(MallCategoryActivity.this, mDefaultSearchKey);
                break;
        }
    }

    private void getMallAllCategory() {

        mRxManager.add(mallService.getMallAllCategory().subscribe(new ResponseSubscriber<List<MallDesignTabInfoDto>>() {
            @Override
            protected void responseOnNext(List<MallDesignTabInfoDto> response) {
                // A null or empty list leaves the tab layout unset, which also keeps
                // setTabSelected(0) from running on an empty layout.
                if (!ObjectUtils.isEmpty(response)) {
                    initTabLayout(response);
                }
            }

            @Override
            protected void responseOnError(int code, String message) {
            }
        }));
    }

    private void initTabLayout(List<MallDesignTabInfoDto> mallDesignTabInfoDtos) {

        List<Fragment> categoryFragments = new ArrayList<>();

        // Fragments are created in list order, so tab i and fragment i come from the same DTO.
        for (MallDesignTabInfoDto mallDesignTabInfoDto : mallDesignTabInfoDtos) {
            categoryFragments.add(MallCategoryFragment.newInstance(mallDesignTabInfoDto));
        }

        tabLayout.setupWithFragment(getSupportFragmentManager(), R.id.mall_category_fragment_container, categoryFragments, new TabAdapter() {
            @Override
            public int getCount() {
                // The count comes from the same list as the fragments, so titles and fragments
                // stay equal in number.
                return mallDesignTabInfoDtos.size();
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                MallDesignTabInfoDto mallDesignTabInfoDto = mallDesignTabInfoDtos.get(position);


                return new ITabView.TabTitle.Builder()
                        .setContent(mallDesignTabInfoDto.getItemName())
                        .build();
            }

            @Override
            public int getBackground(int position) {
                return 0;
            }
        });

        // Index 0 always exists here because only non-empty lists reach this method.
        tabLayout.setTabSelected(0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_category;
    }
}
