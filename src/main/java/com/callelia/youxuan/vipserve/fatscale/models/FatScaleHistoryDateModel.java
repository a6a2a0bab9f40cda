/*
 * Epoxy row model that shows one date in the fat-scale history list. bind writes the date string
 * into the holder's TextView, which the ViewBinder fills from the row layout.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

public abstract class FatScaleHistoryDateModel extends EpoxyModelWithHolder<FatScaleHistoryDateModel.FatScaleHistoryDateHolder> {

    Activity context;
    String date;

    @Override
    public void bind(FatScaleHistoryDateHolder holder) {
        super.bind(holder);

        holder.model_fatscale_history_date_tv.setText(date);
    }

    static class FatScaleHistoryDateHolder extends BaseEpoxyHolder {
        TextView model_fatscale_history_date_tv;
    }
}
