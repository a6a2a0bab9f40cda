package com.callelia.youxuan.mall.search.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.search.dto.SearchItemDto;
import com.callelia.youxuan.utils.QJDoubleUtils;

/**
 * One product of the search results (or of the recommendations under them): picture, name,
 * introduction, price and member price. A tap opens the product detail page.
 */
public abstract class SearchResultItemModel extends EpoxyModelWithHolder<SearchResultItemModel.ModelHolder> {

    /**
     * Must be set before bind, which reads it without a null check.
     */
    SearchItemDto searchItemDto;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        StImageUtils.loadDefault(holder.getContext(), searchItemDto.getSquarePic(), holder.mall_product_bg_iv);
        holder.mall_product_name_tv.setText(searchItemDto.getName());
        holder.mall_product_desc_tv.setText(searchItemDto.getIntroduce());
        holder.mall_product_price01_tv.setText(formatPrice(searchItemDto.getShowPrice()));
        holder.mall_product_price02_tv.setText(formatPrice(searchItemDto.getPrivilegePrice()));

        // Search results carry no activity labels.
        holder.mall_product_activity_iv.setVisibility(View.GONE);
        holder.mall_product_activity_tv.setVisibility(View.GONE);

        holder.mall_product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallProductDetailActivity.launchActivity(searchItemDto.getProductId(), "");
            }
        });
    }

    /**
     * 99.0 shows as "¥99", 99.5 as "¥99.5".
     */
    private static String formatPrice(double price) {
        if (QJDoubleUtils.isIntegerForDouble(price)) {
            return "¥" + (int) price;
        }
        return "¥" + price;
    }

    static class ModelHolder extends BaseEpoxyHolder {
        LinearLayout mall_product_layout;
        ImageView mall_product_bg_iv;
        ImageView mall_product_activity_iv;
        TextView mall_product_activity_tv;
        TextView mall_product_name_tv;
        TextView mall_product_desc_tv;
        TextView mall_product_price01_tv;
        TextView mall_product_price02_tv;
    }
}
