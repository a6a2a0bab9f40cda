/*
 * Lists recommended community notes in a paged list and routes a tap on a note to a web page or to
 * FeedDetailActivity. init injects the service, registers on RxBus and configures a ListPageHelper
 * that starts at page 1 and triggers the first load. The helper then calls loadData for each page,
 * which requests the community main data for the helper's current page index and passes one model
 * list per group in the response back to the helper. onDestroyView removes the RxBus registration.
 */
package com.callelia.youxuan.community;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.community.dto.CommonListDto;
import com.callelia.youxuan.community.dto.CommunityMainDTO;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.community.models.SelectRecommendModel_;
import com.callelia.youxuan.community.remote.CommunityService;
import com.callelia.youxuan.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

public class SelectRecommendFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    @Bind(R.id.epoxy_recycler)
    RecyclerView mRecyclerView;

    @Inject
    CommunityService communityService;

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();
    private ListPageHelper mListPageHelper;

    /**
     * No arguments are put into the fragment, because everything it shows is loaded from init.
     */
    public static SelectRecommendFragment newInstance() {
        SelectRecommendFragment fragment = new SelectRecommendFragment();
        return fragment;
    }

    @Override
    public void init() {
        // Injection precedes initRecyclerView, because onRefresh there leads to loadData, which
        // uses communityService.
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
        // Unlike the detail screen, no SwipeRefreshLayout is passed, since this layout binds only
        // the RecyclerView.
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setWaterLayoutManger();
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("暂无数据~")
                .image(R.mipmap.common_img_blank_empty));
        // Paging starts at page 1
        mListPageHelper.setPageIndex(1);
        mListPageHelper.setIsLoadMoreEnabled(true);
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isUserRefresh) {
        // The second argument is an empty string. The page index is read from the helper when the
        // request is built, so each call fetches whatever page the helper holds at that moment.
        mRxManager.add(communityService.getCommunityMain(applicationEx.getAuthUserId(), "", mListPageHelper.getPageIndex())
                .subscribe(new ResponseSubscriber<CommunityMainDTO>() {

                    @Override
                    protected void responseOnNext(CommunityMainDTO data) {
                        // ensureList is called once per group, so a response with two groups hands
                        // the helper two separate model lists for the same page.
                        for(CommonListDto commonList: data.getThinList()) {
                            List<NoteVO> notes = commonList.getData(NoteVO.class);
                            mListPageHelper.ensureList(buildModels(notes));
                        }
                    }

                    @Override
                    protected void responseOnError(int errorcode, String message) {
                        // On failure only the refresh loaded state is set, and no models are
                        // added.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));
    }

    private List<EpoxyModel<?>> buildModels(List<NoteVO> notes){
        List<EpoxyModel<?>> models = new ArrayList<>();

        // noteVO is final so that the click listener below can capture the note of its own row.
        for(final NoteVO noteVO: notes) {
            models.add(new SelectRecommendModel_()
                    .context(getActivity())
                    .noteVO(noteVO)
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Product notes open the H5 product page, notes with their own H5 url open it, the rest open the native detail
                            if(!StringUtils.isEmpty(noteVO.getProductId())) {
                                // For a note with id 12 and product id 34, the url ends in
                                // ?feedId=12&productId=34&userid= followed by the signed-in user
                                // id.
                                String url = RxService.BASE_H5_URL + "/community/V6/views/dry-goods-app.html?feedId=" + noteVO.getId()
                                        + "&productId=" + noteVO.getProductId() + "&userid=" + applicationEx.getAuthUserId()
                                        ;

                                WebViewActivity.launchActivity(getActivity(), url);
                            }else if(!StringUtils.isEmpty(noteVO.getH5Url())) {
                                WebViewActivity.launchActivity(getActivity(), noteVO.getH5Url());
                            }else {
                                // The "noteid" key must match the key FeedDetailActivity.init
                                // reads, or the detail screen loads with a null id.
                                Bundle bundle = new Bundle();
                                bundle.putString("noteid", noteVO.getId());
                                ActivityUtils.startActivity(bundle, FeedDetailActivity.class);
                            }
                        }
                    }));
        }

        return models;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recycler;
    }
}
