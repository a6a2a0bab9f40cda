/*
 * Shows one community note with its comments as a single refreshable list that does not page. init
 * reads the note id from the intent extras and, only when extras exist, wires a ListPageHelper to
 * the bound views and triggers a refresh. The helper calls back loadData, which requests the note
 * detail and hands the built models to the helper. The lifecycle callbacks pause, resume and
 * release the video player along with the activity, and onDestroy undoes the RxBus registration
 * made in init.
 */
package com.callelia.youxuan.community;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.community.dto.CommentVO;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.community.models.CommunityCommentModel_;
import com.callelia.youxuan.community.models.FeedContentModel_;
import com.callelia.youxuan.community.remote.CommunityService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

public class FeedDetailActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    @Bind(R.id.epoxy_refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.epoxy_recycler)
    RecyclerView mRecyclerView;

    @Inject
    CommunityService communityService;

    private ListPageHelper mListPageHelper;
    private String noteid;

    /**
     * Created with the activity, so the helper built in initRecyclerView renders into this one
     * adapter for the activity's lifetime.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("动态详情");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection has to come before initRecyclerView, because the onRefresh call there reaches
        // loadData, which uses communityService.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras the helper is never created, so the page shows no list and noteid stays
        // null.
        if(bundle != null) {

            noteid = bundle.getString("noteid");

            initRecyclerView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_recycler;
    }


    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("暂无数据~")
                .image(R.mipmap.common_img_blank_empty));
        // The detail page is a single item plus its comments, so no paging
        mListPageHelper.setIsLoadMoreEnabled(false);
        // This first refresh is what calls loadData for the first time.
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isUserRefresh) {
        mRxManager.add(communityService.getCommunityThemeNoteDetail(noteid, applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<NoteVO>() {

                    @Override
                    protected void responseOnNext(NoteVO data) {

                        // The helper receives the note content first, followed by its comment rows
                        // or a placeholder.
                        mListPageHelper.ensureList(buildModels(data));
                    }

                    @Override
                    protected void responseOnError(int errorcode, String message) {
                        // On failure only the refresh loaded state is set, and no models are
                        // passed to the helper.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));
    }

    private List<EpoxyModel<?>> buildModels(NoteVO data){
        List<EpoxyModel<?>> models = new ArrayList<>();

        models.add(new FeedContentModel_()
                .context(this)
                .noteVO(data));

        // A note with three comments yields four models: the content card, then three comment
        // rows. With a null or empty comment list it yields the content card plus a placeholder of
        // height 600.
        List<CommentVO> comments = data.getItems();
        if(!ObjectUtils.isEmpty(comments)) {
            for (CommentVO comment : comments) {
                models.add(new CommunityCommentModel_()
                        .context(this)
                        .item(comment));
            }
        }else {
            models.add(new EmptyDataEpoxyModel_()
                    .text("暂无评论~")
                    .image(R.mipmap.common_img_blank_empty).height(600));
        }

        return models;
    }
}
