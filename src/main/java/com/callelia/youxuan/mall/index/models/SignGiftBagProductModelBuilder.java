/*
 * Declares the chained setters that configure a gift-bag product list item before it is added to
 * an Epoxy controller. SignGiftBagProductModel_ implements each one and returns itself, so calls
 * can be strung together. The id overloads set the key Epoxy uses to match items across rebuilds.
 * The two onClickListener overloads write the same click-handler slot.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;

/**
 * Builder for generating {@link SignGiftBagProductModel_} instances.
 */
public interface SignGiftBagProductModelBuilder {

    /**
     * Builds one id from a first string and any number of further string parts.
     */
    SignGiftBagProductModelBuilder id(CharSequence key, CharSequence... keys);

    SignGiftBagProductModelBuilder id(long id);

    SignGiftBagProductModelBuilder id(long key1, long key2);

    SignGiftBagProductModelBuilder id(CharSequence key, long identifier);

    SignGiftBagProductModelBuilder id(CharSequence key);

    SignGiftBagProductModelBuilder id(Number... ids);

    SignGiftBagProductModelBuilder layout(int layout);

    SignGiftBagProductModelBuilder onBind(
            OnModelBoundListener<SignGiftBagProductModel_, SignGiftBagProductModel.ModelHolder> listener);

    SignGiftBagProductModelBuilder onUnbind(
            OnModelUnboundListener<SignGiftBagProductModel_, SignGiftBagProductModel.ModelHolder> listener);

    SignGiftBagProductModelBuilder context(Context context);

    /**
     * Accepts a handler that receives the model and holder. The implementation wraps it so it fits
     * the same slot as a plain View.OnClickListener, and whichever overload is called last wins.
     */
    SignGiftBagProductModelBuilder onClickListener(
            OnModelClickListener<SignGiftBagProductModel_, 
                SignGiftBagProductModel.ModelHolder> onClickListener);

    SignGiftBagProductModelBuilder onClickListener(View.OnClickListener onClickListener);

    SignGiftBagProductModelBuilder modelData(GiftBagProductDto modelData);

    SignGiftBagProductModelBuilder couponeValue(double couponeValue);

    SignGiftBagProductModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
