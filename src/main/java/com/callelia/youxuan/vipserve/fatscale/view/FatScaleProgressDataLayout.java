/*
 * setData rebuilds the state that onDraw reads: band names from getBands, the value, and
 * thresholds from getRatingList, cut to one fewer than the bands. onMeasure asks for a fixed
 * height of two text lines plus the marker row and the bar, whatever the data. onDraw splits the
 * padded width into equal segments and labels the inner borders only when there is exactly one
 * threshold per border. It then places the marker at the offset returned by positionOf. The view
 * keeps no reference to the body data after setData returns.
 */
package com.callelia.youxuan.vipserve.fatscale.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.callelia.youxuan.R;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;

import java.util.ArrayList;
import java.util.List;

/**
 * The rating bands of one value as a bar of equal segments, one per rating (e.g. thin, normal,
 * overweight, obese for BMI), with the rating names above the segments, the thresholds under the
 * borders, and a marker over the bar where the value lies. The thresholds are those of the body
 * data's rating list for the type (BMI falls back to 18.6, 25 and 30; body age is compared with
 * the real age). Inside a segment the marker moves linearly between its thresholds; the open
 * first and last segments are taken as wide as the neighbouring band. Without a value (0 or less)
 * or without thresholds only the bar is drawn.
 */
public class FatScaleProgressDataLayout extends View {

    /**
     * Used when the body data has no BMI rating list or an empty one: three thresholds for the
     * four BMI and weight bands.
     */
    private static final double[] DEFAULT_BMI_RATINGS = {18.6, 25, 30};

    /**
     * Indexed by segment. Two-segment bars that do not start with Low skip the first colour, so a
     * Normal segment has the same colour on every bar.
     */
    private static final int[] SEGMENT_COLORS = {
            Color.parseColor("#8FC8FF"),
            Color.parseColor("#7ED6A5"),
            Color.parseColor("#FFC46B"),
            Color.parseColor("#FF7E7E")};

    /**
     * These paints, the rect and the path are created once and reused by every onDraw, so drawing
     * makes no new paint or shape objects.
     */
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mMarkerPath = new Path();

    /** Names of the ratings, one per segment. */
    private List<String> mBandNames = new ArrayList<>();
    /** Ascending thresholds between the segments; one less than the segments, or empty. */
    private List<Double> mThresholds = new ArrayList<>();
    /**
     * The value of the chosen type; 0 or less means none, and then no marker is drawn.
     */
    private double mValue;

    public FatScaleProgressDataLayout(Context context) {
        this(context, null);
    }

    public FatScaleProgressDataLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FatScaleProgressDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextSize(sp2px(11));
        // Centred alignment lets names and thresholds be drawn at the x of a segment's middle or
        // border.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(getResources().getColor(R.color.text_annotation));
        mMarkerPaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Shows the bands of the data type and where the value of the body data lies in them.
     */
    public void setData(FatScaleDataTypeEnums dataType, FatScaleBodyDataDto bodyData) {
        // Cleared first, so a call with null body data keeps nothing from the previous data and
        // shows only the bar.
        mBandNames.clear();
        mThresholds.clear();
        mValue = 0;

        FatScaleIndicatorEnums[] bands = getBands(dataType);
        for (FatScaleIndicatorEnums band : bands) {
            mBandNames.add(band.getName());
        }

        if (bodyData != null) {
            mValue = FatScaleSingleDataLayout.getValue(dataType, bodyData);
            List<Double> ratingList = getRatingList(dataType, bodyData);
            if (ratingList != null) {
                for (Double threshold : ratingList) {
                    // Null entries are skipped and extras are dropped, so a four-entry list for
                    // three bands keeps its first two. A shorter list hides the labels and marker
                    // in onDraw.
                    if (threshold != null && mThresholds.size() < bands.length - 1) {
                        mThresholds.add(threshold);
                    }
                }
            }
        }
        requestLayout();
        invalidate();
    }

