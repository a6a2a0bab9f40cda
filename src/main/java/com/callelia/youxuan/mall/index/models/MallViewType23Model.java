/*
 * Binds one type-23 tile: it sizes the background image to a square just under half the screen
 * width and loads the image address from modelData into it. context and modelData must be set
 * before bind.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.index.dto.MallThinServiceDto;

public abstract class MallViewType23Model extends EpoxyModelWithHolder<MallViewType23Model.ModelHolder> {

    Context context;


    MallThinServiceDto modelData;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        int screenWidth = ScreenUtils.getScreenWidth();
        // The cast requires the image's parent to be a RelativeLayout. Width is half the screen
        // minus 50 pixels, e.g. 1080 gives 490, and the height copies it so the tile stays square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mall_view_type23_bg_iv.getLayoutParams();
        layoutParams.width = screenWidth / 2 - 50;
        layoutParams.height = layoutParams.width * 1;
        holder.mall_view_type23_bg_iv.setLayoutParams(layoutParams);

        StImageUtils.loadCommonImage(context, modelData.getImgUrl(), 0, holder.mall_view_type23_bg_iv);

        holder.mall_view_type23_bg_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    static class ModelHolder extends BaseEpoxyHolder {

        ImageView mall_view_type23_bg_iv;
    }
}
