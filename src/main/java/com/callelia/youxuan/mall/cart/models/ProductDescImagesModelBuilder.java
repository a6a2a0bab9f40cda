/*
 * Declares the chained setters that ProductDescImagesModel_ implements, each returning the builder
 * so calls can be strung together.
 */
package com.callelia.youxuan.mall.cart.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to build {@link ProductDescImagesModel_}.
 */
public interface ProductDescImagesModelBuilder {
  /**
   * Each id overload sets the id Epoxy uses to tell rows apart across list updates; two models
   * with the same id are treated as the same row.
   */
  ProductDescImagesModelBuilder id(long id);

  ProductDescImagesModelBuilder id(long id1, long id2);

  ProductDescImagesModelBuilder id(CharSequence key);

  ProductDescImagesModelBuilder id(CharSequence key, long id);

  ProductDescImagesModelBuilder id(CharSequence key, CharSequence... others);

  ProductDescImagesModelBuilder id(Number... ids);

  ProductDescImagesModelBuilder layout(int layoutRes);

  /**
   * The Activity given here is the one Glide loads the picture with in bind.
   */
  ProductDescImagesModelBuilder context(Activity context);

  /**
   * A null or empty url leaves the picture blank, because bind returns before starting a load.
   */
  ProductDescImagesModelBuilder imageUrl(String imageUrl);

  /**
   * In the implementation the listener runs after bind, and changing the model inside it fails
   * validation.
   */
  ProductDescImagesModelBuilder onBind(OnModelBoundListener<ProductDescImagesModel_, ProductDescImagesModel.ModelHolder> listener);

  ProductDescImagesModelBuilder onUnbind(OnModelUnboundListener<ProductDescImagesModel_, ProductDescImagesModel.ModelHolder> listener);

  ProductDescImagesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
