/*
 * Backs a drag-sortable grid of picked photo paths held in one list, where the sentinel string
 * "add" stands for an add-photo tile kept at the end. addPaths and remove rebuild that list and
 * re-append the tile while fewer than three entries remain. getPaths and getRealCount report the
 * list without the tile, and onItemMove refuses drops onto it. Each ItemViewHolder shows either a
 * loaded image or the add tile, and a click on the tile goes to the listener given to
 * setOnItemClickListener.
 */
package com.callelia.youxuan.qmall.ui.my.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.common.helper.recyclerhelper.ItemTouchHelperAdapter;
import com.callelia.youxuan.common.helper.recyclerhelper.OnStartDragListener;
import com.callelia.youxuan.utils.TouchedAnimationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddFeedPhotoAdapter extends RecyclerView.Adapter<AddFeedPhotoAdapter.ItemViewHolder> implements
        ItemTouchHelperAdapter {
    private static final String addPath = "add";
    private List<String> paths = new ArrayList<>();
    private OnStartDragListener mDragStartListener;
    private View.OnClickListener onItemClickListener;
    private int imageRadius;
    private int itemWidth;

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Starts with only the add tile, so an empty picker still shows one tile. The tile side is the
     * screen width minus 32dp, split in three; e.g. a 1080px screen at density 3 gives (1080 - 96)
     * / 3 = 328px.
     */
    public AddFeedPhotoAdapter(Context context, OnStartDragListener dragListner) {
        paths.add(addPath);
        this.mDragStartListener = dragListner;
        imageRadius = SizeUtils.dp2px(4);
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32)) / 3;
    }

    /**
     * The tile comes out first so that new paths land before it, and goes back only if fewer than
     * three entries result. For example, [add] plus [a, b] becomes [a, b, add], and then adding
     * [c] gives [a, b, c] with no tile.
     */
    public void addPaths(List<String> paths) {
        if (!ObjectUtils.isEmpty(this.paths)) {
            this.paths.remove(addPath);
        }

        if (!ObjectUtils.isEmpty(paths)) {
            this.paths.addAll(paths);
        }

        if (getItemCount() < 3) {
            this.paths.add(addPath);
        }
        notifyDataSetChanged();
    }

    /**
     * Bounding by getRealCount keeps the trailing add tile from being removed. For example,
     * remove(1) on [a, b, c] leaves [a, c], and the tile is then restored as [a, c, add].
     */
    public void remove(int position) {
        if (position > -1 && position < getRealCount()) {

            if (!ObjectUtils.isEmpty(paths)) {
                this.paths.remove(position);
            }

            if (getItemCount() < 3 && !paths.contains(addPath)) {
                this.paths.add(addPath);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns a copy with the sentinel dropped, so callers get photo paths only and can change the
     * list without touching the adapter.
     */
    public List<String> getPaths() {
        List<String> newPath = new ArrayList<>(paths);
        newPath.remove(addPath);
        return newPath;
    }

    /**
     * Counts photos only: the list size, less one when the add tile is present.
     */
    public int getRealCount() {
        int count = 0;
        if (!paths.contains(addPath)) {
            count = paths.size();
        } else {
            count = paths.size() - 1;
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public String getItem(int position) {
        if (position > -1 && position < paths.size()) {
            return paths.get(position);
        } else {
            return null;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_feed_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bindData(position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.isEmpty(paths) ? 0 : paths.size();
    }

    /**
     * Returns false when the drop target holds the add tile, so the tile keeps its place.
     * Otherwise the two paths swap, and both rows are also marked changed so they are bound again
     * with their new position and path.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (addPath.equals(getItem(toPosition))) {
            return false;
        }
        Collections.swap(paths, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);

        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    public class ItemViewHolder extends BaseRecyclerViewHolder<String> {


        ImageView photoImg;
        RelativeLayout addPhotoItem;


        /**
         * Both views must already be assigned by the time super returns, or these lines throw.
         * Each view is sized to a square of itemWidth.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            photoImg.getLayoutParams().width = itemWidth;
            photoImg.getLayoutParams().height = itemWidth;
            addPhotoItem.getLayoutParams().width = itemWidth;
            addPhotoItem.getLayoutParams().height = itemWidth;
        }

        /**
         * A real path loads into the image and hides the add tile, while the sentinel clears the
         * image and shows the tile. Clicks on either view are throttled to the first one in any
         * two seconds.
         */
        @Override
        public void initData() {
            if (!addPath.equals(item)) {
                StImageUtils.loadCommonImage(convertView.getContext(), item, 0, photoImg, imageRadius);
                photoImg.setBackgroundResource(0);
                photoImg.setVisibility(View.VISIBLE);
                addPhotoItem.setVisibility(View.GONE);
            } else {
                photoImg.setImageResource(0);
                photoImg.setVisibility(View.GONE);
                addPhotoItem.setVisibility(View.VISIBLE);
            }

            RxView.clicks(photoImg).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
                photoOnclick();
            });

            addPhotoItem.setOnTouchListener(TouchedAnimationUtil.getToucDarkListenerWithAnimation());

            RxView.clicks(addPhotoItem).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
                photoOnclick();
            });
        }

        private View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.photo_img) {
                photoOnclick();
            }
        };

        /**
         * A real photo only logs the current paths. The add tile passes this row's view to the
         * adapter's click listener, if one is set.
         */
        private void photoOnclick() {
            if (!addPath.equals(item)) {//选择图片查看图片
                LogUtils.d("lingyun", "local path = " + getPaths());
            } else {//选择图片
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(convertView);
                }
            }
        }
    }
}
