/*
 * Builds a vertical column in code: a bottom-aligned row holding the value and its smaller unit,
 * then a name line, then a padded rating line. setData fills the column from a data type and a
 * body data object, through the static getValue and getIndicator switches, which are public, so
 * callers can get the same value and rating without a view. Four flags set which parts are shown;
 * setShowView and hiddenValueUnit change them and updateVisibility applies them, and they stay set
 * across later setData calls. formatNumber shortens the number and getUnit looks up the unit text.
 */
package com.callelia.youxuan.vipserve.fatscale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJFatScaleUtils;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;

/**
 * One value of a measurement: the value with its unit, the name of the value and its rating (e.g.
 * "20.5%", "体脂率", "标准"). The rating is coloured by its type: normal green, low and high the
 * primary colour, no data grey. A value of 0 or less was not measured and shows "--". The unit
 * comes from the string resource named after the data type code + "_UNIT" and is left out when
 * that string is missing.
 */
public class FatScaleSingleDataLayout extends LinearLayout {

    /**
     * Holds mValueTv and mUnitTv side by side, so hiding this row hides both of them.
     */
    private LinearLayout mValueLayout;
    private TextView mValueTv;
    private TextView mUnitTv;
    private TextView mNameTv;
    private TextView mIndicatorTv;

    /**
     * All four flags start true, so a new layout shows every part; only setShowView and
     * hiddenValueUnit change them.
     */
    private boolean mShowName = true;
    private boolean mShowValue = true;
    private boolean mShowIndicator = true;
    private boolean mShowUnit = true;

    public FatScaleSingleDataLayout(Context context) {
        super(context);
        init(context);
    }

