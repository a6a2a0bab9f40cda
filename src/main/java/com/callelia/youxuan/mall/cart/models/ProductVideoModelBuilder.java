package com.callelia.youxuan.mall.cart.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.cart.dto.ProductPromotionDTO;

/**
 * Chainable setters for ProductVideoModel_. Each one returns the builder. The id overloads set
 * the id Epoxy uses to match rows between list updates.
 */
public interface ProductVideoModelBuilder {
    ProductVideoModelBuilder context(Activity context);

    /**
     * The promotion of jump type 107: params is the video url, pic the cover, desc the title.
     */
    ProductVideoModelBuilder productPromotion(ProductPromotionDTO productPromotion);

    ProductVideoModelBuilder id(long id);

    ProductVideoModelBuilder id(Number... ids);

    ProductVideoModelBuilder id(long id1, long id2);

    ProductVideoModelBuilder id(CharSequence key);

    ProductVideoModelBuilder id(CharSequence key, long id);

    ProductVideoModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ProductVideoModelBuilder layout(int layoutRes);

    ProductVideoModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProductVideoModelBuilder onBind(OnModelBoundListener<ProductVideoModel_, ProductVideoModel.ModelHolder> listener);

    ProductVideoModelBuilder onUnbind(OnModelUnboundListener<ProductVideoModel_, ProductVideoModel.ModelHolder> listener);
}
