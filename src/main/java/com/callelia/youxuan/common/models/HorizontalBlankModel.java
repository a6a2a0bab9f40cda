/*
 * Epoxy model for a blank spacer row whose height and background color are applied on bind.
 */
package com.callelia.youxuan.common.models;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ConvertUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

public abstract class HorizontalBlankModel extends EpoxyModelWithHolder<HorizontalBlankModel.CommonLeftTitleHolder> {

    int height;
    int width;
    int bgColor;

    @Override
    public void bind(CommonLeftTitleHolder holder) {
        super.bind(holder);
        // Height is in dp and applied only when positive; otherwise the params are left as they
        // are. The cast needs the view to be a direct RecyclerView child.
        if(this.height > 0){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.horizontal_blank_layout.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(height);
            holder.horizontal_blank_layout.setLayoutParams(layoutParams);
        }

        // Applied on every bind; the default 0 is a fully transparent color.
        holder.horizontal_blank_layout.setBackgroundColor(bgColor);
    }

    static class CommonLeftTitleHolder extends BaseEpoxyHolder {
        LinearLayout horizontal_blank_layout;
    }
}
