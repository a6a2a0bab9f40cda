/*
 * Shows one day's earnings: three summary figures and two tabbed fragments (red-packet rewards and
 * sales rebates), all for the date in selectDate. The date starts from the launch extra or today,
 * and it changes through the title bar's previous and next arrows or through a Calendar event
 * posted on RxBus with this screen's tag. Each change does the same three steps: set selectDate,
 * relabel the title, and call initData. initData requests the day from MineService. Its response
 * stores the two tab lists, fills the top figures, and then rebuilds the fragments. setTitleDate
 * writes to dateText, which is assigned in setTitleBar, so setTitleBar must have run before init.
 */
package com.callelia.youxuan.mine.earn;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.haibin.calendarview.Calendar;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.member.dto.TabDTO;
import com.callelia.youxuan.mine.earn.dto.DailyEarningSumDTO;
import com.callelia.youxuan.mine.earn.dto.DailyFrameworkDTO;
import com.callelia.youxuan.mine.earn.fragment.EarnDayRecordTabFragment;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.widget.popup.EarnDayCalendarPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收益记录
 */
public class EarnDayRecordActivity extends BaseActivity {

    /**
     * RxBus tag; a Calendar posted with this tag reaches onDateSelectEvent while the activity is
     * registered.
     */
    public static final String TAG_EVENT_ONSELECTEARNDAYDATE = "TAG_EVENT_ONSELECTEARNDAYDATE";
    /**
     * Filled by the view binder. The fields are package-private so that the binder can assign
     * them.
     */
    TextView earn_day_earn_tv;
    TextView earn_day_hongbao_tv;
    TextView earn_day_sale_tv;
    SegmentTabLayout earn_day_type_tablayout;

    private ImageView leftDateImage;
    private ImageView rightDateImage;
    private TextView dateText;

    //红包奖励分类
    private List<TabDTO> redPacketsTabs;
    //销售返利分类
    private List<TabDTO> salesAwardTabs;

    /**
     * The day being shown, as a QJDateUtils date string. It is read by the arrows, initData and
     * the tab fragments.
     */
    private String selectDate;

    private EarnDayCalendarPopup earnDayCalendarPopup;

    /**
     * Tab titles, in the same order as mFragments: red packets at index 0, sales rebates at index
     * 1.
     */
    private String[] mEarnTypes = {"红包奖励", "销售返利"};

