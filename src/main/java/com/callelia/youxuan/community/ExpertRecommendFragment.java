/*
 * Each data request uses the theme's id, the current user id and the helper's page index. The
 * returned notes become clickable models that open a web page. Clicks open a product page when the
 * note has a product id, otherwise the note's own web URL, and otherwise do nothing.
 */
package com.callelia.youxuan.community;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.community.dto.ThemeDTO;
import com.callelia.youxuan.community.models.ExpertRecommendModel_;
import com.callelia.youxuan.community.remote.CommunityService;
import com.callelia.youxuan.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Shows one theme's notes as a paged list with an empty-state model. themeDTO is set through
 * newInstance, which also puts it in the arguments for a re-created fragment.
 */
public class ExpertRecommendFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    RecyclerView mRecyclerView;

    private ThemeDTO themeDTO;

    private ListPageHelper mListPageHelper;

    @Inject
    CommunityService communityService;

    public static ExpertRecommendFragment newInstance(ThemeDTO themeDTO) {
        ExpertRecommendFragment expertRecommendFragment = new ExpertRecommendFragment();
        expertRecommendFragment.themeDTO = themeDTO;

        // The arguments Bundle is what carries the theme across fragment re-creation, when the
        // field set just above is lost.
        Bundle args = new Bundle();
        args.putParcelable("themeDTO", themeDTO);
        expertRecommendFragment.setArguments(args);
        return expertRecommendFragment;
    }

    @Override
    public void init() {
        // This re-reads the theme from the arguments, so a fragment rebuilt by the system still
        // knows its theme.
        if (getArguments() != null) {
            themeDTO = getArguments().getParcelable("themeDTO");
        }
        // The helper created below takes this fragment as its data-load listener, which makes
        // loadData its callback. loadData needs communityService, so injection has to happen
        // first.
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
        // The helper is set to start at page 0 with load-more turned on, and is given an
        // empty-state model before the first refresh.
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
        mListPageHelper.setIsLoadMoreEnabled(true);
        mListPageHelper.setPageIndex(0);
        mListPageHelper.onRefresh();

    }
    @Override
    public void loadData(boolean isRefresh) {
        // Without a theme there is no id to query, so no request is made.
        if (ObjectUtils.isEmpty(themeDTO)) {
            return;
        }

        String userId = applicationEx.getAuthUserId();
        // The page comes from the helper, so the same method serves both a refresh and load-more;
        // isRefresh is not read here.
        int pageIndex = mListPageHelper.getPageIndex();
        Subscriber<List<NoteVO>> subscriber = new ResponseSubscriber< List<NoteVO>>() {

            @Override
            protected void responseOnError(int code, String errorMsg) {
                // On error the helper's swipe-refresh state is set back to loaded, so the refresh
                // indicator does not keep spinning.
                mListPageHelper.setSwipeRefreshLoadedState();
            }

            @Override
            protected void responseOnNext(List<NoteVO> list) {
                mListPageHelper.ensureList(buildModels(list));

            }
        };
        mRxManager.add(communityService.getCommunityThemeNotes(themeDTO.getThemeId(), userId, pageIndex).subscribe(subscriber));

    }

    private List<EpoxyModel<?>> buildModels(List<NoteVO> list) {
        List<EpoxyModel<?>> models = new ArrayList<>();



        for(final NoteVO noteVO : list) {
            ExpertRecommendModel_ expertRecommendModel_ = new ExpertRecommendModel_();
            expertRecommendModel_.context(getActivity()).noteVO(noteVO).onClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty product id wins over h5Url. If both are empty, the click does
                    // nothing.
                    if(!StringUtils.isEmpty(noteVO.getProductId())) {

                        // The user id is read at click time, not when the model was built. For
                        // example, with id 7 and product id p1 the query becomes
                        // feedId=7&productId=p1&userid=<current user id>.
                        String url = RxService.BASE_H5_URL + "/community/V6/views/dry-goods-app.html?feedId=" + noteVO.getId() + "&productId=" + noteVO.getProductId() + "&userid=" + applicationEx.getAuthUserId();
                        WebViewActivity.launchActivity(getActivity(), url);

                    } else if(!StringUtils.isEmpty(noteVO.getH5Url())) {
                        WebViewActivity.launchActivity(getActivity(), noteVO.getH5Url());

                    }
                }
            });

            models.add(expertRecommendModel_);
        }

        return models;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recycler;
    }
}
