/*
 * Shows one fat-scale measurement card: a BMI line, a body-type label, a BMI progress bar and six
 * body-data tiles. bind first attaches click handlers and then asks the holder to fill its views
 * from the model's measurement record. The history text opens the history screen. The BMI area and
 * all six tiles share one handler that opens the results screen with the record's body data. A
 * missing record is replaced by an empty one both when filling views and on click, so the card
 * still renders and stays clickable with no data.
 */
package com.callelia.youxuan.vipserve.fatscale.models;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJFatScaleUtils;
import com.callelia.youxuan.vipserve.fatscale.FatScaleHistoryActivity;
import com.callelia.youxuan.vipserve.fatscale.FatScaleResultsActivity;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.MetricalDataDto;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleSingleDataLayout;

import butterknife.Bind;

/**
 * The layout named here must contain every view id that the holder binds.
 */
@EpoxyModelClass(layout = R.layout.model_fatscale_measure)
public abstract class FatScaleMeasureModel extends EpoxyModelWithHolder<FatScaleMeasureModel.FatScaleMeasureHolder> {

    /**
     * May be null; both bindData and the shared click handler substitute an empty record in that
     * case.
     */
    @EpoxyAttribute
    MetricalDataDto metricalDataDto;

    /**
     * The Activity is used to start the history and results screens and, through bindData, to look
     * up colors and drawables.
     */
    @EpoxyAttribute
    Activity context;

    @EpoxyAttribute
    UserModel user;

