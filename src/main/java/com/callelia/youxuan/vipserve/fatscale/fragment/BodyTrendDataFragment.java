/*
 * Shows one body measurement type as a horizontally scrolling line chart with summary figures
 * above it. init sets fonts and labels from the FatScaleDataTypeEnums given to newInstance, then
 * requests the first page from MyDeviceService. Each non-empty reply replaces mLineChartList,
 * fills the statistics and calls initLineChart, which reverses the list, sizes the graph, feeds it
 * items and wires the scroll and touch listeners. Dragging past a threshold at either edge sets a
 * direction flag that ACTION_UP turns into a page change and a new request, and a failed or empty
 * reply undoes that change. Taps and scroll stops snap the chart to a nearby point and mark it as
 * current.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.vipserve.fatscale.dto.BodyTrendDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.BodyTrendDto;
import com.callelia.youxuan.vipserve.fatscale.dto.BodyTrendStatisticsDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.linechart.LineChartHorizontalScrollView;
import com.callelia.youxuan.vipserve.fatscale.linechart.WeightGraphItem;
import com.callelia.youxuan.vipserve.fatscale.linechart.WeightGraphView;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 身体趋势折线图
 */

public class BodyTrendDataFragment extends BaseFragment {

    /**
     * Assigned by the view binder and cleared on unbind; init and the response callbacks expect
     * these views to be set.
     */
    LineChartHorizontalScrollView lineChartGraphLayout;
    LinearLayout body_trend_data_empty_layout;

    WeightGraphView weightGraph;

    TextView mLastMonthLcTv;
    TextView mPreMonthLcTv;

    TextView body_trend_data_value_tv;
    TextView body_trend_data_day_value_tv;
    TextView body_trend_data_change_value_tv;
    TextView body_trend_data_change_name_tv;
    TextView body_trend_data_max_value_tv;
    TextView body_trend_data_max_name_tv;
    TextView body_trend_data_min_value_tv;
    TextView body_trend_data_min_name_tv;

    /**
     * Measurement type shown by this fragment, set only through newInstance. When it is null, init
     * stops after setting fonts and no data is loaded.
     */
    private FatScaleDataTypeEnums mFatScaleDataTypeEnums;

    public static BodyTrendDataFragment newInstance(FatScaleDataTypeEnums fatScaleDataTypeEnums){
        BodyTrendDataFragment bodyTrendDataFragment=new BodyTrendDataFragment();

        bodyTrendDataFragment.mFatScaleDataTypeEnums=fatScaleDataTypeEnums;
        return bodyTrendDataFragment;
    }

    /**
     * Filled when init calls inject. getLineChart uses it, so injection must run before the first
     * request.
     */
    @Inject
    MyDeviceService myDeviceService;

    /**
     * Static, so it is shared by all instances. initLineChart overwrites it with the size of the
     * latest page (minimum 1), and the delayed scroll reads it.
     */
    public static int lineChartCount = 90;

    /**
     * Page index sent with each request. ACTION_UP raises it for a rightward pull at the left edge
     * and lowers it (not below 0) for a leftward pull. Error or empty replies undo that step.
     */
    private int linePageNo = 0;
    private int linePageSize = 30;
    /**
     * Pixel width of one step between chart points: screen width divided by SHOW_NUM. For example,
     * 1080 px / 8 = 135 px, so point i is scrolled to 135 * i.
     */
    private int width;
    private int screenWidth;
    /**
     * Direction flags set while dragging at an edge. ACTION_UP reads them to choose the page
     * change, and the response clears them.
     */
    private boolean getLeftLcData = false, getRightLcData = false;
    private ArrayList<WeightGraphItem> weightGraphItems = new ArrayList<>();

    private Typeface fontFace;

    /**
     * Holds only the current page. It is cleared on every non-empty reply and reversed in place by
     * initLineChart, so its indices follow the order handed to the graph.
     */
    public ArrayList<BodyTrendDataDto> mLineChartList = new ArrayList<>();

