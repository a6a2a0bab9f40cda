/*
 * Abstract Epoxy model of one clickable image; its generated subclass fills the three fields, and
 * bind copies them onto whichever recycled holder shows the row.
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
 * 描述：商学院广告图
 * <p>
 * One banner picture of the business school; a tap runs the banner's jump.
 */
public abstract class MemberSchoolImagesModel extends EpoxyModelWithHolder<MemberSchoolImagesModel.MemberSchoolImagesHolder> {

    Context context;

    View.OnClickListener onClickListener;

    String imageUrl;

    @Override
    public void bind(MemberSchoolImagesHolder holder) {
        super.bind(holder);
        // Set on every bind, even when null, so a recycled view never keeps the handler of a row
        // it showed before.
        holder.member_ad_image.setOnClickListener(onClickListener);
        if (!StringUtils.isEmpty(imageUrl)) {
            StImageUtils.loadCommonImage(context, imageUrl, 0, holder.member_ad_image);
        } else {
            // Without this a recycled holder would keep showing the image of its previous row.
            holder.member_ad_image.setImageDrawable(null);
        }
    }

    static class MemberSchoolImagesHolder extends BaseEpoxyHolder {
        ImageView member_ad_image;
    }
}
