/*
 * Binds the holder's model_recycler_banner field to the view with id R.id.model_recycler_banner
 * and clears it on unbind.
 */
package com.callelia.youxuan.common.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class RecyclerBannerModel$BannerLoopHolder$$ViewBinder<T extends RecyclerBannerModel.BannerLoopHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming this field, when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.model_recycler_banner, "field 'model_recycler_banner'");
    target.model_recycler_banner = finder.castView(view, R.id.model_recycler_banner, "field 'model_recycler_banner'");
  }

  @Override public void unbind(T target) {
    target.model_recycler_banner = null;
  }
}
