/*
 * Shows coupons passed in through the intent as checkable rows and hands the checked ones back to
 * the caller. launchActivity packs the full list and the current picks into extras, and init reads
 * them back and starts the list helper. The helper's loadData callback turns the full list into
 * models that are pre-checked by id. Each row's click handler keeps the check state on the models
 * themselves, and onBackPressedSupport reads those states to build the result intent.
 */
package com.callelia.youxuan.mall.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mall.coupon.models.CouponCheckItemModel_;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    RecyclerView mRecyclerView;
    private ArrayList<QMallCouponVO> mallCouponVOList;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    private ArrayList<QMallCouponVO> selectCouponVOs;

    /**
     * Both lists are optional. A null list is left out of the extras, and init then treats the
     * selection as empty and the coupon list as absent.
     */
    public static void launchActivity(Activity activity, ArrayList<QMallCouponVO> mallCouponVOs, ArrayList<QMallCouponVO> selectCouponVOs) {
        Bundle mBundle = new Bundle();
        Intent intent = new Intent(activity, CouponListActivity.class);
        if (mallCouponVOs != null) {
            mBundle.putSerializable("mallCouponVOs", mallCouponVOs);
        }
        if (selectCouponVOs != null) {
            mBundle.putSerializable("selectCouponVOs", selectCouponVOs);
        }
        intent.putExtras(mBundle);
        // The result, built in onBackPressedSupport, returns to the calling activity under request
        // code 0x0b.
        activity.startActivityForResult(intent, 0x0b);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("优惠券");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mallCouponVOList = (ArrayList<QMallCouponVO>) extras.getSerializable("mallCouponVOs");
            selectCouponVOs = (ArrayList<QMallCouponVO>) extras.getSerializable("selectCouponVOs");
        }
        // Defaulting to an empty list lets buildModels and onBackPressedSupport loop over the
        // selection without null checks when no picks were passed in.
        if (selectCouponVOs == null) {
            selectCouponVOs = new ArrayList<>();
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);

        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("您还没有优惠券哦~")
                .image(R.mipmap.common_img_blank_empty));

        // Paging is off because the whole coupon list comes from the intent; loadData is this
        // helper's listener and rebuilds from that list.
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.onRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressedSupport() {
        // The result is rebuilt from the models' current check state, so picks passed in are
        // dropped unless their rows are still checked. Example: A (type 1) came in checked and the
        // user taps B (type 1); A is unchecked, B is checked, and the result holds only B.
        selectCouponVOs.clear();
        List<EpoxyModel<?>> alltModel = adapter.getAlltModel();
        for (int i = 0; i < alltModel.size(); i++) {
            if (alltModel.get(i) instanceof CouponCheckItemModel_) {
                CouponCheckItemModel_ itemModel = (CouponCheckItemModel_) alltModel.get(i);
                if (itemModel.isCheck()) {
                    selectCouponVOs.add(itemModel.mallCouponVO());
                }
            }
        }

        Intent intent = new Intent();
        // RESULT_OK is set on every back press, even when nothing is checked, in which case
        // couponsVO holds an empty list.
        intent.putExtra("couponsVO", selectCouponVOs);
        setResult(RESULT_OK, intent);
        super.onBackPressedSupport();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is ignored; each call rebuilds every model from mallCouponVOList and
        // selectCouponVOs.
        mListPageHelper.ensureList(buildModels(mallCouponVOList));
    }

    private List<EpoxyModel<?>> buildModels(List<QMallCouponVO> list) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        // A null or empty list yields no models, so the helper gets an empty list.
        if (!ObjectUtils.isEmpty(list)) {
            for (QMallCouponVO vo : list) {
                CouponCheckItemModel_ couponCheckItemModel_ = new CouponCheckItemModel_();
                // Rows are pre-checked by matching ids, not references, against the coupons passed
                // in as already selected.
                for (QMallCouponVO selectVo : selectCouponVOs) {

                    if (vo.getId().equals(selectVo.getId())) {
                        couponCheckItemModel_.isCheck(true);
                    }
                }
                couponCheckItemModel_
                        .context(this)
                        .mallCouponVO(vo)
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //首先判断是否被选中
                                if (couponCheckItemModel_.isCheck()) {
                                    // Tapping a checked row only unchecks it, and no other row
                                    // changes.
                                    couponCheckItemModel_.isCheck(false);
                                    selectList.remove(couponCheckItemModel_);
                                } else {
                                    //同类型的优惠券都取消选中
                                    List<EpoxyModel<?>> alltModel = adapter.getAlltModel();
                                    // Every row of the same type, including this one, is unchecked
                                    // first, so after the check below at most one row of this type
                                    // stays checked. Every model in the adapter is notified,
                                    // whatever its class.
                                    for (int k = 0; k < alltModel.size(); k++) {
                                        if (alltModel.get(k) instanceof CouponCheckItemModel_) {
                                            CouponCheckItemModel_ model = (CouponCheckItemModel_) alltModel.get(k);
                                            if (model.mallCouponVO().getType() == couponCheckItemModel_.mallCouponVO().getType()) {
                                                model.isCheck(false);
                                            }
                                        }
                                        adapter.notifyModelChanged(alltModel.get(k));
                                    }

                                    couponCheckItemModel_.isCheck(true);
                                    selectList.add(couponCheckItemModel_);
                                }
                                // Redraws the tapped row in both branches so its new check state
                                // shows.
                                adapter.notifyModelChanged(couponCheckItemModel_);
                            }
                        });

                models.add(couponCheckItemModel_);
            }
        }

        return models;
    }

    private List<CouponCheckItemModel_> selectList = new ArrayList<>();

}
