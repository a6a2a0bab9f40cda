/*
 * Describes one gift bag product card: bind fixes the image height, loads the product picture,
 * fills the name and description, formats the price and attaches the click listener. The Epoxy
 * attributes context, onClickListener and modelData are set through NewGiftBagProductModel_ before
 * binding. ModelHolder's views are filled by its ViewBinder.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.utils.QJDoubleUtils;

import butterknife.Bind;

@EpoxyModelClass(layout = R.layout.model_new_giftbag_product)
public abstract class NewGiftBagProductModel extends EpoxyModelWithHolder<NewGiftBagProductModel.ModelHolder> {

    @EpoxyAttribute
    Context context;

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    @EpoxyAttribute
    GiftBagProductDto modelData;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mall_product_bg_iv.getLayoutParams();
        // -1 is MATCH_PARENT, so the image takes the full width, with a fixed height of 120dp
        // converted to pixels.
        params.width = -1;
        params.height = SizeUtils.dp2px(120);
        holder.mall_product_bg_iv.setLayoutParams(params);

        // modelData is used without a null check, so it must be set before bind.
        String picUrl = modelData.getProductPicUrl();
        StImageUtils.loadDefault(context, picUrl, holder.mall_product_bg_iv);
        holder.mall_product_name_tv.setText(modelData.getName());
        holder.mall_product_desc_tv.setText(modelData.getDescribe());

        double d = modelData.getPrice();
        // Joining a double prints 12.0 as "¥12.0". When isIntegerForDouble returns true, the cast
        // to int gives "¥12" instead, while 12.5 stays "¥12.5".
        String s = "¥" + d;
        if (QJDoubleUtils.isIntegerForDouble(d)) {
            s = "¥" + (int) d;
        }
        holder.mall_product_price_tv.setText(s);

        //点击事件
        holder.mall_product_layout.setOnClickListener(onClickListener);
    }

    static class ModelHolder extends BaseEpoxyHolder {
        @Bind(R.id.mall_product_layout)
        LinearLayout mall_product_layout;
        @Bind(R.id.mall_product_bg_iv)
        ImageView mall_product_bg_iv;
        @Bind(R.id.mall_product_name_tv)
        TextView mall_product_name_tv;
        @Bind(R.id.mall_product_desc_tv)
        TextView mall_product_desc_tv;
        @Bind(R.id.mall_product_price_tv)
        TextView mall_product_price_tv;
    }
}
