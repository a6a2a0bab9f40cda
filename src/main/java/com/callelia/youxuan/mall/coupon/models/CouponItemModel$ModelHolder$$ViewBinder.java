/*
 * Connects the nine view fields of a coupon card's holder to views found by resource id in an
 * inflated layout, and clears them again. bind looks up each view under the given source and casts
 * it into the matching holder field; unbind sets every one of those fields back to null.
 * CouponItemModel.bind writes to all of these fields, so they must be filled before it runs.
 */
package com.callelia.youxuan.mall.coupon.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Binder for CouponItemModel.ModelHolder. Each field has one lookup paired with one cast in bind,
 * and one matching null assignment in unbind.
 */
@SuppressWarnings("WeakerAccess")
public class CouponItemModel$ModelHolder$$ViewBinder<T extends CouponItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If a view id is absent from the source layout, the finder fails, and
   * the quoted field description names the missing field in the error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.model_coupon_item_layout, "field 'model_coupon_item_layout'");
    // castView converts the found View to the field's declared type, here a RelativeLayout. A
    // layout whose view has a different class fails at this step rather than later, when the field
    // is used.
    target.model_coupon_item_layout = finder.castView(view, R.id.model_coupon_item_layout, "field 'model_coupon_item_layout'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_bg_iv, "field 'model_coupon_item_bg_iv'");
    target.model_coupon_item_bg_iv = finder.castView(view, R.id.model_coupon_item_bg_iv, "field 'model_coupon_item_bg_iv'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_name_tv, "field 'model_coupon_item_name_tv'");
    target.model_coupon_item_name_tv = finder.castView(view, R.id.model_coupon_item_name_tv, "field 'model_coupon_item_name_tv'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_desc_tv, "field 'model_coupon_item_desc_tv'");
    target.model_coupon_item_desc_tv = finder.castView(view, R.id.model_coupon_item_desc_tv, "field 'model_coupon_item_desc_tv'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_amount_tv, "field 'model_coupon_item_amount_tv'");
    target.model_coupon_item_amount_tv = finder.castView(view, R.id.model_coupon_item_amount_tv, "field 'model_coupon_item_amount_tv'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_date_tv, "field 'model_coupon_item_date_tv'");
    target.model_coupon_item_date_tv = finder.castView(view, R.id.model_coupon_item_date_tv, "field 'model_coupon_item_date_tv'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_use_btn, "field 'model_coupon_item_use_btn'");
    target.model_coupon_item_use_btn = finder.castView(view, R.id.model_coupon_item_use_btn, "field 'model_coupon_item_use_btn'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_give_btn, "field 'model_coupon_item_give_btn'");
    target.model_coupon_item_give_btn = finder.castView(view, R.id.model_coupon_item_give_btn, "field 'model_coupon_item_give_btn'");
    view = finder.findRequiredView(source, R.id.model_coupon_item_status_tv, "field 'model_coupon_item_status_tv'");
    target.model_coupon_item_status_tv = finder.castView(view, R.id.model_coupon_item_status_tv, "field 'model_coupon_item_status_tv'");
  }

  /**
   * Nulling every field drops the holder's references to the card's views. Any use of a field
   * between this call and the next bind meets null.
   */
  @Override
  public void unbind(T target) {
    target.model_coupon_item_layout = null;
    target.model_coupon_item_bg_iv = null;
    target.model_coupon_item_name_tv = null;
    target.model_coupon_item_desc_tv = null;
    target.model_coupon_item_amount_tv = null;
    target.model_coupon_item_date_tv = null;
    target.model_coupon_item_use_btn = null;
    target.model_coupon_item_give_btn = null;
    target.model_coupon_item_status_tv = null;
  }
}
