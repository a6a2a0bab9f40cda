/*
 * Declares the chained setters of CommonViewModel_, each returning the builder so calls can be
 * strung together.
 */
package com.callelia.youxuan.common.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to build {@link CommonViewModel_}.
 */
public interface CommonViewModelBuilder {

  CommonViewModelBuilder id(long id);

  CommonViewModelBuilder id(long id1, long id2);

  CommonViewModelBuilder id(CharSequence key);

  CommonViewModelBuilder id(CharSequence key, long id);

  CommonViewModelBuilder id(CharSequence key, CharSequence... keys);

  CommonViewModelBuilder id(Number... ids);

  /**
   * Replaces the layout given to the CommonViewModel_ constructor for this model.
   */
  CommonViewModelBuilder layout(int layoutRes);

  /**
   * The handler goes on the whole row; null leaves the row without one.
   */
  CommonViewModelBuilder clickListener(OnModelClickListener<CommonViewModel_, View> listener);

  /**
   * Stored as given, without wrapping, and set on the whole row at bind.
   */
  CommonViewModelBuilder clickListener(View.OnClickListener clickListener);

  CommonViewModelBuilder onBind(OnModelBoundListener<CommonViewModel_, View> listener);

  CommonViewModelBuilder onUnbind(OnModelUnboundListener<CommonViewModel_, View> listener);

  /**
   * When set, this callback decides the span size instead of the full width that CommonViewModel
   * returns.
   */
  CommonViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
