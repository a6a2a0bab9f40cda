/*
 * Fills and clears the image view field of SingleImageModel's holder: bind finds the required view
 * model_single_image in the source and casts it to ImageView, and unbind sets that field back to
 * null.
 */
package com.callelia.youxuan.common.models;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class SingleImageModel$BannerLoopHolder$$ViewBinder<T extends SingleImageModel.BannerLoopHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.model_single_image, "field 'model_single_image'");
    target.model_single_image = (ImageView) finder.castView(view, R.id.model_single_image, "field 'model_single_image'");
  }

  public void unbind(T target) {

    target.model_single_image = null;
  }
}
