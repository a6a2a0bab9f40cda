/*
 * Copies twelve views from a source view into the fields of a FatScaleMeasureHolder target and
 * clears them again. bind looks up each id through the ButterKnife Finder and casts the result to
 * the field's type, and unbind sets every one of those same fields back to null. Any field added
 * to the holder needs a matching pair of lines in bind and a matching line in unbind.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * The type parameter lets the binder fill any FatScaleMeasureHolder, since the fields are reached
 * directly through the target.
 */
public class FatScaleMeasureModel$FatScaleMeasureHolder$$ViewBinder<T extends FatScaleMeasureModel.FatScaleMeasureHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused: each lookup overwrites it right before its value is
    // cast into a field.
    View view;
    // findRequiredView fails at bind time when the source has no view with this id, and the quoted
    // field name goes into the error message so the failing field can be found.
    view = finder.findRequiredView(source, R.id.fatscale_measure_history_tv, "field 'fatscale_measure_history_tv'");
    // castView converts the found view to the field's declared type, so the layout's widget type
    // must match the holder field, for example TextView here.
    target.fatscale_measure_history_tv = finder.castView(view, R.id.fatscale_measure_history_tv, "field 'fatscale_measure_history_tv'");
    view = finder.findRequiredView(source, R.id.fatscale_current_bmi_tv, "field 'fatscale_current_bmi_tv'");
    target.fatscale_current_bmi_tv = finder.castView(view, R.id.fatscale_current_bmi_tv, "field 'fatscale_current_bmi_tv'");
    view = finder.findRequiredView(source, R.id.fatscale_current_bmi_layout, "field 'fatscale_current_bmi_layout'");
    // Layout-typed fields are handled the same way as text views; the cast target comes from the
    // field type, not from the id.
    target.fatscale_current_bmi_layout = finder.castView(view, R.id.fatscale_current_bmi_layout, "field 'fatscale_current_bmi_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_current_bmi_bodytype_btn, "field 'fatscale_current_bmi_bodytype_btn'");
    target.fatscale_current_bmi_bodytype_btn = finder.castView(view, R.id.fatscale_current_bmi_bodytype_btn, "field 'fatscale_current_bmi_bodytype_btn'");
    view = finder.findRequiredView(source, R.id.fatscale_bmi_progress_bg, "field 'fatscale_bmi_progress_bg'");
    target.fatscale_bmi_progress_bg = finder.castView(view, R.id.fatscale_bmi_progress_bg, "field 'fatscale_bmi_progress_bg'");
    view = finder.findRequiredView(source, R.id.fatscale_bmi_progress_btn, "field 'fatscale_bmi_progress_btn'");
    target.fatscale_bmi_progress_btn = finder.castView(view, R.id.fatscale_bmi_progress_btn, "field 'fatscale_bmi_progress_btn'");
    view = finder.findRequiredView(source, R.id.fatscale_fat_data_layout, "field 'fatscale_fat_data_layout'");
    // Each of the six data layouts is cast to the custom single-data layout type declared on the
    // holder.
    target.fatscale_fat_data_layout = finder.castView(view, R.id.fatscale_fat_data_layout, "field 'fatscale_fat_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_muscle_data_layout, "field 'fatscale_muscle_data_layout'");
    target.fatscale_muscle_data_layout = finder.castView(view, R.id.fatscale_muscle_data_layout, "field 'fatscale_muscle_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_water_data_layout, "field 'fatscale_water_data_layout'");
    target.fatscale_water_data_layout = finder.castView(view, R.id.fatscale_water_data_layout, "field 'fatscale_water_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_viscera_data_layout, "field 'fatscale_viscera_data_layout'");
    target.fatscale_viscera_data_layout = finder.castView(view, R.id.fatscale_viscera_data_layout, "field 'fatscale_viscera_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_bone_data_layout, "field 'fatscale_bone_data_layout'");
    target.fatscale_bone_data_layout = finder.castView(view, R.id.fatscale_bone_data_layout, "field 'fatscale_bone_data_layout'");
    view = finder.findRequiredView(source, R.id.fatscale_bmr_data_layout, "field 'fatscale_bmr_data_layout'");
    target.fatscale_bmr_data_layout = finder.castView(view, R.id.fatscale_bmr_data_layout, "field 'fatscale_bmr_data_layout'");
  }

  /**
   * Clears exactly the twelve fields that bind assigned, so the holder no longer references views
   * from a layout that has been unbound.
   */
  @Override
  public void unbind(T target) {
    target.fatscale_measure_history_tv = null;
    target.fatscale_current_bmi_tv = null;
    target.fatscale_current_bmi_layout = null;
    target.fatscale_current_bmi_bodytype_btn = null;
    target.fatscale_bmi_progress_bg = null;
    target.fatscale_bmi_progress_btn = null;
    target.fatscale_fat_data_layout = null;
    target.fatscale_muscle_data_layout = null;
    target.fatscale_water_data_layout = null;
    target.fatscale_viscera_data_layout = null;
    target.fatscale_bone_data_layout = null;
    target.fatscale_bmr_data_layout = null;
  }
}
