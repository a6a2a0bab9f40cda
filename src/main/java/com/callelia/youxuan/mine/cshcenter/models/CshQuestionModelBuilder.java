/*
 * Declares the chained setters for a question row; CshQuestionModel_ implements each one and
 * returns itself, so a controller can set context, DTO, click handler and id in one expression.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;

/**
 * A builder interface for creating {@link com.airbnb.epoxy.EpoxyModel}s with a fluent API.
 */
public interface CshQuestionModelBuilder {

  CshQuestionModelBuilder layout(int layoutRes);

  CshQuestionModelBuilder onBind(OnModelBoundListener<CshQuestionModel_, CshQuestionModel.ModelHolder> callback);

  CshQuestionModelBuilder onUnbind(OnModelUnboundListener<CshQuestionModel_, CshQuestionModel.ModelHolder> callback);

  CshQuestionModelBuilder context(Activity context);

  /**
   * This overload takes a listener that also receives the model and holder; CshQuestionModel_
   * wraps it in WrappedEpoxyModelClickListener, while the View.OnClickListener overload stores its
   * listener as given.
   */
  CshQuestionModelBuilder onClickListener(
      OnModelClickListener<CshQuestionModel_, CshQuestionModel.ModelHolder> onClickListener);

  CshQuestionModelBuilder onClickListener(View.OnClickListener onClickListener);

  CshQuestionModelBuilder questionInfoDTO(QuestionInfoDTO questionInfoDTO);

  /**
   * Each id overload yields the one id used to match this model across rebuilds, so it should
   * differ between rows of one controller.
   */
  CshQuestionModelBuilder id(long id);

  CshQuestionModelBuilder id(long id1, long id2);

  CshQuestionModelBuilder id(CharSequence key, long id);

  CshQuestionModelBuilder id(CharSequence key1, CharSequence... key2);

  CshQuestionModelBuilder id(Number... number);

  CshQuestionModelBuilder id(CharSequence key);

  CshQuestionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
