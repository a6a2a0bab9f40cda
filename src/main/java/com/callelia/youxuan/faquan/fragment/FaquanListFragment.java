/*
 * Shows one tab's list of share-material items in a paged RecyclerView, optionally headed by a
 * banner carousel, with paging and pull-to-refresh handled by ListPageHelper. init restores the
 * tab and banners, injects faquanService, registers on RxBus, builds the banner model and only
 * then creates the helper and starts a refresh. The helper gets this fragment as its
 * OnDataLoadListener, and loadData requests the helper's current page for the tab id and keyword
 * and hands the resulting models, with the banner, to ensureList. refreshData swaps the keyword
 * and reloads from the first page position.
 */
package com.callelia.youxuan.faquan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.helper.recyclerhelper.MugenLoadUtil;
import com.callelia.youxuan.common.models.BannerLoopModel_;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.faquan.dto.ShareMaterialDTO;
import com.callelia.youxuan.faquan.models.FaquanItemModel_;
import com.callelia.youxuan.faquan.remote.FaquanService;
import com.callelia.youxuan.member.dto.BannerDTO;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.utils.QJUIUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaquanListFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    /**
     * Set by the view binder and cleared on unbind, so both views are usable only between those
     * calls.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;

    @Inject
    FaquanService faquanService;

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();
    private ListPageHelper mListPageHelper;

    private TabDTO tabDTO;
    private List<BannerDTO> bannerDTOS;
    /**
     * Stays null when there are no banners; initRecyclerView skips it then, but loadData still
     * passes it to ensureList.
     */
    private BannerLoopModel_ bannerLoopModel_;

    private UserModel userModel;
    /**
     * Sent with every page request; not stored in the arguments.
     */
    private String keyWord;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faquan_list;
    }

    /**
     * Values are set directly on the new instance; the tab and banners also go in the arguments,
     * which init reads back when the system re-creates the fragment. If tabDTO is null, loadData
     * never sends a request.
     */
    public static FaquanListFragment newInstance(TabDTO tabDTO, List<BannerDTO> bannerDTOList, String keyWord) {
        FaquanListFragment fragment = new FaquanListFragment();

        fragment.tabDTO = tabDTO;
        fragment.bannerDTOS = bannerDTOList;
        fragment.keyWord = keyWord;

        Bundle args = new Bundle();
        args.putParcelable("tabDTO", tabDTO);
        args.putParcelableArrayList("bannerDTOS", bannerDTOList == null ? null : new ArrayList<>(bannerDTOList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // After the system re-creates the fragment, the fields set in newInstance are gone, so tab
        // and banners come back from the arguments; keyWord does not and stays null until
        // refreshData sets it.
        if (getArguments() != null) {
            tabDTO = getArguments().getParcelable("tabDTO");
            bannerDTOS = getArguments().getParcelableArrayList("bannerDTOS");
        }
        getActivityComponent().inject(this);

        // Unregistered in onDestroyView, so registration lasts as long as the view.
        RxBus.getDefault().register(this);

        // Read once here; every item model built later gets this same user.
        userModel = applicationEx.getCurrentUser();

        buildBannerModels();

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
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);

        if (bannerLoopModel_ != null) {
            // The banner is placed ahead of the list items.
            mListPageHelper.addModelToFirst(bannerLoopModel_);
        }

        // Pages are counted from 0, so the first request sends page index 0.
        mListPageHelper.setFirstPage(0);
        mListPageHelper.onRefresh();//主动刷新列表

    }


    @Override
    public void loadData(boolean isRefresh) {

        // Without a tab no request is made, and the helper's refresh state is not reset here.
        if (tabDTO == null) {
            return;
        }

        // The page index is read from the helper at call time, so which page loads depends on the
        // helper's state when loadData runs.
        mRxManager.add(faquanService.getFaquanMainList(tabDTO.getId(), mListPageHelper.getPageIndex(),this.keyWord)
                .subscribe(new ResponseSubscriber<List<ShareMaterialDTO>>() {
                    @Override
                    protected void responseOnError(int code, String err) {
                        // On error only the refresh indicator state is reset; models already shown
                        // are kept.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnNext(List<ShareMaterialDTO> response) {
                        // An empty first page shows the placeholder; an empty later page goes to
                        // buildModels, which returns an empty list for ensureList.
                        if (isRefresh && ObjectUtils.isEmpty(response)) {
                            List<EpoxyModel<?>> models = new ArrayList<>();
                            models.add(new EmptyDataEpoxyModel_()
                                    .text("暂无相关内容，换个词试试呗~~")
                                    .image(R.mipmap.common_img_blankxiajia));
                            mListPageHelper.ensureList(bannerLoopModel_, models);
                        } else {
                            mListPageHelper.ensureList(bannerLoopModel_, buildModels(response));
                        }
                    }
                }));

    }

    private void buildBannerModels() {

        // Null or empty banner lists leave bannerLoopModel_ null.
        if (!ObjectUtils.isEmpty(bannerDTOS)) {
            List<String> urls = new ArrayList<>();

            for (BannerDTO bannerDTO : bannerDTOS) {
                // URLs keep the order of bannerDTOS, which the click handler relies on.
                urls.add(bannerDTO.getPic());
            }

            bannerLoopModel_ = new BannerLoopModel_()
                    .imageUrls(urls)
                    .onBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The clicked position indexes bannerDTOS directly, e.g. position 2
                            // opens the third banner.
                            BannerDTO bannerDTO = bannerDTOS.get(position);
                            QJUIUtils.bannerJump(getActivity(), bannerDTO);
                        }
                    });
        }
    }


    /**
     * Builds one item model per DTO, all sharing the same service, user and child fragment
     * manager; a null or empty list yields an empty list.
     */
    private List<EpoxyModel<?>> buildModels(List<ShareMaterialDTO> shareMaterialDTOS) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        if (!ObjectUtils.isEmpty(shareMaterialDTOS)) {
            for (ShareMaterialDTO recommendDTO : shareMaterialDTOS) {
                models.add(new FaquanItemModel_()
                        .context(getActivity())
                        .faquanService(faquanService)
                        .shareMaterialDTO(recommendDTO)
                        .userModel(userModel)
                        .fragmentManager(getChildFragmentManager())
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }));
            }
        }
        return models;
    }


    /**
     * Must run after init, since it uses the helper and the recycler view; the new keyword applies
     * to every request from then on.
     */
    public void refreshData(String keyWord) {
        this.keyWord = keyWord;
        mListPageHelper.onRefresh();

        // A no-argument Handler posts to the calling thread's looper, so this is called from a
        // looper thread; the 200 ms delay gives the refresh time before the scroll check.
        new Handler().postDelayed(() -> {
            // Scrolls back only when the first fully visible item is past position 0.
            if (MugenLoadUtil.findFirstCompletelyVisibleItemPosition(mRecyclerView) > 0) {
                MugenLoadUtil.smoothScrollToPosition(mRecyclerView, 0);
            }
        }, 200);
    }


}
