/*
 * Keeps the latest product detail and calls requestModelBuild each time setControllerData replaces
 * it, so Epoxy runs buildModels again; buildModels returns at once while no detail has been set.
 */
package com.callelia.youxuan.mall.cart.controller;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.callelia.youxuan.mall.cart.dto.MallProductDetailDTO;

public class MallProductController extends EpoxyController {

    private Context mContext;
    private MallProductDetailDTO mallProductDetailDTO;

    public MallProductController(Context context) {
        this.mContext = context;
    }

    public void setControllerData(MallProductDetailDTO data) {
        this.mallProductDetailDTO = data;
        this.requestModelBuild();
    }

    @Override
    protected void buildModels() {

        if(mallProductDetailDTO == null)
            return;

    }

}
