/*
 * Abstract row model that attaches two click listeners to its holder's views on each bind: the
 * banner listener goes on the whole layout and the button listener goes on the button.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

public abstract class AddTeacherModel extends EpoxyModelWithHolder<AddTeacherModel.MemberADImagesHolder> {

    Activity context;

    View.OnClickListener onButtonClickListener;

    View.OnClickListener onBannerClickListener;


    @Override
    public void bind(MemberADImagesHolder holder) {
        super.bind(holder);
        // A null field removes any listener left from a previous bind on a reused view.
        holder.add_teacher_layout.setOnClickListener(onBannerClickListener);
        holder.add_teacher_btn.setOnClickListener(onButtonClickListener);
    }

    static class MemberADImagesHolder extends BaseEpoxyHolder {
        RelativeLayout add_teacher_layout;

        Button add_teacher_btn;
    }
}
