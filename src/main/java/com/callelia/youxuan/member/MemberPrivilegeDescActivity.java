/*
 * Shows a read-only page built from a BusinessSchoolHomePageDTO that the caller passes in, so
 * nothing is requested over the network. launchActivity puts the DTO into the start bundle. init
 * reads it back and, only when extras are present, sets up a ListPageHelper with load-more
 * disabled and starts a refresh. loadData turns the stored DTO into Epoxy models: one banner model
 * covering all top banners, followed by one image model for each level picture.
 */
package com.callelia.youxuan.member;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.common.models.SingleImageModel_;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.member.dto.BusinessSchoolHomePageDTO;
import com.callelia.youxuan.member.models.MemberTalentCaseModel_;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

public class MemberPrivilegeDescActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener{

    @Bind(R.id.epoxy_recycler)
    RecyclerView mRecyclerView;

    private ListPageHelper  mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    private BusinessSchoolHomePageDTO businessSchoolHomePageDTO;

    /**
     * The bundle key written here must match the key that init reads. The DTO travels as a
     * Parcelable.
     */
    public static void launchActivity(Activity from, BusinessSchoolHomePageDTO businessSchoolHomePageDTO){
        Bundle bundle = new Bundle();
        bundle.putParcelable("businessSchoolHomePageDTO", businessSchoolHomePageDTO);
        ActivityUtils.startActivity(bundle, from, MemberPrivilegeDescActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("店长9大特权");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);

        //获取从上个页面传递过来的参数
        Bundle bundle = getIntent().getExtras();
        // When there are no extras the list is never set up, so mListPageHelper stays null and no
        // load is started.
        if(bundle != null) {
            businessSchoolHomePageDTO = bundle.getParcelable("businessSchoolHomePageDTO");
            initRecyclerView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        RxBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Each refresh rebuilds the models from the same stored DTO. No request is made, and
        // isLoadMore is not used.
        mListPageHelper.ensureList(buildModels(businessSchoolHomePageDTO));
    }


    private void initRecyclerView(){
        // This constructor gets no SwipeRefreshLayout, which matches a layout that binds only the
        // recycler view.
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("快去增加成长值，享受更多特权~").image(R.mipmap.common_img_blank_empty));
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();
    }


    private List<EpoxyModel<?>> buildModels(BusinessSchoolHomePageDTO pageDTO){
        List<EpoxyModel<?>> models = new ArrayList<>();
        //头图
        final List<BannerDTO> bannerDTOs = pageDTO.getTopBanners();
        // Banners are optional, and a null or empty list adds no banner model.
        if(!ObjectUtils.isEmpty(bannerDTOs)) {
            List<String> urls = new ArrayList<>();
            for (BannerDTO bannerDTO : bannerDTOs) {
                urls.add(bannerDTO.getPic());
            }

            // All banner pictures go into one model, in the same order as bannerDTOs. A click
            // position therefore indexes bannerDTOs directly: tapping the second image opens
            // bannerDTOs.get(1).
            models.add(new MemberTalentCaseModel_()
                    .context(this)
                    .imageUrls(urls)
                    .onBannerListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            BannerDTO bannerDTO = bannerDTOs.get(position);
                            QJUIUtils.bannerJump(MemberPrivilegeDescActivity.this, bannerDTO);
                        }
                    }));
        }

        //数据
        List<String> pics = pageDTO.getLevelDto().getPics();
        // Each level picture becomes its own image model, added after the banner in list order.
        // For example, a banner and four pictures give five models.
        if(!ObjectUtils.isEmpty(pics)){
            for (int i = 0; i < pics.size(); i++) {
                SingleImageModel_ model_ = new SingleImageModel_();
                model_.context(this).imageUrl(pics.get(i));
                models.add(model_);
            }
        }
        return models;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_privilege_desc;
    }
}
