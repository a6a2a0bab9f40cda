/*
 * Chained setter contract for MemberSchoolTabModel_. Every method returns the builder, so a caller
 * sets the id, layout, context, click handling, tab data and bind hooks in one expression before
 * adding the model.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.member.dto.TabDTO;

/**
 * A builder interface to be used with {@link com.airbnb.epoxy.EpoxyModel EpoxyModels} and
 * {@link MemberSchoolTabModel_}.
 */
@SuppressWarnings("unused")
public interface MemberSchoolTabModelBuilder {

    MemberSchoolTabModelBuilder id(long id);

    MemberSchoolTabModelBuilder id(long id1, long id2);

    MemberSchoolTabModelBuilder id(CharSequence key);

    MemberSchoolTabModelBuilder id(CharSequence key, long id);

    MemberSchoolTabModelBuilder id(CharSequence key, CharSequence... others);

    MemberSchoolTabModelBuilder id(Number... ids);

    MemberSchoolTabModelBuilder layout(int layoutRes);

    MemberSchoolTabModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MemberSchoolTabModelBuilder context(Activity context);

    /**
     * Model-aware click form, typed on the model and its holder. The implementation wraps it into
     * a plain listener, and null clears the listener.
     */
    MemberSchoolTabModelBuilder onClickListener(OnModelClickListener<MemberSchoolTabModel_, MemberSchoolTabModel.MemberSchoolImagesHolder> onClickListener);

    MemberSchoolTabModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * The tab's id selects the icon at bind time and its text fills the label, so this must be set
     * before the model is bound.
     */
    MemberSchoolTabModelBuilder tabDTO(TabDTO tabDTO);

    MemberSchoolTabModelBuilder onBind(OnModelBoundListener<MemberSchoolTabModel_, MemberSchoolTabModel.MemberSchoolImagesHolder> onModelBoundListener);

    MemberSchoolTabModelBuilder onUnbind(OnModelUnboundListener<MemberSchoolTabModel_, MemberSchoolTabModel.MemberSchoolImagesHolder> onModelUnboundListener);
}