    /**
     * Keeps the current fragments so the next rebuild can remove them before adding new ones.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Inject
    MineService mineService;

    /**
     * The "showDate" key must match the one init reads back from the extras.
     */
    public static void launchActivity(Activity activity, String showDate) {
        Bundle bundle = new Bundle();
        bundle.putString("showDate", showDate);

        ActivityUtils.startActivity(bundle, activity, EarnDayRecordActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        View centerView = getLayoutInflater().inflate(R.layout.inflate_earn_day_title_view, null);
        // This listener does nothing; clicks are handled by the arrow and label views inside
        // centerView.
        TitleBarView.ViewAction centerAction = mTitleBar.new ViewAction(centerView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        leftDateImage = (ImageView) centerView.findViewById(R.id.earn_day_title_left_iv);
        leftDateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back one day, then reloads with the new date. For example, a date of the
                // 1st becomes the last day of the previous month, if getSpecifiedDayBefore does
                // calendar arithmetic.
                selectDate = QJDateUtils.getSpecifiedDayBefore(selectDate);
                setTitleDate(selectDate);
                initData();
            }
        });
        rightDateImage = (ImageView) centerView.findViewById(R.id.earn_day_title_right_iv);
        rightDateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate = QJDateUtils.getSpecifiedDayAfter(selectDate);
                setTitleDate(selectDate);
                initData();
            }
        });
        dateText = (TextView) centerView.findViewById(R.id.earn_day_title_tv);
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is created in init and is shown anchored to the title bar.
                earnDayCalendarPopup.showPopupWindow(mTitleBar);
            }
        });

        mTitleBar.addCenterAction(centerAction);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setRightText("提现");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(EarnDayRecordActivity.this, WithdrawalActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_day_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before initData, which uses mineService.
        getActivityComponent().inject(this);
        // Registration lets the @RxBusReact method receive date events; onDestroy undoes it.
        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // When the activity has extras, it uses the showDate passed to launchActivity; otherwise
        // it falls back to today.
        if (bundle != null) {
            selectDate = bundle.getString("showDate");
        } else {
            selectDate = QJDateUtils.getCurrentDate();
        }
        setTitleDate(selectDate);
        earnDayCalendarPopup = new EarnDayCalendarPopup(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops RxBus from delivering events to a destroyed activity.
        RxBus.getDefault().unregister(this);
    }

    @RxBusReact(clazz = Calendar.class, tag = TAG_EVENT_ONSELECTEARNDAYDATE)
    public void onDateSelectEvent(Calendar calendar, String tag) {
        // Converts the picked calendar instant into the same string form that selectDate uses
        // elsewhere.
        selectDate = QJDateUtils.getDateByLong(calendar.getTimeInMillis());
        setTitleDate(selectDate);
        initData();
    }

    private void setTitleDate(String date) {
        // Parses the stored date and reformats it as month and day, e.g. March 5 is shown as
        // "03月-05日".
        dateText.setText(QJDateUtils.formatDate(QJDateUtils.parseDate(date), "MM月-dd日"));
    }

    /**
     * Each call sends a new request that is tracked by mRxManager. On an error nothing is updated,
     * so the previous figures and tabs stay on screen.
     */
    private void initData() {
        mRxManager.add(mineService.getEarnRecordDay(applicationEx.getAuthUserId(), selectDate).subscribe(new ResponseSubscriber<DailyFrameworkDTO>() {
            @Override
            protected void responseOnNext(DailyFrameworkDTO data) {
                // The tab lists are stored before initEarnTypeTab, because that method reads these
                // fields rather than the response.
                redPacketsTabs = data.getRedPacketsTabs();
                salesAwardTabs = data.getSalesAwardTabs();
                initTopView(data);
                initEarnTypeTab();
            }

            @Override
            protected void responseOnError(int status, String msg) {

            }
        }));
    }

    private void initTopView(DailyFrameworkDTO data) {
        DailyEarningSumDTO dailyEarningSumDTO = data.getDailyEarningSumDTO();
        // With no summary the three top figures are blanked, but the tabs are still
        // rebuilt below.
        if (ObjectUtils.isEmpty(dailyEarningSumDTO)) {
            earn_day_earn_tv.setText("");
            earn_day_hongbao_tv.setText("");
            earn_day_sale_tv.setText("");
            return;
        }
        // Appending "" turns each numeric amount into text for setText.
        earn_day_earn_tv.setText(dailyEarningSumDTO.getEarning() + "");
        earn_day_hongbao_tv.setText(dailyEarningSumDTO.getRedPackets() + "");
        earn_day_sale_tv.setText(dailyEarningSumDTO.getSalesAward() + "");
    }

    /**
     * commitAllowingStateLoss lets the old fragments be removed even if the response arrives after
     * the activity state was saved, which would make a plain commit throw.
     */
    public void initEarnTypeTab() {
        if (!mFragments.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : mFragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        mFragments.clear();

        // The fragments are added in the order of mEarnTypes, and each is built with the current
        // selectDate.
        mFragments.add(EarnDayRecordTabFragment.newInstance(redPacketsTabs, selectDate));
        mFragments.add(EarnDayRecordTabFragment.newInstance(salesAwardTabs, selectDate));

        // Resets to the first tab, then setTabData shows the new fragments inside earn_day_frame.
        earn_day_type_tablayout.setCurrentTab(0);
        earn_day_type_tablayout.setTabData(mEarnTypes, this, R.id.earn_day_frame, mFragments);
    }
}
