/*
 * Abstract model for a section that shows a titled grid of gift bag products. On each bind it
 * shows or hides the two titles depending on whether each has text. When the product list is
 * non-empty, it also wires the more button and builds a GrowthWay01Adapter from the context,
 * activity id and list for the grid.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.member.adapter.GrowthWay01Adapter;
import com.callelia.youxuan.widget.ScrollGridView;

import java.util.List;

public abstract class GrowthWay01Model extends EpoxyModelWithHolder<GrowthWay01Model.MemberADImagesHolder> {

    /**
     * Kept as Spanned so its styling reaches the title view through setText.
     */
    Spanned mainTitle;

    String subTitle;

    String activityId;

    View.OnClickListener onClickListener;

    List<GiftBagProductDto> newGiftBagProductDtos;

    Activity context;



    @Override
    public void bind(final MemberADImagesHolder holder) {
        super.bind(holder);

        // StringUtils.isEmpty treats both null and zero length as empty. A hidden title keeps its
        // old text, because setText runs only in the visible branch.
        if(StringUtils.isEmpty(mainTitle))
        {
            holder.growth_way01_main_title_tv.setVisibility(View.GONE);
        }else
        {
            holder.growth_way01_main_title_tv.setVisibility(View.VISIBLE);
            holder.growth_way01_main_title_tv.setText(mainTitle);
        }

        if(StringUtils.isEmpty(subTitle))
        {
            holder.growth_way01_sub_title_tv.setVisibility(View.GONE);
        }else
        {
            holder.growth_way01_sub_title_tv.setVisibility(View.VISIBLE);
            holder.growth_way01_sub_title_tv.setText(subTitle);
        }

        // With a null or empty list, the button listener and the grid adapter are cleared.
        // A recycled holder keeps nothing from the previous bind.
        if(!ObjectUtils.isEmpty(newGiftBagProductDtos))
        {
            holder.growth_way01_more_btn.setOnClickListener(onClickListener);

            // A new adapter is built on every bind, so the grid shows the current list even when
            // the holder is reused.
            GrowthWay01Adapter growthWay01Adapter = new GrowthWay01Adapter(context,activityId,newGiftBagProductDtos);
            holder.growth_way01_gridview.setAdapter(growthWay01Adapter);
        }else
        {
            holder.growth_way01_more_btn.setOnClickListener(null);
            holder.growth_way01_gridview.setAdapter(null);
        }



    }


    static class MemberADImagesHolder extends BaseEpoxyHolder {
        TextView growth_way01_main_title_tv;

        TextView growth_way01_sub_title_tv;

        ScrollGridView growth_way01_gridview;

        Button growth_way01_more_btn;
    }

}
