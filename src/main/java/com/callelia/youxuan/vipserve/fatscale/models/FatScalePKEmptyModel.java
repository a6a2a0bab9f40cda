/*
 * An Epoxy list item that fills an empty-state panel for the body-data comparison screen: the
 * integer state picks the image, the two text lines, the button label and the button action. The
 * matching ViewBinder fills the holder's views, and bind then writes into them. The click handlers
 * start another activity from the stored context and then finish that context, so context must be
 * a live Activity both when bind runs and when the button is tapped.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.vipserve.fatscale.FatScaleConnectActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleHistoryActivity;

import butterknife.Bind;

@EpoxyModelClass(layout = R.layout.model_fatscale_pk_empty)
public abstract class FatScalePKEmptyModel extends EpoxyModelWithHolder<FatScalePKEmptyModel.FatScalePKEmptyHolder> {

    @EpoxyAttribute
    Activity context;
    @EpoxyAttribute
    int state;

    @Override
    public void bind(FatScalePKEmptyHolder holder) {
        super.bind(holder);
        // State 1 is the case with enough measurements: the button opens the history screen with
        // true. Any state other than 1 or 2 changes nothing, so the views keep what the layout or
        // an earlier bind of a reused holder gave them, including its click listener.
        if (state == 1) {
            holder.fatscale_pk_empty_image.setBackground(context.getResources().getDrawable(R.mipmap.common_img_blank09));
            holder.fatscale_pk_empty_text1.setText("您已经到达两次以上的测量，");
            holder.fatscale_pk_empty_text2.setText("请选择两次数据开始对比");
            holder.fatscale_pk_empty_button.setText("开始选择");
            holder.fatscale_pk_empty_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FatScaleHistoryActivity.launchActivity(context, true);
                    // Finishing after the launch closes this screen, so going back from the opened
                    // screen does not return here.
                    context.finish();

                }
            });

        } else if (state == 2) {
            // State 2 is the case with fewer than two measurements: the button opens the scale
            // connection screen instead of the history.
            holder.fatscale_pk_empty_image.setBackground(context.getResources().getDrawable(R.mipmap.common_img_blank08));
            holder.fatscale_pk_empty_text1.setText("您还没有到达两次测量，");
            holder.fatscale_pk_empty_text2.setText("无法进行身体数据对比，请先测量");
            holder.fatscale_pk_empty_button.setText("去测量");
            holder.fatscale_pk_empty_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FatScaleConnectActivity.launchActivity(context);
                    context.finish();

                }
            });
        }
    }

    /**
     * The view fields are filled by the ViewBinder's bind and set to null by its unbind, so the
     * model may touch them only while the holder is bound.
     */
    static class FatScalePKEmptyHolder extends BaseEpoxyHolder {
        @Bind(R.id.fatscale_pk_empty_image)
        ImageView fatscale_pk_empty_image;
        @Bind(R.id.fatscale_pk_empty_text1)
        TextView fatscale_pk_empty_text1;
        @Bind(R.id.fatscale_pk_empty_text2)
        TextView fatscale_pk_empty_text2;
        @Bind(R.id.fatscale_pk_empty_button)
        Button fatscale_pk_empty_button;
    }
}
