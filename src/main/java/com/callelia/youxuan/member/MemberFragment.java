/*
 * Shows the member page. One memberService request returns a BusinessSchoolHomePageDTO, and its
 * reply does two things: it fills the Epoxy-backed RecyclerView through memberAdapter, and it
 * rebuilds the tab strip and ViewPager below it. The content depends on the current user's member
 * code. "MORTAL" users get a growth-value header and two tabs; any other code gets a banner
 * carousel and three tabs. init must run after the views are bound, because it injects the
 * services, registers with RxBus and issues the first load. Each reply clears and refills the
 * shared tab lists before initMemeberTab installs a fresh pager adapter.
 */
package com.callelia.youxuan.member;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.callelia.youxuan.common.models.SingleImageModel_;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.member.dto.BusinessSchoolHomePageDTO;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.member.dto.YouRollMessageDTO;
import com.callelia.youxuan.member.fragment.MemberInvateNewFragment;
import com.callelia.youxuan.member.fragment.MemberPrivilegeFragment;
import com.callelia.youxuan.member.fragment.MemberSchoolFragment;
import com.callelia.youxuan.member.fragment.MortalGrowthFragment;
import com.callelia.youxuan.member.fragment.MortalPrivilegeFragment;
import com.callelia.youxuan.member.models.MemberSchoolImagesModel_;
import com.callelia.youxuan.member.models.MemberTalentCaseModel_;
import com.callelia.youxuan.member.models.MemberUserInfoModel_;
import com.callelia.youxuan.member.models.MortalContentItemModel_;
import com.callelia.youxuan.member.models.RollMessageModel_;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.mine.earn.GrowthRecordActivity;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.TabEntity;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemberFragment extends BaseFragment
        implements ListPageHelper.OnDataLoadListener {

    ///////////////////// view /////////////////////////////////////////////////////////////
    RecyclerView               member_recycler;
    /**
     * These view fields, together with member_recycler above, are assigned by
     * MemberFragment$$ViewBinder and nulled on unbind. They are only usable while the fragment's
     * view exists.
     */
    Toolbar                    toolbar;
    CollapsingToolbarLayout    collapsingToolbar;
    CommonTabLayout            tabLayout;
    ViewPager                  viewPager;
    RelativeLayout             member_layout;
    TextView                   member_growth_tip_tv;

    ////////////////////// 属性 ///////////////////////////////////////////////////////////////
    private BaseEpoxyAdapter memberAdapter = new BaseEpoxyAdapter();
    /**
     * Created in init around member_recycler and memberAdapter, with this fragment as its
     * data-load listener.
     */
    private ListPageHelper   memberListPageHelper;

    /**
     * Source of page titles for MyPagerAdapter.getPageTitle. Only the member branch of the reply
     * replaces it with the server's tabs.
     */
    List<TabDTO> tabDTOList = new ArrayList<>();
    /**
     * Set to true only when member content has been shown. After that, onTabSelectedEvent stops
     * reloading.
     */
    private boolean        isShowMemberData;
    /**
     * Parallel to mTabFragments: index i here is the title for the page at index i there. Both
     * lists are cleared and refilled together on every reply.
     */
    private ArrayList<CustomTabEntity> mTabEntities= new ArrayList<>();
    private ArrayList<Fragment> mTabFragments = new ArrayList<>();
    /**
     * Incremented each time the pager adapter is rebuilt and folded into getItemId, so each
     * rebuild produces fresh fragment ids.
     */
    private int pagerGeneration;
    /**
     * Kept so the next rebuild can remove the old listener before adding a new one. Without that,
     * every reload would stack another listener calling setCurrentTab.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private UserModel userModel;

    ////////////////////// service ////////////////////////////////////////////////////////////
    @Inject
    MallService              mallService;
    @Inject
    MemberService            memberService;

    public static MemberFragment newInstance() {
        MemberFragment fragment = new MemberFragment();
        return fragment;
    }

    @Override
    public void init() {
        // Injection comes first because loadData, called at the end of init, uses memberService.
        getActivityComponent().inject(this);

        // Registering lets onTabSelectedEvent receive Integer events with the tagged name. It is
        // paired with unregister in onDestroyView.
        RxBus.getDefault().register(this);
        memberListPageHelper = new ListPageHelper(member_recycler, memberAdapter, this);
        loadData(false);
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

    /**
     * Only position 3 has an effect, and then only while isShowMemberData is false. So the
     * "MORTAL" layout is re-requested on every such event, while the member layout is loaded once
     * and then left as is.
     */
    @RxBusReact(clazz = Integer.class, tag = "TAG_EVENT_ONMAINTABRESELECTED")
    public void onTabSelectedEvent(int position, String msg) {

        switch (position) {
            case 3:
                if(!isShowMemberData) {
                    loadData(false);
                }
                break;
        }
    }

    @Override
    public void loadData(boolean isLoadMore) {

        // isLoadMore is ignored, so the whole page is always reloaded. The subscription is handed
        // to mRxManager along with the user id from applicationEx.
        mRxManager.add(memberService.getMemberMain(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<BusinessSchoolHomePageDTO>() {

                    @Override
                    protected void responseOnNext(final BusinessSchoolHomePageDTO businessSchoolHomePageDTO) {
                        // The user is read when the reply arrives, not when the request was sent,
                        // so the branch reflects the member code at that moment.
                        userModel = applicationEx.getCurrentUser();
                        // Putting the constant first means a null member code falls through to the
                        // member branch instead of throwing.
                        if("MORTAL".equals(userModel.getMemberCode())) { // 没有开店，即普通用户
                            member_growth_tip_tv.setVisibility(View.VISIBLE);
                            member_growth_tip_tv.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    // The note is read from the captured reply at click time. A
                                    // null or empty note shows no dialog.
                                    String growthNote = businessSchoolHomePageDTO.getGrowthNote();
                                    if(!StringUtils.isEmpty(growthNote)) {
                                        // Turns each literal backslash-n pair into a real line
                                        // break. For example, "a\\nb" becomes "a" and "b" on two
                                        // lines.
                                        growthNote = growthNote.replace("\\n", "\n");
                                        QJDialogUtils.showDescDialog(getActivity(), "成长值说明", growthNote);
                                    }
                                }
                            });
                            initMortalRecyclerView(businessSchoolHomePageDTO);
                            // Clearing before adding keeps the tab count fixed across reloads: two
                            // tabs here, not four after a second reply.
                            mTabEntities.clear();
                            mTabFragments.clear();
                            mTabEntities.add(new TabEntity("直升通道", 0, 0));
                            mTabFragments.add(MortalPrivilegeFragment.newInstance(businessSchoolHomePageDTO.getLevelDto()));
                            mTabEntities.add(new TabEntity("成长通道", 0, 0));
                            mTabFragments.add(MortalGrowthFragment.newInstance());
                            initMemeberTab();
                        } else { // 开店用户，即会员
                            member_growth_tip_tv.setVisibility(View.GONE);
                            isShowMemberData = true;
                            initMemberRecyclerView(businessSchoolHomePageDTO);
                            // The only place tabDTOList is replaced, so page titles follow the
                            // server's tabs only for members.
                            tabDTOList = businessSchoolHomePageDTO.getTabs();
                            mTabEntities.clear();
                            mTabFragments.clear();
                            mTabEntities.add(new TabEntity("开店礼包", 0, 0));
                            mTabFragments.add(MemberPrivilegeFragment.newInstance(businessSchoolHomePageDTO.getLevelDto()));
                            mTabEntities.add(new TabEntity("邀新专区", 0, 0));
                            mTabFragments.add(MemberInvateNewFragment.newInstance());
                            mTabEntities.add(new TabEntity("商学院", 0, 0));
                            mTabFragments.add(MemberSchoolFragment.newInstance(businessSchoolHomePageDTO));
                            initMemeberTab();
                        }
                    }

                    // An error is ignored, so whatever the previous reply built stays on screen.
                    @Override
                    protected void responseOnError(int status, String errorMessage) {

                    }
                }));
    }

    /**
     * 初始化普通用户 recyclerview
     */
    private void initMortalRecyclerView(BusinessSchoolHomePageDTO businessSchoolHomePageDTO) {

        // Removing all models first makes a reload replace the list instead of appending to it.
        // The order of the addModels calls is the display order.
        memberAdapter.removeAllModel();
        BigDecimal currentGrowthValue = businessSchoolHomePageDTO.getCurrentGrowthValue();
        BigDecimal targetGrowthValue = businessSchoolHomePageDTO.getTargetGrowthValue();
        // Each helper returns an empty list when its source data is missing, so that row is simply
        // left out.
        memberAdapter.addModels(getUserInfoModels(userModel, currentGrowthValue, targetGrowthValue)); // 用户信息
        memberAdapter.addModels(getYouRollMessageModels(businessSchoolHomePageDTO.getMessages())); // 滚动消息
        memberAdapter.addModels(getAdBannerModels(businessSchoolHomePageDTO.getAdBanners())); // 广告
    }

    /**
     * 初始化会员 recyclerview
     */
    private void initMemberRecyclerView(BusinessSchoolHomePageDTO businessSchoolHomePageDTO) {

        memberAdapter.removeAllModel();
        memberAdapter.addModels(getTalentCaseModels(businessSchoolHomePageDTO.getTopBanners())); // 轮播图
        memberAdapter.addModels(getYouRollMessageModels(businessSchoolHomePageDTO.getMessages())); // 滚动消息
        memberAdapter.addModels(getAdBannerModels(businessSchoolHomePageDTO.getAdBanners())); // 广告
    }

    /**
     * 获取用户信息
     */
    private List<EpoxyModel<?>> getUserInfoModels(UserModel userModel, BigDecimal currentGrowthValue, BigDecimal targetGrowthValue) {

        List<EpoxyModel<?>> modelList = new ArrayList<>();
        // A single header model showing the growth values. Tapping it opens GrowthRecordActivity.
        modelList.add(new MemberUserInfoModel_()
                .context(getActivity())
                .userModel(userModel)
                .currentGrowthValue(currentGrowthValue)
                .targetGrowthvalue(targetGrowthValue)
                .onClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startActivity(GrowthRecordActivity.class);
                    }
                })
        );
        return modelList;
    }

    /**
     * 获取会员banner轮播图
     */
    private List<EpoxyModel<?>> getTalentCaseModels(final List<BannerDTO> bannerDTOs) {

        List<EpoxyModel<?>> modelList = new ArrayList<>();
        // ObjectUtils.isEmpty treats both null and an empty list as empty, so no carousel model is
        // produced in either case.
        if(!ObjectUtils.isEmpty(bannerDTOs)) {

            List<String> imageUrls = new ArrayList<>();
            // URLs are collected in bannerDTOs order, so the click position from the carousel
            // indexes back into the same BannerDTO.
            for(BannerDTO bannerDTO : bannerDTOs) {
                imageUrls.add(bannerDTO.getPic());
            }

            modelList.add(new MemberTalentCaseModel_()
                    .context(getActivity())
                    .imageUrls(imageUrls)
                    .onBannerListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            BannerDTO bannerDTO = bannerDTOs.get(position);
                            QJUIUtils.bannerJump(getActivity(), bannerDTO);
                        }
                    }));
        }
        return modelList;
    }

    /**
     * 获取消息滚动
     */
    private List<EpoxyModel<?>> getYouRollMessageModels(List<YouRollMessageDTO> youRollMessageDTOs) {

        List<EpoxyModel<?>> modelList = new ArrayList<>();
        // Null or empty messages yield no model. Otherwise every message's content goes into one
        // scrolling model, in list order.
        if(!ObjectUtils.isEmpty(youRollMessageDTOs)) {
            List<String> messageList = new ArrayList<>();
            for(YouRollMessageDTO youRollMessageDTO : youRollMessageDTOs) {
                messageList.add(youRollMessageDTO.getContent());
            }
            RollMessageModel_ rollMessageModel = new RollMessageModel_();
            rollMessageModel.context(getActivity()).messageList(messageList);
            modelList.add(rollMessageModel);
        }
        return modelList;
    }

    /**
     * 获取直升通道内容
     */
    private List<EpoxyModel<?>> getLevelContentModels(List<LevelConditionDTO> levelConditionDTOs) {

        // Produces one content row per level condition, in list order. A null or empty list yields
        // none.
        List<EpoxyModel<?>> modelList = new ArrayList<>();
        if(!ObjectUtils.isEmpty(levelConditionDTOs)) {
            for(LevelConditionDTO levelConditionDTO : levelConditionDTOs) {
                MortalContentItemModel_ mortalContentItemModel = new MortalContentItemModel_();
                mortalContentItemModel
                        .context(getActivity())
                        .levelConditionDTO(levelConditionDTO);
                modelList.add(mortalContentItemModel);
            }
        }
        return modelList;
    }

    /**
     * 获取会员广告
     */
    private List<EpoxyModel<?>> getAdBannerModels(List<BannerDTO> adBannerDTOs) {

        List<EpoxyModel<?>> modelList = new ArrayList<>();
        if(!ObjectUtils.isEmpty(adBannerDTOs)) {
            // Only the first ad banner is shown. Its click opens MemberShareActivity and does not
            // use the banner's own jump data.
            BannerDTO bannerDTO = adBannerDTOs.get(0);
            SingleImageModel_ memberSchoolFragmentSingleImageModel = new SingleImageModel_();
            memberSchoolFragmentSingleImageModel.context(getActivity()).imageUrl(bannerDTO.getPic()).onClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.startActivity(getActivity(), MemberShareActivity.class);
                }
            });
            modelList.add(memberSchoolFragmentSingleImageModel);
        }
        return modelList;
    }

    /**
     * 获取商学院图片
     */
    private List<EpoxyModel<?>> getSchoolBannerModels(List<BannerDTO> schoolBannerDTOs) {

        List<EpoxyModel<?>> modelList = new ArrayList<>();
        if(!ObjectUtils.isEmpty(schoolBannerDTOs)) {
            // Only the first banner is used. It is final so the click listener can capture it and
            // pass it to QJUIUtils.bannerJump.
            final BannerDTO bannerDTO = schoolBannerDTOs.get(0);
            MemberSchoolImagesModel_ memberSchoolImagesModel = new MemberSchoolImagesModel_();
            memberSchoolImagesModel
                    .context(getActivity())
                    .imageUrl(bannerDTO.getPic())
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            QJUIUtils.bannerJump(getActivity(), bannerDTO);
                        }
                    });
            modelList.add(memberSchoolImagesModel);
        }
        return modelList;
    }

    /**
     * 初始化tablayout
     */
    private void initMemeberTab() {

        // Requires mTabEntities and mTabFragments to have been refilled already, since the tab
        // data and the new adapter both read them.
        tabLayout.setTabData(mTabEntities);
        pagerGeneration++;
        // Uses the child fragment manager because the pages live inside this fragment.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // The setter replaces any earlier tab listener, so unlike the page listener below it needs
        // no removal.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Every rebuild returns to the first page, whichever page was showing before.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the live list, so the page count is whatever the latest reply put there.
            return mTabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabDTOList.get(position).getText();
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by this id. Putting the generation in the high
            // 32 bits stops a rebuild from reusing the previous reply's fragments. For example,
            // generation 2, position 1 gives (2 << 32) + 1 = 8589934593.
            return ((long) pagerGeneration << 32) + position;
        }
    }
}
