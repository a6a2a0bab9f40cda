/*
 * Shows a searchable, pull-to-refresh, paged list of shared material posts, requested from
 * FaquanService under the category "ALL". init injects dependencies, registers with RxBus,
 * captures the current user, wires the search widgets and then creates a ListPageHelper that calls
 * back into loadData for each page. The keyWord field is shared state: the search box updates it
 * on every edit, and each request sends its current value. Each response becomes one
 * FaquanItemModel_ per post, or a single empty-state row when a refresh returns nothing, placed
 * after bannerLoopModel_.
 */
package com.callelia.youxuan.faquan.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements OnDataLoadListener so that ListPageHelper can call loadData on refresh and for later
 * pages.
 */
public class FaquanAllFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener{


    /**
     * Set by FaquanAllFragment_MembersInjector when init runs; it is null before injection.
     */
    @Inject
    FaquanService faquanService;

    /**
     * These view fields are package-private because the generated ViewBinder in the same package
     * assigns them directly.
     */
    EditText searchEditText;

    TextView cancelTextView;

    ImageButton clearSearchKeywordBtn;

    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView mRecyclerView;

    // data
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    private BannerLoopModel_ bannerLoopModel_;

    private ListPageHelper mListPageHelper;

    /**
     * Read once in init and handed to every item model built afterwards.
     */
    private UserModel userModel;


    public FaquanAllFragment(){

    }

    public static FaquanAllFragment newInstance() {
        return new FaquanAllFragment();
    }

    @Override
    public void init() {
        // Injection comes first so faquanService is set before initRecyclerView starts the first
        // refresh.
        getActivityComponent().inject(this);

        // Paired with the unregister in onDestroyView.
        RxBus.getDefault().register(this);

        userModel = applicationEx.getCurrentUser();

        initSearch();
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
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faquan_all;
    }


    //-----------------------------------------------------------------------------
    // search
    private void initSearch(){
        cancelTextView.setText("搜索");
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchContent();
            }
        });

        // Clearing empties both the box and keyWord, then reloads the list without a filter.
        clearSearchKeywordBtn.setOnClickListener((v) -> {
            searchEditText.setText("");
            keyWord = "";
            searchContent();
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyWord tracks the trimmed text on every edit, so a pull-to-refresh or next-page
                // load also uses text the user never submitted.
                keyWord = s.toString().trim();
                if (StringUtils.isEmpty(keyWord)) {
                    clearSearchKeywordBtn.setVisibility(View.GONE);
                } else
                    clearSearchKeywordBtn.setVisibility(View.VISIBLE);
            }
        });
        // Consuming the IME search action, by returning true, stops the keyboard from handling it
        // again; any other action is passed on.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContent();
                return true;
            }
            return false;
        });
    }

    /**
     * Null until the box is first edited or cleared, and sent to getFaquanMainList as it stands.
     */
    private String keyWord;
    private void searchContent() {
        // Hides the keyboard before reloading so the refreshed list is visible.
        KeyboardUtils.hideSoftInput(getActivity());
        refreshData(keyWord);
    }
    //-----------------------------------------------------------------------------
    // recyclerView

    private void initRecyclerView() {
        // The helper owns the swipe layout, recycler and adapter, and calls this fragment back to
        // load data.
        mListPageHelper = new ListPageHelper(mSwipeRefreshLayout, mRecyclerView, adapter, this);

        if (bannerLoopModel_ != null) {
            mListPageHelper.addModelToFirst(bannerLoopModel_);
        }
        // Page numbering starts at 0, which is the index loadData sends for the first request.
        mListPageHelper.setFirstPage(0);
        mListPageHelper.onRefresh();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Sends the category "ALL", the helper's current page index and the current keyWord; the
        // subscription is kept in mRxManager.
        mRxManager.add(faquanService.getFaquanMainList("ALL", mListPageHelper.getPageIndex(), keyWord)
                .subscribe(new ResponseSubscriber<List<ShareMaterialDTO>>() {
                    @Override
                    protected void responseOnError(int code, String msg) {
                        // On failure only the swipe indicator is reset; the rows already shown are
                        // left as they are.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnNext(List<ShareMaterialDTO> data) {

                        // The empty-state row appears only on a refresh; an empty later page
                        // instead passes the empty list from buildModels to ensureList.
                        if(isRefresh && ObjectUtils.isEmpty(data)){
                            List<EpoxyModel<?>> list = new ArrayList<>();
                            list.add(new EmptyDataEpoxyModel_().text("暂无相关内容，换个词试试呗~~").image(R.mipmap.common_img_blankxiajia));
                            mListPageHelper.ensureList(bannerLoopModel_, list);

                        }else {
                            mListPageHelper.ensureList(bannerLoopModel_, buildModels(data));
                        }


                    }
                })
        );
    }

    /**
     * Returns one FaquanItemModel_ per post, each given the activity, service, post, user and
     * child fragment manager; null or empty data yields an empty list.
     */
    private List<EpoxyModel<?>> buildModels(List<ShareMaterialDTO> data){
        List<EpoxyModel<?>> models = new ArrayList<>();
        if (!ObjectUtils.isEmpty(data)){
            for(ShareMaterialDTO shareMaterialDTO : data){
                FaquanItemModel_ faquanItemModel_ = new FaquanItemModel_()
                        .context(getActivity())
                        .faquanService(faquanService)
                        .shareMaterialDTO(shareMaterialDTO)
                        .userModel(userModel)
                        .fragmentManager(getChildFragmentManager())
                        .onClickListener(new View.OnClickListener() {
                            // Row clicks are accepted but trigger nothing.
                            @Override
                            public void onClick(View view) {

                            }
                        });


                models.add(faquanItemModel_);
            }
        }
        return models;
    }


    /**
     * Stores the keyword, restarts from the first page and, 200 ms later, scrolls back to the top.
     */
    public void refreshData(String keyWord) {
        this.keyWord = keyWord;

        mListPageHelper.onRefresh();
        new Handler().postDelayed(() -> {
            // The scroll only runs when the first fully visible row is past position 0.
            if (MugenLoadUtil.findFirstCompletelyVisibleItemPosition(mRecyclerView) > 0) {
                MugenLoadUtil.smoothScrollToPosition(mRecyclerView, 0);
            }
        }, 200);
    }
}
