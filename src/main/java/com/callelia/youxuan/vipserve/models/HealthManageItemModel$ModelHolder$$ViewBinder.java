/*
 * Fills the item row holder's three view fields from a source view and clears them again on
 * unbind. Each field is found by its id, which must be present, and then cast to the field's
 * declared type. The field name is passed along as the text used in the error if the lookup or
 * cast fails.
 */
package com.callelia.youxuan.vipserve.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class HealthManageItemModel$ModelHolder$$ViewBinder<T extends HealthManageItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.health_manage_item_root_layout, "field 'health_manage_item_root_layout'");
    target.health_manage_item_root_layout = finder.castView(view, R.id.health_manage_item_root_layout, "field 'health_manage_item_root_layout'");
    view = finder.findRequiredView(source, R.id.health_manage_item_bg_iv, "field 'health_manage_item_bg_iv'");
    target.health_manage_item_bg_iv = finder.castView(view, R.id.health_manage_item_bg_iv, "field 'health_manage_item_bg_iv'");
    view = finder.findRequiredView(source, R.id.health_manage_item_name_tv, "field 'health_manage_item_name_tv'");
    target.health_manage_item_name_tv = finder.castView(view, R.id.health_manage_item_name_tv, "field 'health_manage_item_name_tv'");
  }

  /**
   * Nulls the same three fields that bind set, so a released holder keeps no reference to the old
   * views.
   */
  @Override public void unbind(T target) {
    target.health_manage_item_root_layout = null;
    target.health_manage_item_bg_iv = null;
    target.health_manage_item_name_tv = null;
  }
}
