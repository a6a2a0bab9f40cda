/*
 * Runs a mall search screen that switches between a keyword area (history and hot keyword chips)
 * and a result list. init binds injection, listeners and the keyword view, loads local history
 * chips and fetches hot keywords from the server. The IME search action or a tapped chip asks the
 * page helper to refresh; its loadData callback runs search, which saves the keyword to history,
 * requests results and then appends recommendations. A generation counter shared by search and
 * loadSearchRecommend drops results from superseded searches, and all chips are built by one
 * method and added with one shared layout-params object.
 */
package com.callelia.youxuan.mall.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.aries.ui.util.StatusBarUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.CommonViewModel_;
import com.callelia.youxuan.dao.IUserDao;
import com.callelia.youxuan.db.AppSearchRecordModel;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.mall.search.dto.SearchItemDto;
import com.callelia.youxuan.mall.search.dto.SearchResultDto;
import com.callelia.youxuan.mall.search.models.SearchResultItemModel_;
import com.callelia.youxuan.mall.sku.widget.FlowLayout;
import com.callelia.youxuan.utils.QJDateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the page helper's data-load callback so that a refresh of the result list runs a
 * search.
 */
public class MallSearchActvity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    EditText searchEditText; //搜索框
    TextView cancelTextView; //取消按钮
    ImageButton clearSearchKeywordBtn; //删除关键字按钮

    RelativeLayout searchRecordLayout; //分组部分内容

    RelativeLayout layoutSearchRecordContainer; //历史搜索关键字
    TextView textClearHistroyKeywords;
    FlowLayout layoutHistroyKeywords;

    LinearLayout layoutHotSearchContainer; //热门搜索关键字
    TextView textHotKeywordTitle;
    FlowLayout layoutHotKeywords;

    RecyclerView recyclerViewSearchResult; //搜索结果

    private ListPageHelper searchResultListPageHelper;
    private BaseEpoxyAdapter searchResultAdapter = new BaseEpoxyAdapter();
    /**
     * Counts searches started; search increments it and both success handlers compare their
     * captured copy against it, ignoring results once a newer search has begun.
     */
    private int searchGeneration = 0;

    @Inject
    MallService mallService;

    private IUserDao userDao;


    /**
     * Holds STATUS_SEARCH or STATUS_SEARCH_RESULT once updateStatus has run; it is 0 until then.
     */
    private int currentStatus = 0;// 当前显示内容状态
    public final static int STATUS_SEARCH = 1;// 显示搜索界面
    public final static int STATUS_SEARCH_RESULT = 2;// 显示搜索结果

    private String keywords;
    /**
     * Used as the hint and as the query when the box is empty; initTitleBar replaces it with the
     * launch extra whenever extras are present.
     */
    private String mDefaultSearchKey  = "五日轻盈餐";

    /**
     * Chip sizes, converted from dp once per activity instance: each chip is 30dp tall with 15dp
     * side padding and 5dp side margins.
     */
    int height = SizeUtils.dp2px(30);
    int padding = SizeUtils.dp2px(15);
    int margin = SizeUtils.dp2px(5);
    /**
     * One params object is handed to every chip added to both flow layouts; its margins are set
     * again before each add.
     */
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);

    /**
     * Always puts the key into the extras, even a null one, so initTitleBar takes its extras
     * branch for every launch made through here.
     */
    public static void launchActivity(Activity activity, String defaultSearchKey){
        Bundle params = new Bundle();
        params.putString("defaultSearchKey", defaultSearchKey);
        ActivityUtils.startActivity(params, activity, MallSearchActvity.class);
    }


    /**
     * Order matters here: injection must precede initData, which calls mallService, and userDao
     * must be fetched before updateStatus, which reads history through it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        setSwipeBackEnable(false);
        RxBus.getDefault().register(this);
        getActivityComponent().inject(this);
        userDao = applicationEx.getUserDaoHelper().getUserDao();

        initTitleBar();

        initRecyclerView();

        setListener();

        // Besides switching views, this call fills the history chips; initData then rebuilds them
        // and fetches hot keywords.
        updateStatus(STATUS_SEARCH);//初始化状态

        initData();

        //弹出软键盘
        Handler handler = new Handler();
        // Delayed by 300 ms so the keyboard request runs after the window has had time to appear;
        // the Handler posts to the thread running init.
        handler.postDelayed(() -> KeyboardUtils.showSoftInput(MallSearchActvity.this), 300);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus joined in init before the base teardown runs.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_search;
    }

    private void initTitleBar() {

        // getString returns null when the extras lack the key, and that null then replaces the
        // built-in default.
        Bundle params = getIntent().getExtras();
        if (params != null) {
            mDefaultSearchKey = params.getString("defaultSearchKey");
        }

        searchEditText.setHint(mDefaultSearchKey);
        // Clearing the text also fires afterTextChanged, which hides this button again, and the
        // screen returns to the keyword view.
        clearSearchKeywordBtn.setOnClickListener(v -> {
            searchEditText.setText("");//清空键
            updateStatus(STATUS_SEARCH);
        });
        // Hides the keyboard before finishing so it does not stay up over the previous screen.
        cancelTextView.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(MallSearchActvity.this);
            finish();
        });

        StatusBarUtil.setStatusBarLightMode(this);

    }

    private void initRecyclerView(){
        // This activity is the helper's load listener; its empty view and load-more are turned
        // off, and search adds its own empty-state row instead.
        searchResultListPageHelper = new ListPageHelper(recyclerViewSearchResult, searchResultAdapter, this);
        searchResultListPageHelper.setShowEmptyView(false);
        searchResultListPageHelper.setIsLoadMoreEnabled(false);
    }

    private void setListener() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keywords always mirrors the trimmed box text: "  tea " becomes "tea", and a box
                // of only spaces gives "", which hides the clear button.
                keywords = s.toString().trim();
                if (StringUtils.isEmpty(keywords)) {//搜索框无内容时，隐藏清空键
                    clearSearchKeywordBtn.setVisibility(View.GONE);
                } else {
                    clearSearchKeywordBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        //监听输入法上的操作按钮
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; other actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchResultListPageHelper.onRefresh();
                return true;
            }
            return false;
        });

        // Any touch on the box returns to the keyword view and rebuilds history; returning false
        // lets the EditText still take focus and place the cursor.
        searchEditText.setOnTouchListener((v, event) -> {
            updateStatus(STATUS_SEARCH);
            return false;
        });

    }

    /**
     * Shows exactly one of the result list and the keyword area; a value other than the two
     * constants leaves everything unchanged.
     */
    private void updateStatus(int status) {
        switch (status) {
            case STATUS_SEARCH:
                currentStatus = STATUS_SEARCH;
                recyclerViewSearchResult.setVisibility(View.GONE);
                searchRecordLayout.setVisibility(View.VISIBLE);
                // Reloading here makes a keyword saved by the last search appear when the user
                // comes back to the keyword view.
                loadHistoryKeywords();
                break;
            case STATUS_SEARCH_RESULT:
                currentStatus = STATUS_SEARCH_RESULT;
                recyclerViewSearchResult.setVisibility(View.VISIBLE);
                searchRecordLayout.setVisibility(View.GONE);
                break;
        }
    }


    private void initData() {
        loadHistoryKeywords(); //加载本地历史关键字
        loadHotKeywords();//加载服务器热搜词
    }

    /**
     * 加载本地历史搜索关键字
     */
    private void loadHistoryKeywords() {
        //清空之前的组件
        if (layoutHistroyKeywords.getChildCount() > 0) {
            // Old chips are removed first because every load adds one chip per record.
            layoutHistroyKeywords.removeAllViews();
        }

        // Reads stored records through the user DAO; a null or empty result hides the whole
        // history block.
        List<AppSearchRecordModel> appSearchRecordModels = userDao.getSearchRecords(5);
        if (ObjectUtils.isEmpty(appSearchRecordModels)) {
            layoutSearchRecordContainer.setVisibility(View.GONE);

        } else {
            layoutSearchRecordContainer.setVisibility(View.VISIBLE);

            for (AppSearchRecordModel searchRecordModel : appSearchRecordModels) {
                String keyword = searchRecordModel.getContent();
                // Records with empty content get no chip.
                if (StringUtils.isEmpty(keyword)) {
                    continue;
                }
                addSearchHistoryKeywordToFLow(keyword);
            }
        }
    }

    /**
     * 加载网络热搜关键字
     */
    private void loadHotKeywords() {
        // The dialog is dismissed in both the success and the error handler.
        showProgressDialog();
        mRxManager.add(
                mallService.getQMallHotSearch()
                .subscribe(new ResponseSubscriber<JsonObject>() {
                    @Override
                    protected void responseOnNext(JsonObject object) {

                        // Clears chips from any earlier load before adding the new ones.
                        layoutHotKeywords.removeAllViews();
                        textHotKeywordTitle.setVisibility(View.VISIBLE);

                        // A missing data array adds no chips, yet the title stays visible; each
                        // element is read with getAsString.
                        JsonArray jsonArray = object.getAsJsonArray("data");
                        if(!ObjectUtils.isEmpty(jsonArray)){
                            for (int i = 0; i < jsonArray.size(); i++) {
                                addHotKeyword(jsonArray.get(i).getAsString());
                            }
                        }

                        textHotKeywordTitle.setVisibility(View.VISIBLE);

                        dismissProgressDialog();

                    }

                    @Override
                    protected void responseOnError(int errorCode, String msg) {
                        textHotKeywordTitle.setVisibility(View.GONE);
                        dismissProgressDialog();
                        // Concatenating with an empty string turns a null message into the text
                        // null rather than passing null to the toast.
                        ToastUtils.showShort(""+msg);
                    }
                }));
    }


    /**
     * Only hides the history block and deletes type-5 records from the store; the chips stay in
     * the flow until loadHistoryKeywords rebuilds it.
     */
    private void clearHistoryKeyword() {
        layoutSearchRecordContainer.setVisibility(View.GONE);
        userDao.clearSearchRecordsByType(5); //更新本地缓存
    }

    /**
     * Wraps each item in a result row model in list order; a null list yields an empty list.
     */
    private List<EpoxyModel<?>> buildSearchItemModel(List<SearchItemDto> list){

        List<EpoxyModel<?>> models = new ArrayList<>();

        if(list != null){
            for (SearchItemDto dto : list){
                models.add(new SearchResultItemModel_().searchItemDto(dto));
            }
        }
        return models;
    }

    /**
     * Called back through the listener handed to the page helper; isReload is ignored, so every
     * load starts a fresh search.
     */
    @Override
    public void loadData(boolean isReload) {
        search();
    }

    private void search() {
        // Removes previous rows first so the last search's results are gone before this one's
        // arrive.
        searchResultAdapter.removeAllModel();
        // Takes a new generation number, e.g. 3 after two earlier searches, so late responses for
        // searches 1 and 2 are ignored.
        final int generation = ++searchGeneration;

        // With an empty box the default key is searched and written into the box, which also shows
        // the clear button through afterTextChanged.
        if(StringUtils.isEmpty(keywords)){
            keywords = mDefaultSearchKey;
            searchEditText.setText(keywords);
        }

        Map<String, String> params = new HashMap<>();
        params.put("flag", "" + keywords);

        updateStatus(STATUS_SEARCH_RESULT);
        KeyboardUtils.hideSoftInput(searchEditText);
        // The keyword is saved before the request, so it appears in history even if the request
        // fails.
        saveSearchHistoryKeyword(keywords); //保存搜索历史
        showProgressDialog();
        mRxManager.add(
                mallService.search(keywords, 4, 1, ApplicationEx.getInstance().getAuthUserId())
                .subscribe(new ResponseSubscriber<List<SearchResultDto>>() {
                    @Override
                    protected void responseOnNext(List<SearchResultDto> object) {
                        // Results for an older search are dropped.
                        if (generation != searchGeneration) {
                            return;
                        }
                        dismissProgressDialog();

                        for (SearchResultDto dto : object){

                            // Only groups with search type 4 are used: a non-empty item list fills
                            // the result list, otherwise an empty-state row is added, and in both
                            // cases recommendations are requested and appended after it.
                            if(dto.getSearchType() == 4){
                                List<SearchItemDto> list = dto.getItems();

                                if(list != null && list.size() > 0){
                                    searchResultListPageHelper.ensureList(
                                            buildSearchItemModel(list)
                                   );
                                }else{
                                    searchResultListPageHelper.addModel(new CommonViewModel_(R.layout.view_qmall_search_empty));
                                }

                                loadSearchRecommend();

                            }
                        }

                    }

                    @Override
                    protected void responseOnError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                        dismissProgressDialog();
                    }
                }));

    }

    private void loadSearchRecommend(){
        // Reuses the current generation instead of taking a new one, so recommendations tied to a
        // search are dropped once another search starts.
        final int generation = searchGeneration;
        mRxManager.add(
                mallService.getSearchRecommend()
                .subscribe(new ResponseSubscriber<SearchResultDto>() {
                    @Override
                    protected void responseOnNext(SearchResultDto dto) {
                        if (generation != searchGeneration) {
                            return;
                        }

                        List<SearchItemDto> items = dto.getItems();
                        if(items != null && items.size() > 0){
                            // A title row is added only when there are items; an empty list or a
                            // failure adds nothing.
                            searchResultListPageHelper.addModel(new CommonViewModel_(R.layout.view_qmall_search_recomend_title));
                            for (SearchItemDto dto1 : items){
                                searchResultListPageHelper.addModel(new SearchResultItemModel_().searchItemDto(dto1));
                            }
                        }

                    }

                    @Override
                    protected void responseOnError(int errorCode, String msg) {

                    }
                }));

    }

    /**
     * Target of the debounced click the view binder attaches to the clear-history text; other ids
     * do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_clear_histroy_keywords:
                clearHistoryKeyword();
                break;
        }
    }

    /**
     * 保存搜索记录
     * @param searchKeyword
     */
    private void saveSearchHistoryKeyword (String searchKeyword) {

        // Each search stores a new record with the current time and type 5, the same type
        // clearHistoryKeyword deletes.
        AppSearchRecordModel searchRecordModel = new AppSearchRecordModel();
        searchRecordModel.setDate(QJDateUtils.getCurrentLong());
        searchRecordModel.setContent(searchKeyword);
        searchRecordModel.setType(5);
        userDao.saveSearchRecord(searchRecordModel);
    }

    /**
     * 添加一个搜索历史记录
     */
    private void addSearchHistoryKeywordToFLow(String keyword) {

        // Margins are reset on the shared params object before each add: 5dp left and right, none
        // above or below.
        lp.setMargins(margin, 0, margin, 0);
        TextView textView = generateKeywordView(keyword);

        layoutHistroyKeywords.addView(textView, lp);
    }


    private void addHotKeyword(String keyword){
        lp.setMargins(margin, 0, margin, 0);
        TextView textView = generateKeywordView(keyword);
        layoutHotKeywords.addView(textView, lp);
    }


    /**
     * 生成一个关键词TextView
     * @param keyword
     * @return
     */
    private TextView generateKeywordView(String keyword){
        final TextView textView = new TextView(this);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextColor(getResources().getColor(R.color.text_content));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setText(keyword);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(1);
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.app_search_records_bg);
        textView.setOnClickListener(view -> {
            String keywordStr = textView.getText().toString();
            // setText updates keywords through afterTextChanged before the refresh, so the search
            // that follows uses the chip's text.
            searchEditText.setText(keywordStr);
            searchEditText.setSelection(keywordStr.length()); //设置光标将文字排版至最后一个字符之后
            searchResultListPageHelper.onRefresh();

            ViewParent parent = view.getParent();
        });


        return textView;

    }

}
