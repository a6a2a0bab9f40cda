/*
 * Shows a member level's conditions as a single card, without any network request. newInstance
 * stores the level in a field and the arguments, and init restores it before setting up a
 * ListPageHelper with an empty-data model. The helper's refresh leads to loadData. loadData
 * rebuilds the adapter content from the stored level alone.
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

/**
 * 会员信息Fragment
 */
public class MortalPrivilegeFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

  RecyclerView mRecyclerView;

  private ListPageHelper mListPageHelper;
  private BaseEpoxyAdapter adapter  = new BaseEpoxyAdapter();

  private LeverDTO leverDTO; // Level

  /**
   * The level is kept in a field and in the arguments, which init reads back when the system
   * re-creates the fragment. If it is null or empty, loadData adds nothing.
   */
  public static MortalPrivilegeFragment newInstance(LeverDTO leverDTO){
    MortalPrivilegeFragment contentFragment = new MortalPrivilegeFragment();
    contentFragment.leverDTO = leverDTO;
    Bundle args = new Bundle();
    args.putParcelable("leverDTO", leverDTO);
    contentFragment.setArguments(args);
    return contentFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_common_recycler;
  }

  @Override
  public void init() {
    if (getArguments() != null) {
      // The arguments survive re-creation by the system, while the leverDTO field set in
      // newInstance does not.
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
    // Page numbering starts at 0, although loadData never reads a page index.
    mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂无数据~").image(R.mipmap.common_img_blank_empty));
    mListPageHelper.setFirstPage(0);
    mListPageHelper.onRefresh();
  }


  @Override
  public void loadData(boolean isRefresh) {
    if(!ObjectUtils.isEmpty(leverDTO)){
      List<LevelConditionDTO> levelConditions = leverDTO.getLevelConditions();
      // Clearing first means each refresh leaves exactly one card instead of stacking another
      // copy.
      adapter.removeAllModel();
      // The card gets the level's condition list and a spanned title. getSpanned receives the full
      // title, a substring of it and a colour string, the same pattern used in
      // MortalGrowthFragment.
      adapter.addModel(new MemberPrivilegeModel_()
          .context(getActivity())
          .mainTitle(QJStringUtils.getSpanned("购买任意一款开店礼包直升店长","开店礼包","#FC4967"))
          .levelConditions(levelConditions)
      );
    }
  }

}
