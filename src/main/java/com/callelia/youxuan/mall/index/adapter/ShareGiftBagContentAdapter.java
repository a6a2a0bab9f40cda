/*
 * Supplies list rows for gift-bag products. Each row shows the product image, name and a
 * yuan-prefixed price. Tapping a row opens the product detail screen, and the row's button shares
 * the product through QJShareUtils. The activity ID passed to the constructor goes to both the
 * detail launch and the share call.
 */
package com.callelia.youxuan.mall.index.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.utils.QJShareUtils;

import java.util.List;

/**
 * 产品页面适配器
 * 
 */
public class ShareGiftBagContentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Activity context;
	private String invateCode;
	/**
	 * Backing list; getCount and getItem index it directly, so it must not be null.
	 */
	private List<GiftBagProductDto> adaterData;

	private String activityId;

	public ShareGiftBagContentAdapter(Activity context, String invateCode, String activityId, List<GiftBagProductDto> adaterData) {
		this.context = context;
		this.invateCode = invateCode;
		this.activityId = activityId;
		inflater = LayoutInflater.from(context);
		this.adaterData = adaterData;
	}

	@Override
	public int getCount() {
		return adaterData.size();
	}

	@Override
	public Object getItem(int index) {
		return adaterData.get(index);
	}

	@Override
	public long getItemId(int index) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder = null;
		// A recycled row already carries its ViewHolder as its tag. A new row is inflated without
		// a parent and gets a fresh holder.
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_share_giftbag_product, null);
			viewHolder = new ViewHolder();
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Child views are looked up on each call, whether the row is new or recycled, so the
		// holder always refers to this row's views.
		viewHolder.share_giftbag_product_layout = (LinearLayout) view.findViewById(R.id.share_giftbag_product_layout);
		viewHolder.share_giftbag_product_bg_iv = (ImageView) view.findViewById(R.id.share_giftbag_product_bg_iv);
		viewHolder.share_giftbag_product_name_tv = (TextView) view.findViewById(R.id.share_giftbag_product_name_tv);
		viewHolder.share_giftbag_product_price_tv = (TextView) view.findViewById(R.id.share_giftbag_product_price_tv);
		viewHolder.share_giftbag_product_share_btn = (Button) view.findViewById(R.id.share_giftbag_product_share_btn);

		final GiftBagProductDto newGiftBagProductDto = adaterData.get(position);
		StImageUtils.loadCommonImage(context, newGiftBagProductDto.getProductPicUrl(), 0, viewHolder.share_giftbag_product_bg_iv);
		viewHolder.share_giftbag_product_name_tv.setText(newGiftBagProductDto.getName());
		// The price is the yuan sign followed by the string form of getPrice; for example, a price
		// of 9.9 shows as ¥9.9.
		viewHolder.share_giftbag_product_price_tv.setText("¥" + newGiftBagProductDto.getPrice());

		// Both listeners are replaced on every bind. A recycled row therefore acts on the product
		// at its current position, held in the final local above.
		viewHolder.share_giftbag_product_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MallProductDetailActivity.launchActivity(newGiftBagProductDto.getProductId(), activityId);
			}
		});

		viewHolder.share_giftbag_product_share_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QJShareUtils.shareYanXuanXCXProduct(context, newGiftBagProductDto.getProductPicUrl(), newGiftBagProductDto.getProductId(), newGiftBagProductDto.getName(), activityId);
			}
		});

		return view;
	}

	/**
	 * Holds one row's child views and is stored as that row's tag.
	 */
	private static class ViewHolder {
		private LinearLayout share_giftbag_product_layout;
		private ImageView share_giftbag_product_bg_iv;
		private TextView share_giftbag_product_name_tv;
		private TextView share_giftbag_product_price_tv;
		private Button share_giftbag_product_share_btn;
	}

}
