/*
 * Declares the chainable setters that StoreItemModel_ implements, each returning the builder: the
 * three StoreItemModel fields, ids, layout, bind and unbind callbacks and span size.
 */
package com.callelia.youxuan.mine.store.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.store.dto.YouStoreLocationDTO;

/**
 * Builder interface for the generated model of StoreItemModel.
 */
public interface StoreItemModelBuilder {
    StoreItemModelBuilder context(Context context);

    StoreItemModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * The implementation wraps this listener so it is called with the model and holder, and
     * passing null clears the click listener.
     */
    StoreItemModelBuilder onClickListener(OnModelClickListener<StoreItemModel_, StoreItemModel.ModelHolder> listener);

    StoreItemModelBuilder storeLocationDTO(YouStoreLocationDTO storeLocationDTO);

    /**
     * The id overloads pass their values to EpoxyModel.id, which combines them into one model id
     * for diffing.
     */
    StoreItemModelBuilder id(long id);

    StoreItemModelBuilder id(Number... ids);

    StoreItemModelBuilder id(long id, long id2);

    StoreItemModelBuilder id(CharSequence id);

    StoreItemModelBuilder id(CharSequence id, long id2);

    StoreItemModelBuilder id(CharSequence id, CharSequence... ids);

    StoreItemModelBuilder layout(int res);

    StoreItemModelBuilder onBind(OnModelBoundListener<StoreItemModel_, StoreItemModel.ModelHolder> onModelBoundListener);

    StoreItemModelBuilder onUnbind(OnModelUnboundListener<StoreItemModel_, StoreItemModel.ModelHolder> onModelUnboundListener);

    StoreItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
