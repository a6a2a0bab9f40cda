/*
 * Epoxy row model for one fat-scale measurement. bind wires click and long-click listeners, shows
 * a checkbox or an arrow depending on selection mode, prints the record time as hour and minute,
 * and fills the weight, BMI and body-fat text in the given typeface. The holder's views come from
 * the ViewBinder, and field values come from the model's setters.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.TimeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 体脂秤历史记录model
 */
public abstract class FatScaleHistoryModel extends EpoxyModelWithHolder<FatScaleHistoryModel.FatScaleHistoryHolder> {

    /**
     * bodyDataDto must be set before bind, since bind reads its date and measurements without a
     * null check.
     */
    FatScaleBodyDataDto bodyDataDto;
    Activity context;
    boolean isSelect;
    boolean isCheck;
    Typeface typeface;
    View.OnClickListener onItemClickListener;
    View.OnLongClickListener onItemLongClickListener;

    @Override
    public void bind(FatScaleHistoryHolder holder) {
        super.bind(holder);

        // Listeners are set on every bind, including null ones, so a recycled row does not keep
        // listeners from a model shown earlier.
        holder.model_fatscale_history_root_layout.setOnClickListener(onItemClickListener);
        holder.model_fatscale_history_root_layout.setOnLongClickListener(onItemLongClickListener);

        // In selection mode the arrow is hidden and the checkbox drawable follows isCheck. context
        // is only read here, so it must be set when isSelect is true.
        if(isSelect){
            holder.model_fatscale_history_check_iv.setVisibility(View.VISIBLE);
            holder.model_fatscale_history_arrow_iv.setVisibility(View.GONE);
            if(isCheck){
                holder.model_fatscale_history_check_iv.setBackground(context.getResources().getDrawable(R.mipmap.checkbox_check));
            }else {
                holder.model_fatscale_history_check_iv.setBackground(context.getResources().getDrawable(R.mipmap.checkbox_no_check));
            }
        }else {
            holder.model_fatscale_history_check_iv.setVisibility(View.GONE);
            holder.model_fatscale_history_arrow_iv.setVisibility(View.VISIBLE);
        }


        String realRecordDate = bodyDataDto.getRealRecordDate();
        Date date = TimeUtils.string2Date(realRecordDate);

        // The stored timestamp is parsed with TimeUtils' default pattern and reformatted to hour
        // and minute; for example, a record at 08:05:30 shows as 08:05.
        String dateTime = TimeUtils.date2String(date,new SimpleDateFormat("HH:mm"));

        holder.model_fatscale_history_time_tv.setText(dateTime);


        holder.model_fatscale_history_weight_tv.setTypeface(typeface);
        holder.model_fatscale_history_bni_tv.setTypeface(typeface);
        holder.model_fatscale_history_fat_tv.setTypeface(typeface);

        // Each value goes through QJDoubleUtils.round with 1 as its second argument, and the
        // string concatenation turns the result into text for the TextView.
        holder.model_fatscale_history_weight_tv.setText(""+ QJDoubleUtils.round(bodyDataDto.getWeight(),1));
        holder.model_fatscale_history_bni_tv.setText(""+ QJDoubleUtils.round(bodyDataDto.getBMI(),1));
        holder.model_fatscale_history_fat_tv.setText(""+QJDoubleUtils.round(bodyDataDto.getBodyfatPercentage(),1));

    }

    static class FatScaleHistoryHolder extends BaseEpoxyHolder {
        LinearLayout model_fatscale_history_root_layout;
        TextView model_fatscale_history_time_tv;
        ImageView model_fatscale_history_check_iv;
        TextView model_fatscale_history_weight_tv;
        TextView model_fatscale_history_bni_tv;
        TextView model_fatscale_history_fat_tv;
        ImageView model_fatscale_history_arrow_iv;
    }

}
