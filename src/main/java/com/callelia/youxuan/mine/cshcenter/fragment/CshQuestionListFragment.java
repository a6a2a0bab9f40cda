/*
 * Loads the question list for the stored category from MineService and hands it to ListPageHelper,
 * which is built over the bound refresh layout, the recycler view and the adapter. init takes the
 * category from the arguments, registers on RxBus, injects mineService and then starts a refresh.
 * The fragment is the helper's OnDataLoadListener, so loading is done in loadData. A successful
 * response becomes one CshQuestionModel_ per question, and an error only ends the refresh state.
 * onDestroyView removes the RxBus registration made in init.
 */
package com.callelia.youxuan.mine.cshcenter.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;
import com.callelia.youxuan.mine.cshcenter.models.CshQuestionModel_;
import com.callelia.youxuan.mine.remote.MineService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the questions of one category as a pull-to-refresh list without paging. The category is
 * set through newInstance, which also puts it in the arguments for a re-created fragment.
 */
public class CshQuestionListFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {
    /**
     * Stays null if neither newInstance nor the arguments supply a category, and loadData then
     * sends no request.
     */
    private QuestionCategoryDTO questionCategoryDTO;

    /**
     * Shared with ListPageHelper, which is created in initRecyclerView.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Inject
    MineService mineService;

    // Bound by CshQuestionListFragment$$ViewBinder
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;

    public static CshQuestionListFragment newInstance(QuestionCategoryDTO questionCategoryDTO) {
        CshQuestionListFragment fragment = new CshQuestionListFragment();
        fragment.questionCategoryDTO = questionCategoryDTO;
        Bundle args = new Bundle();
        args.putParcelable("questionCategoryDTO", questionCategoryDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_csh_question_list;
    }

    @Override
    public void init() {
        // For a fresh instance the arguments hold the same category that newInstance already put
        // in the field, so reading them only matters when that field is unset.
        if (getArguments() != null) {
            questionCategoryDTO = getArguments().getParcelable("questionCategoryDTO");
        }
        RxBus.getDefault().register(this);
        // initRecyclerView starts a refresh, and loadData needs mineService, so injection has to
        // come first.
        getActivityComponent().inject(this);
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

        // Passing this as the listener routes the helper's load requests back into loadData.
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);

        EmptyDataEpoxyModel_ emptyDataEpoxyModel = new EmptyDataEpoxyModel_().text("暂无内容哦~")
                                                                             .image(R.mipmap.center_pic_blank);

        mListPageHelper.setEmptyModel(emptyDataEpoxyModel);
        // Paging is turned off because getCshQuestions takes only the category id and returns the
        // whole list at once.
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag is not read, and each call reloads the full list for the category id.
        if (questionCategoryDTO == null) return;
        mRxManager.add(mineService.getCshQuestions(questionCategoryDTO.getId()).subscribe(new ResponseSubscriber<List<QuestionInfoDTO>>() {
            @Override
            protected void responseOnError(int code, String message) {
                // ensureList is not called here, so the models already shown are not replaced.
                mListPageHelper.setSwipeRefreshLoadedState();
            }

            @Override
            protected void responseOnNext(List<QuestionInfoDTO> questionInfoDTOS) {
                List<EpoxyModel<?>> models = buildModels(questionInfoDTOS);
                mListPageHelper.ensureList(models);
            }
        }));

    }

    private List<EpoxyModel<?>> buildModels(List<QuestionInfoDTO> result) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        // Builds one model per question in response order, each given the host activity. A null
        // response list throws NullPointerException here.
        for (QuestionInfoDTO questionInfoDTO : result) {
            models.add(new CshQuestionModel_().context(getActivity()).questionInfoDTO(questionInfoDTO));
        }
        return models;
    }
}
