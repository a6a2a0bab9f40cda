/*
 * Fills the six view fields of MallViewType10Model.ModelHolder from an inflated view and clears
 * them again. bind looks up each id through ButterKnife's Finder and casts it to the field's type;
 * unbind sets every field to null so the holder no longer refers to the views.
 */
package com.callelia.youxuan.mall.index.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class MallViewType10Model$ModelHolder$$ViewBinder<T extends MallViewType10Model.ModelHolder> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted field description when the id is absent, and
        // castView fails when the view has a different type, so the layout must contain all six
        // ids with these widget classes.
        view = finder.findRequiredView(source, R.id.mall_product_layout, "field 'mall_product_layout'");
        target.mall_product_layout = (RelativeLayout) finder.castView(view, R.id.mall_product_layout, "field 'mall_product_layout'");
        view = finder.findRequiredView(source, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
        target.mall_product_bg_iv = (ImageView) finder.castView(view, R.id.mall_product_bg_iv, "field 'mall_product_bg_iv'");
        view = finder.findRequiredView(source, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
        target.mall_product_name_tv = (TextView) finder.castView(view, R.id.mall_product_name_tv, "field 'mall_product_name_tv'");
        view = finder.findRequiredView(source, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
        target.mall_product_desc_tv = (TextView) finder.castView(view, R.id.mall_product_desc_tv, "field 'mall_product_desc_tv'");
        view = finder.findRequiredView(source, R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'");
        target.mall_product_price01_tv = (TextView) finder.castView(view, R.id.mall_product_price01_tv, "field 'mall_product_price01_tv'");
        view = finder.findRequiredView(source, R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'");
        target.mall_product_price02_tv = (TextView) finder.castView(view, R.id.mall_product_price02_tv, "field 'mall_product_price02_tv'");
    }

    @Override
    public void unbind(T target) {


        // Clearing the fields lets the released views be collected while the holder object itself
        // lives on.
        target.mall_product_layout = null;
        target.mall_product_bg_iv = null;
        target.mall_product_name_tv = null;
        target.mall_product_desc_tv = null;
        target.mall_product_price01_tv = null;
        target.mall_product_price02_tv = null;
    }
}
