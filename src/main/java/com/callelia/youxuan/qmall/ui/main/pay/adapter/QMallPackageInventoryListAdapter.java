/*
 * Feeds a list view from a list of service package items. Each row is inflated once and its three
 * child views are found once, then kept in a holder on the row's tag for reuse. getCount and
 * getItem read the held list directly, and each position doubles as its id.
 */
package com.callelia.youxuan.qmall.ui.main.pay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.qmall.ui.main.pay.vo.ServicePackageItemVO;

import java.util.ArrayList;

/**
 * Lists every item of a service package: its picture (hidden when it has none), its name and how
 * many of it the package holds. The constructor keeps the caller's list itself, so later changes
 * show up after notifyDataSetChanged.
 */
public class QMallPackageInventoryListAdapter extends BaseAdapter {

    /**
     * Starts as an empty list so that a null list from the constructor gives zero rows instead of
     * failing.
     */
    private ArrayList<ServicePackageItemVO> itemList = new ArrayList<>();

    private LayoutInflater inflater;

    private Context mContext;

    /**
     * The Activity is used both to inflate rows and to load pictures.
     */
    public QMallPackageInventoryListAdapter(Activity mContext, ArrayList<ServicePackageItemVO> itemList) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        if (itemList != null) {
            this.itemList = itemList;
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without attaching to the parent and tagged with its holder; a
        // recycled row brings its holder back through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.qm_adapter_package_inventory_item, parent, false);
            holder = new ViewHolder();
            holder.packageItemImgIv = (ImageView) convertView.findViewById(R.id.package_inventory_img);
            holder.packageItemNameTv = (TextView) convertView.findViewById(R.id.package_inventory_name_tv);
            holder.packageItemCountTv = (TextView) convertView.findViewById(R.id.package_inventory_count_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ServicePackageItemVO vo = itemList.get(position);
        // Visibility is set in both branches because a recycled row may still have the other state
        // from its last item.
        if (!StringUtils.isEmpty(vo.getItemPic())) {
            holder.packageItemImgIv.setVisibility(View.VISIBLE);
            StImageUtils.loadDefault(mContext, vo.getItemPic(), holder.packageItemImgIv);
        } else {
            holder.packageItemImgIv.setVisibility(View.GONE);
        }
        // Joining with an empty string turns a null name into the text null instead of failing.
        holder.packageItemNameTv.setText("" + vo.getItemName());
        // A count of 2 shows as "x2".
        holder.packageItemCountTv.setText("x" + vo.getCount());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView packageItemImgIv;
        private TextView packageItemNameTv;
        private TextView packageItemCountTv;
    }
}
