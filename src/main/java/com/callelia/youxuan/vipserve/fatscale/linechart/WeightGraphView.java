package com.callelia.youxuan.vipserve.fatscale.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.callelia.youxuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of a body value over the days, drawn inside LineChartHorizontalScrollView. The days
 * lie spacingOfX apart (the screen width over SHOW_NUM); the first day sits half a screen in from
 * the left edge, so that scrolling the view by spacingOfX * i brings day i to the middle of the
 * screen. Measured days are joined by a line between the lowest and the highest value; the
 * current day is drawn larger with its value above it and a dashed line down to its date.
 */
public class WeightGraphView extends View {

    /** How many days one screen shows. */
    public static int SHOW_NUM = 8;

    /** x of the last touch-down on the chart, in chart coordinates; 0 after a gesture ends. */
    public float viewX;

    /** Position of each day on the chart, index for index with the items. */
    public List<PointF> points = new ArrayList<>();

    /** Distance between two days. */
    public float spacingOfX;

    public float coordinateMarginLeft;
    public float coordinateMarginRight;
    public float coordinateMarginTop;
    public float coordinateMarginBottom;

    /** Height of the plotting area between the top and bottom margins. */
    public float mTotalHeight;

    private List<WeightGraphItem> mItems = new ArrayList<>();

    private int mCurrentIndex = -1;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeightGraphView(Context context) {
        this(context, null);
    }

    public WeightGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int mainColor = getResources().getColor(R.color.colorPrimary);

        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp2px(2));
        mLinePaint.setColor(mainColor);

        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setColor(mainColor);

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(sp2px(11));
        mTextPaint.setColor(getResources().getColor(R.color.text_annotation));

        mAxisPaint.setStrokeWidth(dp2px(1));
        mAxisPaint.setColor(getResources().getColor(R.color.divider_gray));

        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(dp2px(1));
        mDashPaint.setColor(mainColor);
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{dp2px(4), dp2px(4)}, 0));

        initParam();
    }

    /**
     * Works out the spacing and margins from the screen width and SHOW_NUM; call it again after
     * SHOW_NUM changes.
     */
    public void initParam() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        spacingOfX = (float) screenWidth / Math.max(1, SHOW_NUM);
        coordinateMarginLeft = screenWidth / 2f;
        coordinateMarginRight = screenWidth / 2f;
        coordinateMarginTop = dp2px(36);
        coordinateMarginBottom = dp2px(30);
        mTotalHeight = dp2px(140);
        computePoints();
    }

    /**
     * Shows the items, oldest first; the last one becomes the current day.
     */
    public void setData(List<WeightGraphItem> items) {
        mItems = new ArrayList<>(items == null ? new ArrayList<WeightGraphItem>() : items);
        mCurrentIndex = mItems.size() - 1;
        computePoints();
        requestLayout();
        invalidate();
    }

    /**
     * Marks day index as the current one; the caller redraws.
     */
    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
    }

    private void computePoints() {
        points.clear();
        if (mItems == null || mItems.isEmpty()) {
            return;
        }
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (WeightGraphItem item : mItems) {
            if (item.getStatus() == 1) {
                min = Math.min(min, item.getValue());
                max = Math.max(max, item.getValue());
            }
        }
        float bottom = coordinateMarginTop + mTotalHeight;
        for (int i = 0; i < mItems.size(); i++) {
            WeightGraphItem item = mItems.get(i);
            float x = coordinateMarginLeft + spacingOfX * i;
            float y = bottom;
            if (item.getStatus() == 1) {
                // Equal values (or a single one) sit in the middle of the plotting area.
                double fraction = max > min ? (item.getValue() - min) / (max - min) : 0.5;
                // The line keeps a tenth of the height free above and below.
                y = (float) (bottom - mTotalHeight * (0.1 + 0.8 * fraction));
            }
            points.add(new PointF(x, y));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(1, mItems.size());
        int width = (int) (spacingOfX * count + coordinateMarginLeft + coordinateMarginRight);
        int height = (int) (mTotalHeight + coordinateMarginTop + coordinateMarginBottom);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            viewX = event.getX();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float axisY = coordinateMarginTop + mTotalHeight;
        canvas.drawLine(0, axisY, getWidth(), axisY, mAxisPaint);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float dateBaseline = axisY + dp2px(8) - fontMetrics.ascent;

        PointF previous = null;
        for (int i = 0; i < points.size() && i < mItems.size(); i++) {
            WeightGraphItem item = mItems.get(i);
            PointF point = points.get(i);
            canvas.drawText(shortDate(item.getDate()), point.x, dateBaseline, mTextPaint);
            if (item.getStatus() != 1) {
                continue;
            }
            if (previous != null) {
                canvas.drawLine(previous.x, previous.y, point.x, point.y, mLinePaint);
            }
            previous = point;
        }

        for (int i = 0; i < points.size() && i < mItems.size(); i++) {
            WeightGraphItem item = mItems.get(i);
            if (item.getStatus() != 1) {
                continue;
            }
            PointF point = points.get(i);
            if (i == mCurrentIndex) {
                canvas.drawLine(point.x, point.y, point.x, axisY, mDashPaint);
                canvas.drawCircle(point.x, point.y, dp2px(6), mPointPaint);
                canvas.drawText(formatValue(item.getValue()), point.x, point.y - dp2px(12), mTextPaint);
            } else {
                canvas.drawCircle(point.x, point.y, dp2px(3), mPointPaint);
            }
        }
    }

    /**
     * "2019-03-08" becomes "03-08"; other text is shown as it is.
     */
    private static String shortDate(String date) {
        if (date == null) {
            return "";
        }
        return date.length() == 10 ? date.substring(5) : date;
    }

    private static String formatValue(double value) {
        double rounded = Math.round(value * 10) / 10.0;
        if (rounded == Math.floor(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
