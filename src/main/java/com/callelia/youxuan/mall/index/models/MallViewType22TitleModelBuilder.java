/*
 * Declares the chainable setters through which callers configure a type-22 title row before adding
 * it to a controller. They cover the id overloads, layout and span override, the context and
 * modelData fields that bind reads, and the bound and unbound listeners. MallViewType22TitleModel_
 * implements it, and each of its methods returns the model itself.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallViewType22Dto;

public interface MallViewType22TitleModelBuilder {
    MallViewType22TitleModelBuilder id(long id);

    MallViewType22TitleModelBuilder id(Number... ids);

    MallViewType22TitleModelBuilder id(long id, long id2);

    MallViewType22TitleModelBuilder id(CharSequence s);

    MallViewType22TitleModelBuilder id(CharSequence s, long id);

    MallViewType22TitleModelBuilder id(CharSequence s, CharSequence... otherKeys);

    MallViewType22TitleModelBuilder layout(int res);

    MallViewType22TitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    MallViewType22TitleModelBuilder context(Context context);

    MallViewType22TitleModelBuilder modelData(MallViewType22Dto modelData);

    MallViewType22TitleModelBuilder onBind(OnModelBoundListener<MallViewType22TitleModel_, MallViewType22TitleModel.ModelHolder> listener);

    MallViewType22TitleModelBuilder onUnbind(OnModelUnboundListener<MallViewType22TitleModel_, MallViewType22TitleModel.ModelHolder> listener);
}
