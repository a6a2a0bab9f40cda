/*
 * Finds the five product row views in an inflated layout and assigns them to
 * NewGiftBagProductModel.ModelHolder's fields. unbind sets the same fields back to null.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class NewGiftBagProductModel$ModelHolder$$ViewBinder<T extends NewGiftBagProductModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string if the layout has no view with this id.
    // castView then checks that the view is the declared widget type, so a layout change must keep
    // both the id and the type.
    view = finder.findRequiredView(source, R.id.mall_product_layout, "field 'mall_product_layout'");
    target.mall_product_layout = finder.<LinearLayout>castView(view, R.id.mall_product_layout, "field 'mall_product_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
    target.mall_product_bg_iv = finder.<ImageView>castView(view, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
    view = finder.findRequiredView(source, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
    target.mall_product_name_tv = finder.<TextView>castView(view, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
    target.mall_product_desc_tv = finder.<TextView>castView(view, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_price_tv, "field 'mall_product_price_tv'");
    target.mall_product_price_tv = finder.<TextView>castView(view, R.id.mall_product_price_tv, "field 'mall_product_price_tv'");
  }

  @Override public void unbind(T target) {
    // Setting these fields to null drops the holder's references to the views so they can be
    // released; using the holder after this throws NullPointerException.
    target.mall_product_layout = null;
    target.mall_product_bg_iv = null;
    target.mall_product_name_tv = null;
    target.mall_product_desc_tv = null;
    target.mall_product_price_tv = null;
  }
}
