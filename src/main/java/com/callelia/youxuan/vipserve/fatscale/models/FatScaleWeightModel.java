/*
 * An Epoxy model that fills the fat-scale weight card. It shows the current weight in a custom
 * font and a BMI rating button, and it wires taps to connect a scale, record weight manually, open
 * a buy URL and open a product page. bind works from metricalDataDto and fills in empty DTOs where
 * values are null, so the card still renders. context must be set before binding, because every
 * resource lookup and every launch goes through it.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJFatScaleUtils;
import com.callelia.youxuan.vipserve.fatscale.BodyWeightRecordActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleConnectActivity;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.MetricalDataDto;
import com.callelia.youxuan.webview.WebViewActivity;

public abstract class FatScaleWeightModel extends EpoxyModelWithHolder<FatScaleWeightModel.FatScaleWeightHolder> {

    /**
     * Used for resources, assets and every activity launch; bind dereferences it directly, so it
     * must not be null.
     */
    Activity context;
    String deviceType;
    /**
     * Provides the state, the buy URL and the body data. When it is null, bind stores a default
     * here, so the field itself changes during bind.
     */
    MetricalDataDto metricalDataDto;

    @Override
    public void bind(final FatScaleWeightHolder holder) {
        super.bind(holder);

        // The default DTO carries empty body data, so the rest of bind runs on defaults instead of
        // failing.
        if (metricalDataDto == null) {
            metricalDataDto = new MetricalDataDto();
            metricalDataDto.setBodyData(new FatScaleBodyDataDto());
        }

        holder.fatscale_connect_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FatScaleConnectActivity.launchActivity(context);
            }
        });

        holder.fatscale_connect_text_tv.setText("连接轻加脂肪秤");

        holder.fatscale_current_weight_layout.setBackground(context.getResources().getDrawable(R.mipmap.me_bg_weight_qingjia));

        // State 0 hides the buy icon and removes the card's click listener. Setting the listener
        // to null matters because holders are recycled, and a listener from an earlier bind would
        // otherwise stay. Any other state shows the icon and makes the card open the buy URL.
        if (metricalDataDto.getState() == 0) {
            holder.fatscale_current_weight_buy_iv.setVisibility(View.GONE);
            holder.fatscale_current_weight_layout.setOnClickListener(null);
        } else {
            holder.fatscale_current_weight_buy_iv.setVisibility(View.VISIBLE);
            holder.fatscale_current_weight_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty buy URL makes the tap do nothing.
                    if (!StringUtils.isEmpty(metricalDataDto.getBuyUrl())) {
                        WebViewActivity.launchActivity(context, metricalDataDto.getBuyUrl());
                    }
                }
            });

        }

        //身体数据
        FatScaleBodyDataDto bodyDataDto = metricalDataDto.getBodyData();

        // Body data can still be null when a non-null DTO arrived without it.
        if (bodyDataDto == null) {
            bodyDataDto = new FatScaleBodyDataDto();
            metricalDataDto.setBodyData(bodyDataDto);
        }

        // Declared final so the manual-record click handler can capture the value read at bind
        // time.
        final double weight = bodyDataDto.getWeight();

        // The typeface is loaded from the assets on every bind.
        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/Fitness.ttf");
        holder.fatscale_current_weight_tv.setTypeface(fontFace);
        holder.fatscale_current_weight_tv.setText(QJDoubleUtils.round(weight, 1) + "");

        double bmi = bodyDataDto.getBMI();

        // The rating is computed for any bmi value; the button's colour and background depend only
        // on whether bmi is positive, not on the returned rating.
        FatScaleIndicatorEnums enums = QJFatScaleUtils.checkBMI(bmi, bodyDataDto.getBMIRatingList());

        int bodyLevelTextColor;
        Drawable background;
        // A positive BMI gets the primary colour and the red border; zero or negative gets the
        // disabled text colour and the gray border.
        if (bmi > 0) {
            bodyLevelTextColor = context.getResources().getColor(R.color.colorPrimary);
            background = context.getResources().getDrawable(R.drawable.button_red_border_circle_selector);
        } else {
            bodyLevelTextColor = context.getResources().getColor(R.color.text_disable);
            background = context.getResources().getDrawable(R.drawable.button_gray_border_circle_selector);
        }

        holder.fatscale_current_bodytype_btn.setText(enums.getName() + "");
        holder.fatscale_current_bodytype_btn.setTextColor(bodyLevelTextColor);
        holder.fatscale_current_bodytype_btn.setBackground(background);

        //手动记录体重
        holder.fatscale_manual_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the weight captured at bind time, not a value reread at tap time.
                BodyWeightRecordActivity.launchActivity(context, weight);
            }
        });

        holder.fatscale_buy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product detail page for a fixed product id, with 0 as the second
                // argument.
                MallProductDetailActivity.launchActivity("5b4487bbf5b61601b6c5fd33", 0);
            }
        });
    }

    /**
     * The view binder fills these fields by matching each field name to a view id, so renaming one
     * here needs the same change there.
     */
    static class FatScaleWeightHolder extends BaseEpoxyHolder {
        RelativeLayout fatscale_current_weight_layout;
        TextView fatscale_current_weight_tv;
        ImageView fatscale_current_weight_buy_iv;
        Button fatscale_current_bodytype_btn;
        LinearLayout fatscale_connect_layout;
        TextView fatscale_connect_text_tv;
        LinearLayout fatscale_manual_layout;
        TextView fatscale_buy_tv;
    }
}
