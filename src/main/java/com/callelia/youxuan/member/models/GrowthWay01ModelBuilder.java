/*
 * Chainable setters for GrowthWay01Model_, each returning the builder. They fill the fields read
 * in GrowthWay01Model.bind: the two titles, the activity id, the product list, the context and the
 * more button's click listener.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;

import java.util.List;

public interface GrowthWay01ModelBuilder {
  /**
   * The more button gets this listener only when the product list is non-empty at bind. The
   * model-aware overload's callback also receives the model and holder.
   */
  GrowthWay01ModelBuilder onClickListener(OnModelClickListener<GrowthWay01Model_, GrowthWay01Model.MemberADImagesHolder> listener);

  GrowthWay01ModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * A null or empty title hides its text view instead of leaving blank space.
   */
  GrowthWay01ModelBuilder mainTitle(Spanned mainTitle);

  GrowthWay01ModelBuilder subTitle(String subTitle);

  GrowthWay01ModelBuilder activityId(String activityId);

  /**
   * A null or empty list leaves the grid without an adapter.
   */
  GrowthWay01ModelBuilder newGiftBagProductDtos(
      List<GiftBagProductDto> newGiftBagProductDtos);

  GrowthWay01ModelBuilder context(Activity context);

  GrowthWay01ModelBuilder id(long id);

  GrowthWay01ModelBuilder id(long id1, long id2);

  GrowthWay01ModelBuilder id(CharSequence key);

  GrowthWay01ModelBuilder id(CharSequence key1, long id1);

  GrowthWay01ModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  GrowthWay01ModelBuilder id(Number... ids);

  GrowthWay01ModelBuilder layout(int l);

  GrowthWay01ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  GrowthWay01ModelBuilder onBind(
      OnModelBoundListener<GrowthWay01Model_, GrowthWay01Model.MemberADImagesHolder> listener);

  GrowthWay01ModelBuilder onUnbind(
      OnModelUnboundListener<GrowthWay01Model_, GrowthWay01Model.MemberADImagesHolder> listener);
}
