/*
 * Epoxy model for one earnings row. bind reads the profit item set through StoreEarnItemModel_ and
 * writes its profit, a source sentence and its date into the holder's three text views. The item's
 * status chooses the sentence.
 */
package com.callelia.youxuan.mine.store.models;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mine.store.dto.StoreEarnProfitItemDTO;

public abstract class StoreEarnItemModel extends EpoxyModelWithHolder<StoreEarnItemModel.ModelHolder> {

    Context context;

    StoreEarnProfitItemDTO storeEarnProfitItemDTO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // With no item set, bind returns early and leaves the views as they are.
        if (storeEarnProfitItemDTO == null) return;


        // Only status "NORMAL" gives the spending text; for example, name A and cost 20 give
        // "A消费了20元". Any other status gives the name followed by the cancellation text.
        if (storeEarnProfitItemDTO.getStatus().equals("NORMAL")) {
            // Appending "" turns the value into its string form, so setText receives text.
            holder.store_earn_item_profit_tv.setText(storeEarnProfitItemDTO.getProfit() + "");
            holder.store_earn_item_source_tv.setText(storeEarnProfitItemDTO.getConsumerName() + "消费了" + storeEarnProfitItemDTO.getConsumerCost() + "元");
        } else {
            holder.store_earn_item_profit_tv.setText(storeEarnProfitItemDTO.getProfit() + "");
            holder.store_earn_item_source_tv.setText(storeEarnProfitItemDTO.getConsumerName() + "取消订单，收益回收");
        }

        holder.store_earn_item_date_tv.setText(storeEarnProfitItemDTO.getConsumerDate() + "");


    }

    static class ModelHolder extends BaseEpoxyHolder {
        TextView store_earn_item_source_tv;

        TextView store_earn_item_date_tv;

        TextView store_earn_item_profit_tv;
    }
}