    public FatScaleSingleDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FatScaleSingleDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this after super, so the child views exist before any setter can run;
     * the closing updateVisibility applies the starting flags.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        mValueLayout = new LinearLayout(context);
        mValueLayout.setOrientation(HORIZONTAL);
        // Bottom gravity lines the 12sp unit up with the lower edge of the 18sp value instead of
        // centring it beside it.
        mValueLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mValueTv = createTextView(context, 18, R.color.text_primary);
        mUnitTv = createTextView(context, 12, R.color.text_annotation);
        mValueLayout.addView(mValueTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mValueLayout.addView(mUnitTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mValueLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mNameTv = createTextView(context, 12, R.color.text_content);
        addView(mNameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mIndicatorTv = createTextView(context, 12, R.color.text_disable);
        // dp2px(2) is 6 on a density of 3.0 (2 × 3 + 0.5, cut to 6), which gives the rating 18px
        // of side padding and 6px of top and bottom padding.
        int padding = dp2px(2);
        mIndicatorTv.setPadding(padding * 3, padding, padding * 3, padding);
        addView(mIndicatorTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        updateVisibility();
    }

    private TextView createTextView(Context context, int textSizeSp, int colorRes) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(getResources().getColor(colorRes));
        textView.setGravity(Gravity.CENTER);
        // Single line keeps a long name or value from wrapping and changing the height of the
        // column.
        textView.setSingleLine(true);
        return textView;
    }

    /**
     * Which parts are shown: the name, the value with its unit, and the rating.
     */
    public void setShowView(boolean showName, boolean showValue, boolean showIndicator) {
        mShowName = showName;
        mShowValue = showValue;
        mShowIndicator = showIndicator;
        updateVisibility();
    }

    /**
     * Shows the value without its unit.
     */
    public void hiddenValueUnit() {
        mShowUnit = false;
        updateVisibility();
    }

    /**
     * mUnitTv sits inside mValueLayout, so when mShowValue is false the unit is hidden whatever
     * mShowUnit says; in this class mShowUnit only ever goes from true to false.
     */
    private void updateVisibility() {
        mNameTv.setVisibility(mShowName ? VISIBLE : GONE);
        mValueLayout.setVisibility(mShowValue ? VISIBLE : GONE);
        mUnitTv.setVisibility(mShowUnit ? VISIBLE : GONE);
        mIndicatorTv.setVisibility(mShowIndicator ? VISIBLE : GONE);
    }

    /**
     * Shows the value of the data type from the body data and its rating; a null body data has no
     * data.
     */
    public void setData(FatScaleDataTypeEnums dataType, FatScaleBodyDataDto bodyData) {
        // The name is set even when there is no data, so a column with no data still shows its
        // label above "--".
        mNameTv.setText(dataType.getName());

        // A null bodyData counts as 0, and so does any value of 0 or less, so each of these takes
        // the "--" branch; for example a weight of 0.0 shows "--" with an empty unit.
        double value = bodyData == null ? 0 : getValue(dataType, bodyData);
        if (value > 0) {
            mValueTv.setText(formatNumber(value));
            mUnitTv.setText(getUnit(dataType));
        } else {
            mValueTv.setText("--");
            // The unit is cleared so that "--" never keeps a unit left over from an earlier
            // setData call on the same view.
            mUnitTv.setText("");
        }

        // For a null bodyData the rating is fixed here without calling getIndicator, because
        // getIndicator reads fields of the body data.
        FatScaleIndicatorEnums indicator = bodyData == null
                ? FatScaleIndicatorEnums.Indicator_NoData : getIndicator(dataType, bodyData);
        mIndicatorTv.setText(indicator.getName());
        mIndicatorTv.setTextColor(getIndicatorColor(indicator));
    }

    private int getIndicatorColor(FatScaleIndicatorEnums indicator) {
        // Type 1 is green, types 0 and 2 take colorPrimary, and any other type value falls back to
        // the grey text_disable.
        switch (indicator.getType()) {
            case 1:
                return getResources().getColor(R.color.v5_secondary_green_color);
            case 0:
            case 2:
                return getResources().getColor(R.color.colorPrimary);
            default:
                return getResources().getColor(R.color.text_disable);
        }
    }

    private String getUnit(FatScaleDataTypeEnums dataType) {
        // getIdentifier returns 0 when the app package has no string resource with that name; a
        // code X looks up the resource named X_UNIT.
        int id = getResources().getIdentifier(dataType.getCode() + "_UNIT", "string", getContext().getPackageName());
        return id == 0 ? "" : getResources().getString(id);
    }

    /**
     * The value of the data type in the body data.
     */
    public static double getValue(FatScaleDataTypeEnums dataType, FatScaleBodyDataDto dto) {
        // Any data type not listed here returns 0, which setData shows as "--".
        switch (dataType) {
            case DataType_Weight:
                return dto.getWeight();
            case DataType_BMI:
                return dto.getBMI();
            case DataType_Fat:
                return dto.getBodyfatPercentage();
            case DataType_Muscle:
                return dto.getMuscle();
            case DataType_Water:
                return dto.getWaterPercentage();
            case DataType_Bone:
                return dto.getBoneKg();
            case DataType_Viscera:
                return dto.getVFAL();
            case DataType_BMR:
                return dto.getBMR();
            case DataType_Age:
                return dto.getBodyAge();
            default:
                return 0;
        }
    }

    /**
     * The rating of the data type, as on the result screen (the weight takes the BMI's).
     */
    public static FatScaleIndicatorEnums getIndicator(FatScaleDataTypeEnums dataType, FatScaleBodyDataDto dto) {
        // Weight falls through to the BMI case, so both are rated from the BMI. Body age is
        // compared with dto.getAge() rather than with a rating list. Unlisted types get
        // Indicator_NoData.
        switch (dataType) {
            case DataType_Weight:
            case DataType_BMI:
                return QJFatScaleUtils.checkBMI(dto.getBMI(), dto.getBMIRatingList());
            case DataType_Fat:
                return QJFatScaleUtils.checkFat(dto.getBodyfatPercentage(), dto.getBodyfatRatingList());
            case DataType_Muscle:
                return QJFatScaleUtils.checkMuscle(dto.getMuscle(), dto.getMuscleRatingList());
            case DataType_Water:
                return QJFatScaleUtils.checkWater(dto.getWaterPercentage(), dto.getWaterRatingList());
            case DataType_Bone:
                return QJFatScaleUtils.checkBone(dto.getBoneKg(), dto.getBoneRatingList());
            case DataType_Viscera:
                return QJFatScaleUtils.checkViscera(dto.getVFAL(), dto.getVFALRatingList());
            case DataType_BMR:
                return QJFatScaleUtils.checkBMR(dto.getBMR(), dto.getBMRRatingList());
            case DataType_Age:
                return QJFatScaleUtils.checkBodyAge(dto.getBodyAge(), dto.getAge());
            default:
                return FatScaleIndicatorEnums.Indicator_NoData;
        }
    }

    /**
     * One decimal, or none for a whole number: 20.46 gives "20.5", 1350.0 gives "1350".
     */
    static String formatNumber(double value) {
        // Rounding comes first, so 19.96 becomes 20.0 and then prints as "20", not as "20.0".
        double rounded = QJDoubleUtils.round(value, 1);
        if (QJDoubleUtils.isIntegerForDouble(rounded)) {
            // The cast to long drops the ".0" that String.valueOf(double) would print.
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }

    private int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds a positive dp value to the nearest pixel.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
