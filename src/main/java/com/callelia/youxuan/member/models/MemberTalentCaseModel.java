/*
 * Epoxy model that shows a list of image URLs as an auto-playing banner, with a click listener on
 * banner items. The context, URLs and listener are set through its builder before bind.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.adapter.RecyclerBannerAdapter;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

public abstract class MemberTalentCaseModel extends EpoxyModelWithHolder<MemberTalentCaseModel.MemberTalentCaseHolder> {

    Context context;

    List<String> imageUrls;

    BannerLayout.OnBannerItemClickListener onBannerListener;

    @Override
    public void bind(MemberTalentCaseHolder holder) {

        super.bind(holder);

        // A new adapter is built on every bind from the current fields, so a changed URL list
        // shows after the next bind.
        RecyclerBannerAdapter adapter = new RecyclerBannerAdapter(context, imageUrls, R.layout.recycler_banner_item_image);
        adapter.setOnBannerItemClickListener(onBannerListener);

        holder.member_talent_case_banner.setAdapter(adapter);
        holder.member_talent_case_banner.setAutoPlaying(true);

    }

    static class MemberTalentCaseHolder extends BaseEpoxyHolder {

        BannerLayout member_talent_case_banner;

    }

}
