/*
 * Renders a simple tile with a picture, a title and a subtitle taken from a MallViewType0Dto, and
 * opens a mall page when the picture is tapped. context and modelData are set on the model before
 * bind. modelData must not be null, since bind reads it directly.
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
import com.callelia.youxuan.utils.QJJumpUtils;

public abstract class MallViewType0Model extends EpoxyModelWithHolder<MallViewType0Model.ModelHolder> {

    Context context;

    MallViewType0Dto modelData;

    @Override
    public void bind(final MallViewType0Model.ModelHolder holder) {
        super.bind(holder);

        StImageUtils.loadCommonImage(context, modelData.getSquarePic(), 0, holder.mall_view_type0_bg_iv);
        holder.mall_view_type0_title_tv.setText(modelData.getName());
        holder.mall_view_type0_subtitle_tv.setText(modelData.getIntroduce());

        // Only the picture is clickable. The launch passes an empty string as the link, together
        // with the DTO's link type.
        holder.mall_view_type0_bg_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJJumpUtils.launchQMallActivity(context, "", modelData.getLinkType());
            }
        });

    }

    /**
     * Fields filled by MallViewType0Model$ModelHolder$$ViewBinder.
     */
    static class ModelHolder extends BaseEpoxyHolder {

        ImageView mall_view_type0_bg_iv;
        TextView mall_view_type0_title_tv;
        TextView mall_view_type0_subtitle_tv;

    }

}
