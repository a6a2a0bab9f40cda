package com.callelia.youxuan.mall.coupon.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

/**
 * A builder interface to generate {@link CouponItemModel} instances.
 */
public interface CouponItemModelBuilder {
  /**
   * Set a hashcode value that should be unique for any entities of this model type. This id should
   * be stable across different models, so the hash code should be constant.
   */
  CouponItemModelBuilder id(long id);

  /**
   * Set a hashcode value that should be unique for any entities of this model type. This id should
   * be stable across different models, so the hash code should be constant.
   */
  CouponItemModelBuilder id(long id1, long id2);

  /**
   * Set a hashcode value that should be unique for any entities of this model type. This id should
   * be stable across different models, so the hash code should be constant.
   */
  CouponItemModelBuilder id(CharSequence id);

  /**
   * Set a hashcode value that should be unique for any entities of this model type. This id should
   * be stable across different models, so the hash code should be constant.
   */
  CouponItemModelBuilder id(CharSequence id1, long id2);

  /**
   * Set a hashcode value that should be unique for any entities of this model type. This id should
   * be stable across different models, so the hash code should be constant.
   */
  CouponItemModelBuilder id(CharSequence id1, CharSequence... idN);

  /**
   * Set a hashcode value that should be unique for any entities of this model type. This id should
   * be stable across different models, so the hash code should be constant.
   */
  CouponItemModelBuilder id(Number... ids);

  /**
   * Sets a layout to be used for this model instead of the default layout.
   */
  CouponItemModelBuilder layout(int layoutRes);

  /**
   * The listener receives the model, the holder and the adapter position, after the model's own
   * bind.
   */
  CouponItemModelBuilder onBind(
      OnModelBoundListener<CouponItemModel_, CouponItemModel.ModelHolder> onModelBoundListener);

  /**
   * Called after the model's own unbind has run.
   */
  CouponItemModelBuilder onUnbind(
      OnModelUnboundListener<CouponItemModel_, CouponItemModel.ModelHolder> onModelUnboundListener);

  /**
   * Needed whenever a coupon is set and overdue is 0, 2 or 3, because bind reads its resources.
   */
  CouponItemModelBuilder context(Context context);

  /**
   * This listener is wrapped into a plain click listener; passing null clears the row click.
   */
  CouponItemModelBuilder onClickListener(
      OnModelClickListener<CouponItemModel_, CouponItemModel.ModelHolder> onClickListener);

  /**
   * This listener is stored as given and replaces any earlier one.
   */
  CouponItemModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Wrapped like the row click listener; null clears it.
   */
  CouponItemModelBuilder onUseClickListener(
      OnModelClickListener<CouponItemModel_, CouponItemModel.ModelHolder> onUseClickListener);

  CouponItemModelBuilder onUseClickListener(View.OnClickListener onUseClickListener);

  /**
   * Bound only while the coupon is usable and shareAble is 0.
   */
  CouponItemModelBuilder onGiveClickListener(
      OnModelClickListener<CouponItemModel_, CouponItemModel.ModelHolder> onGiveClickListener);

  CouponItemModelBuilder onGiveClickListener(View.OnClickListener onGiveClickListener);

  /**
   * With null, bind leaves every view of the row unchanged.
   */
  CouponItemModelBuilder mallCouponVO(QMallCouponVO mallCouponVO);

  /**
   * 0 is usable, 2 expired, 3 consumed; other values change nothing in bind.
   */
  CouponItemModelBuilder overdue(int overdue);

  CouponItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
