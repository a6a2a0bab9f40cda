/*
 * Declares the chainable setters for building a SingleImageModel_; each returns the builder, so
 * calls can be strung together before the model is added to a controller.
 */
package com.callelia.youxuan.common.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Generated file. Do not modify! */
public interface SingleImageModelBuilder {
  SingleImageModelBuilder id(long id);

  SingleImageModelBuilder id(long id1, long id2);

  SingleImageModelBuilder id(CharSequence key);

  SingleImageModelBuilder id(CharSequence key, long id);

  SingleImageModelBuilder id(CharSequence key1, CharSequence... key2Array);

  SingleImageModelBuilder id(Number... key1);

  SingleImageModelBuilder layout(int layoutRes);

  SingleImageModelBuilder onBind(OnModelBoundListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> listener);

  SingleImageModelBuilder onUnbind(OnModelUnboundListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> listener);

  SingleImageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SingleImageModelBuilder context(Context context);

  /**
   * Takes a listener that receives the model and the holder on a click; SingleImageModel_ wraps it
   * into a View click listener, and null clears the listener.
   */
  SingleImageModelBuilder onClickListener(OnModelClickListener<SingleImageModel_, SingleImageModel.BannerLoopHolder> listener);

  /**
   * Stores a plain View listener as it is, replacing anything set through the other overload.
   */
  SingleImageModelBuilder onClickListener(View.OnClickListener onClickListener);

  SingleImageModelBuilder imageUrl(String imageUrl);
}
