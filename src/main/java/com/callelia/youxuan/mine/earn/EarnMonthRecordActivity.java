/*
 * Shows one month of earnings: a header of withdrawal, month and total amounts plus a breakdown,
 * and below it a list with one row per day. init sets selectDate to today and records the current
 * year and month, then builds a ListPageHelper with this activity as its data-load listener and
 * calls onRefresh. loadData requests the month containing selectDate and fills both the header and
 * the list from the one response. The year-month picker updates selectDate, selectYear and
 * selectMonth, then refreshes. Tapping a day row opens EarnDayRecordActivity for that day.
 */
package com.callelia.youxuan.mine.earn;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.mine.earn.dto.DailyEarningSumDTO;
import com.callelia.youxuan.mine.earn.dto.MonthEarningSumDTO;
import com.callelia.youxuan.mine.earn.models.EarnRecordDayModel_;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.utils.QJDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 收益记录
 */
public class EarnMonthRecordActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    /**
     * Filled by the view binder before init uses them.
     */
    TextView earn_record_withdraw_amount_tv;
    TextView earn_record_month_amount_tv;
    TextView earn_record_total_amount_tv;
    TextView earn_record_upgrade_tip_tv;
    TextView earn_record_month_select_tv;
    TextView earn_record_month_earn_tv;
    TextView earn_record_month_sale_tv;
    TextView earn_record_month_hongbao_tv;
    RecyclerView mRecyclerView;

    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();
    private ListPageHelper mListPageHelper;

    /**
     * The date sent with the month request. After a pick, it is the first day of the chosen month.
     */
    private String selectDate;

    /**
     * The last picked year and month, with the month counted from 1; the picker opens with them
     * preselected.
     */
    private int selectYear;
    private int selectMonth;

    /**
     * Today's year and month, used as the latest month the picker allows.
     */
    private int currentYear;
    private int currentMonth;

    @Inject
    MineService mineService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_month_record;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.bg_earn_record_top);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("收益记录");
        mTitleBar.setRightText("提现");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(EarnMonthRecordActivity.this, WithdrawalActivity.class);
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        selectDate = QJDateUtils.getCurrentDate();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; January becomes 1.
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        selectYear = currentYear;
        selectMonth = currentMonth;

        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        // The empty model is handed to the helper for the case where a month has no daily rows.
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("快去邀请朋友共享收益吧~").image(R.mipmap.common_img_blank_empty));
        // The whole month comes in one response, so there is no next page to load.
        mListPageHelper.setIsLoadMoreEnabled(false);
        // Starts the first load through the helper instead of calling loadData directly.
        mListPageHelper.onRefresh();
    }

    /**
     * isReflash is not used; every call fetches the whole month for the current selectDate.
     */
    @Override
    public void loadData(boolean isReflash) {
        mRxManager.add(mineService.getEarnRecord(applicationEx.getAuthUserId(), selectDate).subscribe(new ResponseSubscriber<MonthEarningSumDTO>() {
            @Override
            protected void responseOnNext(MonthEarningSumDTO data) {
                // The header is filled first, then the daily rows are built from the same
                // response.
                initView(data);
                List<DailyEarningSumDTO> dailyEarningSumDTOS = data.getDailyEarningSums();
                mListPageHelper.ensureList(buildModels(dailyEarningSumDTOS));
            }

            @Override
            protected void responseOnError(int status, String msg) {
                // On failure only the refresh state is reset; the header and list keep their
                // previous contents.
                mListPageHelper.setSwipeRefreshLoadedState();
            }
        }));
    }

    private void initView(MonthEarningSumDTO data) {
        earn_record_withdraw_amount_tv.setText(data.getWithdrawalAmount() + "");
        earn_record_month_amount_tv.setText(data.getEarning() + "");
        earn_record_total_amount_tv.setText(data.getTotalEarning() + "");
        earn_record_upgrade_tip_tv.setText(data.getNeedEarning());
        // Shows the selected month, e.g. a selectDate in March 2019 is shown as "2019年-03月".
        earn_record_month_select_tv.setText(QJDateUtils.formatDate(QJDateUtils.parseDate(selectDate), "yyyy年-MM月"));
        earn_record_month_earn_tv.setText(data.getEarning() + "");
        earn_record_month_sale_tv.setText(data.getSalesAward() + "");
        earn_record_month_hongbao_tv.setText(data.getRedPackets() + "");
    }

    /**
     * Called by the view binder's listener. Only the month-selection layout id is acted on.
     */
    public void onClick(View view) {
        int viewId = view.getId();

        switch (viewId) {
            case R.id.earn_record_month_select_layout:
                onYearMonthPicker();
                break;
        }

    }

    //年月选择
    private void onYearMonthPicker() {
        DatePicker picker = new DatePicker(this, 1);
        picker.setTopBackgroundColor(0xffEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xffEE0000);//顶部横线颜色
        picker.setTopLineHeight(1);//顶部横线高度
        picker.setTitleText("请选择年月");
        picker.setTitleTextColor(0xff999999);
        picker.setTitleTextSize(17);
        picker.setCancelTextColor(0xffEE0000);
        picker.setCancelTextSize(17);
        picker.setSubmitTextColor(0xffEE0000);
        picker.setSubmitTextSize(17);

        int selectColor = 0xffEE0000;
        int unSelectColor = 0xff999999;
        picker.setTextColor(selectColor,unSelectColor);
        picker.setLabelTextColor(selectColor);

        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(0xffEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio(1f/8f);//线比率
        picker.setDividerConfig(config);
        picker.setBackgroundColor(0xffE1E1E1);

        // Months can be picked from January 2019 up to the current month, and the picker opens on
        // the last choice.
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(currentYear, currentMonth, 1);
        picker.setSelectedItem(selectYear, selectMonth);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                Calendar calendar = Calendar.getInstance();
                // The picker reports year and month as strings, so they are parsed to build the
                // date.
                int y = Integer.parseInt(year);
                int m = Integer.parseInt(month);
                // first day of month, so a short month does not roll over into the next one
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, y);
                // The month is set after the day is set to 1 and is made 0-based, e.g. picking
                // "2020" and "2" sets 1 February 2020.
                calendar.set(Calendar.MONTH, m - 1);

                // The picked date becomes selectDate, and the year and month are kept so the next
                // picker opens on them.
                selectDate = QJDateUtils.getDateByLong(calendar.getTimeInMillis());
                selectYear = y;
                selectMonth = m;

                earn_record_month_select_tv.setText(QJDateUtils.formatDate(QJDateUtils.parseDate(selectDate), "yyyy年-MM月"));

                // Refreshing reloads the month for the new selectDate.
                mListPageHelper.onRefresh();
            }
        });
        picker.show();

    }

    /**
     * Returns an empty list for null or empty data; otherwise returns one row per day, in the
     * order the response gives.
     */
    private List<EpoxyModel<?>> buildModels(List<DailyEarningSumDTO> data) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        if (ObjectUtils.isEmpty(data)) {
            return models;
        }

        // The DTO is final so that each row's listener captures its own day.
        for (final DailyEarningSumDTO dailyEarningSumDTO : data) {
            models.add(new EarnRecordDayModel_()
                    .context(this)
                    .dailyEarningSumDTO(dailyEarningSumDTO)
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The day's time string is passed as showDate, so the day screen opens
                            // on that date.
                            EarnDayRecordActivity.launchActivity(EarnMonthRecordActivity.this, dailyEarningSumDTO.getTime());
                        }
                    })
            );
        }
        return models;
    }
}
