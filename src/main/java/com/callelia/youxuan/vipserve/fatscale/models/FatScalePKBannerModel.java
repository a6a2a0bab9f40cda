/*
 * Epoxy model for a single card banner: the holder keeps the card view, and bind attaches a click
 * listener that opens FatScaleDataPKActivity, using the stored activity as the launch context.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.vipserve.fatscale.FatScaleDataPKActivity;

public abstract class FatScalePKBannerModel extends EpoxyModelWithHolder<FatScalePKBannerModel.FatScalePKBannerHolder> {

    /**
     * Read when the card is clicked rather than at bind time, so it must be set before the user
     * can tap the banner.
     */
    Activity context;

    @Override
    public void bind(FatScalePKBannerHolder holder) {
        super.bind(holder);

        holder.fatscale_pk_banner_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FatScaleDataPKActivity.launchActivity(context,false);
            }
        });
    }

    static class FatScalePKBannerHolder extends BaseEpoxyHolder {
        CardView fatscale_pk_banner_cardview;
    }
}
