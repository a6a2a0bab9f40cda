/*
 * Shows one store entry in an Epoxy list. The subclass sets the context, click listener and store
 * data, and bind copies the store's first image and its name into the holder's views and attaches
 * the listener to the row layout.
 */
package com.callelia.youxuan.mine.store.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;

import java.util.List;

public abstract class StoreItemModel extends EpoxyModelWithHolder<StoreItemModel.ModelHolder> {

    /**
     * Used only as the context for image loading.
     */
    Context context;

    View.OnClickListener onClickListener;

    YouStoreLocationDTO storeLocationDTO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        // With no store data, bind returns early and leaves the views and click listener as an
        // earlier bind set them.
        if (storeLocationDTO == null) {
            return;
        }
        List<String> images = storeLocationDTO.getImages();

        // Only the first image is shown. An empty or null list skips loading and clears the image
        // the view already had.
        if (!ObjectUtils.isEmpty(images)) {
            StImageUtils.loadCommonImage(context, images.get(0), 0, holder.store_item_bg_iv);
        } else {
            holder.store_item_bg_iv.setImageDrawable(null);
        }
        holder.store_item_name_tv.setText(storeLocationDTO.getYouStoreName());

        // A null listener clears any listener that an earlier bind of this view set.
        holder.store_item_layout.setOnClickListener(onClickListener);
    }

    static class ModelHolder extends BaseEpoxyHolder {

        RelativeLayout store_item_layout;
        ImageView store_item_bg_iv;
        TextView store_item_name_tv;

    }
}
