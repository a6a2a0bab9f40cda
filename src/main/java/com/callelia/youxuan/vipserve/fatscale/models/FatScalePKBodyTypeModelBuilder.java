/*
 * Chainable setter contract for the body-type model; each method returns the builder, covering
 * Epoxy ids, layout, bind and unbind listeners, span size, the activity, and the two records
 * shown.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;

public interface FatScalePKBodyTypeModelBuilder {

    FatScalePKBodyTypeModelBuilder id(long id);

    FatScalePKBodyTypeModelBuilder id(Number... number);

    FatScalePKBodyTypeModelBuilder id(long id, long id2);

    FatScalePKBodyTypeModelBuilder id(CharSequence charSequence);

    FatScalePKBodyTypeModelBuilder id(CharSequence charSequence, long id);

    FatScalePKBodyTypeModelBuilder id(CharSequence charSequence, CharSequence... charSequence2);

    FatScalePKBodyTypeModelBuilder layout(int layout);

    FatScalePKBodyTypeModelBuilder onBind(OnModelBoundListener<FatScalePKBodyTypeModel_, FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> listener);
    FatScalePKBodyTypeModelBuilder onUnbind(OnModelUnboundListener<FatScalePKBodyTypeModel_, FatScalePKBodyTypeModel.FatScalePKBodyTypeHolder> listener);


    /**
     * The activity is used for inflation, resources and the dialog, so it must be set along with
     * both records.
     */
    FatScalePKBodyTypeModelBuilder context(Activity activity);

    FatScalePKBodyTypeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    
    /**
     * first and second feed the first and second sets of views respectively; bind needs both.
     */
    FatScalePKBodyTypeModelBuilder first(FatScaleBodyDataDto first);
    FatScalePKBodyTypeModelBuilder second(FatScaleBodyDataDto second);

}
