/*
 * Declares the chainable setters used to configure a LeverConditionModel_ before it is added to an
 * Epoxy controller. Each setter returns the builder so calls can be chained, and the values feed
 * the fields that LeverConditionModel.bind reads.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.member.dto.LevelConditionDTO;

public interface LeverConditionModelBuilder {
  /**
   * @param layoutRes layout res id
   */
  LeverConditionModelBuilder layout(int layoutRes);

  LeverConditionModelBuilder onBind(
          OnModelBoundListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> listener);

  LeverConditionModelBuilder onUnbind(
          OnModelUnboundListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> listener);

  LeverConditionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback method);

  /**
   * The id overloads give the model its stable identity in the list, built from strings, numbers
   * or a mix of both.
   */
  LeverConditionModelBuilder id(CharSequence key);

  LeverConditionModelBuilder id(CharSequence key, long secondaryKey);

  LeverConditionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LeverConditionModelBuilder id(long id);

  LeverConditionModelBuilder id(Number... ids);

  LeverConditionModelBuilder id(long id1, long id2);

  LeverConditionModelBuilder context(Activity context);

  /**
   * The model-aware form of the click listener receives the model and holder; the plain View form
   * is taken as is.
   */
  LeverConditionModelBuilder onClickListener(OnModelClickListener<LeverConditionModel_, LeverConditionModel.LeverConditionHolder> clickListener);

  LeverConditionModelBuilder onClickListener(View.OnClickListener clickListener);

  LeverConditionModelBuilder levelConditionDTO(LevelConditionDTO levelConditionDTO);
}
