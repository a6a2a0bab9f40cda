/*
 * Declares the chained setters for the title row model; the model class implements each one and
 * returns itself. The id overloads set the row's identity, and the other methods set the layout,
 * span size, bind and unbind callbacks, and the row's context, click handler and bonus amount.
 * Unlike the item builder it has no text or picture setters, only a numeric bonus.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface HealthManageTitleModelBuilder {

    HealthManageTitleModelBuilder id(long id);

    HealthManageTitleModelBuilder id(long id1, long id2);

    HealthManageTitleModelBuilder id(CharSequence key);

    HealthManageTitleModelBuilder id(CharSequence key, long id);

    HealthManageTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Builds one identity from any number of numbers, for rows keyed by several values.
     */
    HealthManageTitleModelBuilder id(Number... ids);

    HealthManageTitleModelBuilder layout(int layoutRes);

    HealthManageTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HealthManageTitleModelBuilder onBind(OnModelBoundListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> listener);

    HealthManageTitleModelBuilder onUnbind(OnModelUnboundListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> listener);

    HealthManageTitleModelBuilder context(Context context);

    /**
     * Model-aware click variant; it is wrapped into the same View.OnClickListener attribute as the
     * plain overload, so the last call made wins.
     */
    HealthManageTitleModelBuilder onClickListener(OnModelClickListener<HealthManageTitleModel_, HealthManageTitleModel.ModelHolder> listener);

    HealthManageTitleModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * Takes a primitive double; bind rounds it to two places when it shows it.
     */
    HealthManageTitleModelBuilder bonus(double bonus);

}
