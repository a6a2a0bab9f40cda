// Stand-in for the unserved CalendarView library: only the members this app calls, written from its calls.
package com.haibin.calendarview;

/**
 * A day picked in a CalendarView.
 */
public final class Calendar {

    private final int mYear;
    /** 1 to 12. */
    private final int mMonth;
    private final int mDay;

    Calendar(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    /**
     * The start of the day in the device time zone, in ms.
     */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, mDay);
        return calendar.getTimeInMillis();
    }

    @Override
    public String toString() {
        return mYear + "-" + mMonth + "-" + mDay;
    }
}
