/*
 * Fills the one Banner field of a BannerLoopModel.BannerLoopHolder from an inflated view and
 * clears it again, so the holder only refers to a banner while it is bound.
 */
package com.callelia.youxuan.common.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.youth.banner.Banner;

public class BannerLoopModel$BannerLoopHolder$$ViewBinder<T extends BannerLoopModel.BannerLoopHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // ButterKnife's findRequiredView fails if the layout has no view with this id, and castView
    // fails if that view is not a Banner; the error message names the field.
    target.model_loop_banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.model_loop_banner, "field 'model_loop_banner'"), R.id.model_loop_banner, "field 'model_loop_banner'");
  }

  @Override
  public void unbind(T target) {
    // Releases the banner reference once the holder is unbound.
    target.model_loop_banner = null;
  }
}
