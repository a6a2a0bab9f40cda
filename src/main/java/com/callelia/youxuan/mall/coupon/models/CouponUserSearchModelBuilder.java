/*
 * Declares the chainable setters for a list-row model that shows one customer found by a coupon
 * search; every method returns the builder, so layout, context, customer data, click handling and
 * id can be set in one expression before the model is added.
 */
package com.callelia.youxuan.mall.coupon.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.coupon.dto.CustomerInfoDTO;

/**
 * GENERATED. Use it to create EpoxyModels
 */
public interface CouponUserSearchModelBuilder {
    CouponUserSearchModelBuilder layout(int layoutRes);

    CouponUserSearchModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CouponUserSearchModelBuilder onBind(
            OnModelBoundListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> listener);

    CouponUserSearchModelBuilder onUnbind(
            OnModelUnboundListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> listener);

    CouponUserSearchModelBuilder context(Context context);

    /**
     * Two overloads fill the same give-button handler: this one receives the model and its holder
     * on click, the next takes a plain view listener.
     */
    CouponUserSearchModelBuilder onGiveClickListener(
            OnModelClickListener<CouponUserSearchModel_, CouponUserSearchModel.ModelHolder> listener);

    CouponUserSearchModelBuilder onGiveClickListener(View.OnClickListener listener);

    CouponUserSearchModelBuilder customerInfoDTO(CustomerInfoDTO customerInfoDTO);

    /**
     * Each id overload derives the model's single id from a different key form; rows in one list
     * need distinct ids.
     */
    CouponUserSearchModelBuilder id(long id);

    CouponUserSearchModelBuilder id(long id1, long id2);

    CouponUserSearchModelBuilder id(CharSequence key);

    CouponUserSearchModelBuilder id(CharSequence key, long id);

    CouponUserSearchModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CouponUserSearchModelBuilder id(Number... ids);
}
