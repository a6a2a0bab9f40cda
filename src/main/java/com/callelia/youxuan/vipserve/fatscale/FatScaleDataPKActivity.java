package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.SimpleEpoxyModel;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.CommonLeftTitleModel_;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleHistoryDto;
import com.callelia.youxuan.vipserve.fatscale.models.FatScalePKBodyTypeModel_;
import com.callelia.youxuan.vipserve.fatscale.models.FatScalePKEmptyModel_;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleSingleDataLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Compares two measurements: their body types, then each value of both with its rating and the
 * change from the earlier to the later one. Opened without two records (from the PK banner), it
 * counts the user's measurements and offers to pick two (state 1, two or more) or to measure
 * first (state 2).
 */
public class FatScaleDataPKActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    @Inject
    MyDeviceService myDeviceService;

    // bound by FatScaleDataPKActivity$$ViewBinder
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    private FatScaleBodyDataDto mFirstBodyData;
    private FatScaleBodyDataDto mSecondBodyData;

    /**
     * True when the history screen that picked the records is still beneath this one.
     */
    private boolean isFromHistory;

    /**
     * The values compared, in the order shown.
     */
    private static final FatScaleDataTypeEnums[] PK_DATA_TYPES = {
            FatScaleDataTypeEnums.DataType_Weight,
            FatScaleDataTypeEnums.DataType_BMI,
            FatScaleDataTypeEnums.DataType_Fat,
            FatScaleDataTypeEnums.DataType_Muscle,
            FatScaleDataTypeEnums.DataType_Water,
            FatScaleDataTypeEnums.DataType_Bone,
            FatScaleDataTypeEnums.DataType_Viscera,
            FatScaleDataTypeEnums.DataType_BMR,
            FatScaleDataTypeEnums.DataType_Age};

    /**
     * Opens the screen without records to compare.
     */
    public static void launchActivity(Activity activity, boolean isFromHistory) {
        launchActivity(activity, null, null, isFromHistory);
    }

    /**
     * Opens the comparison of first and second. The records travel as the "firstBodyData" and
     * "secondBodyData" extras, which init reads back.
     */
    public static void launchActivity(Activity activity, FatScaleBodyDataDto first, FatScaleBodyDataDto second, boolean isFromHistory) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("firstBodyData", first);
        bundle.putParcelable("secondBodyData", second);
        bundle.putBoolean("isFromHistory", isFromHistory);
        intent.putExtras(bundle);
        intent.setClass(activity, FatScaleDataPKActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("数据对比");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fatscale_data_pk;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mFirstBodyData = bundle.getParcelable("firstBodyData");
            mSecondBodyData = bundle.getParcelable("secondBodyData");
            isFromHistory = bundle.getBoolean("isFromHistory");
        }

        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setIsLoadMoreEnabled(false);

        if (mFirstBodyData != null && mSecondBodyData != null) {
            showReselect();
            mListPageHelper.addModels(buildPKModels());
        } else {
            mListPageHelper.onRefresh();
        }
    }

    /**
     * Only runs without records to compare: counts the measurements on the first history page.
     */
    @Override
    public void loadData(boolean isRefresh) {
        mRxManager.add(myDeviceService.getHistory(1).subscribe(new ResponseSubscriber<List<FatScaleHistoryDto>>() {
            @Override
            protected void responseOnNext(List<FatScaleHistoryDto> fatScaleHistoryDtoList) {
                int total = 0;
                if (fatScaleHistoryDtoList != null) {
                    for (FatScaleHistoryDto historyDto : fatScaleHistoryDtoList) {
                        if (historyDto.getItems() != null) {
                            total = total + historyDto.getItems().size();
                        }
                    }
                }

                List<EpoxyModel<?>> models = new ArrayList<>();
                models.add(new FatScalePKEmptyModel_()
                        .context(FatScaleDataPKActivity.this)
                        .state(total > 1 ? 1 : 2));
                mListPageHelper.ensureList(models);
            }

            @Override
            protected void responseOnError(int code, String message) {
                ToastUtils.showShort(message);
                mListPageHelper.setSwipeRefreshLoadedState();
                mListPageHelper.forceShowEmptyView();
            }
        }));
    }

    /**
     * Title-bar action to pick two other records: back to the history screen in selection mode.
     */
    private void showReselect() {
        mTitleBar.setRightText("重新选择");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromHistory) {
                    RxBus.getDefault().post(true, FatScaleHistoryActivity.TAG_EVENT_ONRESELECTFATSCALEPK);
                } else {
                    FatScaleHistoryActivity.launchActivity(FatScaleDataPKActivity.this, true);
                }
                finish();
            }
        });
    }

    private List<EpoxyModel<?>> buildPKModels() {
        // The earlier measurement goes first, so a change reads from then to now. The dates are
        // yyyy-MM-dd HH:mm:ss, which sort as text.
        FatScaleBodyDataDto first = mFirstBodyData;
        FatScaleBodyDataDto second = mSecondBodyData;
        String firstDate = first.getRealRecordDate() == null ? "" : first.getRealRecordDate();
        String secondDate = second.getRealRecordDate() == null ? "" : second.getRealRecordDate();
        if (firstDate.compareTo(secondDate) > 0) {
            first = mSecondBodyData;
            second = mFirstBodyData;
        }

        List<EpoxyModel<?>> models = new ArrayList<>();
        models.add(new FatScalePKBodyTypeModel_()
                .context(this)
                .first(first)
                .second(second));
        models.add(new CommonLeftTitleModel_().title("身体数据对比"));
        for (FatScaleDataTypeEnums dataType : PK_DATA_TYPES) {
            models.add(new PKDataModel(dataType.getName(),
                    valueText(dataType, first),
                    valueText(dataType, second),
                    changeText(dataType, first, second)));
        }
        return models;
    }

    /**
     * Unit of the data type from its CODE_UNIT string; none when the string is missing.
     */
    private String getUnit(FatScaleDataTypeEnums dataType) {
        int id = getResources().getIdentifier(dataType.getCode() + "_UNIT", "string", getPackageName());
        return id == 0 ? "" : getResources().getString(id);
    }

    /**
     * Value with unit and, below it, its rating; "--" when not measured.
     */
    private String valueText(FatScaleDataTypeEnums dataType, FatScaleBodyDataDto dto) {
        double value = FatScaleSingleDataLayout.getValue(dataType, dto);
        if (value <= 0) {
            return "--";
        }
        return formatNumber(value) + getUnit(dataType) + "\n" + FatScaleSingleDataLayout.getIndicator(dataType, dto).getName();
    }

    /**
     * Later minus earlier, signed, e.g. "-1.2kg"; "--" when either is not measured.
     */
    private String changeText(FatScaleDataTypeEnums dataType, FatScaleBodyDataDto first, FatScaleBodyDataDto second) {
        double firstValue = FatScaleSingleDataLayout.getValue(dataType, first);
        double secondValue = FatScaleSingleDataLayout.getValue(dataType, second);
        if (firstValue <= 0 || secondValue <= 0) {
            return "--";
        }
        double change = QJDoubleUtils.round(QJDoubleUtils.sub(secondValue, firstValue), 1);
        String sign = change > 0 ? "+" : "";
        return sign + formatNumber(change) + getUnit(dataType);
    }

    /**
     * One decimal, or none for a whole number (levels, kcal, years).
     */
    private static String formatNumber(double value) {
        double rounded = QJDoubleUtils.round(value, 1);
        if (QJDoubleUtils.isIntegerForDouble(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }

    /**
     * One compared value: name, earlier, later and change.
     */
    private static class PKDataModel extends SimpleEpoxyModel {

        private final String name;
        private final String firstText;
        private final String secondText;
        private final String changeText;

        PKDataModel(String name, String firstText, String secondText, String changeText) {
            super(R.layout.activity_fatscale_data_pk_item);
            this.name = name;
            this.firstText = firstText;
            this.secondText = secondText;
            this.changeText = changeText;
        }

        @Override
        public void bind(View view) {
            super.bind(view);
            ((TextView) view.findViewById(R.id.fatscale_pk_item_name_tv)).setText(name);
            ((TextView) view.findViewById(R.id.fatscale_pk_item_first_tv)).setText(firstText);
            ((TextView) view.findViewById(R.id.fatscale_pk_item_second_tv)).setText(secondText);
            ((TextView) view.findViewById(R.id.fatscale_pk_item_change_tv)).setText(changeText);
        }
    }
}
