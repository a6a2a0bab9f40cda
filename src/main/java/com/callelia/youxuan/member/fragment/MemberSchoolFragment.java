/*
 * Builds the business-school home list from a BusinessSchoolHomePageDTO passed in, with no request
 * of its own. The DTO travels in the arguments and is restored in init, and load-more is turned
 * off. Each load rebuilds three parts in order: a teacher entry row, at most one banner, and a
 * two-column grid of tabs. Every tab opens MemberLectureActivity with the whole tab list.
 */
package com.callelia.youxuan.member.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.common.models.VerticalGridCarouselModel_;
import com.callelia.youxuan.member.MemberLectureActivity;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.member.dto.BusinessSchoolHomePageDTO;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.member.models.AddTeacherModel_;
import com.callelia.youxuan.member.models.MemberSchoolImagesModel_;
import com.callelia.youxuan.member.models.MemberSchoolTabModel_;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.mine.teacher.TeacherMainActivity;
import com.callelia.youxuan.utils.QJUIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class MemberSchoolFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    RecyclerView mRecyclerView;

    @Inject
    MemberService memberService;

    private BaseEpoxyAdapter adapter;
    private ListPageHelper mListPageHelper;
    private BusinessSchoolHomePageDTO businessSchoolHomePageDTO;

    public MemberSchoolFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    public static MemberSchoolFragment newInstance(BusinessSchoolHomePageDTO businessSchoolHomePageDTO) {

        MemberSchoolFragment fragment = new MemberSchoolFragment();
        // init overwrites this from the arguments, so the parceled copy is what is used after
        // recreation.
        fragment.businessSchoolHomePageDTO = businessSchoolHomePageDTO;
        Bundle args = new Bundle();
        args.putParcelable("businessSchoolHomePageDTO", businessSchoolHomePageDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recycler;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            businessSchoolHomePageDTO = getArguments().getParcelable("businessSchoolHomePageDTO");
        }
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        initRecyclerView();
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

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        // All content comes from the DTO in one pass, so there is no further page to load.
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();

    }

    @Override
    public void loadData(boolean replace) {
        // replace is ignored; the whole list is rebuilt from the DTO on every load.
        mListPageHelper.ensureList(buildModels());
    }

    private List<EpoxyModel<?>> buildModels() {
        List<EpoxyModel<?>> models = new ArrayList<>();
        // Tapping the teacher banner opens TeacherMainActivity with null and 0 as arguments.
        models.add(new AddTeacherModel_().context(getActivity())
                .onBannerClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TeacherMainActivity.launchActivity(getActivity(), null, 0);
                    }
                }).onButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }));
        // The banner list may be null or empty, in which case nothing is added.
        models.addAll(getSchoolBannerModels(businessSchoolHomePageDTO.getBanners()));
        // The tabs become one carousel row; the tab list must be non-null, since the loop iterates
        // it.
        models.add(getSchoolTabModels(businessSchoolHomePageDTO.getTabs()));
        return models;
    }

    private EpoxyModel<?> getSchoolTabModels(final List<TabDTO> tabDTOS) {
        List<EpoxyModel<?>> tabModels = new ArrayList<>();
        for (final TabDTO tabDTO : tabDTOS) {
            // Each build gives every tab a new random id, so Epoxy sees them as new models on each
            // rebuild.
            tabModels.add(new MemberSchoolTabModel_().id(UUID.randomUUID().toString()).context(getActivity()).tabDTO(tabDTO).onClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast needs the list to really be an ArrayList, or it throws
                    // ClassCastException; the full list is passed, not only the tapped tab.
                    MemberLectureActivity.launchActivity(getActivity(), (ArrayList<TabDTO>) tabDTOS);

                }
            }));

        }
        // spanCount 2 puts tabs two per row, so for example 5 tabs fill 3 rows, the last holding
        // one.
        return new VerticalGridCarouselModel_().id(UUID.randomUUID().toString()).spanCount(2).models(tabModels);

    }

    private List<EpoxyModel<?>> getSchoolBannerModels(List<BannerDTO> bannerDTOS) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        if (!ObjectUtils.isEmpty(bannerDTOS)) {

            // Only the first banner is shown; any further banners are ignored.
            final BannerDTO bannerDTO = bannerDTOS.get(0);
            MemberSchoolImagesModel_ memberSchoolImagesModel_ = new MemberSchoolImagesModel_();
            memberSchoolImagesModel_.context(getActivity())
                    .imageUrl(bannerDTO.getPic())
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // bannerJump receives the whole banner DTO and decides where the tap
                            // leads.
                            QJUIUtils.bannerJump(getActivity(), bannerDTO);
                        }
                    });
            models.add(memberSchoolImagesModel_);
        }

        return models;
    }

}
