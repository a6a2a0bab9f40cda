// Stand-in for the unserved CalendarView library: only the members this app calls, written from its calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A month calendar on the platform's android.widget.CalendarView. Picking a day reports it to the
 * OnCalendarSelectListener; scrollToCurrent goes back to today.
 */
public class CalendarView extends FrameLayout {

    private final android.widget.CalendarView mCalendarView;
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCalendarView = new android.widget.CalendarView(context);
        addView(mCalendarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mCalendarView.setOnDateChangeListener(new android.widget.CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(android.widget.CalendarView view, int year, int month, int dayOfMonth) {
                if (mListener != null) {
                    mListener.onCalendarSelect(new Calendar(year, month + 1, dayOfMonth), true);
                }
            }
        });
    }

    /**
     * Shows and selects today, without telling the listener.
     */
    public void scrollToCurrent() {
        mCalendarView.setDate(System.currentTimeMillis(), true, true);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /**
     * Told when a day is picked (isClick: by the user's tap) or when a picked day lies outside
     * the calendar's range.
     */
    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
