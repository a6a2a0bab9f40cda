/*
 * Shows one member advertising image in an Epoxy list, loaded from a URL, a drawable resource or
 * both, with the supplied click listener on the image.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;

/**
 * 描述：会员广告图
 */
public abstract class MemberADImagesModel extends EpoxyModelWithHolder<MemberADImagesModel.MemberADImagesHolder> {

    Context context;

    View.OnClickListener onClickListener;

    int imageResource;

    String imageUrl;
    @Override
    public void bind(MemberADImagesHolder holder) {
        super.bind(holder);

        // A null listener leaves the image without a click handler.
        holder.member_ad_image.setOnClickListener(onClickListener);
        // An empty URL or an imageResource of 0 skips that load; if both are set, both loads
        // start, with the resource requested second.
        if(!StringUtils.isEmpty(imageUrl)){
            StImageUtils.loadCommonImage(context,imageUrl,0,holder.member_ad_image);
        }

        if(imageResource!=0){
            StImageUtils.loadCommonImage(context,"",imageResource,holder.member_ad_image);
        }

    }

    static class MemberADImagesHolder extends BaseEpoxyHolder{
        ImageView member_ad_image;
    }
}
