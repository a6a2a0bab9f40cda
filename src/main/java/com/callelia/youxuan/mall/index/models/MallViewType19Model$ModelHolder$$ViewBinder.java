/*
 * Finds the six views of a MallViewType19Model holder inside the given source and assigns them to
 * the holder's fields: a root layout, a background image and four text views. unbind clears the
 * same six fields. findRequiredView stops binding with an error naming the field if an id is
 * absent, so the layout has to contain all six ids. castView gives each view the type of its
 * field, so the view behind each id has to match that field's declared type.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallViewType19Model$ModelHolder$$ViewBinder<T extends MallViewType19Model.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each found view is cast and stored before the
    // next find overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.mall_view_type19_layout, "field 'mall_view_type19_layout'");
    target.mall_view_type19_layout = finder.castView(view, R.id.mall_view_type19_layout, "field 'mall_view_type19_layout'");
    view = finder.findRequiredView(source, R.id.mall_view_type19_bg_iv, "field 'mall_view_type19_bg_iv'");
    target.mall_view_type19_bg_iv = finder.castView(view, R.id.mall_view_type19_bg_iv, "field 'mall_view_type19_bg_iv'");
    view = finder.findRequiredView(source, R.id.mall_view_type19_name_tv, "field 'mall_view_type19_name_tv'");
    target.mall_view_type19_name_tv = finder.castView(view, R.id.mall_view_type19_name_tv, "field 'mall_view_type19_name_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type19_pin_tv, "field 'mall_view_type19_pin_tv'");
    target.mall_view_type19_pin_tv = finder.castView(view, R.id.mall_view_type19_pin_tv, "field 'mall_view_type19_pin_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type19_price_tv, "field 'mall_view_type19_price_tv'");
    target.mall_view_type19_price_tv = finder.castView(view, R.id.mall_view_type19_price_tv, "field 'mall_view_type19_price_tv'");
    view = finder.findRequiredView(source, R.id.mall_view_type19_memberprice_tv, "field 'mall_view_type19_memberprice_tv'");
    target.mall_view_type19_memberprice_tv = finder.castView(view, R.id.mall_view_type19_memberprice_tv, "field 'mall_view_type19_memberprice_tv'");
  }

  @Override
  public void unbind(T target) {
    // Once all six fields are cleared, the holder no longer reaches its views, and any use of the
    // holder after this meets nulls.
    target.mall_view_type19_layout = null;
    target.mall_view_type19_bg_iv = null;
    target.mall_view_type19_name_tv = null;
    target.mall_view_type19_pin_tv = null;
    target.mall_view_type19_price_tv = null;
    target.mall_view_type19_memberprice_tv = null;
  }
}
