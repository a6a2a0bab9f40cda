package com.callelia.youxuan.common.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to build {@link EmptyDataEpoxyModel_}.
 */
public interface EmptyDataEpoxyModelBuilder {

  /**
   * All id overloads set one model id; models shown together need distinct ids.
   */
  EmptyDataEpoxyModelBuilder id(long id);

  EmptyDataEpoxyModelBuilder id(long id1, long id2);

  EmptyDataEpoxyModelBuilder id(CharSequence key);

  EmptyDataEpoxyModelBuilder id(CharSequence key, long id);

  EmptyDataEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  EmptyDataEpoxyModelBuilder id(Number... ids);

  EmptyDataEpoxyModelBuilder layout(int layoutRes);

  /**
   * The hint under the image; hidden when null or empty.
   */
  EmptyDataEpoxyModelBuilder text(String text);

  /**
   * Drawable resource of the image; 0 hides the image.
   */
  EmptyDataEpoxyModelBuilder image(int image);

  /**
   * Row height in pixels; 0 keeps the layout's own height.
   */
  EmptyDataEpoxyModelBuilder height(int height);

  EmptyDataEpoxyModelBuilder onBind(OnModelBoundListener<EmptyDataEpoxyModel_, View> listener);

  EmptyDataEpoxyModelBuilder onUnbind(OnModelUnboundListener<EmptyDataEpoxyModel_, View> listener);

  EmptyDataEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
