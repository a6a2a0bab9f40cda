package com.callelia.youxuan.mall.coupon.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

/**
 * A builder interface to generate {@link CouponCheckItemModel} models.
 */
public interface CouponCheckItemModelBuilder {

  /** Unique identifier ({@link EpoxyModel#id(long)}) for this model. */
  CouponCheckItemModelBuilder id(long id);

  /** Unique identifier for this model. */
  CouponCheckItemModelBuilder id(long id1, long id2);

  /** Unique identifier for this model. */
  CouponCheckItemModelBuilder id(CharSequence key);

  /** Unique identifier for this model. */
  CouponCheckItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /** Unique identifier for this model. */
  CouponCheckItemModelBuilder id(CharSequence key, long id);

  /** Unique identifier for this model. */
  CouponCheckItemModelBuilder id(Number... ids);

  /** Default layout ({@link EpoxyModel#layout(int)}) for this model. */
  CouponCheckItemModelBuilder layout(int layoutRes);

  /** Attribute for {@link CouponCheckItemModel#context} */
  CouponCheckItemModelBuilder context(Context context);

  /** Attribute for {@link CouponCheckItemModel#onClickListener} */
  CouponCheckItemModelBuilder onClickListener(View.OnClickListener onClickListener);

  /** Attribute for {@link CouponCheckItemModel#onClickListener} */
  CouponCheckItemModelBuilder onClickListener(
      OnModelClickListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> onClickListener);

  /** Attribute for {@link CouponCheckItemModel#mallCouponVO} */
  CouponCheckItemModelBuilder mallCouponVO(QMallCouponVO mallCouponVO);

  /** Attribute for {@link CouponCheckItemModel#isSelect} */
  CouponCheckItemModelBuilder isSelect(boolean isSelect);

  /** Attribute for {@link CouponCheckItemModel#isCheck} */
  CouponCheckItemModelBuilder isCheck(boolean isCheck);

  /** Attribute for {@link CouponCheckItemModel#listener} */
  CouponCheckItemModelBuilder listener(AdapterNotifyListener listener);

  /**
   * A callback that will be invoked when the model is bound to a view.
   *
   * @param listener The callback to receive the event. Pass null to remove the listener.
   * @return This builder and sets this callback listener.
   */
  CouponCheckItemModelBuilder onBind(OnModelBoundListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> listener);

  /**
   * A callback that will be invoked when the model is unbound from a view.
   *
   * @param listener The callback to receive the event. Pass null to remove the listener.
   * @return This builder and sets this callback listener.
   */
  CouponCheckItemModelBuilder onUnbind(OnModelUnboundListener<CouponCheckItemModel_, CouponCheckItemModel.ModelHolder> listener);

  /** An override for the span size used in grid layouts. */
  CouponCheckItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
