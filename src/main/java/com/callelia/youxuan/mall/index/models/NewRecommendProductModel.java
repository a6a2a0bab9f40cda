/*
 * Fills one recommended-product item from a MallNewRecommendProductDto. It sizes and loads the
 * picture, sets the name, hides the description and prints two yen prices. The data, click
 * listener and context are set through the builder setters before Epoxy calls bind with a filled
 * holder.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendProductDto;
import com.callelia.youxuan.utils.QJDoubleUtils;

/**
 * 商城新增模版 单个商品推荐
 */
public abstract class NewRecommendProductModel extends EpoxyModelWithHolder<NewRecommendProductModel.ModelHolder> {

	MallNewRecommendProductDto modelData;

	View.OnClickListener onClickListener;

	Context context;

	@Override
	public void bind(final ModelHolder holder) {
		super.bind(holder);
		// The cast requires the picture's parent to be a LinearLayout, and any other parent throws
		// ClassCastException. The height is fixed at 120 dp, for example 360 px on a density-3
		// screen.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mall_product_bg_iv.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = SizeUtils.dp2px(120);
		holder.mall_product_bg_iv.setLayoutParams(params);
		// modelData must be set before binding, because a null value fails here.
		String picUrl = modelData.getSquarePic();
		StImageUtils.loadDefault(context, picUrl, holder.mall_product_bg_iv);
		holder.mall_product_name_tv.setText(modelData.getName());
		holder.mall_product_desc_tv.setVisibility(View.GONE);
		double showPrice = modelData.getShowPrice();
		double privilegePrice = modelData.getPrivilegePrice();
		String price01Str = "¥"+showPrice;
		// When the check accepts the price, it is cast to int, so 99.0 prints as ¥99 rather than
		// ¥99.0. Otherwise 12.5 stays ¥12.5.
		if (QJDoubleUtils.isIntegerForDouble(showPrice)) {
			int intPrice = (int) showPrice;
			price01Str = "¥"+intPrice;
		}
		holder.mall_product_price01_tv.setText(price01Str);

		String price02Str = "¥"+privilegePrice;
		if (QJDoubleUtils.isIntegerForDouble(privilegePrice)) {
			int intPrice = (int) privilegePrice;
			price02Str = "¥"+intPrice;
		}
		holder.mall_product_price02_tv.setText(price02Str);
		holder.mall_product_layout.setOnClickListener(onClickListener);
	}

	static class ModelHolder extends BaseEpoxyHolder {

		LinearLayout mall_product_layout;
		ImageView mall_product_bg_iv;
		TextView mall_product_name_tv;
		TextView mall_product_desc_tv;
		TextView mall_product_price01_tv;
		TextView mall_product_price02_tv;

	}
}
