/*
 * Declares the chainable setters that configure an address row model. Each setter returns the
 * builder so calls can be strung together, and AddressItemModel_ is the concrete model type passed
 * to the bind and unbind listeners.
 */
package com.callelia.youxuan.mine.address.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;

public interface AddressItemModelBuilder {
    AddressItemModelBuilder address(OrderAddressDTO address);

    AddressItemModelBuilder adapterNotifyListener(AdapterNotifyListener adapterNotifyListener);

    AddressItemModelBuilder isInScope(boolean isInScope);

    /**
     * The id overloads give the row the identity Epoxy uses to match rows across list updates,
     * built from numbers, strings or a key combined with numbers.
     */
    AddressItemModelBuilder id(long id);

    AddressItemModelBuilder id(CharSequence id);

    AddressItemModelBuilder id(long id, long id2);

    AddressItemModelBuilder id(CharSequence key, long id);

    AddressItemModelBuilder id(CharSequence key, CharSequence... ids);

    AddressItemModelBuilder id(Number... ids);

    AddressItemModelBuilder layout(int layoutRes);


    AddressItemModelBuilder onBind(OnModelBoundListener<AddressItemModel_, AddressItemModel.ViewHolder> listener);

    AddressItemModelBuilder onUnbind(OnModelUnboundListener<AddressItemModel_, AddressItemModel.ViewHolder> listener);

    AddressItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
