package com.callelia.youxuan.mall.cart.models;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

/**
 * Binds the picture of the holder; the id must be in the layout and refer to an ImageView, or bind
 * throws.
 */
public class ProductDescImagesModel$ModelHolder$$ViewBinder<T extends com.callelia.youxuan.mall.cart.models.ProductDescImagesModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mall_product_detail_images_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.mall_product_detail_images_iv, "field 'mall_product_detail_images_iv'"), R.id.mall_product_detail_images_iv, "field 'mall_product_detail_images_iv'");
  }

  @Override
  public void unbind(T target) {
    target.mall_product_detail_images_iv = null;
  }
}
