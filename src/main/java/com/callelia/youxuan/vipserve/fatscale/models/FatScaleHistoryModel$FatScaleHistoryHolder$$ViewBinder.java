/*
 * Connects the seven views of a fat-scale history row to the holder fields. bind looks up each
 * view by ID in the row and casts it to the field's type, and unbind sets every field back to
 * null. ButterKnife's findRequiredView throws when an ID is missing and puts the field description
 * in the message. A layout without any of these views therefore fails at bind time rather than
 * later, when the field is first used.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScaleHistoryModel$FatScaleHistoryHolder$$ViewBinder<T extends FatScaleHistoryModel.FatScaleHistoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup pair repeats the same pattern, and the order does not matter. Every ID used here
    // must exist in the row layout and match the holder field's declared type; for example,
    // model_fatscale_history_root_layout must be a LinearLayout.
    view = finder.findRequiredView(source, R.id.model_fatscale_history_root_layout, "field 'model_fatscale_history_root_layout'");
    target.model_fatscale_history_root_layout = finder.castView(view, R.id.model_fatscale_history_root_layout, "field 'model_fatscale_history_root_layout'");
    view = finder.findRequiredView(source, R.id.model_fatscale_history_time_tv, "field 'model_fatscale_history_time_tv'");
    target.model_fatscale_history_time_tv = finder.castView(view, R.id.model_fatscale_history_time_tv, "field 'model_fatscale_history_time_tv'");
    view = finder.findRequiredView(source, R.id.model_fatscale_history_check_iv, "field 'model_fatscale_history_check_iv'");
    target.model_fatscale_history_check_iv = finder.castView(view, R.id.model_fatscale_history_check_iv, "field 'model_fatscale_history_check_iv'");
    view = finder.findRequiredView(source, R.id.model_fatscale_history_weight_tv, "field 'model_fatscale_history_weight_tv'");
    target.model_fatscale_history_weight_tv = finder.castView(view, R.id.model_fatscale_history_weight_tv, "field 'model_fatscale_history_weight_tv'");
    view = finder.findRequiredView(source, R.id.model_fatscale_history_bni_tv, "field 'model_fatscale_history_bni_tv'");
    target.model_fatscale_history_bni_tv = finder.castView(view, R.id.model_fatscale_history_bni_tv, "field 'model_fatscale_history_bni_tv'");
    view = finder.findRequiredView(source, R.id.model_fatscale_history_fat_tv, "field 'model_fatscale_history_fat_tv'");
    target.model_fatscale_history_fat_tv = finder.castView(view, R.id.model_fatscale_history_fat_tv, "field 'model_fatscale_history_fat_tv'");
    view = finder.findRequiredView(source, R.id.model_fatscale_history_arrow_iv, "field 'model_fatscale_history_arrow_iv'");
    target.model_fatscale_history_arrow_iv = finder.castView(view, R.id.model_fatscale_history_arrow_iv, "field 'model_fatscale_history_arrow_iv'");
  }

  /**
   * Clearing every reference lets the holder be released from the views it had bound.
   */
  @Override public void unbind(T target) {
    target.model_fatscale_history_root_layout = null;
    target.model_fatscale_history_time_tv = null;
    target.model_fatscale_history_check_iv = null;
    target.model_fatscale_history_weight_tv = null;
    target.model_fatscale_history_bni_tv = null;
    target.model_fatscale_history_fat_tv = null;
    target.model_fatscale_history_arrow_iv = null;
  }
}
