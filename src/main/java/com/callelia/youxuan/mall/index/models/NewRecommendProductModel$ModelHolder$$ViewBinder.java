/*
 * Copies six views from an inflated product layout into the matching fields of a
 * NewRecommendProductModel.ModelHolder, and clears them again on unbind. Each lookup and its cast
 * use the same id, and the quoted field name only labels error messages.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class NewRecommendProductModel$ModelHolder$$ViewBinder<T extends NewRecommendProductModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent under source, so the layout must contain every
    // id. castView then converts the view to the field's declared type, such as LinearLayout here.
    view = finder.findRequiredView(source, R.id.mall_product_layout, "field 'mall_product_layout'");
    target.mall_product_layout = finder.castView(view, R.id.mall_product_layout, "field 'mall_product_layout'");
    view = finder.findRequiredView(source, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
    target.mall_product_bg_iv = finder.castView(view, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
    view = finder.findRequiredView(source, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
    target.mall_product_name_tv = finder.castView(view, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
    target.mall_product_desc_tv = finder.castView(view, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'");
    target.mall_product_price01_tv = finder.castView(view, R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'");
    view = finder.findRequiredView(source, R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'");
    target.mall_product_price02_tv = finder.castView(view, R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the holder stop referencing the views, and a later bind fills them
    // again.
    target.mall_product_layout = null;
    target.mall_product_bg_iv = null;
    target.mall_product_name_tv = null;
    target.mall_product_desc_tv = null;
    target.mall_product_price01_tv = null;
    target.mall_product_price02_tv = null;
  }
}
