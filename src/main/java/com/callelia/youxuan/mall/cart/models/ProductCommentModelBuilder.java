/*
 * Declares the chained setters for a comment row: the context and comment fields, the Epoxy id
 * overloads, layout, span size override, and bind and unbind listeners. Each setter returns the
 * builder so calls can be chained. ProductCommentModel_ implements it.
 */
package com.callelia.youxuan.mall.cart.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.cart.dto.ProductCommentDTO;

public interface ProductCommentModelBuilder {
    ProductCommentModelBuilder context(Activity context);

    ProductCommentModelBuilder productComment(ProductCommentDTO productComment);

    /**
     * Each id overload sets the model's id; they differ only in the form the id is given in.
     */
    ProductCommentModelBuilder id(long id);

    ProductCommentModelBuilder id(Number... ids);

    ProductCommentModelBuilder id(long id, long group);

    ProductCommentModelBuilder id(CharSequence id);

    ProductCommentModelBuilder id(CharSequence id, long group);

    ProductCommentModelBuilder id(CharSequence id, CharSequence... others);

    ProductCommentModelBuilder layout(int layoutRes);

    ProductCommentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener receives the model and its holder once binding finishes.
     */
    ProductCommentModelBuilder onBind(OnModelBoundListener<ProductCommentModel_, ProductCommentModel.ModelHolder> boundListener);

    ProductCommentModelBuilder onUnbind(OnModelUnboundListener<ProductCommentModel_, ProductCommentModel.ModelHolder> unboundListener);

}
