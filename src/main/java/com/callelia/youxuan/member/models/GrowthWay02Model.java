/*
 * Abstract Epoxy model that shows recommended products in a scrolling grid with a more button.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;
import com.callelia.youxuan.member.adapter.GrowthWay02Adapter;
import com.callelia.youxuan.widget.ScrollGridView;

import java.util.List;

public abstract class GrowthWay02Model extends EpoxyModelWithHolder<GrowthWay02Model.MemberADImagesHolder>{

    Activity context;

    List<MallRecommendDTO> mallRecommendDTOS;

    View.OnClickListener onClickListener;



    @Override
    public void bind(MemberADImagesHolder holder) {
        super.bind(holder);

        // ObjectUtils.isEmpty treats null and an empty list alike, and in either case the views
        // are left as they were; otherwise a new GrowthWay02Adapter is built on every bind.
        if (!ObjectUtils.isEmpty(mallRecommendDTOS)) {

            holder.growth_way02_more_btn.setOnClickListener(onClickListener);
            GrowthWay02Adapter adapter = new GrowthWay02Adapter(context, mallRecommendDTOS);
            holder.growth_way02_gridview.setAdapter(adapter);
        }
    }

    static class MemberADImagesHolder extends BaseEpoxyHolder {
        ScrollGridView growth_way02_gridview;

        Button growth_way02_more_btn;
    }
}
