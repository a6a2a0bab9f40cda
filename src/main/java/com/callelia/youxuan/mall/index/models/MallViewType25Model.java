/*
 * Shows one MallViewType0Dto as a tile, with its square picture loaded into an image view and its
 * name and introduction in two text views.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.index.dto.MallViewType0Dto;

public abstract class MallViewType25Model extends EpoxyModelWithHolder<MallViewType25Model.ModelHolder> {

    Context context;

    /**
     * bind calls getters on this without a null check, so it must be set before the model is
     * bound.
     */
    MallViewType0Dto modelData;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);

        StImageUtils.loadCommonImage(context,modelData.getSquarePic(),0,holder.mall_view_type0_bg_iv);
        holder.mall_view_type0_title_tv.setText(modelData.getName());
        holder.mall_view_type0_subtitle_tv.setText(modelData.getIntroduce());
        holder.mall_view_type0_bg_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * MallViewType25Model$ModelHolder$$ViewBinder assigns and clears these three fields.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        ImageView mall_view_type0_bg_iv;

        TextView mall_view_type0_title_tv;

        TextView mall_view_type0_subtitle_tv;
    }
}
