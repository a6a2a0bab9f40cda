/*
 * Shows a service center's fee earnings for one chosen month, with the center's name and total
 * earning above the list. init records the current year and month, sets the selected month to them
 * and reads the center id, then builds a non-paged ListPageHelper and refreshes it. loadData
 * requests the earnings for selectDate and that center, fills the header texts from the two banner
 * parts and lists one model per profit item. Tapping the month text opens a year-month picker
 * whose choice updates selectDate, selectYear and selectMonth and refreshes the list.
 */
package com.callelia.youxuan.mine.store;

import android.app.Activity;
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
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.store.dto.StoreEarnMainBannerDTO;
import com.callelia.youxuan.mine.store.dto.StoreEarnProfitItemDTO;
import com.callelia.youxuan.mine.store.dto.StoreEarnProfitPageDTO;
import com.callelia.youxuan.mine.store.dto.StoreEarnTopBannerDTO;
import com.callelia.youxuan.mine.store.models.StoreEarnItemModel_;
import com.callelia.youxuan.utils.QJDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * @describe 服务费收益记录
 */
public class StoreEarnActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    @Inject
    MineService mineService;

    TextView store_earn_name_tv;
    TextView store_earn_total_tv;
    TextView store_earn_month_select_tv;
    TextView store_earn_month_value_tv;
    RecyclerView mRecyclerView;

    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    //服务中心id
    private String serviceCenterId;

    //请求的服务费收益日期
    private String selectDate;
    //当前年份
    private int currentYear;
    //当前月份
    private int currentMonth;

    /**
     * Year and month, with months counted from 1, that the picker opens on; kept in step with
     * selectDate after each pick.
     */
    private int selectYear;
    private int selectMonth;

    /**
     * Only the center id is passed; init reads it back under the same key.
     */
    public static void launchActivity(Activity activity, String serviceCenterId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceCenterId", serviceCenterId);
        ActivityUtils.startActivity(bundle, activity, StoreEarnActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.bg_earn_record_top);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("服务费收益记录");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //注册RxBus从this参数传入
        RxBus.getDefault().register(this);
        //依赖注入从this参数传入
        getActivityComponent().inject(this);

        // The first request uses today's date, matching the current month picked by default below.
        selectDate = QJDateUtils.getCurrentDate();

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the usual month number: June comes back
        // as 5 and is stored as 6.
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        selectYear = currentYear;
        selectMonth = currentMonth;

        Bundle bundle = getIntent().getExtras();
        // Without extras no list helper is built and nothing is loaded.
        if (bundle != null) {
            serviceCenterId = bundle.getString("serviceCenterId");
            initRecyclerView();
        }

    }

    private void initRecyclerView() {
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);

        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("快去邀请朋友共享收益吧~")
                .image(R.mipmap.common_img_blank_empty));

        mListPageHelper.setIsLoadMoreEnabled(false);

        mListPageHelper.onRefresh();
    }

    /**
     * isRefresh is ignored; each call requests the month in selectDate as a whole.
     */
    @Override
    public void loadData(boolean isRefresh) {

        mRxManager.add(mineService.getStoreProfit(selectDate, serviceCenterId)
            .subscribe(new ResponseSubscriber<StoreEarnProfitPageDTO>() {
                @Override
                protected void responseOnNext(StoreEarnProfitPageDTO storeEarnProfitPageDTO) {
                    StoreEarnTopBannerDTO topBanner = storeEarnProfitPageDTO.getTopBanner();
                    StoreEarnMainBannerDTO mainBanner = storeEarnProfitPageDTO.getMainBanner();
                    // The header is refreshed from every response, so after a new month is picked
                    // the month earning and date text follow it.
                    initView(topBanner, mainBanner);
                    List<StoreEarnProfitItemDTO> storeEarnProfitItemDTOS = mainBanner.getProfitItems();
                    mListPageHelper.ensureList(buildModels(storeEarnProfitItemDTOS));
                }

                @Override
                protected void responseOnError(int whichButton, String message) {
                    mListPageHelper.setSwipeRefreshLoadedState();
                }
            }));

    }

    private void initView(StoreEarnTopBannerDTO topBanner, StoreEarnMainBannerDTO mainBanner) {
        store_earn_name_tv.setText(topBanner.getServiceCenterName());
        // Appending an empty string converts the total to text, so setText is not passed a number.
        store_earn_total_tv.setText(topBanner.getTotalEarning() + "");
        store_earn_month_value_tv.setText(mainBanner.getMonthEarning() + "元");
        // selectDate is parsed back and shown as year and month only, so any day part of it is not
        // displayed.
        store_earn_month_select_tv.setText(QJDateUtils.formatDate(QJDateUtils.parseDate(selectDate), "yyyy年-MM月"));
    }

    /**
     * Called by the view binder's listener; only the month selector is handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_earn_month_select_tv:
                //选择年月
                onYearMonthPicker();
                break;
        }
    }

    private void onYearMonthPicker() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        // The calls up to setBackgroundColor only style the picker; the range and selection calls
        // after them decide what can be picked.
        picker.setTopBackgroundColor(0xffeeeeee);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xffee0000);
        picker.setTopLineHeight(1);
        picker.setTitleText("请选择年月");
        picker.setTitleTextColor(0xff999999);
        picker.setTitleTextSize(17);
        picker.setCancelTextColor(0xffee0000);
        picker.setCancelTextSize(17);
        picker.setSubmitTextColor(0xffee0000);
        picker.setSubmitTextSize(17);
        picker.setTextColor(0xffee0000, 0xff999999);
        picker.setLabelTextColor(0xffee0000);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(0xffee0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio(1.0f / 8.0f);//线比率
        picker.setDividerConfig(config);
        picker.setBackgroundColor(0xffe1e1e1);//整个主体背景色
        // Months before January 2019 cannot be picked.
        picker.setRangeStart(2019, 1, 1);//开始范围
        // The end is the month recorded in init, so months after it cannot be picked.
        picker.setRangeEnd(currentYear, currentMonth, 1);//结束范围
        // Opens on the last picked month, or on the current month before any pick.
        picker.setSelectedItem(selectYear, selectMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                Calendar calendar = Calendar.getInstance();

                // The picker returns year and month as strings, so they are parsed before being
                // set on the calendar.
                int nYear = Integer.parseInt(year);
                int nMonth = Integer.parseInt(month);
                //先置为1号，避免月末切换到较短月份时日期溢出到下个月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, nYear);
                // Months are held counting from 1, so 1 is subtracted: picking month 3 sets index
                // 2, which is March.
                calendar.set(Calendar.MONTH, nMonth - 1);

                // Only the year, month and day were changed, so the time of day comes from when
                // the picker was answered.
                selectDate = QJDateUtils.getDateByLong(calendar.getTimeInMillis());

                selectYear = nYear;
                selectMonth = nMonth;

                //设置选择日期到标题
                store_earn_month_select_tv.setText(QJDateUtils.formatDate(QJDateUtils.parseDate(selectDate), "yyyy年-MM月"));
                //刷新列表
                mListPageHelper.onRefresh();

            }
        });
        picker.show();

    }

    private List<EpoxyModel<?>> buildModels(List<StoreEarnProfitItemDTO> storeEarnProfitItemDTOS) {

        List<EpoxyModel<?>> epoxyModels = new ArrayList<>();


        // A null or empty item list yields an empty model list.
        if (!ObjectUtils.isEmpty(storeEarnProfitItemDTOS)) {
            for (StoreEarnProfitItemDTO item : storeEarnProfitItemDTOS) {
                // Each row model gets the whole item to render.
                epoxyModels.add(new StoreEarnItemModel_()
                    .context(this)
                    .storeEarnProfitItemDTO(item)
                );
            }
        }

        return epoxyModels;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_earn;
    }
}
