/*
 * Shows one purchasable level-condition entry in an Epoxy list. bind sizes a banner image from the
 * screen width, loads its background picture, prints the price and wires two click handlers. The
 * buy button sends a one-item order straight to the payment screen, while a tap on the content
 * layout opens the product's detail page. All of these values come from the LevelConditionDTO set
 * on the model, and the holder's views are filled by
 * MortalContentItemModel$RollMessageHolder$$ViewBinder.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity;
import com.callelia.youxuan.member.dto.ConditionContentDTO;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MortalContentItemModel extends EpoxyModelWithHolder<MortalContentItemModel.RollMessageHolder> {

    Context context;

    LevelConditionDTO levelConditionDTO;

    @Override
    public void bind(MortalContentItemModel.RollMessageHolder holder) {
        super.bind(holder);
        // With no DTO the method stops here and leaves the holder's views as they were.
        if (levelConditionDTO == null) {
            return;
        }
        final ConditionContentDTO content = levelConditionDTO.getContent();
        int screenWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mortal_content_item_iv.getLayoutParams();
        // The image spans the screen width minus 70 dp; for example, a 1080 px screen at 3 px per
        // dp gives 1080 - 210 = 870 px, and the height below is about 870 × 164 / 321 ≈ 444 px
        // once the int cast drops the fraction.
        int itemWidth = screenWidth - SizeUtils.dp2px(70f);
        layoutParams.width = screenWidth - SizeUtils.dp2px(70f);
        // keep the image at a 321:164 aspect ratio
        layoutParams.height = (int) (QJDoubleUtils.div(Double.valueOf(164.0), Double.valueOf(321.0)) * itemWidth);
        holder.mortal_content_item_iv.setLayoutParams(layoutParams);

        StImageUtils.loadCommonImage(context, levelConditionDTO.getBgUrl(),0, holder.mortal_content_item_iv);
        holder.mortal_content_item_price_tv.setText("¥" + content.getPrice());
        holder.mortal_content_item_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment screen takes a list of item maps; this one holds a single entry with
                // the shop item id, a count of 1 and the unit price.
                List<Map<String, Object>> cartItems = new ArrayList<>();
                Map<String, Object> item = new HashMap<>();
                item.put("itemId", content.getShopItemId());
                item.put("count", 1);
                item.put("price", content.getPrice());
                cartItems.add(item);
                QMallShoppingPayActivity.launchActivity(context, cartItems, "");
            }
        });

        holder.mortal_content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallProductDetailActivity.launchActivity(content.getProductId(), "");
            }
        });
    }

    /**
     * View slots filled by the matching ViewBinder from the layout ids of the same names.
     */
    static class RollMessageHolder extends BaseEpoxyHolder {
        LinearLayout mortal_content_layout;
        ImageView mortal_content_item_iv;
        TextView mortal_content_item_price_tv;
        Button mortal_content_item_buy_btn;
    }
}
