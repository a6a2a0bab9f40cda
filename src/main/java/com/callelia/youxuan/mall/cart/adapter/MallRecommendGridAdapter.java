/*
 * Binds recommended products to grid cells, each showing a square picture, name, introduction and
 * two prices. Tapping a cell opens the product detail page. The adapter only reads the list it is
 * given and keeps no selection or other state between cells.
 */
package com.callelia.youxuan.mall.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class MallRecommendGridAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	private Context mContext;
	
	/**
	 * The constructor replaces this with the caller's list itself, so later changes to that list
	 * appear once the grid redraws.
	 */
	private List<MallRecommendDTO> itemList = new ArrayList<MallRecommendDTO>();

	public MallRecommendGridAdapter(Context mContext, List<MallRecommendDTO> productsList) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.itemList = productsList;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		// A new cell is inflated only when the grid offers no view to reuse. Otherwise, its holder
		// comes back from the view's tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_mall_recommend_grid_item, null);
			holder = new ViewHolder();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.recommend_grid_item_layout = (LinearLayout) convertView.findViewById(R.id.recommend_grid_item_layout);
		holder.recommend_grid_item_name_tv = (TextView) convertView.findViewById(R.id.recommend_grid_item_name_tv);
		holder.recommend_grid_item_desc_tv = (TextView) convertView.findViewById(R.id.recommend_grid_item_desc_tv);
		holder.recommend_grid_item_price01_tv = (TextView) convertView.findViewById(R.id.recommend_grid_item_price01_tv);
		holder.recommend_grid_item_price02_tv = (TextView) convertView.findViewById(R.id.recommend_grid_item_price02_tv);
		holder.recommend_grid_item_bg_iv = (ImageView) convertView.findViewById(R.id.recommend_grid_item_bg_iv);
		
		final MallRecommendDTO qMallRecommendVO = itemList.get(position);
		String url = qMallRecommendVO.getSquarePic();
		StImageUtils.loadDefault(mContext, url, holder.recommend_grid_item_bg_iv);
		holder.recommend_grid_item_name_tv.setText(qMallRecommendVO.getName());
		holder.recommend_grid_item_desc_tv.setText(qMallRecommendVO.getIntroduce());
		
		double showPrice = qMallRecommendVO.getShowPrice();
		double privilegePrice = qMallRecommendVO.getPrivilegePrice();
		String price01 = "";
		price01 += "¥" + showPrice;
		// If isIntegerForDouble accepts showPrice, the int cast drops the fraction, so 99.0 shows
		// as ¥99. Otherwise, the full double text, such as ¥99.5, is kept.
		if(QJDoubleUtils.isIntegerForDouble(showPrice)){
			int showPrice01 = (int)showPrice;
			price01 = "¥" + showPrice01;
		}
		holder.recommend_grid_item_price01_tv.setText(price01);
		
		String price02 = "";
		price02 += "¥" + privilegePrice;
		// The same rule applies to the privilege price on its own, so 99.0 and 79.9 show as ¥99
		// and ¥79.9.
		if(QJDoubleUtils.isIntegerForDouble(privilegePrice)){
			int privilegePrice02 = (int)privilegePrice;
			price02 = "¥" + privilegePrice02;
		}
		holder.recommend_grid_item_price02_tv.setText(price02);
		
		//点击跳转商品详情
		holder.recommend_grid_item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the item's link URL as the first argument, the same slot where the cart
				// adapter passes a product id, with an empty second argument.
				MallProductDetailActivity.launchActivity(qMallRecommendVO.getLinkUrl(), "");
			}
		});
		
		return convertView;
	}
	
	/**
	 * Attached to each inflated cell as its tag so a recycled cell can find it again.
	 */
	private static class ViewHolder {
		private LinearLayout recommend_grid_item_layout;
		private TextView recommend_grid_item_name_tv;
		private TextView recommend_grid_item_desc_tv;
		private TextView recommend_grid_item_price01_tv;
		private TextView recommend_grid_item_price02_tv;
		private ImageView recommend_grid_item_bg_iv;
	}

}
