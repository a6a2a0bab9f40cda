/*
 * ButterKnife binder that finds the map view in the source by its id, casts it to MapView and
 * stores it in the activity's field, while unbind clears that field again.
 */
package com.callelia.youxuan.mine.store;

import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.callelia.youxuan.R;

public class StoreMapActivity$$ViewBinder<T extends StoreMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the field in its message, when the id is absent, rather
        // than leaving the field null.
        target.store_map_view = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.store_map_view,
                "field 'store_map_view'"), R.id.store_map_view, "field 'store_map_view'");
    }

    @Override
    public void unbind(T target) {
        target.store_map_view = null;
    }
}
