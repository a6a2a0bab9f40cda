/*
 * Shows a paged list of lectures for one tab. newInstance stores the tab, and init restores it,
 * injects services, registers with RxBus and builds a ListPageHelper around the recycler view and
 * adapter. This fragment is passed to the helper as its OnDataLoadListener. loadData requests one
 * page of lectures for the tab id and the helper's page index. Each lecture becomes a model whose
 * click opens the lecture URL in WebViewActivity, and the page is handed back to the helper.
 */
package com.callelia.youxuan.member.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.member.dto.LectureDTO;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.member.models.MemberLectureItemModel_;
import com.callelia.youxuan.member.remote.MemberService;
import com.callelia.youxuan.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MortalGreenFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

  RecyclerView mRecyclerView;

  @Inject
  MemberService memberService;

  private ListPageHelper mListPageHelper;
  private BaseEpoxyAdapter adapter  = new BaseEpoxyAdapter();

  private TabDTO tabDTO;


  /**
   * The tab is kept in a field and in the arguments, which init reads back when the system
   * re-creates the fragment. Every page request in loadData reads its id, so the tab must not
   * be null.
   */
  public static MortalGreenFragment newInstance(TabDTO tabDTO){
    MortalGreenFragment contentFragment = new MortalGreenFragment();
    contentFragment.tabDTO = tabDTO;
    Bundle args = new Bundle();
    args.putParcelable("tabDTO", tabDTO);
    contentFragment.setArguments(args);
    return contentFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_member_lecture_list;
  }

  @Override
  public void init() {
    // Restores the tab after the system re-creates the fragment. The tab field set by newInstance
    // does not survive that, but the arguments do.
    if (getArguments() != null) {
      tabDTO = getArguments().getParcelable("tabDTO");
    }
    // Injection must come before initRecyclerView, because its onRefresh can lead to loadData,
    // which dereferences memberService.
    getActivityComponent().inject(this);

    RxBus.getDefault().register(this);

    initRecyclerView();
  }

  @Override
  public void onDestroyView() {
    // Pairs with the registration in init, and runs before the base class tears down the view.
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
    // Pages are numbered from 0, so getPageIndex is the value that memberService receives as the
    // page.
    mListPageHelper.setFirstPage(0);
    mListPageHelper.onRefresh();
  }


  @Override
  public void loadData(boolean isRefresh) {
    // The subscription is added to mRxManager together with the request for the tab id and current
    // page index.
    mRxManager.add(memberService.getMemberLecturesByCategory(tabDTO.getId(), mListPageHelper.getPageIndex()).subscribe(new ResponseSubscriber<List<LectureDTO>>() {
      @Override
      protected void responseOnError(int code, String message) {
        // On failure only the swipe-refresh state is reset, and the models already shown stay in
        // the adapter.
        mListPageHelper.setSwipeRefreshLoadedState();
      }

      @Override
      protected void responseOnNext(List<LectureDTO> data) {
        final List<EpoxyModel<?>> models = buildModels(data);
        // Passes the page's models to the helper, which was built around the adapter. An empty
        // page yields an empty list.
        mListPageHelper.ensureList(models);
      }
    }));
  }

  /**
   * 构建Models
   */
  private List<EpoxyModel<?>> buildModels(List<LectureDTO> data) {
    final List<EpoxyModel<?>> models = new ArrayList<>();
    // Each lecture yields exactly one model, in response order. A null list would throw here.
    for (LectureDTO lectureDTO : data) {
      MemberLectureItemModel_ model = new MemberLectureItemModel_()
          .context(getActivity())
          .lectureDTO(lectureDTO)
          .onClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own lectureDTO from that loop pass, so a tap opens
                // that lecture's URL.
                WebViewActivity.launchActivity(getActivity(), lectureDTO.getUrl());
            }
          });
      models.add(model);
    }
    return models;
  }

}
