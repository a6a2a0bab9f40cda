/*
 * Describes a list row with a title, an optional subtitle and an optional operation label. The
 * fields are package-private so BannerLoopModel_-style subclasses in this package can set them.
 * bind() writes every field onto the holder's three TextViews each time.
 */
package com.callelia.youxuan.common.models;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

public abstract class CommonLeftTitleModel extends EpoxyModelWithHolder<CommonLeftTitleModel.CommonLeftTitleHolder> {

    String title;

    String subTitle;

    /**
     * Passed to setVisibility; GONE by default, so the subtitle stays hidden unless a caller asks
     * for it.
     */
    int subTitleVisible = View.GONE;

    String operationText;

    int operationVisible = View.GONE;

    /**
     * Attached to the operation label only, not to the whole row.
     */
    View.OnClickListener onClickListener;

    View.OnClickListener onTitleClickListener;

    @Override
    public void bind(CommonLeftTitleHolder holder) {
        super.bind(holder);
        // The title view has no visibility field and always keeps the visibility its layout gives
        // it.
        holder.common_left_title_text.setText(title + "");
        // Listeners are set on every bind, even when null; passing null removes a listener left
        // from an earlier bind of a recycled view.
        holder.common_left_title_text.setOnClickListener(onTitleClickListener);
        holder.common_left_subtitle_text.setText(subTitle + "");
        holder.common_left_subtitle_text.setVisibility(subTitleVisible);
        holder.common_left_operation_text.setText(operationText + "");
        // Text is set even while the label is GONE, so toggling visibility alone is enough to show
        // it.
        holder.common_left_operation_text.setVisibility(operationVisible);
        holder.common_left_operation_text.setOnClickListener(onClickListener);
    }

    /**
     * Holds the three TextViews assigned by
     * CommonLeftTitleModel$CommonLeftTitleHolder$$ViewBinder.
     */
    static class CommonLeftTitleHolder extends BaseEpoxyHolder {
        TextView common_left_title_text;
        TextView common_left_subtitle_text;
        TextView common_left_operation_text;
    }
}
