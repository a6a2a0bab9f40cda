/*
 * Calendar popup for picking a day. When the user taps a date, that Calendar is posted on RxBus
 * under the tag TAG_EVENT_ONSELECTEARNDAYDATE and the popup closes, while the today link only
 * scrolls the calendar back. Its content comes from onCreateContentView, and it slides in from
 * above when shown and back up when dismissed.
 */
package com.callelia.youxuan.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 签到日历弹出框
 */
public class EarnDayCalendarPopup extends BasePopupWindow {
    public EarnDayCalendarPopup(Context context) {
        super(context);
        setBackPressEnable(false);//不响应返回键
        setAlignBackground(true);//popup的背景不会影响到anchorView那块

        // Both lookups need earn_day_calendar_view and earn_day_calendar_today to be present in
        // popup_earn_day_calendar.
        CalendarView mCalendarView = (CalendarView) findViewById(R.id.earn_day_calendar_view);//签到日历
        TextView mCalendarToday = (TextView) findViewById(R.id.earn_day_calendar_today);//返回今天
        //设置返回今天
        mCalendarToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only a selection made by the user's click posts the date under this tag and
                // closes the popup.
                if (!isClick) {
                    return;
                }
                RxBus.getDefault().post(calendar, "TAG_EVENT_ONSELECTEARNDAYDATE");
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The view starts 350 dp above its resting place and moves down over 450 ms, and a tension
        // of 1 lets it pass its end point slightly before it settles.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 0, -SizeUtils.dp2px(350), 0);
        mTranslateAnimation.setDuration(450);
        mTranslateAnimation.setInterpolator(new OvershootInterpolator(1f));
        return mTranslateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 0, 0, -SizeUtils.dp2px(350));
        mTranslateAnimation.setDuration(450);
        // The view moves 350 dp up over 450 ms, and with a tension of -4 the curve first dips
        // below zero (about -0.05 at 10% of the time), so it shifts slightly downward before
        // sliding out.
        mTranslateAnimation.setInterpolator(new OvershootInterpolator(-4f));
        return mTranslateAnimation;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_earn_day_calendar);
    }
}
