/*
 * Shows a list of photo URLs as square image cells and loads each URL into a reused ImageView
 * through StImageUtils. getView picks the cell width on every call. A single photo gets the full
 * screen width minus 36dp, and any other count gets a third of that width. The height is then set
 * to match the width.
 */
package com.callelia.youxuan.common.adapter;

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

import java.util.List;

public class PhotoImageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> photoUrls;
    private Context context;

    private int imageWidth;

    public PhotoImageAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.photoUrls = photoUrls;
        // This is the width of one cell in a three-across row: the screen width minus 36dp, split
        // three ways with integer division. For example, a 1080px screen at 3x density loses
        // 108px, giving (1080 - 108) / 3 = 324px.
        imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 3;
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return photoUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_faquan_image, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The ImageView is looked up again on every bind, including for recycled views, not only
        // when the holder is first created.
        holder.adapter_faquan_image = (ImageView) convertView.findViewById(R.id.adapter_faquan_image);

        // This is checked against the whole list size, not the position, so a lone photo fills the
        // row while two or more photos all share the third-width size.
        if(photoUrls.size() == 1){

            holder.adapter_faquan_image.getLayoutParams().width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36);
        }else {

            holder.adapter_faquan_image.getLayoutParams().width = imageWidth;
        }
        // The height copies whichever width was just set, which keeps each cell square.
        holder.adapter_faquan_image.getLayoutParams().height = holder.adapter_faquan_image.getLayoutParams().width;
        StImageUtils.loadDefault(context,photoUrls.get(position), holder.adapter_faquan_image);
        return convertView;
    }

    private static class ViewHolder {
        private ImageView adapter_faquan_image;
    }
}
