/*
 * Binds recommended mall products to list rows, reading each item's square picture, name and show
 * price. Tapping a row opens the product detail screen with the item's id and an empty string as
 * the second argument, since this adapter holds no activity id. The list must be non-null, because
 * getCount and getItem read it live.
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
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.util.List;

public class GrowthWay02Adapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<MallRecommendDTO> mallRecommendDTOS;

    /**
     * Keeps the caller's list by reference, and nothing is copied or sorted.
     */
    public GrowthWay02Adapter(Context context, List<MallRecommendDTO> mallRecommendDTOS) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.mallRecommendDTOS = mallRecommendDTOS;
    }

    @Override
    public int getCount() {
        return mallRecommendDTOS.size();
    }

    @Override
    public Object getItem(int position) {
        return mallRecommendDTOS.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // New rows get a fresh holder in their tag, and recycled rows reuse the one already there.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_growth_way02, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Holder fields are reassigned from the row on every call, not only when it is first
        // inflated.
        viewHolder.mall_product_layout = (LinearLayout) convertView.findViewById(R.id.mall_product_layout);
        viewHolder.mall_product_bg_iv = (ImageView) convertView.findViewById(R.id.mall_product_bg_iv);
        viewHolder.mall_product_name_tv = (TextView) convertView.findViewById(R.id.mall_product_name_tv);
        viewHolder.mall_product_price_tv = (TextView) convertView.findViewById(R.id.mall_product_price_tv);

        final MallRecommendDTO mallRecommendDTO = mallRecommendDTOS.get(position);

        // This works only if the picture's parent is a LinearLayout. The height is fixed at 120dp,
        // for example 240px at density 2.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mall_product_bg_iv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = SizeUtils.dp2px(120);
        viewHolder.mall_product_bg_iv.setLayoutParams(layoutParams);

        String productPicUrl = mallRecommendDTO.getSquarePic();

        //加载默认图
        StImageUtils.loadDefault(context, productPicUrl, viewHolder.mall_product_bg_iv);

        viewHolder.mall_product_name_tv.setText(mallRecommendDTO.getName());

        double showPrice = mallRecommendDTO.getShowPrice();
        // Plain concatenation prints the double with a decimal part, for example "¥9.9" or
        // "¥10.0".
        String priceStr = "¥" + showPrice;

        // If the helper accepts the value, the int cast shortens "¥10.0" to "¥10".
        if (QJDoubleUtils.isIntegerForDouble(showPrice)) {
            int showPriceInt = (int) showPrice;
            priceStr = "¥" + showPriceInt;
        }

        viewHolder.mall_product_price_tv.setText(priceStr);

        // The listener is set on every bind, so a reused row opens the recommendation it currently
        // shows. mallRecommendDTO is final so that the listener can capture it.
        viewHolder.mall_product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //推荐商品跳转
                MallProductDetailActivity.launchActivity(mallRecommendDTO.getId(), "");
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
