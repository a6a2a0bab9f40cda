/*
 * Links the seven view fields of a coupon check item holder to views in the given source by id,
 * and clears them again on unbind. bind looks up each id with findRequiredView, which fails with
 * the quoted field description if that view is absent. castView then converts the view to the
 * field's declared type. unbind nulls the same fields so the holder drops its view references once
 * released.
 */
package com.callelia.youxuan.mall.coupon.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class CouponCheckItemModel$ModelHolder$$ViewBinder<T extends CouponCheckItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed at once by its assignment; the shared view variable is only scratch
    // space, so a lookup and its castView must stay together or a field would receive another
    // field's view.
    view = finder.findRequiredView(source, R.id.model_coupon_item_layout, "field 'model_coupon_item_layout'");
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
    view = finder.findRequiredView(source, R.id.model_coupon_item_check_iv, "field 'model_coupon_item_check_iv'");
    target.model_coupon_item_check_iv = finder.castView(view, R.id.model_coupon_item_check_iv, "field 'model_coupon_item_check_iv'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; any field added to bind needs a matching null here, or the
    // holder keeps that view after unbind.
    target.model_coupon_item_layout = null;
    target.model_coupon_item_bg_iv = null;
    target.model_coupon_item_name_tv = null;
    target.model_coupon_item_desc_tv = null;
    target.model_coupon_item_amount_tv = null;
    target.model_coupon_item_date_tv = null;
    target.model_coupon_item_check_iv = null;
  }
}
