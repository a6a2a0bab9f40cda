/*
 * Epoxy model for one city row. bind shows the name in the holder's text view and attaches the
 * click listener to the whole row layout. Both values are set through the StoreCityItemModel_
 * setters.
 */
package com.callelia.youxuan.mine.store.models;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

public abstract class StoreCityItemModel extends EpoxyModelWithHolder<StoreCityItemModel.ModelHolder> {
    Context context;

    View.OnClickListener onClickListener;

    String name;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // A null listener removes any handler a reused holder still carries.
        holder.store_city_item_layout.setOnClickListener(onClickListener);
        holder.store_city_item_name_tv.setText(name);

    }

    static class ModelHolder extends BaseEpoxyHolder {
        LinearLayout store_city_item_layout;

        TextView store_city_item_name_tv;
    }
}
