/*
 * Binds one day's earnings summary to a row. The click listener goes on the outer layout, and four
 * text views show the time, earning, sales award and red-packet values from a DailyEarningSumDTO.
 * The fields are package-private so that EarnRecordDayModel_ can set them.
 */
package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mine.earn.dto.DailyEarningSumDTO;

public abstract class EarnRecordDayModel extends EpoxyModelWithHolder<EarnRecordDayModel.ModelHolder> {

    Context context;

    View.OnClickListener onClickListener;

    DailyEarningSumDTO dailyEarningSumDTO;

    @Override
    public void bind(ModelHolder holder) {

        super.bind(holder);

        // Set before the null check, so the row stays clickable even when there is no data.
        holder.earn_record_day_layout.setOnClickListener(onClickListener);

        // With no DTO, the text views keep whatever text they already had.
        if(dailyEarningSumDTO == null)
            return;

        // Prefixing "" turns any getter result into text; a null object result shows as "null".
        holder.earn_record_day_tv.setText(""+dailyEarningSumDTO.getTime());
        holder.earn_record_day_earn_tv.setText(""+dailyEarningSumDTO.getEarning());
        holder.earn_record_day_sale_tv.setText(""+dailyEarningSumDTO.getSalesAward());
        holder.earn_record_day_hongbao_tv.setText(""+dailyEarningSumDTO.getRedPackets());

    }

    static class ModelHolder extends BaseEpoxyHolder {
        LinearLayout earn_record_day_layout;
        TextView earn_record_day_tv;
        TextView earn_record_day_earn_tv;
        TextView earn_record_day_sale_tv;
        TextView earn_record_day_hongbao_tv;
    }

}
