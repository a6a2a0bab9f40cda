/*
 * Binds banner images into a RecyclerView using an item layout that the caller supplies; that
 * layout must contain a view with id image. Glide loads each URL into that view. A click passes
 * the item's index in urlList to the registered BannerLayout listener. onBindViewHolder maps each
 * adapter position back into the list with a modulo, so positions past the end wrap around, while
 * getItemCount itself reports only the list size.
 */
package com.callelia.youxuan.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callelia.youxuan.R;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

public class RecyclerBannerAdapter extends RecyclerView.Adapter<RecyclerBannerAdapter.MzViewHolder> {

    private List<String> urlList;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private int layoutId;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public RecyclerBannerAdapter(Context context, List<String> urlList, int layoutId) {
        this.context = context;
        this.urlList = urlList;
        this.layoutId = layoutId;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {
        // Nothing is bound when the list is null or empty, which also keeps the modulo below from
        // dividing by zero.
        if (urlList == null || urlList.isEmpty()) return;
        String url;
        // For example, with 3 URLs, position 7 maps to 7 % 3 = 1, the second image.
        final int realPosition = position % urlList.size();
        url = urlList.get(realPosition);
        ImageView imageView = holder.imageView;
        Glide.with(context).load(url).into(imageView);
        // A new listener replaces the one left from the view's previous position, so a click
        // always reports the index bound most recently. The listener field is checked when the
        // click happens, so a listener set after binding still receives clicks.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(realPosition);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, matching the early return in onBindViewHolder.
        return urlList != null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
