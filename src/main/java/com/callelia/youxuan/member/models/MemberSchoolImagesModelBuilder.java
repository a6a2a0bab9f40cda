/*
 * Declares the chained setters of a school banner model; each returns the builder so calls can be
 * chained, and MemberSchoolImagesModel_ implements them with its own type as the return type.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to build {@link MemberSchoolImagesModel_}.
 */
public interface MemberSchoolImagesModelBuilder {
  /**
   * The id overloads pass straight to the base model's id methods in the implementation.
   */
  MemberSchoolImagesModelBuilder id(long id);

  MemberSchoolImagesModelBuilder id(long id1, long id2);

  MemberSchoolImagesModelBuilder id(CharSequence key);

  MemberSchoolImagesModelBuilder id(CharSequence key, long id);

  MemberSchoolImagesModelBuilder id(CharSequence key, CharSequence... others);

  MemberSchoolImagesModelBuilder id(Number... ids);

  MemberSchoolImagesModelBuilder layout(int layoutRes);

  MemberSchoolImagesModelBuilder context(Context context);

  /**
   * The implementation wraps this model-aware listener into a plain click listener and clears it
   * on null; the next overload stores a view listener as given.
   */
  MemberSchoolImagesModelBuilder onClickListener(OnModelClickListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> listener);

  MemberSchoolImagesModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * A null or empty url makes bind clear the image instead of loading one.
   */
  MemberSchoolImagesModelBuilder imageUrl(String imageUrl);

  /**
   * The listener runs after bind; a change it makes to the model fails the check that follows it.
   */
  MemberSchoolImagesModelBuilder onBind(OnModelBoundListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> listener);

  MemberSchoolImagesModelBuilder onUnbind(OnModelUnboundListener<MemberSchoolImagesModel_, MemberSchoolImagesModel.MemberSchoolImagesHolder> listener);

  MemberSchoolImagesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
