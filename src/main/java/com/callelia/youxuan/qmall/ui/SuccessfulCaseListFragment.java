/*
 * Paged list of recommended case notes for one case type, built on BaseListFragment. The type
 * comes first from the fragment arguments and later from RxBus events sent by the host activity's
 * radio buttons. Each change clears the shown items and refreshes. Requests and cache keys both
 * carry the current type, so each type has its own cache entry.
 */
package com.callelia.youxuan.qmall.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.loopj.android.http.RequestParams;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.ApiHttpClient;
import com.callelia.youxuan.api.URLs;
import com.callelia.youxuan.common.base.BaseListFragment;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.main.vo.RecommendNoteVO;
import com.callelia.youxuan.utils.QJUtils;

import java.util.List;

public class SuccessfulCaseListFragment extends BaseListFragment<RecommendNoteVO> {

    /**
     * Tag shared with SuccessfulCaseActivity, which posts the checked type under it.
     */
    public static final String TAG_EVENT_CASE_CHECK = "TAG_EVENT_CASE_CHECK";

    private final String BASE_CACHE_KEY = "BASE_CACHE_KEY";

    private int caseType;

    /**
     * Stores the type under the same "casetype" key that init reads.
     */
    public static SuccessfulCaseListFragment newInstance(int caseType) {
        Bundle mbundle = new Bundle();
        mbundle.putInt("casetype", caseType);
        SuccessfulCaseListFragment fragment = new SuccessfulCaseListFragment();
        fragment.setArguments(mbundle);
        return fragment;
    }

    @Override
    public void init() {

        // The type is read before super.init(), so whatever the base class does there already sees
        // the requested type.
        RxBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            caseType = bundle.getInt("casetype");
        }

        super.init();
    }


    @RxBusReact(clazz = Integer.class, tag = TAG_EVENT_CASE_CHECK)
    public void refreshCaseList(int caseType, String tag) {
        this.caseType = caseType;
        data.clear();
        onRefresh();
        LogUtils.i("caselog", "refresh , caseType = " + caseType);
    }

    @Override
    public String getCacheKey() {
        // Appends the type to a fixed prefix, e.g. type 7 gives "BASE_CACHE_KEY7".
        return BASE_CACHE_KEY + caseType;
    }

    @Override
    public void loadData(boolean isRefresh) {

        RequestParams params = new RequestParams();
        // pageIndex is maintained by the base class, which decides the page to fetch for refresh
        // or load-more.
        params.put("page", pageIndex);
        params.put("type", 1);
        params.put("tokenid", ApplicationEx.tokenId_undefined);
        params.put("casetype", caseType);
        // Anonymous users send an empty userid rather than omitting the field.
        params.put("userid", QJUtils.isLogin() ? applicationEx.getAuthUserId() : "");

        ApiHttpClient.get(URLs.V5_1_EDITOR_RECOMMEND_HISTORY, params, getNaturalHttpResponseHandler());

    }

    @Override
    public List<RecommendNoteVO> parseData(String json) {
        return JSON.parseArray(json, RecommendNoteVO.class);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_editor_recommend;
    }

    @Override
    public BaseRecyclerViewHolder createHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends BaseRecyclerViewHolder<RecommendNoteVO> {

        ImageView thumbnailImageView;

        TextView titleText;

        public MyViewHolder(View view) {
            super(view);
        }

        @Override
        public void initData() {
            super.initData();
            // item is set by the base holder before initData runs, so the picture and title come
            // from the row's note.
            StImageUtils.loadRoundDefault(convertView.getContext(), item.getPic(), thumbnailImageView);
            titleText.setText(item.getTitle());
            itemView.setOnClickListener(view -> {
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_history_list;
    }

    /**
     * Unregisters from the bus so posts from the activity stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }
}
