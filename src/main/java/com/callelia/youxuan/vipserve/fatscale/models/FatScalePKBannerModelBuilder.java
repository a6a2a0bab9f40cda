/*
 * Declares the chainable setters for the banner model; each returns the builder so calls can be
 * strung together, covering Epoxy ids, layout, bind and unbind listeners, span size and the
 * activity the click handler uses.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface FatScalePKBannerModelBuilder {

    FatScalePKBannerModelBuilder id(long id);

    FatScalePKBannerModelBuilder id(Number... number);

    FatScalePKBannerModelBuilder id(long id, long id2);

    FatScalePKBannerModelBuilder id(CharSequence charSequence);

    FatScalePKBannerModelBuilder id(CharSequence charSequence, long id);

    FatScalePKBannerModelBuilder id(CharSequence charSequence, CharSequence... charSequence2);

    FatScalePKBannerModelBuilder layout(int layout);

    /**
     * Listeners are typed to FatScalePKBannerModel_, the class that implements this interface and
     * stores them.
     */
    FatScalePKBannerModelBuilder onBind(OnModelBoundListener<FatScalePKBannerModel_, FatScalePKBannerModel.FatScalePKBannerHolder> listener);
    FatScalePKBannerModelBuilder onUnbind(OnModelUnboundListener<FatScalePKBannerModel_, FatScalePKBannerModel.FatScalePKBannerHolder> listener);


    FatScalePKBannerModelBuilder context(Activity activity);

    FatScalePKBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
