/*
 * Binds a privilege section: two optional titles and a list of level conditions shown in a
 * ScrollListView. bind hides each title TextView when its text is empty and shows it otherwise,
 * then gives the list a new MemberPrivilegeAdapter built from context and levelConditions.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.member.adapter.MemberPrivilegeAdapter;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.widget.ScrollListView;

import java.util.List;

public abstract class MemberPrivilegeModel extends EpoxyModelWithHolder<MemberPrivilegeModel.MemberADImagesHolder> {

    Activity context;

    Spanned mainTitle;

    String subTitle;

    List<LevelConditionDTO> levelConditions;

    View.OnClickListener onClickListener;

    @Override
    public void bind(MemberADImagesHolder holder) {
        super.bind(holder);
        // StringUtils.isEmpty is true for null or zero length; VISIBLE is set again in the other
        // branch because a holder may be rebound after being hidden.
        if(StringUtils.isEmpty(mainTitle)) {
            holder.growth_way01_main_title_tv.setVisibility(View.GONE);
        }else{
            holder.growth_way01_main_title_tv.setVisibility(View.VISIBLE);
            holder.growth_way01_main_title_tv.setText(mainTitle);
        }

        if(StringUtils.isEmpty(subTitle)) {
            holder.growth_way01_sub_title_tv.setVisibility(View.GONE);
        }else{
            holder.growth_way01_sub_title_tv.setVisibility(View.VISIBLE);
            holder.growth_way01_sub_title_tv.setText(subTitle);
        }
        // A new adapter is made on every bind, so the list always reflects the current
        // levelConditions.
        MemberPrivilegeAdapter memberPrivilegeAdapter = new MemberPrivilegeAdapter(context, levelConditions);
        holder.growth_way01_listview.setAdapter(memberPrivilegeAdapter);
    }

    static class MemberADImagesHolder  extends BaseEpoxyHolder{
        TextView growth_way01_main_title_tv;

        TextView growth_way01_sub_title_tv;

        ScrollListView growth_way01_listview;
    }
}
