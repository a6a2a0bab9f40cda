/*
 * Lists the chaining setters callers use to configure a MemberDescModel_, which implements each
 * one and returns itself so calls can be strung together.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface MemberDescModelBuilder {
    /**
     * The id overloads give different ways to key the model; all of them end in EpoxyModel's id
     * handling.
     */
    MemberDescModelBuilder id(long id);
    MemberDescModelBuilder id(long id1, long id2);
    MemberDescModelBuilder id(CharSequence key);
    MemberDescModelBuilder id(CharSequence key1, CharSequence... key2);
    MemberDescModelBuilder id(CharSequence key, long id2);
    MemberDescModelBuilder id(Number... ids);
    MemberDescModelBuilder context(Activity context);
    /**
     * Two click overloads write one field: the second takes a listener that also receives the
     * model and holder, and MemberDescModel_ wraps it.
     */
    MemberDescModelBuilder onClickListener(View.OnClickListener onClickListener);
    MemberDescModelBuilder imageUrl(String imageUrl);
    MemberDescModelBuilder onClickListener(OnModelClickListener<MemberDescModel_, MemberDescModel.MemberADImagesHolder> onModelClickListener);
    MemberDescModelBuilder layout(int layoutRes);
    MemberDescModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    MemberDescModelBuilder onBind(OnModelBoundListener<MemberDescModel_, MemberDescModel.MemberADImagesHolder> boundListener);
    MemberDescModelBuilder onUnbind(OnModelUnboundListener<MemberDescModel_, MemberDescModel.MemberADImagesHolder> unboundListener);
}
