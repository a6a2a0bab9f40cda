/*
 * Adapter that shows one square image per ShareImageDTO in the list. The side length is fixed once
 * in the constructor from the screen width, and each row view stores its holder as its tag so
 * recycled views can be reused. getView sizes the image view on each call and loads the image from
 * the item's URL.
 */
package com.callelia.youxuan.faquan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.faquan.dto.ShareImageDTO;

import java.util.List;

public class FaquanImageAdapter extends BaseAdapter {
    /**
     * Cached in the row view's tag so a recycled view can find its holder again.
     */
    private static class ViewHolder {
        private ImageView adapter_faquan_image;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<ShareImageDTO> shareImageDTOList;

    private int imageWidth;

    public FaquanImageAdapter(Context context, List<ShareImageDTO> shareImageDTOList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.shareImageDTOList = shareImageDTOList;

        int screenWidth = ScreenUtils.getScreenWidth();
        // Three images share the screen width minus 36dp. For example, at 1080px wide and density
        // 3, 36dp is 108px, giving (1080 - 108) / 3 = 324px, with integer division dropping any
        // remainder.
        this.imageWidth = (screenWidth - SizeUtils.dp2px(36))/3;
    }


    @Override
    public int getCount() {
        // The list must be non-null, and its size sets how many images are shown.
        return shareImageDTOList.size();
    }

    @Override
    public Object getItem(int position) {
        return shareImageDTOList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FaquanImageAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout parameters come from the inflated view itself.
            convertView = this.inflater.inflate(R.layout.adapter_faquan_image, null);
            holder = new FaquanImageAdapter.ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (FaquanImageAdapter.ViewHolder) convertView.getTag();
        }

        // The view is looked up and resized on every call, including for recycled views.
        holder.adapter_faquan_image = (ImageView) convertView.findViewById(R.id.adapter_faquan_image);
        holder.adapter_faquan_image.getLayoutParams().width = imageWidth;
        holder.adapter_faquan_image.getLayoutParams().height = imageWidth;

        // Loads the image for this position's URL into the reused or newly inflated view.
        StImageUtils.loadDefault(context,shareImageDTOList.get(position).getImageUrl(), holder.adapter_faquan_image);

        return convertView;

    }

}
