// Stand-in for the unserved WheelPicker library (cn.qqtheme.framework): only the members this app
// calls, written from its calls. A bottom dialog with a year wheel and a month wheel (Android
// NumberPickers) under a bar with cancel, title and submit.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

public class DatePicker {

    /** Picks a year and a month. */
    public static final int YEAR_MONTH = 1;

    private final Activity mActivity;

    private int mTopBackgroundColor = Color.WHITE;
    private int mTopHeight = 40;
    private int mTopLineColor = 0xffdddddd;
    private int mTopLineHeight = 1;
    private CharSequence mTitleText = "";
    private int mTitleTextColor = Color.BLACK;
    private int mTitleTextSize = 16;
    private int mCancelTextColor = Color.BLACK;
    private int mCancelTextSize = 16;
    private int mSubmitTextColor = Color.BLACK;
    private int mSubmitTextSize = 16;
    private int mTextColorFocus = Color.BLACK;
    private int mTextColorNormal = Color.GRAY;
    private int mLabelTextColor = Color.BLACK;
    private WheelView.DividerConfig mDividerConfig = new WheelView.DividerConfig();
    private int mBackgroundColor = Color.WHITE;

    private int mStartYear;
    private int mStartMonth = 1;
    private int mEndYear;
    private int mEndMonth = 12;
    private int mSelectedYear;
    private int mSelectedMonth;

    private OnYearMonthPickListener mOnYearMonthPickListener;

    /**
     * @param mode only {@link #YEAR_MONTH} is offered
     */
    public DatePicker(Activity activity, int mode) {
        // Any mode but YEAR_MONTH throws in this stub, unlike the WheelPicker library's
        // DatePicker, which also offers year-month-day and month-day modes.
        if (mode != YEAR_MONTH) {
            throw new IllegalArgumentException("Only the YEAR_MONTH mode is offered, got " + mode);
        }
        mActivity = activity;
        Calendar now = Calendar.getInstance();
        mSelectedYear = now.get(Calendar.YEAR);
        mSelectedMonth = now.get(Calendar.MONTH) + 1;
        mStartYear = mSelectedYear - 10;
        mEndYear = mSelectedYear + 10;
    }

    public void setTopBackgroundColor(int color) {
        mTopBackgroundColor = color;
    }

    /** In dp. */
    public void setTopHeight(int height) {
        mTopHeight = height;
    }

    public void setTopLineColor(int color) {
        mTopLineColor = color;
    }

    /** In dp. */
    public void setTopLineHeight(int height) {
        mTopLineHeight = height;
    }

    public void setTitleText(CharSequence titleText) {
        mTitleText = titleText;
    }

    public void setTitleTextColor(int color) {
        mTitleTextColor = color;
    }

    /** In sp. */
    public void setTitleTextSize(int size) {
        mTitleTextSize = size;
    }

    public void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    public void setCancelTextSize(int size) {
        mCancelTextSize = size;
    }

    public void setSubmitTextColor(int color) {
        mSubmitTextColor = color;
    }

    public void setSubmitTextSize(int size) {
        mSubmitTextSize = size;
    }

    /** Color of the selected row, then of the other rows. */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        mTextColorFocus = textColorFocus;
        mTextColorNormal = textColorNormal;
    }

    /** Color of the "年"/"月" labels beside the wheels. */
    public void setLabelTextColor(int color) {
        mLabelTextColor = color;
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        mDividerConfig = config != null ? config : new WheelView.DividerConfig();
    }

    /** Background of the wheels' area. */
    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    /** First month offered, month 1 to 12; the day is not used in YEAR_MONTH mode. */
    public void setRangeStart(int startYear, int startMonth, int startDay) {
        mStartYear = startYear;
        mStartMonth = startMonth;
    }

    /** Last month offered, month 1 to 12; the day is not used in YEAR_MONTH mode. */
    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        mEndYear = endYear;
        mEndMonth = endMonth;
    }

    /** The month shown first, month 1 to 12; kept within the range when shown. */
    public void setSelectedItem(int year, int month) {
        mSelectedYear = year;
        mSelectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        mOnYearMonthPickListener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout top = new LinearLayout(mActivity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(mTopBackgroundColor);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mTopHeight)));

        TextView cancelView = barText("取消", mCancelTextColor, mCancelTextSize);
        top.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView titleView = barText(mTitleText, mTitleTextColor, mTitleTextSize);
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        TextView submitView = barText("确定", mSubmitTextColor, mSubmitTextSize);
        top.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View topLine = new View(mActivity);
        topLine.setBackgroundColor(mTopLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mTopLineHeight)));

        FrameLayout body = new FrameLayout(mActivity);
        body.setBackgroundColor(mBackgroundColor);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(mActivity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        body.addView(wheels, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int endYear = Math.max(mStartYear, mEndYear);
        final NumberPicker yearWheel = wheel();
        yearWheel.setMinValue(mStartYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setValue(clamp(mSelectedYear, mStartYear, endYear));
        yearWheel.setWrapSelectorWheel(false);
        wheels.addView(yearWheel);
        wheels.addView(label("年"));

        final NumberPicker monthWheel = wheel();
        monthWheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        });
        updateMonthRange(monthWheel, yearWheel.getValue(), mSelectedMonth);
        wheels.addView(monthWheel);
        wheels.addView(label("月"));

        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthRange(monthWheel, newVal, monthWheel.getValue());
            }
        });

        body.addView(new DividerView(mActivity, mDividerConfig),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mSelectedYear = yearWheel.getValue();
                mSelectedMonth = monthWheel.getValue();
                if (mOnYearMonthPickListener != null) {
                    mOnYearMonthPickListener.onDatePicked(String.valueOf(mSelectedYear),
                            String.format(Locale.US, "%02d", mSelectedMonth));
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Months of the given year inside the range, keeping the month asked for where it fits. */
    private void updateMonthRange(NumberPicker monthWheel, int year, int month) {
        int min = year == mStartYear ? clamp(mStartMonth, 1, 12) : 1;
        int max = year == mEndYear ? clamp(mEndMonth, min, 12) : 12;
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(max);
        monthWheel.setValue(clamp(month, min, max));
        monthWheel.setWrapSelectorWheel(false);
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(mActivity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the unselected rows keep the system text color and the NumberPicker's own
        // selection dividers are still drawn beside DividerView's lines. The library draws its own
        // wheels, so it applies both text colors on any Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(mTextColorNormal);
            picker.setSelectionDividerHeight(0);
        }
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(mTextColorFocus);
            }
        }
        return picker;
    }

    private TextView label(CharSequence text) {
        TextView label = new TextView(mActivity);
        label.setText(text);
        label.setTextColor(mLabelTextColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        label.setPadding(dp(4), 0, dp(16), 0);
        return label;
    }

    private TextView barText(CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(float value) {
        return (int) (value * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Wheels show three rows: lines are drawn above and below the middle (selected) one. */
    private static class DividerView extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mRatio;

        DividerView(Context context, WheelView.DividerConfig config) {
            super(context);
            mPaint.setColor(config.getArgb());
            mPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
            mRatio = config.getRatio();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = getWidth() * mRatio;
            float rowTop = getHeight() / 3f;
            float rowBottom = getHeight() * 2f / 3f;
            canvas.drawLine(inset, rowTop, getWidth() - inset, rowTop, mPaint);
            canvas.drawLine(inset, rowBottom, getWidth() - inset, rowBottom, mPaint);
        }
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
