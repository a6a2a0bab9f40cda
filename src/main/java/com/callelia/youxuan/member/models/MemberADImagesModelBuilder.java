/*
 * Declares the chainable setters for MemberADImagesModel_, each returning the builder; they match
 * the context, listener, resource and URL fields that MemberADImagesModel.bind reads.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface MemberADImagesModelBuilder {
  /**
   * @param layoutRes layout res id
   */
  MemberADImagesModelBuilder layout(int layoutRes);

  /**
   * onBind and onUnbind take callbacks that run around each bind and unbind of the row.
   */
  MemberADImagesModelBuilder onBind(
      OnModelBoundListener<MemberADImagesModel_, MemberADImagesModel.MemberADImagesHolder> listener);

  MemberADImagesModelBuilder onUnbind(
      OnModelUnboundListener<MemberADImagesModel_, MemberADImagesModel.MemberADImagesHolder> listener);

  MemberADImagesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback method);

  /**
   * The id overloads give the row a stable id for diffing, built from strings, numbers or both.
   */
  MemberADImagesModelBuilder id(CharSequence key);

  MemberADImagesModelBuilder id(CharSequence key, long secondaryKey);

  MemberADImagesModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MemberADImagesModelBuilder id(long id);

  MemberADImagesModelBuilder id(Number... ids);

  MemberADImagesModelBuilder id(long id1, long id2);

  MemberADImagesModelBuilder context(Context context);

  MemberADImagesModelBuilder onClickListener(
      OnModelClickListener<MemberADImagesModel_, MemberADImagesModel.MemberADImagesHolder> clickListener);

  MemberADImagesModelBuilder onClickListener(View.OnClickListener clickListener);

  /**
   * An imageResource of 0 and a null or empty imageUrl each mean that source is not loaded during
   * bind.
   */
  MemberADImagesModelBuilder imageResource(int imageResource);

  MemberADImagesModelBuilder imageUrl(String imageUrl);
}
