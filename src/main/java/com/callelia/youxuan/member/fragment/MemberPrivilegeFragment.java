/*
 * Shows the level conditions of one LeverDTO, with no network request. newInstance stores the DTO
 * in arguments, and init restores it, registers on RxBus and sets up ListPageHelper with an
 * empty-state model before refreshing. loadData clears the adapter and adds a single
 * MemberPrivilegeModel_ carrying the conditions and a highlighted headline.
 */
package com.callelia.youxuan.member.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.member.dto.LeverDTO;
import com.callelia.youxuan.member.models.MemberPrivilegeModel_;
import com.callelia.youxuan.utils.QJStringUtils;

import java.util.List;

public class MemberPrivilegeFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    RecyclerView mRecyclerView;

    private BaseEpoxyAdapter adapter;
    private ListPageHelper mListPageHelper;
    private LeverDTO leverDTO;

    public MemberPrivilegeFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    public static MemberPrivilegeFragment newInstance(LeverDTO leverDTO) {

        MemberPrivilegeFragment fragment = new MemberPrivilegeFragment();
        // init replaces this with the copy from the arguments, which is what survives recreation.
        fragment.leverDTO = leverDTO;
        Bundle args = new Bundle();
        args.putParcelable("leverDTO", leverDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recycler;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            leverDTO = getArguments().getParcelable("leverDTO");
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
        // Refresh starts the first load; no paging settings are changed because the content is a
        // single model.
        mListPageHelper.onRefresh();

    }

    @Override
    public void loadData(boolean replace) {

        // A null or empty DTO leaves the adapter untouched.
        if (!ObjectUtils.isEmpty(leverDTO)) {
            List<LevelConditionDTO> levelConditionDTOS = leverDTO.getLevelConditions();
            // Clearing first means repeated loads replace the row instead of stacking duplicate
            // privilege models.
            adapter.removeAllModel();
            // The model goes straight to the adapter rather than through ensureList; headline
            // text, highlighted part and color go to getSpanned.
            adapter.addModel(new MemberPrivilegeModel_().context(getActivity())
                    .mainTitle(QJStringUtils.getSpanned("分享销售一套开店礼包立赚100元", "立赚100元",
                            "#FC4967")).levelConditions(levelConditionDTOS));
        }
    }

}
