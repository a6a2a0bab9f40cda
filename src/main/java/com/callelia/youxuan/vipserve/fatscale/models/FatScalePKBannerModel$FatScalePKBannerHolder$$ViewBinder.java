/*
 * Finds the required card view in the bound source, casts it and stores it on the banner holder;
 * unbind nulls that field so the holder keeps no view reference afterwards.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

public class FatScalePKBannerModel$FatScalePKBannerHolder$$ViewBinder<T extends FatScalePKBannerModel.FatScalePKBannerHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView uses the quoted field text to name the field if the id is missing.
        target.fatscale_pk_banner_cardview = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.fatscale_pk_banner_cardview, "field 'fatscale_pk_banner_cardview'"), R.id.fatscale_pk_banner_cardview, "field 'fatscale_pk_banner_cardview'");
    }

    public void unbind(T target) {
        target.fatscale_pk_banner_cardview = null;
    }
}