    private String tabType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_trend_data;
    }

    @Override
    public void init() {
        // Injection comes first because getLineChart at the end of init needs myDeviceService.
        this.getActivityComponent().inject(this);

        // Paired with unregister in onDestroyView.
        RxBus.getDefault().register(this);

        //获取字体
        fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Fitness.ttf");

        // Fonts are set before the null check, so the value views use the font even when no type
        // is given.
        body_trend_data_day_value_tv.setTypeface(fontFace);
        body_trend_data_change_value_tv.setTypeface(fontFace);
        body_trend_data_max_value_tv.setTypeface(fontFace);
        body_trend_data_min_value_tv.setTypeface(fontFace);

        if (mFatScaleDataTypeEnums == null) {
            return;
        }
        body_trend_data_change_name_tv.setText(mFatScaleDataTypeEnums.getName() + "变化量%");
        String unitName = mFatScaleDataTypeEnums.getCode() + "_UNIT";
        // Looks up a string resource named from the type code plus _UNIT; for example, code X
        // reads resource X_UNIT. A non-empty unit is wrapped in parentheses for the max and min
        // labels.
        int unitId = getResources().getIdentifier(unitName, "string", getActivity().getPackageName());
        String unit = getResources().getString(unitId);
        if (!StringUtils.isEmpty(unit)) {
            unit = "(" + unit + ")";
        }
        body_trend_data_max_name_tv.setText("最高" + mFatScaleDataTypeEnums.getName() + unit);
        body_trend_data_min_name_tv.setText("最低" + mFatScaleDataTypeEnums.getName() + unit);

        // The tab type is the key passed to the trend request.
        tabType = mFatScaleDataTypeEnums.getTabType();
        getLineChart();

    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Receives clicks forwarded by the view binder. Only the graph is handled, with
     * weightGraph.viewX used as the tapped x position.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.body_trend_data_graph:
                lineChartClick(weightGraph.viewX);
                break;
        }
    }

    /**
     * Compares raw with every plotted point and acts on each one whose x lies strictly within 50
     * px. For example, raw 300 matches a point at x 270 because 220 < 300 < 320. A match scrolls
     * so that point sits at width * i, marks it current, redraws the graph and updates the top
     * text.
     */
    public void lineChartClick(float raw) {

        for (int i = 0; i < weightGraph.points.size(); i++) {
            if (raw > (weightGraph.points.get(i).x - 50) && raw < (weightGraph.points.get(i).x + 50)) {
                lineChartGraphLayout.smoothScrollTo(width * i, 0);
                weightGraph.setCurrentIndex(i);
                weightGraph.postInvalidate();
                updateTopValueViewByDate(i);
            }
        }
    }


    /**
     * Shows a progress dialog and requests page linePageNo of size linePageSize for tabType. The
     * subscription is added to mRxManager, and both callbacks dismiss the dialog.
     */
    private void getLineChart() {
        showProgressDialog();
        mRxManager.add(myDeviceService.getBodyTrendData(tabType, linePageNo, linePageSize).subscribe(new ResponseSubscriber<BodyTrendDto>() {
            @Override
            protected void responseOnError(int code, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
                // Undoes the page step made on ACTION_UP so the index again matches the page on
                // screen.
                if (getLeftLcData) {
                    linePageNo--;
                    getLeftLcData = false;
                } else if (getRightLcData) {
                    linePageNo++;
                    getRightLcData = false;
                }
            }

            @Override
            protected void responseOnNext(BodyTrendDto response) {
                dismissProgressDialog();
                // If data is already shown, an empty reply keeps the chart and says there is
                // nothing more. If there is no data yet, the empty layout is shown instead.
                if (response == null || ObjectUtils.isEmpty(response.getItems())) {
                    if (mLineChartList.size() > 0) {
                        ToastUtils.showShort("无更多数据");
                        body_trend_data_empty_layout.setVisibility(View.GONE);
                    } else {
                        body_trend_data_empty_layout.setVisibility(View.VISIBLE);
                    }
                    if (getLeftLcData) {
                        linePageNo--;
                        getLeftLcData = false;
                    } else if (getRightLcData) {
                        linePageNo++;
                        getRightLcData = false;
                    }
                    return;
                } else {
                    getLeftLcData = false;
                    getRightLcData = false;
                    // The new page replaces the old one rather than being appended to it.
                    mLineChartList.clear();
                    mLineChartList.addAll(response.getItems());
                    setUpStatisticsView(response.getStatistics());
                }

                body_trend_data_empty_layout.setVisibility(View.GONE);

                initLineChart(mLineChartList);
            }
        }));
    }

    /**
     * Copies getDay, getChange, getMaxVal and getMinVal straight into the four summary value views
     * without formatting.
     */
    private void setUpStatisticsView(BodyTrendStatisticsDto bodyTrendStatisticsDto){
        body_trend_data_day_value_tv.setText(bodyTrendStatisticsDto.getDay());
        body_trend_data_change_value_tv.setText(bodyTrendStatisticsDto.getChange());
        body_trend_data_max_value_tv.setText(bodyTrendStatisticsDto.getMaxVal());
        body_trend_data_min_value_tv.setText(bodyTrendStatisticsDto.getMinVal());
    }


    /**
     * Rebuilds the chart from dataList; the only caller passes mLineChartList itself.
     */
    public void initLineChart(List<BodyTrendDataDto> dataList) {

        //设置一屏显示X数据
        WeightGraphView.SHOW_NUM = 8;
        // initParam runs after SHOW_NUM has been set to 8, and width below also divides by that
        // value.
        weightGraph.initParam();


        // Reverses the caller's list in place, so mLineChartList is reversed too and its last
        // index is the entry the delayed update shows.
        Collections.reverse(dataList);//倒序排列

        width = getResources().getDisplayMetrics().widthPixels / WeightGraphView.SHOW_NUM;//每个刻度的宽度
        screenWidth = ScreenUtils.getScreenWidth();
        // Kept at least 1 so the measured width covers one x step even for an empty list. For
        // example, 0 items gives spacingOfX plus both side margins.
        lineChartCount = dataList.size();
        if (lineChartCount == 0) {
            lineChartCount = 1;
        }
        //按数据条数测量并布局折线图
        weightGraph.measure(
                (int) (weightGraph.spacingOfX * lineChartCount + weightGraph.coordinateMarginLeft + weightGraph.coordinateMarginRight),
                (int) (weightGraph.mTotalHeight + weightGraph.coordinateMarginTop + weightGraph.coordinateMarginBottom));
        // Measured and laid out by hand to spacingOfX per item plus the left and right margins.
        // For example, 20 items give 20 * spacingOfX plus the margins.
        weightGraph.layout(0, 0,
                (int) (weightGraph.spacingOfX * lineChartCount + weightGraph.coordinateMarginLeft + weightGraph.coordinateMarginRight),
                (int) (weightGraph.mTotalHeight + weightGraph.coordinateMarginTop + weightGraph.coordinateMarginBottom));

        // Both edge hint texts are reset here. The right hint stays invisible until the delayed
        // handler shows it.
        mPreMonthLcTv.setText(null);
        mLastMonthLcTv.setText("松开查看更多");
        mLastMonthLcTv.setVisibility(View.INVISIBLE);

        weightGraphItems.clear();
        for (int i = 0; i < dataList.size(); i++) {
            BodyTrendDataDto bodyTrendDataDto = dataList.get(i);
            // Status is 1 for a positive value and 0 for zero or a negative value.
            int status = bodyTrendDataDto.getValue() > 0d ? 1 : 0;
            // Reparses the server date from the yyyy年MM月dd日 form into yyyy-MM-dd for the graph
            // item.
            String date = TimeUtils.date2String(TimeUtils.string2Date(bodyTrendDataDto.getDateStr(), new SimpleDateFormat("yyyy年MM月dd日")), new SimpleDateFormat("yyyy-MM-dd"));
            WeightGraphItem graphItem = new WeightGraphItem(date,  bodyTrendDataDto.getValue(), status);
            weightGraphItems.add(graphItem);
        }
        weightGraph.setData(weightGraphItems);

        // Only the stop callback does any work; the edge and middle callbacks are left empty.
        lineChartGraphLayout.setOnScrollStopListner(new LineChartHorizontalScrollView.OnScrollStopListner() {
            @Override
            public void onScrollToMiddle() {

            }

            @Override
            public void onScrollToLeftEdge() {

            }

            @Override
            public void onScrollToRightEdge() {

            }

            @Override
            public void onScrollStoped() {
                // Skips all work once the fragment is destroyed.
                if (isDestroy) {
                    return;
                }
                if (!ObjectUtils.isEmpty(mLineChartList)) {
                    // This is the screen centre in graph coordinates. For example, scrollX 400 on
                    // a 1080 px screen gives 940, which snaps to any point whose x is strictly
                    // within 100 px of it and whose data entry has a date.
                    int x_graph = lineChartGraphLayout.getScrollX() + screenWidth / 2;
                    for (int i = 0; i < weightGraph.points.size(); i++) {
                        if (x_graph > weightGraph.points.get(i).x - 100 && x_graph < weightGraph.points.get(i).x + 100
                                && mLineChartList.get(i) != null && mLineChartList.get(i).getDateStr() != null) {
                            lineChartGraphLayout.smoothScrollTo(width * i, 0);
                            weightGraph.setCurrentIndex(i);
                            weightGraph.postInvalidate();

                        }
                    }
                }
            }
        });
        //设置线性水平滚动布局的触点监听事件
        lineChartGraphLayout.setOnTouchListener((v, event) -> {

                    // Returning false at the end leaves the event to the scroll view, so scrolling
                    // still works while the flags are tracked.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //剪切宽度为0水平就在左侧
                            if (lineChartGraphLayout.getScrollX() == 0) {

                                mPreMonthLcTv.setText(null);
                                //从左往右的移动距离如果大于200，就要显示下一页的数据
                                if (event.getX() - weightGraph.viewX > 200) {
                                    getLeftLcData = true;
                                } else if (weightGraph.viewX - event.getX() > 200) {//从右往左的移动距离如果大于200，就要显示上一页的数据
                                    getLeftLcData = false;
                                    getRightLcData = true;
                                } else {
                                    getLeftLcData = false;
                                    getRightLcData = false;
                                }
                            }//如果当前布局在右侧
                            else if (lineChartGraphLayout.getChildAt(0).getMeasuredWidth() <= v.getScrollX() + v.getWidth()) {

                                // This branch runs when the child's measured width is no more than
                                // scrollX plus the view width, meaning the right end of the graph
                                // is in view.
                                mLastMonthLcTv.setText(null);
                                //默认不获取右侧列表的数据
                                getRightLcData = false;

                                //在最右侧时，从右往左的移动距离大于30才获取右侧数据
                                if (weightGraph.viewX - event.getX() > 30) {
                                    getRightLcData = true;
                                }

                            } else {
                                //在中间不获取数据
                                getLeftLcData = false;
                                getRightLcData = false;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            //开始检测滑动停止的状态
                            lineChartGraphLayout.startScrollerTask();

                            // viewX is reset so the next gesture starts its comparisons from 0.
                            weightGraph.viewX = 0;

                            //是否获取当前体检数据的上一页
                            if (getLeftLcData) {
                                // A rightward pull at the left edge moves to page linePageNo + 1
                                // and requests it. A leftward pull lowers the page, but at page 0
                                // it stays put without a request: 0 becomes -1 and is set back to
                                // 0.
                                linePageNo++;
                                getLineChart();
                            } else if (getRightLcData) {
                                linePageNo--;
                                if (linePageNo < 0) {
                                    linePageNo = 0;
                                } else {
                                    getLineChart();
                                }

                            }
                            break;
                    }
                    return false;
                }
        );
        // The handler is bound to the main looper, so although it is created on a new thread its
        // messages run on the UI thread. Message 1 arrives after 300 ms and reveals the right
        // hint; message 2 follows 200 ms later, scrolls the chart and shows the last list entry in
        // the top text.
        new Thread(() -> {
            @SuppressLint("HandlerLeak") Handler mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message m) {
                    switch (m.what) {
                        case 1:
                            // Both steps stop if the view was destroyed during the delay.
                            if (isDestroyView) {
                                return;
                            }
                            mLastMonthLcTv.setText(null);
                            mLastMonthLcTv.setVisibility(View.VISIBLE);
                            sendEmptyMessageDelayed(2, 200);
                            break;

                        case 2:
                            if (isDestroyView) {
                                return;
                            }
                            //默认滑动到最新的测量数据 分三种情况 小于5条数据 大于等于5条数据且小于8条数据 大于等于8条数据
                            if (lineChartCount < 5) {
                                // Scroll target by point count: fewer than 5 uses width * count, 5
                                // to 7 uses width * (count / 2), and 8 or more uses width * (count
                                // - 4). For example, 6 points scroll to 3 * width and 20 points to
                                // 16 * width.
                                lineChartGraphLayout.smoothScrollTo(width * lineChartCount, 0);
                            } else if (lineChartCount >= 5 && lineChartCount < 8) {
                                lineChartGraphLayout.smoothScrollTo(width * (lineChartCount / 2), 0);
                            } else {
                                lineChartGraphLayout.smoothScrollTo(width * (lineChartCount - 4), 0);
                            }

                            weightGraph.postInvalidate();//重绘事件
                            // 更新顶部数据

                            updateTopValueViewByDate(mLineChartList.size() - 1);
                            break;

                        default:
                            break;
                    }
                }

            };
            mHandler.sendEmptyMessageDelayed(1, 300);
        }).start();

    }

    /**
     * Writes the entry at index date of mLineChartList into the top text as its date, the type
     * name, its value and the unit, and does nothing when the list is empty. Unlike in init, the
     * unit here is not wrapped in parentheses.
     */
    private void updateTopValueViewByDate(int date) {

        if (mLineChartList == null || mLineChartList.size() == 0) {
            return;
        }

        // date must be a valid index into the current list; callers pass a point index or the last
        // index.
        BodyTrendDataDto bodyTrendDataDto = mLineChartList.get(date);

        String unitName = mFatScaleDataTypeEnums.getCode() + "_UNIT";
        int unitId = getResources().getIdentifier(unitName, "string", getActivity().getPackageName());
        String unit = getResources().getString(unitId);

        body_trend_data_value_tv.setText(bodyTrendDataDto.getDateStr()+"记录"+mFatScaleDataTypeEnums.getName()+"："+bodyTrendDataDto.getValue()+" "+unit);

    }

}
