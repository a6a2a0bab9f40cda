/*
 * Shows one tab's group list as a single page of rows. newInstance stores the tab info in a field
 * and in the arguments. init restores it, injects mineService, registers with RxBus and builds a
 * ListPageHelper over the recycler view, then starts a refresh. The helper calls back into
 * loadData, which fetches the current user's list for the tab's kind and hands the helper one row
 * model per returned detail. onDestroyView undoes the RxBus registration.
 */
package com.callelia.youxuan.mine.group.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.group.dto.TabDetailInfoDTO;
import com.callelia.youxuan.mine.group.dto.TeamTabDetailDTO;
import com.callelia.youxuan.mine.group.dto.TeamTabInfoDTO;
import com.callelia.youxuan.mine.group.models.GroupListItemModel_;
import com.callelia.youxuan.mine.remote.MineService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupListFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    /**
     * Created in initRecyclerView and used by every load callback, so it stays null until init has
     * run.
     */
    private ListPageHelper mListPageHelper;


    /**
     * Set by the view binder; it must be bound before init passes it to the helper.
     */
    RecyclerView mRecyclerView;

    @Inject
    MineService mineService;

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    private TeamTabInfoDTO teamTabInfoDTO;

    public static GroupListFragment newInstance(TeamTabInfoDTO teamTabInfoDTO) {

        GroupListFragment groupListFragment = new GroupListFragment();
        // Kept in a field and in the arguments, which init reads back when the system re-creates
        // the fragment. loadData reads its kind, so it must not be null by the time a load runs.
        groupListFragment.teamTabInfoDTO = teamTabInfoDTO;

        Bundle args = new Bundle();
        args.putParcelable("teamTabInfoDTO", teamTabInfoDTO);
        groupListFragment.setArguments(args);
        return groupListFragment;

    }

    @Override
    public void init() {
        if (getArguments() != null) {
            teamTabInfoDTO = getArguments().getParcelable("teamTabInfoDTO");
        }
        // Runs before initRecyclerView, because that refresh can lead to loadData, which needs
        // mineService.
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
    protected int getLayoutId() {
        return R.layout.fragment_member_group_list;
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
        //添加空数据Model
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("快去邀请朋友共享收益吧~").image(R.mipmap.common_img_blank_empty));
        // loadData sends no page arguments, so load-more stays off and each load fetches the full
        // list.
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();

    }


    @Override
    public void loadData(boolean isRefresh) {

        mRxManager.add(mineService.getMemberGroupList(applicationEx.getAuthUserId(), teamTabInfoDTO.getKind())
                .subscribe(new ResponseSubscriber<TeamTabDetailDTO>() {
                    @Override
                    protected void responseOnError(int i, String s) {
                        // On error no models are built; only the helper's swipe-refresh state is
                        // set back to loaded.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }

                    @Override
                    protected void responseOnNext(TeamTabDetailDTO o) {

                        List<TabDetailInfoDTO> tabDetailInfoDTOList = o.getDetails();
                        // A null details list skips the helper; an empty one is still passed on as
                        // an empty model list.
                        if (tabDetailInfoDTOList != null) {
                            mListPageHelper.ensureList(buildModels(tabDetailInfoDTOList));
                        }

                    }
                }));

    }

    /**
     * Maps details to row models in order, one model each, and gives every row the hosting
     * activity it needs to inflate its note views.
     */
    private List<EpoxyModel<?>> buildModels(List<TabDetailInfoDTO> tabDetailInfoDTOList) {


        List<EpoxyModel<?>> models = new ArrayList<>();
        for (TabDetailInfoDTO tabDetailInfoDTO : tabDetailInfoDTOList) {
            GroupListItemModel_ groupListItemModel_ = new GroupListItemModel_();


            models.add(groupListItemModel_.context(getActivity()).tabDetailInfoDTO(tabDetailInfoDTO));
        }

        return models;
    }


}
