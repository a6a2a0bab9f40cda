/*
 * Chainable setter contract for the teacher card model, implemented by ServeTeacherModel_. Each
 * method returns the builder so calls can be strung together.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ServeTeacherModelBuilder {
  ServeTeacherModelBuilder id(long id);

  ServeTeacherModelBuilder id(long id1, long id2);

  ServeTeacherModelBuilder id(CharSequence id);

  ServeTeacherModelBuilder id(CharSequence id1, long id2);

  ServeTeacherModelBuilder id(CharSequence id1, CharSequence... ids);

  ServeTeacherModelBuilder id(Number... ids);

  ServeTeacherModelBuilder layout(int layoutRes);

  ServeTeacherModelBuilder onBind(
      OnModelBoundListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> listener);

  ServeTeacherModelBuilder onUnbind(
      OnModelUnboundListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> listener);

  ServeTeacherModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ServeTeacherModelBuilder context(Context context);

  /**
   * Both click overloads set the same listener on the model, so whichever is called last wins.
   */
  ServeTeacherModelBuilder onClickListener(
      OnModelClickListener<ServeTeacherModel_, ServeTeacherModel.ModelHolder> listener);

  ServeTeacherModelBuilder onClickListener(View.OnClickListener onClickListener);
}
