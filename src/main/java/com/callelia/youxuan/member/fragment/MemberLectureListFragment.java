/*
 * Lists the lectures of one category page by page; the category is the id of the TabDTO given to
 * newInstance. The tab is stored in the fragment arguments, and init restores it before injecting
 * MemberService and configuring ListPageHelper. That configuration sets an empty-state model and
 * first page 0. loadData requests the current page for that id, turns each LectureDTO into a row
 * model and hands the list to ensureList. Tapping a row opens the lecture URL in WebViewActivity.
 */
package com.callelia.youxuan.member.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.member.dto.LectureDTO;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.member.models.MemberLectureItemModel_;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemberLectureListFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    RecyclerView mRecyclerView;

    @Inject
    MemberService memberService;

    private BaseEpoxyAdapter adapter;
    private ListPageHelper mListPageHelper;
    private TabDTO tabDTO;

    public MemberLectureListFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    public static MemberLectureListFragment newInstance(TabDTO tabDTO) {

        MemberLectureListFragment fragment = new MemberLectureListFragment();
        // The field is also set directly, but init overwrites it from the arguments, so after
        // recreation the Bundle copy is the one that counts.
        fragment.tabDTO = tabDTO;
        Bundle args = new Bundle();
        args.putParcelable("tabDTO", tabDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_lecture_list;
    }

    @Override
    public void init() {
        // getArguments is null only when newInstance was bypassed; in that case tabDTO stays null,
        // and loadData would then dereference it.
        if (getArguments() != null) {
            tabDTO = getArguments().getParcelable("tabDTO");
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
        // Pages start at 0 here, so the first request after a refresh sends page index 0.
        mListPageHelper.setFirstPage(0);
        mListPageHelper.onRefresh();

    }

    @Override
    public void loadData(boolean replace) {
        // The category id and the helper's current page index are the only request inputs; replace
        // is not read here.
        mRxManager.add(memberService.getMemberLecturesByCategory(tabDTO.getId(), mListPageHelper.getPageIndex())
                .subscribe(new ResponseSubscriber<List<LectureDTO>>() {
                    @Override
                    protected void responseOnError(int code, String error) {
                        // On failure, only the swipe-refresh indicator is reset and the list keeps
                        // its current rows.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnNext(List<LectureDTO> data) {
                        // ensureList receives just the new page's models; merging them with
                        // earlier pages is left to ListPageHelper.
                        mListPageHelper.ensureList(buildModels(data));
                    }
                }));
    }

    private List<EpoxyModel<?>> buildModels(List<LectureDTO> data) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        // An empty response produces an empty model list; a null response would throw here.
        for (final LectureDTO lectureDTO : data) {
            // lectureDTO is final so each row's listener captures its own lecture and opens that
            // URL.
            models.add(new MemberLectureItemModel_().context(getActivity())
                    .lectureDTO(lectureDTO)
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WebViewActivity.launchActivity(getActivity(), lectureDTO.getUrl());
                        }
                    }));
        }
        return models;
    }
}
