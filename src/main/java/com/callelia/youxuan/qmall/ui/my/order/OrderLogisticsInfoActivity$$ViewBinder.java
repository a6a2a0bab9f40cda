/*
 * Binds the activity's recyclerView field to the view with id logistics_info_list, failing with an
 * error naming the field if that view is not found, and sets the field back to null on unbind.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class OrderLogisticsInfoActivity$$ViewBinder<T extends OrderLogisticsInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.logistics_info_list, "field 'recyclerView'"), R.id.logistics_info_list, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
