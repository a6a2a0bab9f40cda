/*
 * Connects a StoreItemModel.ModelHolder to its views: bind looks up the row layout, background
 * image and name text by resource id in the source and stores them in the holder's fields, and
 * unbind sets those fields back to null.
 */
package com.callelia.youxuan.mine.store.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class StoreItemModel$ModelHolder$$ViewBinder<T extends StoreItemModel.ModelHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a missing id fails here with a message naming the field, and
        // castView checks the view's type before the cast.
        target.store_item_layout = (RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.store_item_layout, "field 'store_item_layout'"), R.id.store_item_layout, "field 'store_item_layout'");
        target.store_item_bg_iv = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.store_item_bg_iv, "field 'store_item_bg_iv'"), R.id.store_item_bg_iv, "field 'store_item_bg_iv'");
        target.store_item_name_tv = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.store_item_name_tv, "field 'store_item_name_tv'"), R.id.store_item_name_tv, "field 'store_item_name_tv'");
    }

    @Override
    public void unbind(T target) {
        target.store_item_layout = null;
        target.store_item_bg_iv = null;
        target.store_item_name_tv = null;
    }
}
