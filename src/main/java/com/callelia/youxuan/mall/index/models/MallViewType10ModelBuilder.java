/*
 * Declares the chained setters a controller uses to configure a MallViewType10Model: its three
 * attributes, the id overloads, layout, bind and unbind callbacks, and span size. Each method
 * returns the builder so calls can be chained; MallViewType10Model_ implements it and returns
 * itself.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeEnums;

/**
 * A Epoxy model builder for creating MallViewType10Model.
 */
public interface MallViewType10ModelBuilder {

    MallViewType10ModelBuilder context(Context context);

    MallViewType10ModelBuilder modelData(MallProductDto modelData);

    MallViewType10ModelBuilder mallViewTypeEnums(MallViewTypeEnums mallViewTypeEnums);

    MallViewType10ModelBuilder id(long id);

    MallViewType10ModelBuilder id(long id1, long id2);

    MallViewType10ModelBuilder id(CharSequence key, long id);

    MallViewType10ModelBuilder id(CharSequence key);

    MallViewType10ModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MallViewType10ModelBuilder id(Number... key);

    MallViewType10ModelBuilder layout(int layoutRes);

    /**
     * Callbacks are typed on the generated MallViewType10Model_ and its holder, so they receive
     * the concrete model.
     */
    MallViewType10ModelBuilder onBind(OnModelBoundListener<MallViewType10Model_, MallViewType10Model.ModelHolder> callback);

    MallViewType10ModelBuilder onUnbind(OnModelUnboundListener<MallViewType10Model_, MallViewType10Model.ModelHolder> callback);

    MallViewType10ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
