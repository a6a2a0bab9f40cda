/*
 * Finds the four views of the result header holder in the given source, casts each to the declared
 * type of its field and stores it, then nulls all four again on unbind. Each lookup passes the
 * field name as a description, so a missing or wrongly typed view reports which field failed.
 * Because castView converts to the field type, the bottom line view in the layout must be an
 * ImageView.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScaleResultHeaderModel$FatScaleResultHeaderHolder$$ViewBinder<T extends FatScaleResultHeaderModel.FatScaleResultHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fatscale_result_header_avater_iv, "field 'fatscale_result_header_avater_iv'");
    target.fatscale_result_header_avater_iv = finder.castView(view, R.id.fatscale_result_header_avater_iv, "field 'fatscale_result_header_avater_iv'");
    view = finder.findRequiredView(source, R.id.fatscale_result_header_name_tv, "field 'fatscale_result_header_name_tv'");
    target.fatscale_result_header_name_tv = finder.castView(view, R.id.fatscale_result_header_name_tv, "field 'fatscale_result_header_name_tv'");
    view = finder.findRequiredView(source, R.id.fatscale_result_header_time_tv, "field 'fatscale_result_header_time_tv'");
    target.fatscale_result_header_time_tv = finder.castView(view, R.id.fatscale_result_header_time_tv, "field 'fatscale_result_header_time_tv'");
    // The bottom line needs a binding like the others because the model sets its visibility on
    // every bind.
    view = finder.findRequiredView(source, R.id.fatscale_result_header_bottom_line, "field 'fatscale_result_header_bottom_line'");
    target.fatscale_result_header_bottom_line = finder.castView(view, R.id.fatscale_result_header_bottom_line, "field 'fatscale_result_header_bottom_line'");
  }

  @Override
  public void unbind(T target) {
    // All four references are cleared so that an unbound holder no longer points at views from the
    // old layout.
    target.fatscale_result_header_avater_iv = null;
    target.fatscale_result_header_name_tv = null;
    target.fatscale_result_header_time_tv = null;
    target.fatscale_result_header_bottom_line = null;
  }
}
