/*
 * Builds the customer-service help center as one Epoxy list. init injects MineService and sets up
 * a ListPageHelper with this activity as its data listener, then starts a refresh. loadData
 * fetches the whole center in one request, and buildModels turns the response into a title row, an
 * optional notice ticker, an optional common-questions block and one row per question category.
 * Load-more is disabled, and on error the helper is only told that loading has ended.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.StringUtils;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerServiceDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;
import com.callelia.youxuan.mine.cshcenter.models.CshCenterTitleModel_;
import com.callelia.youxuan.mine.cshcenter.models.CshQuestionCategoryModel_;
import com.callelia.youxuan.mine.cshcenter.models.CshQuestionCommonModel_;
import com.callelia.youxuan.mine.cshcenter.models.CshRollMessageModel_;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CshCenterMainActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    /**
     * Both view fields are filled by CshCenterMainActivity$$ViewBinder.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Set by CshCenterMainActivity_MembersInjector when getActivityComponent().inject(this) runs
     * in init.
     */
    @Inject
    MineService mainService;

    private ListPageHelper mListPageHelper;
    /**
     * The same adapter is handed to mListPageHelper, which receives the models built here.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    public static void launchActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, CshCenterMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setDividerVisible(false);
        mTitleBar.setBackgroundResource(R.drawable.bg_question_category_top);
        mTitleBar.setTitleMainText("客服帮助中心");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);
        // Injection comes before initRecyclerView, because the refresh started there goes to this
        // activity's loadData, which needs mainService.
        getActivityComponent().inject(this);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        // The empty-state model's text asks the user to pull down to retry after a failed load.
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("加载失败，请下拉刷新重试哦~")
                .image(R.mipmap.common_img_blankxiajia));
        // The whole center arrives in one response, so there is no next page to load.
        mListPageHelper.setIsLoadMoreEnabled(false);
        // Starts the first load as soon as the list is set up.
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not read, so every call requests the full center data again.
        mRxManager.add(mainService.getCshCenterMain()
                .subscribe(new ResponseSubscriber<CustomerServiceDTO>() {
                    @Override
                    protected void responseOnNext(CustomerServiceDTO customerServiceDTO) {
                        // On success the complete model list built from the response goes to the
                        // helper in one call.
                        mListPageHelper.ensureList(buildModels(customerServiceDTO));
                    }

                    @Override
                    protected void responseOnError(int errorCode, String msg) {
                        // On failure no models are built; the helper is only told to leave its
                        // loading state.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));
    }

    /**
     * The order of adds fixes the display order: title, notice, common questions, then categories.
     * For example, a non-empty notice, two common questions and three categories give 1 + 1 + 1 +
     * 3 = 6 models. An empty notice with null lists leaves only the title model.
     */
    private List<EpoxyModel<?>> buildModels(CustomerServiceDTO customerServiceDTO) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        models.add(new CshCenterTitleModel_()
                .context(CshCenterMainActivity.this)
                .workTime(customerServiceDTO.getWorkTime())
                .customerCategoryDTOS(customerServiceDTO.getCustomerCategoryDTOS()));
        //公告
        String noticeStr = customerServiceDTO.getNotice();
        // A notice row is added only for a non-empty notice; it is wrapped in a one-item list
        // because the roll model takes a list of messages.
        if (!StringUtils.isEmpty(noticeStr)) {
            // Declared final so the click listener below can capture it.
            final String noticeH5 = customerServiceDTO.getNoticeH5();
            List<String> messageList = new ArrayList<>();
            messageList.add(noticeStr);
            models.add(new CshRollMessageModel_()
                    .context(CshCenterMainActivity.this)
                    .messageList(messageList).onItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClickListener(View view, Object view2, int position) {
                            // A notice without an H5 link is still shown, but a click on it does
                            // nothing.
                            if (!StringUtils.isEmpty(noticeH5)) {
                                WebViewActivity.launchActivity(CshCenterMainActivity.this, noticeH5);
                            }
                        }
                    }));
        }
        //常见问题
        List<QuestionCategoryRsDTO> questionInfoRsDTOs = customerServiceDTO.getQuestionInfoRsDTOS();
        // All common questions share a single model; a null or empty list adds nothing.
        if (questionInfoRsDTOs != null && questionInfoRsDTOs.size() > 0) {
            models.add(new CshQuestionCommonModel_()
                    .context(CshCenterMainActivity.this)
                    .questionInfoRsDTOS(questionInfoRsDTOs));
        }
        //问题分类
        List<QuestionCategoryRsDTO> questionCategoryRsDTOs = customerServiceDTO.getQuestionCategoryRsDTOS();
        if (questionCategoryRsDTOs != null && questionCategoryRsDTOs.size() > 0) {
            // Unlike the common questions, each category gets a model of its own, in list order.
            for (QuestionCategoryRsDTO questionCategoryRsDTO : questionCategoryRsDTOs) {
                models.add(new CshQuestionCategoryModel_()
                        .context(CshCenterMainActivity.this)
                        .questionCategoryRsDTO(questionCategoryRsDTO));
            }
        }
        return models;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_csh_center_main;
    }
}
