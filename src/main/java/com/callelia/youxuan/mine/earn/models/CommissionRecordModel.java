/*
 * Renders one commission record row. bind attaches the click listener to the row layout and, when
 * a detail DTO is present, picks title and amount colors by record type and fills the title,
 * remaining time, amount, description and time texts. The fields are filled through the builder
 * setters, and the holder's views come from the matching view binder.
 */
package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mine.earn.dto.DailyEarningDetailDTO;

public abstract class CommissionRecordModel extends EpoxyModelWithHolder<CommissionRecordModel.ModelHolder> {

    Context context;
    View.OnClickListener onClickListener;
    DailyEarningDetailDTO dailyEarningDetailDTO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        // The listener is set even without a DTO, and a null listener removes an earlier one from
        // the reused row.
        holder.commission_record_layout.setOnClickListener(onClickListener);
        if(null != dailyEarningDetailDTO){
            // Types 1 and 4 share a title color, type 2 has its own title color, and types 1, 2
            // and 4 all use the same amount color. Types 3 and 5 share a different pair of colors.
            // Any other type sets no color, so the row keeps the colors from its layout or from an
            // earlier bind.
            if(dailyEarningDetailDTO.getType()==1||dailyEarningDetailDTO.getType()==4){
                holder.commission_record_title_tv.setTextColor(Color.parseColor("#ffff8740"));
                holder.commission_record_amount_tv.setTextColor(Color.parseColor("#fffc4967"));
            }else if(dailyEarningDetailDTO.getType()==2){
                holder.commission_record_title_tv.setTextColor(Color.parseColor("#ff935bfd"));
                holder.commission_record_amount_tv.setTextColor(Color.parseColor("#fffc4967"));
            }else if(dailyEarningDetailDTO.getType()==3||dailyEarningDetailDTO.getType()==5){
                holder.commission_record_title_tv.setTextColor(Color.parseColor("#ff999999"));
                holder.commission_record_amount_tv.setTextColor(Color.parseColor("#ff666666"));
            }
            holder.commission_record_title_tv.setText(dailyEarningDetailDTO.getTitle());
            holder.commission_record_remaintime_tv.setText(dailyEarningDetailDTO.getRemainTime());
            // The earning is followed by the unit character as it comes, for example an earning of
            // 8.8 shows as "8.8元".
            holder.commission_record_amount_tv.setText(dailyEarningDetailDTO.getEarning()+"元");
            holder.commission_record_source_tv.setText(dailyEarningDetailDTO.getDesc());
            holder.commission_record_time_tv.setText(dailyEarningDetailDTO.getTime());
        }

    }

    /**
     * Holds the row's views; they are null until the view binder fills them and after it unbinds
     * them.
     */
    static class ModelHolder extends BaseEpoxyHolder{

        LinearLayout commission_record_layout;
        TextView commission_record_title_tv;
        TextView commission_record_remaintime_tv;
        TextView commission_record_amount_tv;
        TextView commission_record_source_tv;
        TextView commission_record_time_tv;
    }




}
