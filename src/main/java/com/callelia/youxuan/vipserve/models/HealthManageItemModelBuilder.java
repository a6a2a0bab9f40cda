/*
 * Declares the chained setters for the item row model; the model class implements each one and
 * returns itself, so calls can be strung together. The id overloads give the row a stable identity
 * built from numbers or string keys. The other methods set the layout, span size, bind and unbind
 * callbacks, and the row's context, click handler, picture and name.
 */
package com.callelia.youxuan.vipserve.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface HealthManageItemModelBuilder {

    HealthManageItemModelBuilder id(long id);

    HealthManageItemModelBuilder id(long id1, long id2);

    HealthManageItemModelBuilder id(CharSequence key);

    HealthManageItemModelBuilder id(CharSequence key, long id);

    /**
     * Combines a key with further keys into one identity, for rows that no single string
     * identifies.
     */
    HealthManageItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HealthManageItemModelBuilder id(Number... ids);

    HealthManageItemModelBuilder layout(int layoutRes);

    HealthManageItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HealthManageItemModelBuilder onBind(OnModelBoundListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> listener);

    HealthManageItemModelBuilder onUnbind(OnModelUnboundListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> listener);

    HealthManageItemModelBuilder context(Context context);

    /**
     * Model-aware click variant; the implementation wraps it so it fits the plain
     * View.OnClickListener attribute, so the last onClickListener call made wins.
     */
    HealthManageItemModelBuilder onClickListener(OnModelClickListener<HealthManageItemModel_, HealthManageItemModel.ModelHolder> listener);

    HealthManageItemModelBuilder onClickListener(View.OnClickListener onClickListener);

    HealthManageItemModelBuilder pic(String pic);

    HealthManageItemModelBuilder name(String name);

}
