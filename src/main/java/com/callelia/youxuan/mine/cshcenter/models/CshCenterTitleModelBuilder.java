/*
 * Declares the chainable setters of the title row model. These are its three data fields and
 * Epoxy's id, layout, bind and unbind listener and span-size options. Each returns the builder,
 * and CshCenterTitleModel_ implements them with its own type as the return type.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerCategoryDTO;

import java.util.List;

/**
 * A builder interface for {@link CshCenterTitleModel_}.
 */
public interface CshCenterTitleModelBuilder {

    CshCenterTitleModelBuilder context(Activity p0);

    CshCenterTitleModelBuilder workTime(String p0);

    CshCenterTitleModelBuilder customerCategoryDTOS(
            List<CustomerCategoryDTO> customerCategoryDTOS);

    /**
     * The id overloads give Epoxy a stable identity, built from longs, strings or a mix, that it
     * uses to match models when the list changes.
     */
    CshCenterTitleModelBuilder id(long id);

    CshCenterTitleModelBuilder id(CharSequence key);

    CshCenterTitleModelBuilder id(long id1, long id2);

    CshCenterTitleModelBuilder id(CharSequence key, long id);

    CshCenterTitleModelBuilder id(CharSequence key, CharSequence... keys);

    CshCenterTitleModelBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource.
     */
    CshCenterTitleModelBuilder layout(int layoutRes);

    CshCenterTitleModelBuilder onBind(
            OnModelBoundListener<CshCenterTitleModel_, CshCenterTitleModel.ModelHolder> listener);

    CshCenterTitleModelBuilder onUnbind(
            OnModelUnboundListener<CshCenterTitleModel_, CshCenterTitleModel.ModelHolder> listener);

    CshCenterTitleModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