    private FatScaleIndicatorEnums[] getBands(FatScaleDataTypeEnums dataType) {
        // Weight and BMI share four bands, viscera and age have Normal and High, BMR has Low and
        // Normal, and all other types get three bands.
        switch (dataType) {
            case DataType_Weight:
            case DataType_BMI:
                return new FatScaleIndicatorEnums[]{FatScaleIndicatorEnums.Indicator_Thin,
                        FatScaleIndicatorEnums.Indicator_Normal, FatScaleIndicatorEnums.Indicator_Overweight,
                        FatScaleIndicatorEnums.Indicator_Obese};
            case DataType_Viscera:
            case DataType_Age:
                return new FatScaleIndicatorEnums[]{FatScaleIndicatorEnums.Indicator_Normal,
                        FatScaleIndicatorEnums.Indicator_High};
            case DataType_BMR:
                return new FatScaleIndicatorEnums[]{FatScaleIndicatorEnums.Indicator_Low,
                        FatScaleIndicatorEnums.Indicator_Normal};
            default:
                return new FatScaleIndicatorEnums[]{FatScaleIndicatorEnums.Indicator_Low,
                        FatScaleIndicatorEnums.Indicator_Normal, FatScaleIndicatorEnums.Indicator_High};
        }
    }

    private List<Double> getRatingList(FatScaleDataTypeEnums dataType, FatScaleBodyDataDto dto) {
        switch (dataType) {
            case DataType_Weight:
            case DataType_BMI: {
                List<Double> ratingList = dto.getBMIRatingList();
                if (ratingList == null || ratingList.isEmpty()) {
                    ratingList = new ArrayList<>();
                    for (double threshold : DEFAULT_BMI_RATINGS) {
                        ratingList.add(threshold);
                    }
                }
                if (dataType == FatScaleDataTypeEnums.DataType_Weight) {
                    // The weight bands are the BMI bands at the user's height (BMI = kg / m²).
                    return toWeights(ratingList, dto.getHeight());
                }
                return ratingList;
            }
            case DataType_Fat:
                return dto.getBodyfatRatingList();
            case DataType_Muscle:
                return dto.getMuscleRatingList();
            case DataType_Water:
                return dto.getWaterRatingList();
            case DataType_Bone:
                return dto.getBoneRatingList();
            case DataType_Viscera:
                return dto.getVFALRatingList();
            case DataType_BMR:
                return dto.getBMRRatingList();
            // Body age is compared with the real age as a single threshold, so a value under it is
            // Normal and one at or above it is High. An age of 0 or less gives no threshold.
            case DataType_Age: {
                List<Double> ratingList = new ArrayList<>();
                if (dto.getAge() > 0) {
                    ratingList.add((double) dto.getAge());
                }
                return ratingList;
            }
            default:
                return null;
        }
    }

