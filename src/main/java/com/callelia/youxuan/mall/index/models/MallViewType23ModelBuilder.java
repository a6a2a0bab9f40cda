/*
 * Declares the chainable setters used to configure a type-23 tile before it is added to a
 * controller. They cover the id overloads, layout and span override, the context and modelData
 * that bind reads, and the bind and unbind listeners. Those listeners receive MallViewType23Model_
 * together with its holder.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallThinServiceDto;

public interface MallViewType23ModelBuilder {
    MallViewType23ModelBuilder id(long id);

    MallViewType23ModelBuilder id(Number... ids);

    MallViewType23ModelBuilder id(long id, long id2);

    MallViewType23ModelBuilder id(CharSequence s);

    MallViewType23ModelBuilder id(CharSequence s, long id);

    MallViewType23ModelBuilder id(CharSequence s, CharSequence... otherKeys);

    MallViewType23ModelBuilder layout(int res);

    MallViewType23ModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    MallViewType23ModelBuilder context(Context context);

    MallViewType23ModelBuilder modelData(MallThinServiceDto modelData);

    MallViewType23ModelBuilder onBind(OnModelBoundListener<MallViewType23Model_, MallViewType23Model.ModelHolder> listener);

    MallViewType23ModelBuilder onUnbind(OnModelUnboundListener<MallViewType23Model_, MallViewType23Model.ModelHolder> listener);
}
