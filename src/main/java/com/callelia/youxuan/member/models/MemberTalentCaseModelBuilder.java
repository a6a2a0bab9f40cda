/*
 * Chained setter contract for MemberTalentCaseModel_. Each call returns the builder, letting a
 * caller set the id, layout, span size, the banner's context, image URLs, item click listener and
 * bind hooks in one expression.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.widget.recyclerbanner.BannerLayout;

import java.util.List;

/**
 * A builder interface to be used with {@link com.airbnb.epoxy.EpoxyModel EpoxyModels} and
 * {@link MemberTalentCaseModel_}.
 */
@SuppressWarnings("unused")
public interface MemberTalentCaseModelBuilder {

    MemberTalentCaseModelBuilder id(long id);

    MemberTalentCaseModelBuilder id(long id1, long id2);

    MemberTalentCaseModelBuilder id(CharSequence key);

    MemberTalentCaseModelBuilder id(CharSequence key, long id);

    MemberTalentCaseModelBuilder id(CharSequence key, CharSequence... others);

    MemberTalentCaseModelBuilder id(Number... ids);

    MemberTalentCaseModelBuilder layout(int layoutRes);

    MemberTalentCaseModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MemberTalentCaseModelBuilder context(Context context);

    /**
     * These URLs are passed to the banner adapter on each bind, together with the context set
     * above.
     */
    MemberTalentCaseModelBuilder imageUrls(List<String> imageUrls);

    /**
     * Attached to the adapter at bind, so it receives taps on banner items.
     */
    MemberTalentCaseModelBuilder onBannerListener(BannerLayout.OnBannerItemClickListener onBannerListener);

    /**
     * The bind and unbind hooks receive the model and its holder.
     */
    MemberTalentCaseModelBuilder onBind(OnModelBoundListener<MemberTalentCaseModel_, MemberTalentCaseModel.MemberTalentCaseHolder> onModelBoundListener);

    MemberTalentCaseModelBuilder onUnbind(OnModelUnboundListener<MemberTalentCaseModel_, MemberTalentCaseModel.MemberTalentCaseHolder> onModelUnboundListener);
}
