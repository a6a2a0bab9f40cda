/*
 * Declares the chained setters for a CommonLeftTitleModel_. Each returns the builder so calls can
 * be strung together. The text and visibility setters feed the fields that
 * CommonLeftTitleModel.bind copies onto the title, subtitle and operation TextViews. Both
 * click-listener setters come in two forms: one takes a plain View.OnClickListener, the other an
 * Epoxy OnModelClickListener.
 */
package com.callelia.youxuan.common.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to build {@link CommonLeftTitleModel_}.
 */
public interface CommonLeftTitleModelBuilder {

  /**
   * The id overloads build the row's identity from longs, from strings, or from a string plus a
   * long.
   */
  CommonLeftTitleModelBuilder id(long id);

  CommonLeftTitleModelBuilder id(long id1, long id2);

  CommonLeftTitleModelBuilder id(CharSequence id);

  CommonLeftTitleModelBuilder id(CharSequence id, long id2);

  CommonLeftTitleModelBuilder id(
      CharSequence id,
      CharSequence... ids);

  CommonLeftTitleModelBuilder id(Number... ids);

  CommonLeftTitleModelBuilder layout(int layoutRes);

  CommonLeftTitleModelBuilder title(String title);

  CommonLeftTitleModelBuilder subTitle(String subTitle);

  /**
   * Takes a View visibility constant such as View.VISIBLE or View.GONE, which bind passes straight
   * to setVisibility.
   */
  CommonLeftTitleModelBuilder subTitleVisible(int subTitleVisible);

  CommonLeftTitleModelBuilder operationText(String operationText);

  CommonLeftTitleModelBuilder operationVisible(int operationVisible);

  /**
   * The OnModelClickListener form receives the model as well as the view; its listener belongs to
   * the operation label.
   */
  CommonLeftTitleModelBuilder onClickListener(OnModelClickListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener);

  CommonLeftTitleModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Listener for taps on the title text, unlike onClickListener, which targets the operation
   * label.
   */
  CommonLeftTitleModelBuilder onTitleClickListener(OnModelClickListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener);

  CommonLeftTitleModelBuilder onTitleClickListener(View.OnClickListener onTitleClickListener);

  CommonLeftTitleModelBuilder onBind(
      OnModelBoundListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener);

  CommonLeftTitleModelBuilder onUnbind(
      OnModelUnboundListener<CommonLeftTitleModel_, CommonLeftTitleModel.CommonLeftTitleHolder> listener);

  /**
   * Lets the row report a custom span size in a grid layout.
   */
  CommonLeftTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
