/*
 * Shows the questions of one top-level category as tabs. launchActivity passes a
 * QuestionCategoryRsDTO and a start tab index. init sets the title from the category name and
 * builds one CshQuestionListFragment per sub-category. SlidingTabLayout then pairs those fragments
 * and titles with the pager. mTabFragments and questionCategoryDTOS are shared by the tab setup
 * and MyPagerAdapter, which read them by the same index.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;
import com.callelia.youxuan.mine.cshcenter.fragment.CshQuestionListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表
 */

public class CshQuestionCategoryActivity extends BaseActivity {

    SlidingTabLayout tablayout;
    ViewPager viewpager;

    private QuestionCategoryRsDTO questionCategoryRsDTO;
    /**
     * Index of the tab to select first, as passed to launchActivity.
     */
    private int postion;
    private List<QuestionCategoryDTO> questionCategoryDTOS;
    /**
     * Fragments sit in the same order as questionCategoryDTOS, so tab i shows sub-category i.
     */
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();

    /**
     * 这里是请求入口
     *
     * @param mContext
     */
    public static void launchActivity(Activity mContext
            , int postion, QuestionCategoryRsDTO questionCategoryRsDTO) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("questionCategoryRsDTO", questionCategoryRsDTO);
        // Both keys must match the ones init reads back.
        bundle.putInt("postion", postion);
        ActivityUtils.startActivity(bundle, mContext, CshQuestionCategoryActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setDividerVisible(false);
        mTitleBar.setBackgroundResource(R.drawable.bg_question_category_top);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            questionCategoryRsDTO = extras.getParcelable("questionCategoryRsDTO");
            postion = extras.getInt("postion");
            // The title comes from the category here, since setTitleBar sets no title text.
            mTitleBar.setTitleMainText(questionCategoryRsDTO.getName());
            questionCategoryDTOS = questionCategoryRsDTO.getQuestionCategoryDTOS();
            initTabLayout();
        }
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化Vp
     */
    private void initTabLayout() {
        // A null sub-category list leaves the pager without tabs and fragments.
        if (questionCategoryDTOS == null) {
            return;
        }
        // For example, sub-categories A, B and C give the titles [A, B, C] and three fragments.
        // With postion 2, tab C is selected.
        int size = questionCategoryDTOS.size();
        List<String> titles = new ArrayList<>(size);
        for (QuestionCategoryDTO dto : questionCategoryDTOS) {
            titles.add(dto.getName());
            CshQuestionListFragment mTabEntity = CshQuestionListFragment.newInstance(dto);
            mTabFragments.add(mTabEntity);
        }
        // The titles and fragments are built in the same loop, so both lists have one entry per
        // sub-category and match by index.
        tablayout.setViewPager(viewpager, titles.toArray(new String[titles.size()]), this
                , mTabFragments);
        // Selection runs after the pager is wired, because before setViewPager there are no tabs
        // to select.
        tablayout.setCurrentTab(postion);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count, titles and pages all read the shared lists, so they agree only while both
            // lists keep the same length.
            return mTabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return questionCategoryDTOS.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_csh_question_category;
    }
}
