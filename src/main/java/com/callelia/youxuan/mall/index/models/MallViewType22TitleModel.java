/*
 * Binds one type-22 title row, showing the title, the session hour and a ticking hh:mm:ss
 * countdown to the next session. bind first cancels any timer left on the reused holder. It then
 * builds a CountDownTimer whose onTick formats the remaining seconds through toClock and writes
 * the three parts into their texts. That timer is kept on the holder so unbind can cancel it.
 * context and modelData come from the builder before binding, and modelData and its session must
 * be non-null.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mall.index.dto.MallViewType22Dto;

public abstract class MallViewType22TitleModel extends EpoxyModelWithHolder<MallViewType22TitleModel.ModelHolder> {

    Context context;

    MallViewType22Dto modelData;

    private long sessionLong;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);
        // Holders are reused across rows, so a timer started for an earlier binding is stopped
        // first; otherwise it would keep writing an old countdown into these views.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }

        holder.mall_view_type22_title_tv.setText(modelData.getTitle());
        String session = modelData.getSession();
        // Only the part before the first colon is shown, e.g. session "20:00" gives "20" followed
        // by the fixed suffix.
        String[] split = session.split(":");
        holder.mall_view_type22_session_tv.setText(split[0]+"点场");

        String nextTime = modelData.getNextTime();
        if (!StringUtils.isEmpty(nextTime)){
            long nowMills = TimeUtils.getNowMills();
            long nextSession = TimeUtils.string2Date(nextTime).getTime();
            // Milliseconds left until the next session; the timer ticks once a second over this
            // span.
            sessionLong = nextSession - nowMills;
            CountDownTimer countDownTimer = new CountDownTimer(sessionLong, 1000) {
                @Override
                public void onTick(long time) {
                    holder.mall_view_type22_session_layout.setVisibility(View.VISIBLE);
                    // Milliseconds are cut to whole seconds, e.g. 3725999 becomes 3725, which
                    // toClock turns into "01:02:05".
                    time = time / 1000;
                    String clock = toClock(time);
                    String[] times = clock.split(":");
                    for (int k = 0; k < times.length; k++) {
                        if(k == 0){
                            holder.mall_view_type22_session_hour_tv.setText(times[0]);
                        }
                        if(k == 1){
                            holder.mall_view_type22_session_minute_tv.setText(times[1]);
                        }
                        if(k == 2){
                            holder.mall_view_type22_session_second_tv.setText(times[2]);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    holder.mall_view_type22_session_layout.setVisibility(View.GONE);
                }
            };

            holder.countDownTimer = countDownTimer;
            countDownTimer.start();
        }else{
            // Without a next time there is nothing to count down to, so the block is hidden; this
            // also hides it on a reused holder where an earlier binding showed it.
            holder.mall_view_type22_session_layout.setVisibility(View.GONE);
        }

        holder.mall_view_type22_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void unbind(ModelHolder holder) {
        super.unbind(holder);
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each padded to two digits: 3725
     * gives hour 1, remainder 125, minute 2, second 5, so "01:02:05". Hours of 100 or more print
     * in full, giving three digits before the first colon.
     */
    public String toClock(long seconds) {

        long hour = seconds / 3600;

        seconds = seconds - hour * 60 * 60;

        long minute = seconds / 60;

        seconds = seconds - minute * 60;
        if (seconds >= 60) {
            seconds %= 60;
            minute += seconds / 60;
        }
        if (minute >= 60) {
            minute %= 60;
            hour += minute / 60;
        }
        String sh = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
        String sm = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
        String se = seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds);
        return sh + ":" + sm + ":" + se;
    }

    /**
     * countDownTimer lives on the holder rather than the model, so the timer travels with the
     * views it updates and is cancelled when they are rebound or unbound.
     */
    static class ModelHolder extends BaseEpoxyHolder {

        TextView mall_view_type22_title_tv;

        TextView mall_view_type22_session_tv;

        LinearLayout mall_view_type22_session_layout;

        TextView mall_view_type22_session_hour_tv;

        TextView mall_view_type22_session_minute_tv;

        TextView mall_view_type22_session_second_tv;

        TextView mall_view_type22_more_tv;

        CountDownTimer countDownTimer;
    }
}
