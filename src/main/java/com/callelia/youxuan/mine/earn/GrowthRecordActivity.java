/*
 * Shows a user's growth value record: the current, self and promotion values, the amount still
 * needed for the next level, and a list of growth orders. init injects mineService and sets up a
 * ListPageHelper over the RecyclerView, with this activity as its OnDataLoadListener. loadData
 * fetches one GrowthRecordDTO, which fills the header views and the title bar's description
 * button. buildModels turns the record's orders into clickable Epoxy models and hands them to the
 * helper. Loading more is disabled, so the whole list comes from one response.
 */
package com.callelia.youxuan.mine.earn;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.earn.dto.GrowthOrderDTO;
import com.callelia.youxuan.mine.earn.dto.GrowthOrderTypeEnum;
import com.callelia.youxuan.mine.earn.dto.GrowthRecordDTO;
import com.callelia.youxuan.mine.earn.models.GrowthRecordItemModel_;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.ui.my.order.OrderDetailActivity;
import com.callelia.youxuan.utils.QJDialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GrowthRecordActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    TextView growth_record_current_value_tv;
    TextView growth_record_self_value_tv;
    TextView growth_record_share_value_tv;
    TextView growth_record_upgrade_tip_tv;
    RecyclerView mRecyclerView;

    /**
     * Created with the activity and passed to the helper, which receives the models built here.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();
    private ListPageHelper mListPageHelper;
    @Inject
    MineService mineService;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.bg_earn_record_top);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("成长值记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_growth_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection comes before initRecyclerView, which starts a refresh, because loadData uses
        // mineService.
        getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroy, so the bus does not keep a destroyed
        // activity.
        RxBus.getDefault().register(this);

        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not read: every call requests the full record for the signed-in user.
        mRxManager.add(mineService.getGrowthRecord(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<GrowthRecordDTO>() {
                    @Override
                    protected void responseOnNext(GrowthRecordDTO growthRecordDTO) {
                        initView(growthRecordDTO);
                        List<GrowthOrderDTO> growthOrderDTOS = growthRecordDTO.getGrowthOrderDTOS();
                        mListPageHelper.ensureList(buildModels(growthOrderDTOS));
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        // On failure only the swipe refresh state is reset, and the header and
                        // list keep what they showed before.
                        mListPageHelper.setSwipeRefreshLoadedState();
                    }
                }));
    }

    private void initView(final GrowthRecordDTO growthRecordDTO){
        growth_record_current_value_tv.setText(growthRecordDTO.getCurrentValue() + "");
        growth_record_self_value_tv.setText(growthRecordDTO.getSelfValue() + "");
        growth_record_share_value_tv.setText(growthRecordDTO.getPromoteValue() + "");
        // This is the gap to the next level. For example, a target of 500 and a current value of
        // 320 give 180, shown as 还需：180成长值. Both values must be non-null, since subtract
        // dereferences them.
        BigDecimal distance = growthRecordDTO.getTargetValue().subtract(growthRecordDTO.getCurrentValue());
        growth_record_upgrade_tip_tv.setText("距离成为 特权会员 还需：" + distance + "成长值");

        mTitleBar.setRightText("成长值说明");
        // The listener captures the DTO from this response, so the dialog shows the description of
        // the record that set it.
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String growthDesc = growthRecordDTO.getGrowthDesc();
                if (!StringUtils.isEmpty(growthDesc)) {
                    // Turns literal backslash-n pairs in the text into real line breaks, so a\nb
                    // sent as five characters becomes two lines. An empty or null description
                    // opens no dialog.
                    growthDesc = growthDesc.replace("\\n", "\n");
                    QJDialogUtils.showDescDialog(GrowthRecordActivity.this, "成长值说明", growthDesc);
                }
            }
        });
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("快去增加成长值，享受更多特权~")
                .image(R.mipmap.common_img_blank_empty));
        mListPageHelper.setIsLoadMoreEnabled(false);
        // Runs last, once the adapter, the empty model and the load more setting are in place.
        mListPageHelper.onRefresh();
    }

    private List<EpoxyModel<?>> buildModels(List<GrowthOrderDTO> growthOrderDTOS) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        // ObjectUtils.isEmpty covers both null and empty lists, so either one yields an empty
        // model list.
        if (!ObjectUtils.isEmpty(growthOrderDTOS)) {
            for (final GrowthOrderDTO growthOrderDTO : growthOrderDTOS) {
                models.add(new GrowthRecordItemModel_().context(this).growthOrderDTO(growthOrderDTO)
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only self-consumption orders open the order detail page by order
                                // number; every other type opens the commission order page with
                                // its order detail DTO.
                                if (growthOrderDTO.getGrowthOrderType() == GrowthOrderTypeEnum.CONSUMPTION_SELF) {
                                    OrderDetailActivity.launchActivity(GrowthRecordActivity.this, growthOrderDTO.getOrderNo(), 0);
                                } else {
                                    CommissionOrderActivity.launchActivity(GrowthRecordActivity.this, growthOrderDTO.getOrderDetailDTO());
                                }
                            }
                        }));
            }
        }
        return models;
    }
}
