/*
 * Declares the chained setters for a scrolling-message row: the context used to build the marquee
 * factory, the strings to show, the item click listener, and the usual id, layout and span
 * options.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

/**
 * A builder interface for creating {@link com.airbnb.epoxy.EpoxyModel}s with a fluent API.
 */
public interface CshRollMessageModelBuilder {

  CshRollMessageModelBuilder layout(int layoutRes);

  CshRollMessageModelBuilder onBind(
      OnModelBoundListener<CshRollMessageModel_, CshRollMessageModel.CshRollMessageHolder> callback);

  CshRollMessageModelBuilder onUnbind(
      OnModelUnboundListener<CshRollMessageModel_, CshRollMessageModel.CshRollMessageHolder> callback);

  CshRollMessageModelBuilder context(Context context);

  /**
   * The list is passed to the marquee factory on every bind.
   */
  CshRollMessageModelBuilder messageList(List<String> messageList);

  CshRollMessageModelBuilder onItemClickListener(OnItemClickListener onItemClickListener);

  /**
   * Any of these id overloads sets the single id Epoxy uses to match this row between builds, so
   * it should differ between rows of one controller.
   */
  CshRollMessageModelBuilder id(long id);

  CshRollMessageModelBuilder id(long id1, long id2);

  CshRollMessageModelBuilder id(CharSequence key, long id);

  CshRollMessageModelBuilder id(CharSequence key1, CharSequence... key2);

  CshRollMessageModelBuilder id(Number... number);

  CshRollMessageModelBuilder id(CharSequence key);

  CshRollMessageModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
