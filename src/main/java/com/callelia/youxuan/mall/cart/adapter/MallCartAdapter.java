/*
 * Binds cart entries to list rows, showing each entry's image, name, optional type tag, two
 * prices, spec text and a quantity stepper. The adapter shares state with MallCartActivity. It
 * calls updateChooseShoppingPrice after each quantity or selection change, and it writes the
 * activity's isChooseAll flag and select-all checkbox. Selection is stored both on each
 * MallCartDTO's check flag and in chooseMap, keyed by item id, and getView rebuilds each row's
 * checkbox from that map. The isEdit flag decides whether unavailable entries can be selected and
 * whether tapping a row opens the product page.
 */
package com.callelia.youxuan.mall.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.MallCartActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.cart.dto.MallCartDTO;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallCartAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
    private MallCartActivity mActivity;
	
    /**
     * Read in getView and in the row click handler, so a change shows only after rows are bound
     * again. In edit mode, unavailable entries stay selectable and rows do not open details.
     */
    public boolean isEdit = false;

	List<MallCartDTO> shoppingCartList = new ArrayList<>();
	/**
	 * Holds every cart entry, checked or not, so the select-all test in the checkbox listener
	 * covers the whole cart. Entries that share an item id keep only the last one put.
	 */
	public Map<String, MallCartDTO> chooseMap = new HashMap<String, MallCartDTO>();

	/**
	 * Keeps the caller's list itself and clears the check flag on each entry, so the cart starts
	 * with nothing selected.
	 */
	public MallCartAdapter(MallCartActivity activity, List<MallCartDTO> shoppingCartList) {
        this.inflater = LayoutInflater.from(activity);
        this.mActivity = activity;
        this.shoppingCartList = shoppingCartList;
        
        for (MallCartDTO cart : shoppingCartList) {
        	cart.setCheck(false);
        	chooseMap.put(cart.getItemId(), cart);
		}
	}
	

	@Override
	public int getCount() {
		return shoppingCartList.size();
	}

	@Override
	public Object getItem(int position) {
		return shoppingCartList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_mall_cart, null);
			holder = new ViewHolder();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
		holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.choose_checkbox);
		holder.itemImageview = (ImageView) convertView.findViewById(R.id.item_imageview);
		holder.itemNameTextView = (TextView) convertView.findViewById(R.id.item_name_textview);
		holder.itemTypeTextView = (TextView) convertView.findViewById(R.id.item_type_textview);
		holder.itemSpecificationsTextView = (TextView) convertView.findViewById(R.id.item_specifications_textview);
		holder.itemMinusTextView = (TextView) convertView.findViewById(R.id.edit_minus_textview);
		holder.itemEditCountTextView = (TextView) convertView.findViewById(R.id.edit_count_textview);
		holder.itemEditPlusTextView = (TextView) convertView.findViewById(R.id.edit_plus_textview);
		holder.itemPrice01TextView = (TextView) convertView.findViewById(R.id.item_price01_textview);
		holder.itemPrice02TextView = (TextView) convertView.findViewById(R.id.item_price02_textview);
		
		final MallCartDTO qMallCartVO = shoppingCartList.get(position);
		StImageUtils.loadDefault(mActivity, qMallCartVO.getIconUrl(), holder.itemImageview);
		
		// 仅类型1显示类型标签
		if(qMallCartVO.getItemType() == 0){
			// Hidden explicitly because a recycled row may still show the tag from an earlier
			// type-1 entry.
			holder.itemTypeTextView.setVisibility(View.GONE);
		}else if(qMallCartVO.getItemType() == 1){
			holder.itemTypeTextView.setVisibility(View.VISIBLE);
		}else{
			holder.itemTypeTextView.setVisibility(View.GONE);
		}
		
		holder.itemNameTextView.setText("" + qMallCartVO.getItemName());
		String price01 = "";
		double priceDouble01 = qMallCartVO.getPrice();
		double priceDouble02 = qMallCartVO.getPrivilegePrice();
		price01 += "¥" + priceDouble01;
		// When isIntegerForDouble accepts the price, the int cast drops the fraction, so 25.0
		// shows as ¥25 instead of ¥25.0. Other values keep the full double text.
		if(QJDoubleUtils.isIntegerForDouble(priceDouble01)){
			int priceInt01 = (int)priceDouble01;
			price01 = "¥" + priceInt01;
		}
		holder.itemPrice01TextView.setText(price01);
		
		String price02 = "";
		price02 += "¥" + priceDouble02;
		if(QJDoubleUtils.isIntegerForDouble(priceDouble02)){
			int priceInt02 = (int)priceDouble02;
			price02 = "¥" + priceInt02;
		}
		holder.itemPrice02TextView.setText(price02);
		
		//0=出售中 1=已下架 2=无货
		switch (qMallCartVO.getStatus()) {
		case 0:
			holder.mCheckBox.setEnabled(true);
			holder.itemLayout.setAlpha(1f);
			holder.itemLayout.setEnabled(true);
			holder.itemMinusTextView.setEnabled(true);
			holder.itemEditPlusTextView.setEnabled(true);
			// For on-sale entries this replaces the text set above with the raw double, so a price
			// of 25.0 shows as ￥25.0.
			holder.itemPrice01TextView.setText("￥" + qMallCartVO.getPrice());
			break;
		case 1:
			// Unavailable entries can be ticked only in edit mode. Outside it, the checkbox and
			// the row tap are both disabled, and the stepper is off in either mode.
			if(isEdit == false){
				holder.mCheckBox.setEnabled(false);
				holder.itemLayout.setEnabled(false);
			}else{
				holder.mCheckBox.setEnabled(true);
				holder.itemLayout.setEnabled(true);
			}
			holder.itemMinusTextView.setEnabled(false);
			holder.itemEditPlusTextView.setEnabled(false);
			holder.itemLayout.setAlpha(0.5f);
			holder.itemPrice01TextView.setText("￥" + qMallCartVO.getPrice() + " (已下架)");
			break;
		case 2:
			if(isEdit == false){
				holder.mCheckBox.setEnabled(false);
				holder.itemLayout.setEnabled(false);
			}else{
				holder.mCheckBox.setEnabled(true);
				holder.itemLayout.setEnabled(true);
			}
			holder.itemLayout.setAlpha(0.5f);
			holder.itemMinusTextView.setEnabled(false);
			holder.itemEditPlusTextView.setEnabled(false);
			holder.itemPrice01TextView.setText("￥" + qMallCartVO.getPrice() + " (无货)");
			break;
		default:
			break;
		}
		
		//拼接规格，去掉末尾的逗号
		if(qMallCartVO.getAttributes() != null){
			// Joins attributes with a full-width comma, then drops the trailing one. For example,
			// [红, L] builds 红，L， and shows 红，L. An empty list leaves the empty string untouched.
			String spec = "";
			for(int i = 0; i < qMallCartVO.getAttributes().size(); i++) {
				spec += qMallCartVO.getAttributes().get(i) + "，";
			}
			if(spec.length() > 0){
				spec = spec.substring(0, spec.length() - 1);
			}
			holder.itemSpecificationsTextView.setText("" + spec);
		}else{
			holder.itemSpecificationsTextView.setText(null);			
		}
		
		// A one-element array, so the anonymous listeners can change the count, which they cannot
		// do with a captured plain local. Each press also writes the count back to the DTO so the
		// activity's total sees it.
		final int[] countIndex = {qMallCartVO.getCount()};
		holder.itemEditCountTextView.setText(""+countIndex[0]);
		
		//减
		holder.itemMinusTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This button never takes the quantity below 1; at 1 it only shows a toast.
				if(countIndex[0] <= 1){
					ToastUtils.showShort("真的不能再少啦！");
				}else{
					countIndex[0]--;
					qMallCartVO.setCount(countIndex[0]);
					holder.itemEditCountTextView.setText("" + countIndex[0]);
					mActivity.updateChooseShoppingPrice();
				}
			}
		});
		
		//加
		holder.itemEditPlusTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The upper bound is the entry's max count. For example, count 3 with max 3 shows
				// the limit toast and leaves the count at 3.
				if(countIndex[0] >= qMallCartVO.getMaxCount()){
					ToastUtils.showShort("最多只能选" + qMallCartVO.getMaxCount() + "件哦！");
				}else{
					countIndex[0]++;
					qMallCartVO.setCount(countIndex[0]);
					holder.itemEditCountTextView.setText("" + countIndex[0]);
					mActivity.updateChooseShoppingPrice();
				}
			}
		});
		
		//点击复选框
		holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The setChecked calls that restore state further down also fire this listener.
				// This flag makes those calls skip the map, price and select-all updates.
				if(holder.isBinding){
					return;
				}
				
				if(isChecked){
					//true则add to map
					qMallCartVO.setCheck(true);
					chooseMap.put(qMallCartVO.getItemId(), qMallCartVO);
					mActivity.updateChooseShoppingPrice();
					//判断是否可以全选
					boolean isAll = true;
					// Because chooseMap holds every cart entry, isAll stays true only when all
					// entries are checked. This branch only ever turns select-all on.
					for (Map.Entry<String, MallCartDTO> entry : chooseMap.entrySet()) {
						if(entry != null){
							if(entry.getValue() != null){
								if(entry.getValue().isCheck() == false){
									isAll = false;
								}
							}
						}
					}
					//刷新全选
					if(isAll){
						mActivity.isChooseAll = true;
						mActivity.allChooseCheckBox.setChecked(true);
					}
				}else{
					//false则取消勾选并取消全选
					qMallCartVO.setCheck(false);
					chooseMap.put(qMallCartVO.getItemId(), qMallCartVO);
					mActivity.updateChooseShoppingPrice();
					mActivity.isChooseAll = false;
					mActivity.allChooseCheckBox.setChecked(false);
				}
				
			}
		});
		
		// The listener is attached before state is restored, so on a recycled view the checks
		// below reach this row's listener, which the flag then silences.
		holder.isBinding = true;
		//遍历看一下每一个勾选的
		for (Map.Entry<String, MallCartDTO> entry : chooseMap.entrySet()) {
			if(entry != null){
				if(entry.getValue() != null){
					//先找到每个一样的
					if(entry.getValue().getItemId().equals(qMallCartVO.getItemId())){
						//非编辑模式
						if(isEdit == false){
							// Outside edit mode, only on-sale entries show their stored check.
							// Others appear unchecked, while their stored flag is left unchanged.
							if(qMallCartVO.getStatus() == 0){
								holder.mCheckBox.setChecked(entry.getValue().isCheck());
							}else{
								holder.mCheckBox.setChecked(false);	
							}
						}else{
							//编辑模式
							holder.mCheckBox.setChecked(entry.getValue().isCheck());
						}
					}
				}
			}
		}
		
		holder.isBinding = false;
		//商品详情点击事件
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the product page only outside edit mode and only when the entry has a
				// non-empty item URL. It passes the product id, not the URL.
				if(isEdit == false){
					if(!StringUtils.isEmpty(qMallCartVO.getItemUrl())){
						MallProductDetailActivity.launchActivity(qMallCartVO.getProductId(), "");
					}
				}
			}
		});
		
		return convertView;
	}
	
	/**
	 * Stored as the row's tag. It carries the row's views plus the isBinding flag that mutes the
	 * checkbox listener while getView restores state.
	 */
	private static class ViewHolder {
		private RelativeLayout itemLayout;
		private CheckBox mCheckBox;
		private TextView itemNameTextView;
		private TextView itemPrice01TextView;
		private TextView itemPrice02TextView;
		private TextView itemSpecificationsTextView;
		private ImageView itemImageview;
		private TextView itemTypeTextView;
		private TextView itemMinusTextView;
        private TextView itemEditCountTextView;
        private TextView itemEditPlusTextView;
        private boolean isBinding;
	}

}
