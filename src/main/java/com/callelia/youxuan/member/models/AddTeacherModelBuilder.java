/*
 * Chainable setter contract for AddTeacherModel_ in which each method returns the builder, so
 * calls can be strung together before the model is added to a controller.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface AddTeacherModelBuilder {
  /**
   * The model-aware callback receives the model and holder. The View.OnClickListener overload
   * takes a plain listener, and in AddTeacherModel_ whichever overload is called last replaces the
   * other.
   */
  AddTeacherModelBuilder onBannerClickListener(OnModelClickListener<AddTeacherModel_, AddTeacherModel.MemberADImagesHolder> listener);

  AddTeacherModelBuilder onBannerClickListener(View.OnClickListener listener);

  AddTeacherModelBuilder onButtonClickListener(OnModelClickListener<AddTeacherModel_, AddTeacherModel.MemberADImagesHolder> listener);

  AddTeacherModelBuilder onButtonClickListener(View.OnClickListener listener);

  AddTeacherModelBuilder context(Activity context);

  /**
   * These overloads derive the model id from numbers, keys or a mix of both.
   */
  AddTeacherModelBuilder id(long id);

  AddTeacherModelBuilder id(long id1, long id2);

  AddTeacherModelBuilder id(CharSequence key);

  AddTeacherModelBuilder id(CharSequence key1, long id1);

  AddTeacherModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  AddTeacherModelBuilder id(Number... ids);

  AddTeacherModelBuilder layout(int l);

  AddTeacherModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  AddTeacherModelBuilder onBind(
      OnModelBoundListener<AddTeacherModel_, AddTeacherModel.MemberADImagesHolder> listener);

  AddTeacherModelBuilder onUnbind(
      OnModelUnboundListener<AddTeacherModel_, AddTeacherModel.MemberADImagesHolder> listener);
}