    /**
     * Example: 160 cm gives 1.6 m, and BMI 18.6, 25 and 30 become 47.6, 64.0 and 76.8 kg after
     * rounding to one decimal. A height of 0 or less gives an empty list, so no thresholds are
     * shown.
     */
    private List<Double> toWeights(List<Double> bmiList, int heightCm) {
        List<Double> weights = new ArrayList<>();
        if (heightCm <= 0) {
            return weights;
        }
        double heightM = heightCm / 100.0;
        for (Double bmi : bmiList) {
            if (bmi != null) {
                weights.add(Math.round(bmi * heightM * heightM * 10) / 10.0);
            }
        }
        return weights;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Names above the bar, the marker, the bar, and the thresholds under it.
        int height = getPaddingTop() + getPaddingBottom() + (int) (textHeight() * 2 + dp2px(8) + dp2px(6) + dp2px(12));
        // resolveSize keeps the wanted height unless the parent's spec fixes it or caps it lower.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int segments = mBandNames.size();
        // Only happens before the first setData, since getBands always returns at least two bands.
        if (segments == 0) {
            return;
        }
        float textHeight = textHeight();
        // The bar is inset 12dp on each side inside the padding, and the rest is split equally.
        // For example, 300px with four bands gives segments of 75px.
        float left = getPaddingLeft() + dp2px(12);
        float right = getWidth() - getPaddingRight() - dp2px(12);
        float segmentWidth = (right - left) / segments;
        // Top to bottom: the names, a 4dp gap, the 8dp marker row, the 6dp bar, a 4dp gap, then
        // the thresholds.
        float nameBaseline = getPaddingTop() + textHeight;
        float markerTop = nameBaseline + dp2px(4);
        float barTop = markerTop + dp2px(8);
        float barBottom = barTop + dp2px(6);
        float thresholdBaseline = barBottom + dp2px(4) + textHeight;

        for (int i = 0; i < segments; i++) {
            float segmentLeft = left + segmentWidth * i;
            // Example: viscera (Normal, High) uses colours 1 and 2, while BMR (Low, Normal) uses 0
            // and 1. The min keeps the index inside the four colours.
            mBarPaint.setColor(SEGMENT_COLORS[Math.min(i + (segments == 2 && !FatScaleIndicatorEnums.Indicator_Low.getName().equals(mBandNames.get(0)) ? 1 : 0), SEGMENT_COLORS.length - 1)]);
            mRect.set(segmentLeft, barTop, segmentLeft + segmentWidth, barBottom);
            canvas.drawRect(mRect, mBarPaint);
            canvas.drawText(mBandNames.get(i), segmentLeft + segmentWidth / 2, nameBaseline, mTextPaint);
        }

        // Requires one threshold per inner border. A missing height for weight, or a short list,
        // hides both the labels and the marker.
        boolean hasThresholds = mThresholds.size() == segments - 1;
        if (hasThresholds) {
            for (int i = 0; i < mThresholds.size(); i++) {
                // Threshold i sits on the border between segment i and segment i + 1.
                canvas.drawText(formatNumber(mThresholds.get(i)), left + segmentWidth * (i + 1), thresholdBaseline, mTextPaint);
            }
        }

        // A downward triangle 10dp wide and 7dp tall, whose tip stops 1dp above the bar.
        if (mValue > 0 && hasThresholds) {
            float x = left + segmentWidth * positionOf(mValue);
            float half = dp2px(5);
            mMarkerPath.reset();
            mMarkerPath.moveTo(x - half, markerTop);
            mMarkerPath.lineTo(x + half, markerTop);
            mMarkerPath.lineTo(x, markerTop + dp2px(7));
            mMarkerPath.close();
            canvas.drawPath(mMarkerPath, mMarkerPaint);
        }
    }

    /**
     * Where the value lies, in segments from the left edge (0 to the number of segments).
     */
    private float positionOf(double value) {
        int count = mThresholds.size();
        int segment = 0;
        // Counts the thresholds at or below the value. For example, BMI 27 against 18.6, 25 and 30
        // lands in segment 2.
        while (segment < count && value >= mThresholds.get(segment)) {
            segment++;
        }
        double lower;
        double upper;
        // Example: with real age 30, a body age of 36 gives segment 1 with bounds 30 to 60, so the
        // marker is at 1.2.
        if (count == 1) {
            // One threshold: each side is as wide as the threshold itself.
            double threshold = mThresholds.get(0);
            lower = segment == 0 ? 0 : threshold;
            upper = segment == 0 ? threshold : threshold * 2;
        } else if (segment == 0) {
            upper = mThresholds.get(0);
            lower = upper - (mThresholds.get(1) - upper);
        } else if (segment == count) {
            lower = mThresholds.get(count - 1);
            upper = lower + (lower - mThresholds.get(count - 2));
        } else {
            lower = mThresholds.get(segment - 1);
            upper = mThresholds.get(segment);
        }
        // Equal bounds put the marker at the middle of the segment. The clamp keeps values past
        // the mirrored width at the bar's end, so BMI 40 gives 4.0.
        double fraction = upper > lower ? (value - lower) / (upper - lower) : 0.5;
        fraction = Math.max(0, Math.min(1, fraction));
        return (float) (segment + fraction);
    }

    private static String formatNumber(double value) {
        // Whole values drop the decimal, so 64.0 shows as "64", and others show one decimal, so
        // 47.616 shows as "47.6".
        if (value == Math.floor(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 10) / 10.0);
    }

    private float textHeight() {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // ascent is negative, so this is the full line height from the top of the tallest glyph to
        // the bottom of the lowest.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float sp2px(float sp) {
        // scaledDensity follows the user's font size setting, so text grows with it while dp sizes
        // do not.
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
