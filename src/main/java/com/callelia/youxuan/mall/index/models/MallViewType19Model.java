/*
 * Abstract model that binds a product card from a MallSpellGroupDto. It loads the card's picture,
 * shows its name, shows two prices with a ¥ sign and shows its count with a fixed suffix. It also
 * makes the whole card open a path built from the DTO's id. Both context and modelData are read in
 * bind and in the click handler, so they must be set before the card is bound.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.index.dto.MallSpellGroupDto;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJShareUtils;

public abstract class MallViewType19Model extends EpoxyModelWithHolder<MallViewType19Model.ModelHolder> {

    MallSpellGroupDto modelData;

    Context context;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        String url = modelData.getPic();
        StImageUtils.loadDefault(context, url, holder.mall_view_type19_bg_iv);

        holder.mall_view_type19_name_tv.setText(modelData.getName());

        double price = modelData.getOriginalPrice();
        // Each price starts as the double's default text, so 12.5 gives ¥12.5. When
        // QJDoubleUtils.isIntegerForDouble reports true, the int cast drops the trailing .0, so
        // 12.0 shows as ¥12 instead of ¥12.0.
        String priceText = "¥" + price;
        if (QJDoubleUtils.isIntegerForDouble(price)) {
            priceText = "¥" + (int) price;
        }
        holder.mall_view_type19_price_tv.setText(priceText);

        // The member price follows the same formatting rule as the original price above.
        double memberprice = modelData.getPrivilegePrice();
        String memberpriceText = "¥" + memberprice;
        if (QJDoubleUtils.isIntegerForDouble(memberprice)) {
            memberpriceText = "¥" + (int) memberprice;
        }
        holder.mall_view_type19_memberprice_tv.setText(memberpriceText);

        // The count is shown with a fixed text suffix appended to it.
        holder.mall_view_type19_pin_tv.setText(modelData.getCount() + "人团");

        // Each bind creates a new listener that captures this model. The click therefore reads
        // modelData and context as they are when it fires, not as they were at bind time.
        holder.mall_view_type19_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is joined into the query as it is, so an id of 42 ends the path with
                // main?id=42.
                String path = "pages/index/pages/mall/pages/pin-goods/main?id=" + modelData.getId();
                QJShareUtils.openYanXiaoChengXu(context, path);
            }
        });
    }

    static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout mall_view_type19_layout;

        ImageView mall_view_type19_bg_iv;

        TextView mall_view_type19_name_tv;

        TextView mall_view_type19_pin_tv;

        TextView mall_view_type19_price_tv;

        TextView mall_view_type19_memberprice_tv;

    }

}
