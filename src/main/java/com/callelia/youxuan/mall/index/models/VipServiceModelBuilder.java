/*
 * Fluent setters for the VIP service model. Each returns the builder so calls can be chained, and
 * the generated model implements each one by recording a mutation and then storing the value.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder to construct {@link VipServiceModel_}.
 */
public interface VipServiceModelBuilder {

    /**
     * The id overloads give the model its identity from longs, character sequences or numbers.
     */
    VipServiceModelBuilder id(long id);

    VipServiceModelBuilder id(long id1, long id2);

    VipServiceModelBuilder id(CharSequence key);

    VipServiceModelBuilder id(CharSequence key, long id1);

    VipServiceModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VipServiceModelBuilder id(Number... ids);

    VipServiceModelBuilder layout(int layoutRes);

    VipServiceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    VipServiceModelBuilder context(Context context);

    VipServiceModelBuilder bgUrl(String bgUrl);

    /**
     * Model-aware listener form. The generated model wraps it for the card, and a null clears it.
     * Whichever of this form or the plain View form below is called last replaces the other.
     */
    VipServiceModelBuilder clickListener(OnModelClickListener<VipServiceModel_, VipServiceModel.VipServiceHolder> clickListener);

    VipServiceModelBuilder clickListener(View.OnClickListener clickListener);

    VipServiceModelBuilder onBind(OnModelBoundListener<VipServiceModel_, VipServiceModel.VipServiceHolder> onModelBoundListener);

    VipServiceModelBuilder onUnbind(OnModelUnboundListener<VipServiceModel_, VipServiceModel.VipServiceHolder> onModelUnboundListener);
}
