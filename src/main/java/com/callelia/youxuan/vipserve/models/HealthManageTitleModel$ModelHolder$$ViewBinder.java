/*
 * Fills the title holder's one button field from a source view by id, failing with the field name
 * if the button is missing or of the wrong type, and nulls it again on unbind.
 */
package com.callelia.youxuan.vipserve.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class HealthManageTitleModel$ModelHolder$$ViewBinder<T extends HealthManageTitleModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.health_manage_bonus_btn, "field 'health_manage_bonus_btn'");
    target.health_manage_bonus_btn = finder.castView(view, R.id.health_manage_bonus_btn, "field 'health_manage_bonus_btn'");
  }

  @Override public void unbind(T target) {
    target.health_manage_bonus_btn = null;
  }
}
