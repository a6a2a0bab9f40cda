/*
 * Declares the chainable setters callers use to build a blank spacer row: its three values, the id
 * overloads, layout, bind and unbind listeners and span size.
 */
package com.callelia.youxuan.common.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A subset of the methods in {@link HorizontalBlankModel_} that should be exposed by default for
 * use.
 */
public interface HorizontalBlankModelBuilder {

    /**
     * Height in dp; values of 0 or less leave the row's height unchanged when bound.
     */
    HorizontalBlankModelBuilder height(int height);

    HorizontalBlankModelBuilder width(int width);

    /**
     * Color int set as the row background on every bind.
     */
    HorizontalBlankModelBuilder bgColor(int bgColor);

    HorizontalBlankModelBuilder id(long id);

    HorizontalBlankModelBuilder id(Number... ids);

    HorizontalBlankModelBuilder id(long id1, long id2);

    HorizontalBlankModelBuilder id(CharSequence key);

    HorizontalBlankModelBuilder id(CharSequence key, long id);

    HorizontalBlankModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HorizontalBlankModelBuilder layout(int layoutRes);

    /**
     * Setting either listener marks the model as changed.
     */
    HorizontalBlankModelBuilder onBind(OnModelBoundListener<HorizontalBlankModel_, HorizontalBlankModel.CommonLeftTitleHolder> listener);

    HorizontalBlankModelBuilder onUnbind(OnModelUnboundListener<HorizontalBlankModel_, HorizontalBlankModel.CommonLeftTitleHolder> listener);

    HorizontalBlankModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
