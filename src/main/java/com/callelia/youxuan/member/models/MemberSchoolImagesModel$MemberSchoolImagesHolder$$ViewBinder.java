/*
 * Connects the holder's member_ad_image field to its ImageView in the layout on bind, and clears
 * it on unbind.
 */
package com.callelia.youxuan.member.models;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MemberSchoolImagesModel$MemberSchoolImagesHolder$$ViewBinder<T extends MemberSchoolImagesModel.MemberSchoolImagesHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field text when the layout has no view with this
        // id, so the field is never left null after a successful bind.
        target.member_ad_image = finder.castView(finder.findRequiredView(source, R.id.member_ad_image, "field 'member_ad_image'"), R.id.member_ad_image, "field 'member_ad_image'");
    }

    @Override
    public void unbind(T target) {
        target.member_ad_image = null;
    }
}
