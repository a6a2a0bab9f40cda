/*
 * Binds the eight view fields of FatScaleWeightModel.FatScaleWeightHolder from a view source
 * through ButterKnife and clears them again. bind looks up each id with findRequiredView, which
 * raises an error naming the quoted field when the view is absent, then casts it to the field's
 * type with castView. unbind sets every field back to null, so the holder drops its view
 * references. The ids and field names must match the layout that the holder's views come from.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * The type bound lets this binder fill the holder or any subclass of it.
 */
public class FatScaleWeightModel$FatScaleWeightHolder$$ViewBinder<T extends FatScaleWeightModel.FatScaleWeightHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each id appears twice: once for the lookup and once in castView's error. The quoted
    // description shows up in the error raised when a view is missing or has the wrong type.
    target.fatscale_current_weight_layout = finder.castView(
        finder.findRequiredView(source, R.id.fatscale_current_weight_layout,
            "field 'fatscale_current_weight_layout'"), R.id.fatscale_current_weight_layout,
        "field 'fatscale_current_weight_layout'");
    target.fatscale_current_weight_tv = finder.castView(
        finder.findRequiredView(source, R.id.fatscale_current_weight_tv,
            "field 'fatscale_current_weight_tv'"), R.id.fatscale_current_weight_tv,
        "field 'fatscale_current_weight_tv'");
    target.fatscale_current_weight_buy_iv = finder.castView(finder.findRequiredView(source, R.id.fatscale_current_weight_buy_iv, "field 'fatscale_current_weight_buy_iv'"), R.id.fatscale_current_weight_buy_iv, "field 'fatscale_current_weight_buy_iv'");
    target.fatscale_current_bodytype_btn = finder.castView(finder.findRequiredView(source, R.id.fatscale_current_bodytype_btn, "field 'fatscale_current_bodytype_btn'"), R.id.fatscale_current_bodytype_btn, "field 'fatscale_current_bodytype_btn'");
    target.fatscale_connect_layout = finder.castView(finder.findRequiredView(source, R.id.fatscale_connect_layout, "field 'fatscale_connect_layout'"), R.id.fatscale_connect_layout, "field 'fatscale_connect_layout'");
    target.fatscale_connect_text_tv = finder.castView(finder.findRequiredView(source, R.id.fatscale_connect_text_tv, "field 'fatscale_connect_text_tv'"), R.id.fatscale_connect_text_tv, "field 'fatscale_connect_text_tv'");
    target.fatscale_manual_layout = finder.castView(finder.findRequiredView(source, R.id.fatscale_manual_layout, "field 'fatscale_manual_layout'"), R.id.fatscale_manual_layout, "field 'fatscale_manual_layout'");
    target.fatscale_buy_tv = finder.castView(finder.findRequiredView(source, R.id.fatscale_buy_tv, "field 'fatscale_buy_tv'"), R.id.fatscale_buy_tv, "field 'fatscale_buy_tv'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, the fields are null until bind runs again, so FatScaleWeightModel.bind must
    // not run on an unbound holder.
    target.fatscale_current_weight_layout = null;
    target.fatscale_current_weight_tv = null;
    target.fatscale_current_weight_buy_iv = null;
    target.fatscale_current_bodytype_btn = null;
    target.fatscale_connect_layout = null;
    target.fatscale_connect_text_tv = null;
    target.fatscale_manual_layout = null;
    target.fatscale_buy_tv = null;
  }
}
