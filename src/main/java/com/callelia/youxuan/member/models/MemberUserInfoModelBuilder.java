package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.db.UserModel;

import java.math.BigDecimal;

/**
 * Setter chain for the user info card. Each call returns the builder, so calls can be chained.
 */
public interface MemberUserInfoModelBuilder {
  /**
   * @param id a stable and unique identifier for this model.
   * @see EpoxyModel#id()
   */
  MemberUserInfoModelBuilder id(long id);

  /**
   * @param id a stable and unique identifier for this model.
   * @see EpoxyModel#id()
   */
  MemberUserInfoModelBuilder id(long id, long id2);

  /**
   * @param id a stable and unique identifier for this model.
   * @see EpoxyModel#id()
   */
  MemberUserInfoModelBuilder id(CharSequence id);

  /**
   * @param id a stable and unique identifier for this model.
   * @see EpoxyModel#id()
   */
  MemberUserInfoModelBuilder id(CharSequence id, long id2);

  /**
   * @param id a stable and unique identifier for this model.
   * @see EpoxyModel#id()
   */
  MemberUserInfoModelBuilder id(CharSequence id, CharSequence... otherIds);

  /**
   * @param id a stable and unique identifier for this model.
   * @see EpoxyModel#id()
   */
  MemberUserInfoModelBuilder id(Number... id);

  /**
   * Replaces the default layout. The new layout must still contain every id the holder binds.
   */
  MemberUserInfoModelBuilder layout(int layoutRes);

  /**
   * A listener that will be called when this model is bound to a view.
   */
  MemberUserInfoModelBuilder onBind(
      OnModelBoundListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> listener);

  /**
   * A listener that will be called when this model is unbound from a view.
   */
  MemberUserInfoModelBuilder onUnbind(
      OnModelUnboundListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> listener);

  MemberUserInfoModelBuilder context(Activity context);

  /**
   * The listener is set on the growth record row when the card binds.
   */
  MemberUserInfoModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * This variant receives the model, its view and the adapter position when clicked.
   */
  MemberUserInfoModelBuilder onClickListener(
      OnModelClickListener<MemberUserInfoModel_, MemberUserInfoModel.MemberADImagesHolder> listener);

  MemberUserInfoModelBuilder userModel(UserModel userModel);

  /**
   * Both growth values must be non-null. The target must be non-zero whenever the current value is
   * positive, because bind divides by it.
   */
  MemberUserInfoModelBuilder currentGrowthValue(BigDecimal currentGrowthValue);

  MemberUserInfoModelBuilder targetGrowthvalue(BigDecimal targetGrowthvalue);

  MemberUserInfoModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
