/*
 * Binds gift-bag products to rows of a list view, and each row shows a 120dp picture, the name and
 * a yuan price. The activity id given at construction is shared by all rows. When a row is tapped,
 * that id goes with the row's product id to open the product detail screen. The list must be
 * non-null, because getCount and getItem read it live.
 */
package com.callelia.youxuan.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.util.List;

public class GrowthWay01Adapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private String activityId;

    private List<GiftBagProductDto> newGiftBagProductDtos;

    /**
     * The list is kept by reference and not copied, so later changes to it show once the owning
     * view refreshes.
     */
    public GrowthWay01Adapter(Context context, String activityId, List<GiftBagProductDto> newGiftBagProductDtos) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.activityId = activityId;

        this.newGiftBagProductDtos = newGiftBagProductDtos;
    }

    @Override
    public int getCount() {
        return newGiftBagProductDtos.size();
    }

    @Override
    public Object getItem(int position) {
        return newGiftBagProductDtos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // A fresh row gets a new holder stored in its tag, and a recycled row reads its holder
        // back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_growth_way01, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The holder fields are reassigned on every bind, recycled rows included.
        viewHolder.mall_product_layout = (LinearLayout) convertView.findViewById(R.id.mall_product_layout);
        viewHolder.mall_product_bg_iv = (ImageView) convertView.findViewById(R.id.mall_product_bg_iv);
        viewHolder.mall_product_name_tv = (TextView) convertView.findViewById(R.id.mall_product_name_tv);
        viewHolder.mall_product_price_tv = (TextView) convertView.findViewById(R.id.mall_product_price_tv);

        final GiftBagProductDto newGiftBagProductDto = newGiftBagProductDtos.get(position);

        // The cast needs the picture's parent in the row layout to be a LinearLayout. The height
        // is 120dp in pixels, for example 360px at density 3.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mall_product_bg_iv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = SizeUtils.dp2px(120);
        viewHolder.mall_product_bg_iv.setLayoutParams(layoutParams);

        String productPicUrl = newGiftBagProductDto.getProductPicUrl();

        //加载默认图
        StImageUtils.loadDefault(context, productPicUrl, viewHolder.mall_product_bg_iv);

        viewHolder.mall_product_name_tv.setText(newGiftBagProductDto.getName());

        double showPrice = newGiftBagProductDto.getPrice();
        // Concatenating a double keeps its decimal part, so 12.0 gives "¥12.0" and 12.5 gives
        // "¥12.5".
        String priceStr = "¥" + showPrice;

        // When the helper accepts the price, the int cast drops the fraction, so 12.0 is shown as
        // "¥12".
        if (QJDoubleUtils.isIntegerForDouble(showPrice)) {
            int showPriceInt = (int) showPrice;
            priceStr = "¥" + showPriceInt;
        }

        viewHolder.mall_product_price_tv.setText(priceStr);

        // The listener is replaced on each bind, so a recycled row opens the product it now shows
        // and not the one it held before.
        viewHolder.mall_product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //跳转商品详情页
                MallProductDetailActivity.launchActivity(newGiftBagProductDto.getProductId(), activityId);
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        private LinearLayout mall_product_layout;
        private ImageView mall_product_bg_iv;
        private TextView mall_product_name_tv;
        private TextView mall_product_price_tv;

    }
}
