/*
 * Connects HealthMonitorItemModel.ModelHolder's eight view fields to views in the bound layout and
 * clears them again. bind looks up each id in the source through the Finder and casts the view to
 * the field's declared type. unbind sets each of the same fields back to null. A new holder field
 * therefore needs one line in each method.
 */
package com.callelia.youxuan.vipserve.models;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class HealthMonitorItemModel$ModelHolder$$ViewBinder<T extends HealthMonitorItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so every id here must exist in the layout the holder is created from. castView then converts
    // the found view to the field's type, which is TextView here.
    target.health_monitor_item_progress_tv = finder.castView(finder.findRequiredView(source, R.id.health_monitor_item_progress_tv, "field 'health_monitor_item_progress_tv'"), R.id.health_monitor_item_progress_tv, "field 'health_monitor_item_progress_tv'");
    target.health_monitor_before_layout = finder.castView(finder.findRequiredView(source, R.id.health_monitor_before_layout, "field 'health_monitor_before_layout'"), R.id.health_monitor_before_layout, "field 'health_monitor_before_layout'");
    target.health_monitor_after_layout = finder.castView(finder.findRequiredView(source, R.id.health_monitor_after_layout, "field 'health_monitor_after_layout'"), R.id.health_monitor_after_layout, "field 'health_monitor_after_layout'");
    target.health_monitor_item_weight_tv = finder.castView(finder.findRequiredView(source, R.id.health_monitor_item_weight_tv, "field 'health_monitor_item_weight_tv'"), R.id.health_monitor_item_weight_tv, "field 'health_monitor_item_weight_tv'");
    target.fatscale_weight_data_layout = finder.castView(finder.findRequiredView(source, R.id.fatscale_weight_data_layout, "field 'fatscale_weight_data_layout'"), R.id.fatscale_weight_data_layout, "field 'fatscale_weight_data_layout'");
    target.fatscale_fat_data_layout = finder.castView(finder.findRequiredView(source, R.id.fatscale_fat_data_layout, "field 'fatscale_fat_data_layout'"), R.id.fatscale_fat_data_layout, "field 'fatscale_fat_data_layout'");
    target.fatscale_viscera_data_layout = finder.castView(finder.findRequiredView(source, R.id.fatscale_viscera_data_layout, "field 'fatscale_viscera_data_layout'"), R.id.fatscale_viscera_data_layout, "field 'fatscale_viscera_data_layout'");
    target.fatscale_bmr_data_layout = finder.castView(finder.findRequiredView(source, R.id.fatscale_bmr_data_layout, "field 'fatscale_bmr_data_layout'"), R.id.fatscale_bmr_data_layout, "field 'fatscale_bmr_data_layout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views once unbinding happens.
    target.health_monitor_item_progress_tv = null;
    target.health_monitor_before_layout = null;
    target.health_monitor_after_layout = null;
    target.health_monitor_item_weight_tv = null;
    target.fatscale_weight_data_layout = null;
    target.fatscale_fat_data_layout = null;
    target.fatscale_viscera_data_layout = null;
    target.fatscale_bmr_data_layout = null;
  }
}
