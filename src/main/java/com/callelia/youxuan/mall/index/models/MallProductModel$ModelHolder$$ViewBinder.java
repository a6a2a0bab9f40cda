/*
 * Wires the eight view fields of MallProductModel.ModelHolder to views found by id in the bound
 * layout, and clears them again on unbind. bind looks up each view through the ButterKnife Finder,
 * requiring it to exist, then casts it to the field's declared type. unbind sets the same fields
 * back to null so the holder keeps no reference to the old views. The ids looked up in bind and
 * the fields cleared in unbind must stay in step whenever a view is added to or removed from the
 * holder.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallProductModel$ModelHolder$$ViewBinder<T extends MallProductModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each find is followed at once by its cast, so
        // the pairs can run in any order.
        View view;
        // findRequiredView fails with the quoted field description when the id is not found under
        // source, so every id listed here must exist in the layout. castView then fails the same
        // way if the view's class does not fit the field, for example if mall_product_layout were
        // not a LinearLayout.
        view = finder.findRequiredView(source, R.id.mall_product_layout, "field 'mall_product_layout'");
        target.mall_product_layout = finder.castView(view, R.id.mall_product_layout, "field 'mall_product_layout'");
        view = finder.findRequiredView(source, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
        target.mall_product_bg_iv = finder.castView(view, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
        view = finder.findRequiredView(source, R.id.mall_product_activity_iv, "field 'mall_product_activity_iv'");
        target.mall_product_activity_iv = finder.castView(view, R.id.mall_product_activity_iv, "field 'mall_product_activity_iv'");
        view = finder.findRequiredView(source, R.id.mall_product_activity_tv, "field 'mall_product_activity_tv'");
        target.mall_product_activity_tv = finder.castView(view, R.id.mall_product_activity_tv, "field 'mall_product_activity_tv'");
        view = finder.findRequiredView(source, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
        target.mall_product_name_tv = finder.castView(view, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
        view = finder.findRequiredView(source, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
        target.mall_product_desc_tv = finder.castView(view, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
        view = finder.findRequiredView(source, R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'");
        target.mall_product_price01_tv = finder.castView(view, R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'");
        view = finder.findRequiredView(source, R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'");
        target.mall_product_price02_tv = finder.castView(view, R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'");
    }


    @Override
    public void unbind(T target) {
        // Nulls each of the eight fields that bind assigned, so a field added to bind also needs a
        // line here.
        target.mall_product_layout = null;
        target.mall_product_bg_iv = null;
        target.mall_product_activity_iv = null;
        target.mall_product_activity_tv = null;
        target.mall_product_name_tv = null;
        target.mall_product_desc_tv = null;
        target.mall_product_price01_tv = null;
        target.mall_product_price02_tv = null;
    }
}
