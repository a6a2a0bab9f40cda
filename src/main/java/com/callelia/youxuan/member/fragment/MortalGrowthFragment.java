/*
 * Shows growth-value tasks as two fixed cards in one recycler view. initRecyclerView creates both
 * card models and adds them to the list helper before triggering a refresh. loadData then fires
 * two independent MallService requests, one for the new-user gift bag and one for recommended
 * products. When a response is non-empty, it fills its own card model in place and notifies the
 * adapter. Errors and empty responses leave the card as it was created.
 */
package com.callelia.youxuan.member.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.ShareGiftBagActivity;
import com.callelia.youxuan.mall.index.dto.GiftBagDto;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.models.GrowthWay01Model_;
import com.callelia.youxuan.member.models.GrowthWay02Model_;
import com.callelia.youxuan.utils.QJStringUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 成长值任务列表
 */
public class MortalGrowthFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

  RecyclerView mRecyclerView;

  @Inject
  MallService mallService;

  private ListPageHelper mListPageHelper;
  private BaseEpoxyAdapter adapter  = new BaseEpoxyAdapter();
  /**
   * Kept as fields because the cards are added once and later mutated in place by the response
   * callbacks.
   */
  private GrowthWay01Model_ growthWay01Model_;
  private GrowthWay02Model_ growthWay02Model_;

  public static MortalGrowthFragment newInstance() {
    MortalGrowthFragment mortalGrowthFragment = new MortalGrowthFragment();
    return mortalGrowthFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_common_recycler;
  }

  @Override
  public void init() {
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
    growthWay01Model_ = new GrowthWay01Model_().context(getActivity());
    growthWay02Model_ = new GrowthWay02Model_().context(getActivity());

    mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
    // Both cards are added before onRefresh, so their positions stay fixed and loadData only
    // updates them.
    mListPageHelper.addModel(growthWay01Model_);
    mListPageHelper.addModel(growthWay02Model_);
    mListPageHelper.onRefresh();
  }


  @Override
  public void loadData(boolean isRefresh) {
    // The two requests run independently and may complete in either order. Each touches only its
    // own model, so order does not matter.
    getNewGiftBagProductList();
    getRecommendProductList();
  }

  /* 新手礼包信息 */
  private void getNewGiftBagProductList() {
    mRxManager.add(mallService.getGiftBag(applicationEx.getAuthUserId(),"1").subscribe(new ResponseSubscriber<GiftBagDto>() {
      @Override
      protected void responseOnError(int code, String message) {
      }

      @Override
      protected void responseOnNext(GiftBagDto giftBagDto) {
        String id = giftBagDto.getId(); // 活动id
        List<GiftBagProductDto> newGiftBagProductDtos = giftBagDto.getProductList(); // 集合
        // An empty or null product list skips the whole block, leaving the card without data or
        // click listener.
        if (!ObjectUtils.isEmpty(newGiftBagProductDtos)){
          // 取六个图片
          if(newGiftBagProductDtos.size()>6){
            // Trims the list to at most six items by removing the elements of the tail sublist.
            // With 9 products, indices 6 to 8 form that sublist.
            newGiftBagProductDtos.removeAll(newGiftBagProductDtos.subList(6,newGiftBagProductDtos.size()));
          }

          growthWay01Model_
              .activityId(id)
              .mainTitle(QJStringUtils.getSpanned("成长秘诀1-邀请好友加入","邀请好友加入","#FC4967"))
              .subTitle("好友下单新手礼包立赚5元，还能得成长值")
              .newGiftBagProductDtos(newGiftBagProductDtos)
          .onClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Only the value "0" opens ShareGiftBagActivity. An empty config value or any other
              // value opens NewGiftBagActivity.
              String conf_isbuy_giftbag = ApplicationEx.getInstance().getUserConfig("conf_isbuy_giftbag");
              if(StringUtils.isEmpty(conf_isbuy_giftbag)){
                ActivityUtils.startActivity(NewGiftBagActivity.class);
              }else if(conf_isbuy_giftbag.equals("0")){
                ActivityUtils.startActivity(ShareGiftBagActivity.class);
              }else{
                ActivityUtils.startActivity(NewGiftBagActivity.class);
              }
            }
          });
          // The model was changed in place, so the adapter must be told to rebind it.
          adapter.notifyModelChanged(growthWay01Model_);

        }
      }
    }));
  }

  /* 猜你喜欢信息 */
  private void getRecommendProductList() {
    mRxManager.add(mallService.getCartRecommend(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<List<MallRecommendDTO>>() {
      @Override
      protected void responseOnError(int code, String message) {

      }

      @Override
      protected void responseOnNext(List<MallRecommendDTO> mallRecommendDTOS) {
        if(!ObjectUtils.isEmpty(mallRecommendDTOS)){

          // 取六个图片
          if(mallRecommendDTOS.size()>6){
            // Same six-item trim as the gift bag list. With 8 recommendations, indices 6 and 7 are
            // removed.
            mallRecommendDTOS.removeAll(mallRecommendDTOS.subList(6,mallRecommendDTOS.size()));
          }

          growthWay02Model_.mallRecommendDTOS(mallRecommendDTOS).onClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Posts code 0 under this tag on the shared RxBus, and whichever subscriber is
              // registered for it reacts.
              RxBus.getDefault().post(0, "TAG_EVENT_ONSELECTMINETAB");
            }
          });
          // Rebinds the mutated recommendation card.
          adapter.notifyModelChanged(growthWay02Model_);
        }
      }
    }));
  }

}
