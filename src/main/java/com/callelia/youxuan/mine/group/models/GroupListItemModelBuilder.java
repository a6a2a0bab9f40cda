/*
 * Declares the chainable setters for a group list row model, each returning the builder so calls
 * can be strung together; GroupListItemModel_ implements it and returns itself from each. It
 * covers ids, layout, bind and unbind listeners, span size, and the row's context, click listener
 * and DTO.
 */
package com.callelia.youxuan.mine.group.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.group.dto.TabDetailInfoDTO;

public interface GroupListItemModelBuilder {
  GroupListItemModelBuilder id(long id);

  GroupListItemModelBuilder id(long id1, long id2);

  GroupListItemModelBuilder id(CharSequence key);

  GroupListItemModelBuilder id(CharSequence key1, long id1);

  GroupListItemModelBuilder id(Number... ids);

  GroupListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GroupListItemModelBuilder layout(int layoutRes);

  GroupListItemModelBuilder onBind(
      OnModelBoundListener<GroupListItemModel_, GroupListItemModel.ModelHolder> listener);

  GroupListItemModelBuilder onUnbind(
      OnModelUnboundListener<GroupListItemModel_, GroupListItemModel.ModelHolder> listener);

  GroupListItemModelBuilder context(Activity context);

  /**
   * There are two click setters: this one takes a model-aware listener, and the one below takes a
   * plain view listener.
   */
  GroupListItemModelBuilder onClickListener(OnModelClickListener<GroupListItemModel_, GroupListItemModel.ModelHolder> onClickListener);

  GroupListItemModelBuilder onClickListener(View.OnClickListener onClickListener);

  GroupListItemModelBuilder tabDetailInfoDTO(TabDetailInfoDTO tabDetailInfoDTO);

  GroupListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