    @Override
    public void bind(FatScaleMeasureHolder holder) {
        // The base bind runs before the listeners are set and before any views are filled.
        super.bind(holder);
        // All seven result areas get the same listener instance, so a tap on any of them opens the
        // same results screen.
        holder.fatscale_current_bmi_layout.setOnClickListener(onResultOnClick);
        holder.fatscale_fat_data_layout.setOnClickListener(onResultOnClick);
        holder.fatscale_muscle_data_layout.setOnClickListener(onResultOnClick);
        holder.fatscale_water_data_layout.setOnClickListener(onResultOnClick);
        holder.fatscale_viscera_data_layout.setOnClickListener(onResultOnClick);
        holder.fatscale_bone_data_layout.setOnClickListener(onResultOnClick);
        holder.fatscale_bmr_data_layout.setOnClickListener(onResultOnClick);

        holder.fatscale_measure_history_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context field is read when the tap happens, so it uses whatever Activity the
                // model holds at that moment.
                FatScaleHistoryActivity.launchActivity(context, false);
            }
        });

        // Views are filled only after the listeners are attached; the Activity is passed on as a
        // plain Context for resource lookups.
        holder.bindData(metricalDataDto, context);
    }

    /**
     * Held in a field so every area reuses one instance. On a null model it uses an empty
     * record, so the results screen always gets a non-null body data object.
     */
    private View.OnClickListener onResultOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The field is read at click time, so the screen receives the record held then, not
            // the one seen when the card was bound.
            MetricalDataDto dto = metricalDataDto;
            if (dto == null) {
                dto = new MetricalDataDto();
                dto.setBodyData(new FatScaleBodyDataDto());
            }
            FatScaleResultsActivity.launchActivity(context, dto.getBodyData());
        }
    };

    /**
     * The view binder class copies these fields from the inflated layout by id and clears them on
     * unbind.
     */
    static class FatScaleMeasureHolder extends BaseEpoxyHolder {
        @Bind(R.id.fatscale_measure_history_tv)
        TextView fatscale_measure_history_tv;
        @Bind(R.id.fatscale_current_bmi_tv)
        TextView fatscale_current_bmi_tv;
        @Bind(R.id.fatscale_current_bmi_layout)
        LinearLayout fatscale_current_bmi_layout;
        @Bind(R.id.fatscale_current_bmi_bodytype_btn)
        Button fatscale_current_bmi_bodytype_btn;
        @Bind(R.id.fatscale_bmi_progress_bg)
        Button fatscale_bmi_progress_bg;
        @Bind(R.id.fatscale_bmi_progress_btn)
        Button fatscale_bmi_progress_btn;
        @Bind(R.id.fatscale_fat_data_layout)
        FatScaleSingleDataLayout fatscale_fat_data_layout;
        @Bind(R.id.fatscale_muscle_data_layout)
        FatScaleSingleDataLayout fatscale_muscle_data_layout;
        @Bind(R.id.fatscale_water_data_layout)
        FatScaleSingleDataLayout fatscale_water_data_layout;
        @Bind(R.id.fatscale_viscera_data_layout)
        FatScaleSingleDataLayout fatscale_viscera_data_layout;
        @Bind(R.id.fatscale_bone_data_layout)
        FatScaleSingleDataLayout fatscale_bone_data_layout;
        @Bind(R.id.fatscale_bmr_data_layout)
        FatScaleSingleDataLayout fatscale_bmr_data_layout;

        /**
         * When the record is null an empty one is used. When its body data is null the method
         * returns at once, and none of the views are touched.
         */
        private void bindData(MetricalDataDto metricalDataDto, final Context mContext) {
            if (metricalDataDto == null) {
                metricalDataDto = new MetricalDataDto();
                metricalDataDto.setBodyData(new FatScaleBodyDataDto());
            }

            final FatScaleBodyDataDto data = metricalDataDto.getBodyData();
            if (data == null) {
                return;
            }

            final double bmi = data.getBMI();
            // An exact zero BMI shows a plain 0. Any other value is passed through
            // QJDoubleUtils.round with 1 as its second argument.
            if (bmi == 0) {
                fatscale_current_bmi_tv.setText("BMI：0");
            } else {
                fatscale_current_bmi_tv.setText("BMI：" + QJDoubleUtils.round(bmi, 1));
            }

            // The indicator is looked up for every BMI, zero included, and its name becomes the
            // body-type label below.
            FatScaleIndicatorEnums indicator = QJFatScaleUtils.checkBMI(bmi, data.getBMIRatingList());
            int color;
            Drawable drawable;
            // A positive BMI gets the primary color and a zero or negative one the disabled color.
            // Both branches load the same background drawable.
            if (bmi > 0) {
                color = mContext.getResources().getColor(R.color.colorPrimary);
                drawable = mContext.getResources().getDrawable(R.drawable.fatscale_data_level0_color_selector);
            } else {
                color = mContext.getResources().getColor(R.color.text_disable);
                drawable = mContext.getResources().getDrawable(R.drawable.fatscale_data_level0_color_selector);

            }
            fatscale_current_bmi_bodytype_btn.setText(indicator.getName() + "");
            fatscale_current_bmi_bodytype_btn.setTextColor(color);
            fatscale_current_bmi_bodytype_btn.setBackground(drawable);

            // A zero or negative BMI skips bar sizing, so the progress bar keeps whatever width it
            // already had.
            if (bmi > 0) {
                // The width is read inside the callback from the background bar passed in as view.
                SizeUtils.forceGetViewSize(fatscale_bmi_progress_bg, new SizeUtils.onGetSizeListener() {
                    @Override
                    public void onGetSize(View view) {
                        int maxWidth = view.getWidth();
                        // The bar is split into four equal segments, and intValue drops the
                        // fraction: a 400 px bar gives 100 px per segment.
                        int segmentWidth = QJDoubleUtils.div((double) maxWidth, 4.0).intValue();
                        double rate;
                        // BMI of 60 or more keeps the full bar width
                        int width = maxWidth;
                        // Each BMI band fills its own segment proportionally. With 100 px
                        // segments, a BMI of 10 gives 10/18.6 ≈ 0.54, about 53 px.
                        if (bmi < 18.6) {
                            rate = QJDoubleUtils.div(bmi, 18.6);
                            width = QJDoubleUtils.mul(rate, segmentWidth).intValue();
                        } else if (bmi >= 18.6 && bmi < 25) {
                            // Example: a BMI of 22 gives (22 - 18.6)/6.4 ≈ 0.53, about 53 px, plus
                            // one full segment, for a width of about 153 px.
                            rate = QJDoubleUtils.div((bmi - 18.6), (25 - 18.6));
                            width = QJDoubleUtils.mul(rate, segmentWidth).intValue() + segmentWidth;
                        } else if (bmi >= 25 && bmi < 30) {
                            rate = QJDoubleUtils.div((bmi - 25.0), (30 - 25.0));
                            width = QJDoubleUtils.mul(rate, segmentWidth).intValue() + 2 * segmentWidth;
                        } else if (bmi >= 30 && bmi < 60) {
                            rate = QJDoubleUtils.div((bmi - 30.0), (60 - 30.0));
                            width = QJDoubleUtils.mul(rate, segmentWidth).intValue() + 3 * segmentWidth;
                        }
                        // The cast assumes the progress button's parent is a RelativeLayout; with
                        // any other parent it throws ClassCastException.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fatscale_bmi_progress_btn.getLayoutParams();
                        // The filled bar is set 8 dp narrower than the computed position.
                        layoutParams.width = width - SizeUtils.dp2px(8);
                        fatscale_bmi_progress_btn.setLayoutParams(layoutParams);
                    }
                });

            }

            // Every tile hides its value unit and then receives its own data type together with
            // the same full body-data object.
            fatscale_fat_data_layout.hiddenValueUnit();
            fatscale_fat_data_layout.setData(FatScaleDataTypeEnums.DataType_Fat, data);

            fatscale_muscle_data_layout.hiddenValueUnit();
            fatscale_muscle_data_layout.setData(FatScaleDataTypeEnums.DataType_Muscle, data);

            fatscale_water_data_layout.hiddenValueUnit();
            fatscale_water_data_layout.setData(FatScaleDataTypeEnums.DataType_Water, data);

            fatscale_viscera_data_layout.hiddenValueUnit();
            fatscale_viscera_data_layout.setData(FatScaleDataTypeEnums.DataType_Viscera, data);

            fatscale_bone_data_layout.hiddenValueUnit();
            fatscale_bone_data_layout.setData(FatScaleDataTypeEnums.DataType_Bone, data);

            // The BMR tile follows the same hide-then-set pattern as the five tiles above it.
            fatscale_bmr_data_layout.hiddenValueUnit();
            fatscale_bmr_data_layout.setData(FatScaleDataTypeEnums.DataType_BMR, data);

        }
    }
}
