/*
 * Shows one gift-bag section in a list backed by a single GrowthWay01Model_. init injects
 * MallService, registers on RxBus and builds a ListPageHelper with that model already added, then
 * calls onRefresh. loadData, the callback this fragment hands to ListPageHelper, fetches the gift
 * bag. When products come back, it fills the existing model in place and notifies the adapter
 * instead of adding new rows. Tapping the section posts an RxBus event rather than opening a
 * screen itself.
 */
package com.callelia.youxuan.member.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.mall.index.dto.GiftBagDto;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.member.models.GrowthWay01Model_;
import com.callelia.youxuan.utils.QJStringUtils;

import java.util.List;

import javax.inject.Inject;

public class MemberInvateNewFragment extends BaseFragment implements ListPageHelper.OnDataLoadListener {

    RecyclerView mRecyclerView;

    @Inject
    MallService mallService;

    private BaseEpoxyAdapter adapter;
    private ListPageHelper mListPageHelper;

    private GrowthWay01Model_ growthWay01Model_;

    /**
     * The adapter is created here so it already exists when initRecyclerView passes it to
     * ListPageHelper.
     */
    public MemberInvateNewFragment() {
        adapter = new BaseEpoxyAdapter();
    }

    public static MemberInvateNewFragment newInstance() {

        MemberInvateNewFragment fragment = new MemberInvateNewFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recycler;
    }

    @Override
    public void init() {
        // Injection must run before initRecyclerView, because the refresh it starts can reach
        // loadData, which uses mallService.
        getActivityComponent().inject(this);
        // Paired with unregister in onDestroyView, so each registration lasts for one view
        // lifetime.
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
        // The model is kept in a field so the network callback can update the same instance that
        // was added to the list.
        growthWay01Model_ = new GrowthWay01Model_().context(getActivity());
        mListPageHelper.addModel(growthWay01Model_);

        mListPageHelper.onRefresh();

    }

    @Override
    public void loadData(boolean replace) {
        // replace is not read, and no page index is sent, so every load asks for the same single
        // gift bag.
        getNewGiftBagProductList();
    }

    private void getNewGiftBagProductList() {
        // The subscription goes into mRxManager together with the auth user id and the literal
        // "1".
        mRxManager.add(mallService.getGiftBag(applicationEx.getAuthUserId(), "1")
                .subscribe(new ResponseSubscriber<GiftBagDto>() {
                    @Override
                    protected void responseOnNext(GiftBagDto data) {

                        String activityId = data.getId();
                        List<GiftBagProductDto> newGiftBagProductDtos = data.getProductList();
                        // When the product list is null or empty, the model is left exactly as
                        // initRecyclerView added it.
                        if (!ObjectUtils.isEmpty(newGiftBagProductDtos)) {
                            // getSpanned receives the full title, the part to highlight and the
                            // color #FC4967.
                            growthWay01Model_.activityId(activityId)
                                    .mainTitle(QJStringUtils.getSpanned("新人下单立赚5元，分享并快乐着", "立赚5元",
                                            "#FC4967"))
                                    .newGiftBagProductDtos(newGiftBagProductDtos)
                                    .onClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Posts 0 under the tag TAG_EVENT_ONSELECTMINETAB;
                                            // whatever subscribes to that tag on RxBus decides
                                            // what happens.
                                            RxBus.getDefault().post(0, "TAG_EVENT_ONSELECTMINETAB");
                                        }
                                    });
                            // The model was changed after it was added, so the adapter must be
                            // told, or the row keeps showing its old bindings.
                            adapter.notifyModelChanged(growthWay01Model_);
                        }

                    }

                    @Override
                    protected void responseOnError(int code, String error) {

                    }
                }));
    }

}
