/*
 * Fills the six view fields of SignGiftBagProductModel's holder from a product-card view. Each
 * field is looked up by its id with findRequiredView, which fails at once if the layout lacks that
 * id, and castView then checks the view found against the field's type. unbind sets all six fields
 * back to null.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SignGiftBagProductModel$ModelHolder$$ViewBinder<T extends SignGiftBagProductModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup-and-cast pair is independent of the others; the first missing or mistyped view
    // stops binding and leaves the fields assigned so far in place.
    view = finder.findRequiredView(source, R.id.mall_product_layout, "field 'mall_product_layout'");
    target.mall_product_layout = finder.<LinearLayout>castView(view, R.id.mall_product_layout, "field 'mall_product_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
    target.mall_product_bg_iv = finder.<ImageView>castView(view, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
    view = finder.findRequiredView(source, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
    target.mall_product_name_tv = finder.<TextView>castView(view, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
    target.mall_product_desc_tv = finder.<TextView>castView(view, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_coupon_price_tv, "field 'mall_product_coupon_price_tv'");
    target.mall_product_coupon_price_tv = finder.<TextView>castView(view, R.id.mall_product_coupon_price_tv, "field 'mall_product_coupon_price_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_price_tv, "field 'mall_product_price_tv'");
    target.mall_product_price_tv = finder.<TextView>castView(view, R.id.mall_product_price_tv, "field 'mall_product_price_tv'");
  }

  /**
   * Clearing every field lets the holder let go of its views after unbinding, and a later bind
   * fills them again.
   */
  @Override public void unbind(T target) {
    target.mall_product_layout = null;
    target.mall_product_bg_iv = null;
    target.mall_product_name_tv = null;
    target.mall_product_desc_tv = null;
    target.mall_product_coupon_price_tv = null;
    target.mall_product_price_tv = null;
  }
}
