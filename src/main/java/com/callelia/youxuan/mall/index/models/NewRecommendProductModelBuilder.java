/*
 * Declares the chainable setters used to configure a recommended-product Epoxy model. Each returns
 * the builder so calls can be chained, and NewRecommendProductModel_ implements them.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallNewRecommendProductDto;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel} instances based on an object.
 */
public interface NewRecommendProductModelBuilder {

  /**
   * The id overloads give the model its identity for Epoxy diffing, built from numbers, strings or
   * combinations of them.
   */
  NewRecommendProductModelBuilder id(long id);

  NewRecommendProductModelBuilder id(long id1, long id2);

  NewRecommendProductModelBuilder id(CharSequence key);

  NewRecommendProductModelBuilder id(CharSequence key1, long key2);

  NewRecommendProductModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NewRecommendProductModelBuilder id(Number... ids);

  NewRecommendProductModelBuilder layout(int layoutRes);

  NewRecommendProductModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  NewRecommendProductModelBuilder onBind(OnModelBoundListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> listener);

  NewRecommendProductModelBuilder onUnbind(OnModelUnboundListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> listener);

  NewRecommendProductModelBuilder modelData(MallNewRecommendProductDto modelData);

  /**
   * Accepts a model-aware listener that the implementation wraps. The plain View.OnClickListener
   * overload below replaces the same stored listener, so whichever is called later wins.
   */
  NewRecommendProductModelBuilder onClickListener(OnModelClickListener<NewRecommendProductModel_, NewRecommendProductModel.ModelHolder> listener);

  NewRecommendProductModelBuilder onClickListener(View.OnClickListener onClickListener);

  NewRecommendProductModelBuilder context(Context context);
}
