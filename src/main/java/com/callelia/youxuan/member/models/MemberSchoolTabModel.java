/*
 * Epoxy model that shows one member-school tab. On bind it sets the row's click listener, picks a
 * fixed local icon from the tab's id and writes the tab's text into the label. Its three fields
 * are filled through the builder methods of MemberSchoolTabModel_, and the holder's views come
 * from the ViewBinder.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.member.dto.TabDTO;

public abstract class MemberSchoolTabModel extends EpoxyModelWithHolder<MemberSchoolTabModel.MemberSchoolImagesHolder> {

    Activity context;

    View.OnClickListener onClickListener;

    TabDTO tabDTO;

    @Override
    public void bind(MemberSchoolImagesHolder holder) {

        super.bind(holder);
        // This is set on every bind, so a null listener also clears one left on a recycled holder.
        holder.member_school_tab_layout.setOnClickListener(onClickListener);

        // tabDTO and its id must be non-null here. An id other than the four listed loads no icon;
        // for example, "X" skips every branch and only the text is set.
        if (tabDTO.getId().equals("NEWBIE")) {

            StImageUtils.loadCommonImage(context, "", R.mipmap.qbuy_common_ic_study, holder.member_school_tab_icon_iv);

        } else if (tabDTO.getId().equals("ADVANCED")) {

            StImageUtils.loadCommonImage(context, "", R.mipmap.qbuy_common_ic_highlevel, holder.member_school_tab_icon_iv);


        } else if (tabDTO.getId().equals("PRODUCT_TRAIN")) {

            StImageUtils.loadCommonImage(context, "", R.mipmap.qbuy_common_ic_train, holder.member_school_tab_icon_iv);

        } else if (tabDTO.getId().equals("PROFESSIONAL")) {

            StImageUtils.loadCommonImage(context, "", R.mipmap.qbuy_common_ic_pro, holder.member_school_tab_icon_iv);

        }


        holder.member_school_tab_name_tv.setText(tabDTO.getText());
    }

    static class MemberSchoolImagesHolder extends BaseEpoxyHolder {

        LinearLayout member_school_tab_layout;

        ImageView member_school_tab_icon_iv;

        TextView member_school_tab_name_tv;

    }

}
