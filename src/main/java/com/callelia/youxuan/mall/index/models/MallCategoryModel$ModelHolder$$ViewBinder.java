/*
 * Looks up the three views of a category item inside the source view through the ButterKnife
 * finder and stores them in a ModelHolder's fields. unbind clears the same three fields, so the
 * holder stops pointing at the views.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallCategoryModel$ModelHolder$$ViewBinder<T extends MallCategoryModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so every id
    // listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.model_mall_category_layout, "field 'model_mall_category_layout'");
    target.model_mall_category_layout = finder.castView(view, R.id.model_mall_category_layout, "field 'model_mall_category_layout'");
    view = finder.findRequiredView(source, R.id.model_mall_category_iv, "field 'model_mall_category_iv'");
    target.model_mall_category_iv = finder.castView(view, R.id.model_mall_category_iv, "field 'model_mall_category_iv'");
    view = finder.findRequiredView(source, R.id.model_mall_category_tv, "field 'model_mall_category_tv'");
    target.model_mall_category_tv = finder.castView(view, R.id.model_mall_category_tv, "field 'model_mall_category_tv'");
  }

  @Override
  public void unbind(T target) {
    // Set to null in the same order they were bound, so after unbind no field keeps a view alive.
    target.model_mall_category_layout = null;
    target.model_mall_category_iv = null;
    target.model_mall_category_tv = null;
  }
}
