/*
 * Declares the chained setters that configure a product card model before it is added to an Epoxy
 * controller. They cover identity through the id overloads, layout and span size, the context,
 * product data and view type that bind reads, and optional bind and unbind callbacks. Each call
 * returns the builder so calls chain.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeEnums;

public interface MallProductModelBuilder {
    /**
     * The id overloads give Epoxy the identity it uses to match this item across list updates.
     */
    MallProductModelBuilder id(long id);

    MallProductModelBuilder id(long id1, long id2);

    MallProductModelBuilder id(CharSequence key);

    MallProductModelBuilder id(CharSequence key, long id);

    MallProductModelBuilder id(CharSequence key, CharSequence... others);

    MallProductModelBuilder id(Number... ids);

    MallProductModelBuilder layout(int layoutRes);

    MallProductModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MallProductModelBuilder context(Context context);

    /**
     * Must be set before binding, since bind calls the DTO's getters without a null check.
     */
    MallProductModelBuilder modelData(MallProductDto modelData);

    /**
     * Optional. Null gives the default card layout.
     */
    MallProductModelBuilder mallViewTypeEnums(MallViewTypeEnums mallViewTypeEnums);

    MallProductModelBuilder onBind(OnModelBoundListener<MallProductModel_, MallProductModel.ModelHolder> listener);

    MallProductModelBuilder onUnbind(OnModelUnboundListener<MallProductModel_, MallProductModel.ModelHolder> listener);
}
