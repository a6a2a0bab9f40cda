/*
 * Epoxy model for one mall category. bind writes the DTO's name into the text view, loads its
 * cover image into the image view, and attaches the click listener to the row layout. Its fields
 * are package-private so the concrete subclass in this package can set them.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;

public abstract class MallCategoryModel extends EpoxyModelWithHolder<MallCategoryModel.ModelHolder> {

    View.OnClickListener onClickListener;

    Context context;

    MallCategoryDto mallCategoryDto;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // mallCategoryDto must be set before binding; a null value throws a NullPointerException
        // here.
        holder.model_mall_category_tv.setText(mallCategoryDto.getName());

        StImageUtils.loadCommonImage(context,
                mallCategoryDto.getCoverImg(),
                0,
                holder.model_mall_category_iv);
        // A null listener leaves the layout without a click handler.
        holder.model_mall_category_layout.setOnClickListener(onClickListener);
    }

    static class ModelHolder extends BaseEpoxyHolder {
        LinearLayout model_mall_category_layout;

        ImageView model_mall_category_iv;

        TextView model_mall_category_tv;
    }
}
