/*
 * Binds the two views of a VIP service holder from an inflated item view, and clears them again on
 * unbind.
 */
package com.callelia.youxuan.mall.index.models;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class VipServiceModel$VipServiceHolder$$ViewBinder<T extends VipServiceModel.VipServiceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing. castView
    // then casts the found view to the field's type, so a layout without these ids stops binding
    // here.
    view = finder.findRequiredView(source, R.id.model_vip_service_cardview, "field 'model_vip_service_cardview'");
    target.model_vip_service_cardview = (CardView) finder.castView(view, R.id.model_vip_service_cardview, "field 'model_vip_service_cardview'");
    view = finder.findRequiredView(source, R.id.model_vip_service_imageView, "field 'model_vip_service_imageView'");
    target.model_vip_service_imageView = (ImageView) finder.castView(view, R.id.model_vip_service_imageView, "field 'model_vip_service_imageView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the holder's references to the old views.
    target.model_vip_service_cardview = null;
    target.model_vip_service_imageView = null;
  }
}
