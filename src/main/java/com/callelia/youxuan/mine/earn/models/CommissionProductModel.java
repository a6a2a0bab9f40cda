/*
 * Renders one ordered product of a daily earning as a card. bind attaches the click listener and,
 * when an order item is set, loads its icon and fills the name, price, spec and count texts. The
 * three fields are filled through the CommissionProductModel_ setters, and the holder's views come
 * from the matching view binder.
 */
package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mine.earn.dto.DailyEarningOrderItemDTO;

public abstract class CommissionProductModel extends EpoxyModelWithHolder<CommissionProductModel.ModelHolder> {

    Context context;
    View.OnClickListener onClickListener;
    DailyEarningOrderItemDTO orderItemDTO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        // The listener is attached even when orderItemDTO is null, and a null listener removes any
        // earlier one from the card.
        holder.commission_product_cardview.setOnClickListener(onClickListener);
        // With no DTO the texts and image are left untouched, so a reused holder keeps whatever an
        // earlier bind put there.
        if(null != orderItemDTO){
            StImageUtils.loadCommonImage(context,orderItemDTO.getIconUrl(),0,holder.commission_product_iv);
            holder.commission_product_name_tv.setText(orderItemDTO.getProductName());
            // The amount and count are prefixed as they come, for example an amount of 12.5 shows
            // as "¥12.5" and a count of 3 shows as "X3".
            holder.commission_product_amount_tv.setText("¥"+orderItemDTO.getAmount());
            holder.commission_product_weight_tv.setText(orderItemDTO.getSpc());
            holder.commission_product_num_tv.setText("X"+orderItemDTO.getCount());
        }

    }

    static class ModelHolder extends BaseEpoxyHolder{
        CardView commission_product_cardview;
        ImageView commission_product_iv;
        TextView commission_product_name_tv;
        TextView commission_product_amount_tv;
        TextView commission_product_weight_tv;
        TextView commission_product_num_tv;
    }

}
