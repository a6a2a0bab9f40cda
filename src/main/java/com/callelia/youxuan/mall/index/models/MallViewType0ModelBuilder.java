/*
 * Declares the chained configuration calls for the type-0 tile model. They cover the id overloads
 * that give the model its identity in an Epoxy list, layout and span size, the context and DTO
 * that bind reads, and optional bind and unbind listeners. Each call returns the builder so calls
 * chain.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallViewType0Dto;

public interface MallViewType0ModelBuilder {
    MallViewType0ModelBuilder id(long id);

    MallViewType0ModelBuilder id(long id1, long id2);

    MallViewType0ModelBuilder id(CharSequence key);

    MallViewType0ModelBuilder id(CharSequence key, long id);

    MallViewType0ModelBuilder id(CharSequence key, CharSequence... others);

    MallViewType0ModelBuilder id(Number... ids);

    MallViewType0ModelBuilder layout(int layoutRes);

    MallViewType0ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MallViewType0ModelBuilder context(Context context);

    /**
     * Must be set before bind, which reads the DTO without a null check.
     */
    MallViewType0ModelBuilder modelData(MallViewType0Dto modelData);

    MallViewType0ModelBuilder onBind(OnModelBoundListener<MallViewType0Model_, MallViewType0Model.ModelHolder> listener);

    MallViewType0ModelBuilder onUnbind(OnModelUnboundListener<MallViewType0Model_, MallViewType0Model.ModelHolder> listener);
}
