/*
 * ButterKnife binding for StoreCityItemModel.ModelHolder. bind finds the row layout and the name
 * text view by id and casts each into its holder field. unbind nulls both fields so the holder
 * drops its view references.
 */
package com.callelia.youxuan.mine.store.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class StoreCityItemModel$ModelHolder$$ViewBinder<T extends StoreCityItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the inflated layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.store_city_item_layout, "field 'store_city_item_layout'");
    target.store_city_item_layout = finder.castView(view, R.id.store_city_item_layout, "field 'store_city_item_layout'");
    view = finder.findRequiredView(source, R.id.store_city_item_name_tv, "field 'store_city_item_name_tv'");
    target.store_city_item_name_tv = finder.castView(view, R.id.store_city_item_name_tv, "field 'store_city_item_name_tv'");
  }

  @Override
  public void unbind(T target) {
    target.store_city_item_layout = null;
    target.store_city_item_name_tv = null;
  }
}
