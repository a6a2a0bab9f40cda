/*
 * Chainable setter contract for the growth-way-02 model. Each method takes one value and returns
 * the builder so calls can be strung together, and GrowthWay02Model_ is the implementation that
 * stores the values.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;

import java.util.List;

public interface GrowthWay02ModelBuilder {
  GrowthWay02ModelBuilder context(Activity context);

  /**
   * The model-aware click listener and the plain View.OnClickListener feed the same field in
   * GrowthWay02Model_, so the later call replaces the earlier.
   */
  GrowthWay02ModelBuilder onClickListener(
      OnModelClickListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> clickListener);

  GrowthWay02ModelBuilder onClickListener(View.OnClickListener clickListener);

  GrowthWay02ModelBuilder mallRecommendDTOS(List<MallRecommendDTO> mallRecommendDTOS);

  GrowthWay02ModelBuilder id(long id);

  GrowthWay02ModelBuilder id(long id1, long id2);

  GrowthWay02ModelBuilder id(CharSequence key);

  GrowthWay02ModelBuilder id(CharSequence key1, CharSequence... key2);

  GrowthWay02ModelBuilder id(CharSequence key, long id2);

  GrowthWay02ModelBuilder id(Number... ids);

  GrowthWay02ModelBuilder layout(int layoutRes);

  GrowthWay02ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name GrowthWay02Model_, so the callbacks receive the concrete model.
   */
  GrowthWay02ModelBuilder onBind(
      OnModelBoundListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> listener);

  GrowthWay02ModelBuilder onUnbind(
      OnModelUnboundListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> listener);
}
