/*
 * Fills one row of a growth-record list from a GrowthOrderDTO. The Epoxy model subclass stores
 * context, onClickListener and growthOrderDTO, and Epoxy then calls bind with a ModelHolder whose
 * views the view binder has attached. bind chooses the type label and its color from the order
 * type, and the wording and amount color from the sign of the order value.
 */
package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mine.earn.dto.GrowthOrderDTO;
import com.callelia.youxuan.mine.earn.dto.GrowthOrderTypeEnum;

import java.math.BigDecimal;

/**
 * 消费流水
 */
public abstract class GrowthRecordItemModel extends EpoxyModelWithHolder<GrowthRecordItemModel.ModelHolder> {

    Context context;

    View.OnClickListener onClickListener;

    GrowthOrderDTO growthOrderDTO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // With no DTO the method returns before touching any view, so a reused holder keeps the
        // text and click listener of the row it showed before.
        if (growthOrderDTO == null) {
            return;
        }

        // 设置Item点击
        holder.growth_record_item_layout.setOnClickListener(onClickListener);

        // Only this exact enum value is labelled "自我消费" (self consumption). Any other type,
        // including a null type, falls to the shared-consumption branch below.
        if (growthOrderDTO.getGrowthOrderType() == GrowthOrderTypeEnum.CONSUMPTION_SELF) {
            holder.growth_record_item_type_tv.setText("自我消费");
            holder.growth_record_item_type_tv.setTextColor(Color.parseColor("#fffc4967"));

            BigDecimal ovAmount = growthOrderDTO.getOrderValue();
            // 消费
            if (ovAmount.compareTo(BigDecimal.ZERO) > 0) {
                holder.growth_record_item_amount_tv.setText(ovAmount + "");
                holder.growth_record_item_amount_tv.setTextColor(Color.parseColor("#fffc4967"));

                holder.growth_record_item_source_tv.setText("您消费了" + ovAmount + "元");
            }
            // 取消
            else {
                holder.growth_record_item_amount_tv.setText(ovAmount + "");
                // Both cancellation branches use this same second color, so cancelled rows look
                // alike whatever their type.
                holder.growth_record_item_amount_tv.setTextColor(Color.parseColor("#ff999999"));

                holder.growth_record_item_source_tv.setText("您取消了" + ovAmount + "元订单");
            }
        }
        else {
            // Labelled "分享消费" (shared consumption). Positive amounts in this branch take the same
            // color as this label, which differs from the self-consumption color.
            holder.growth_record_item_type_tv.setText("分享消费");
            holder.growth_record_item_type_tv.setTextColor(Color.parseColor("#ff935bfd"));

            BigDecimal ovAmount = growthOrderDTO.getOrderValue();
            // 消费
            if (ovAmount.compareTo(BigDecimal.ZERO) > 0) {
                holder.growth_record_item_amount_tv.setText(ovAmount + "");
                holder.growth_record_item_amount_tv.setTextColor(Color.parseColor("#ff935bfd"));

                holder.growth_record_item_source_tv.setText("您的朋友消费了" + ovAmount + "元");
            }
            // 取消
            else {
                holder.growth_record_item_amount_tv.setText(ovAmount + "");
                holder.growth_record_item_amount_tv.setTextColor(Color.parseColor("#ff999999"));

                holder.growth_record_item_source_tv.setText("您的朋友取消了" + ovAmount + "元订单");
            }
        }

        // String concatenation turns the date into text through its own string form; no formatting
        // is applied here.
        holder.growth_record_item_date_tv.setText(growthOrderDTO.getOrderDate() + "");
    }

    /**
     * Holds the row's views. The fields are package-private so the view binder in this package can
     * assign them, and they are null again after unbind.
     */
    static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout growth_record_item_layout;

        TextView growth_record_item_type_tv;

        TextView growth_record_item_amount_tv;

        TextView growth_record_item_source_tv;

        TextView growth_record_item_date_tv;
    }
}
