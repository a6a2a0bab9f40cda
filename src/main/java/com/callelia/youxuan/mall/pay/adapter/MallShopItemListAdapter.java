/*
 * Binds a list of shop items to the rows of a list widget. Each row shows the item's image, name,
 * comma-joined attributes, quantity and price, and shows or hides a type label. The list passed in
 * is kept by reference and read on every getCount and getView call, so the caller owns it and
 * changes appear only after the adapter is notified.
 */
package com.callelia.youxuan.mall.pay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.pay.dto.MallShopItemDTO;

import java.util.ArrayList;

public class MallShopItemListAdapter extends BaseAdapter {

    private ArrayList<MallShopItemDTO> itemList = new ArrayList<>();

    private LayoutInflater inflater;

    private Context mContext;

    /**
     * The inflater and the image loader both use the given activity as their context. The list is
     * stored as passed and replaces the empty default list.
     */
    public MallShopItemListAdapter(Activity mContext, ArrayList<MallShopItemDTO> itemList) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    /**
     * Every row reports id 0, so the widget cannot tell rows apart by id.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder as its tag. A new row gets a fresh holder
        // stored as its tag so that later reuse finds it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_mall_shop_list_item,null);
            holder = new ViewHolder();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The views are looked up again on every call, for new and recycled rows alike, so the
        // holder always points into the current convertView.
        holder.packageDetailNameTv = convertView.findViewById(R.id.package_detail_name_tv);
        holder.packageDetailTypeTv = convertView.findViewById(R.id.package_detail_type_tv);
        holder.packageDetailPriceTv = convertView.findViewById(R.id.package_detail_price_tv);
        holder.packageDetailRemarkTv = convertView.findViewById(R.id.package_detail_remark_tv);
        holder.packageDetailCountTv = convertView.findViewById(R.id.package_detail_count_tv);
        holder.packageDetailImgIv = convertView.findViewById(R.id.package_detail_img);

        MallShopItemDTO dto = itemList.get(position);
        StImageUtils.loadDefault(mContext,dto.getIconUrl(),holder.packageDetailImgIv);

        // Both branches set visibility because a recycled row may still carry the state of the
        // item it showed before. Item type 0 hides the type label and any other value shows it.
        if ( dto.getItemType()==0){
            holder.packageDetailTypeTv.setVisibility(View.GONE);
        }else {
            holder.packageDetailTypeTv.setVisibility(View.VISIBLE);
        }
        holder.packageDetailNameTv.setText("" + dto.getItemName());

        // Attributes are joined with commas and the trailing comma is cut off. For example, [red,
        // L] builds "red,L," and the substring yields "red,L". The non-empty check guarantees at
        // least one trailing comma, so the substring end never goes below zero.
        if (!ObjectUtils.isEmpty(dto.getAttributes())) {
            String attribute = "";
            for (int i = 0; i < dto.getAttributes().size(); i++) {
                attribute += dto.getAttributes().get(i) + ",";
            }
            holder.packageDetailRemarkTv.setText("" + attribute.substring(0,attribute.length()-1));
        } else {
            // Clearing the text keeps a recycled row from showing the previous item's attributes.
            holder.packageDetailRemarkTv.setText(""  );
        }

        // Quantity is shown as "x" plus the count, and price as the yuan sign plus the price value
        // unformatted.
        holder.packageDetailCountTv.setText("x" + dto.getCount());
        holder.packageDetailPriceTv.setText("￥" + dto.getPrice());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView packageDetailImgIv;
        private TextView packageDetailNameTv;
        private TextView packageDetailTypeTv;
        private TextView packageDetailRemarkTv;
        private TextView packageDetailCountTv;
        private TextView packageDetailPriceTv;
    }
}
