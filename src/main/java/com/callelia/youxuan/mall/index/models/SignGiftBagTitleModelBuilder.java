/*
 * Fluent setter contract for the sign-in gift-bag header model, implemented by
 * SignGiftBagTitleModel_, which returns itself from each call. In SignGiftBagTitleModel.bind,
 * isUse chooses between the two tips, with zero picking the greyed one. couponeValue fills both
 * the amount view and the congratulation text.
 */
package com.callelia.youxuan.mall.index.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder for generating {@link SignGiftBagTitleModel_} instances.
 */
public interface SignGiftBagTitleModelBuilder {

    /**
     * Builds one id from a first string and any number of further string parts.
     */
    SignGiftBagTitleModelBuilder id(CharSequence key, CharSequence... keys);

    SignGiftBagTitleModelBuilder id(long id);

    SignGiftBagTitleModelBuilder id(long key1, long key2);

    SignGiftBagTitleModelBuilder id(CharSequence key, long identifier);

    SignGiftBagTitleModelBuilder id(CharSequence key);

    SignGiftBagTitleModelBuilder id(Number... ids);

    SignGiftBagTitleModelBuilder layout(int layout);

    SignGiftBagTitleModelBuilder onBind(
            OnModelBoundListener<SignGiftBagTitleModel_, SignGiftBagTitleModel.ModelHolder> listener);

    SignGiftBagTitleModelBuilder onUnbind(
            OnModelUnboundListener<SignGiftBagTitleModel_, SignGiftBagTitleModel.ModelHolder> listener);

    SignGiftBagTitleModelBuilder context(Activity context);

    SignGiftBagTitleModelBuilder couponeValue(double couponeValue);

    SignGiftBagTitleModelBuilder isUse(int isUse);

    SignGiftBagTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
