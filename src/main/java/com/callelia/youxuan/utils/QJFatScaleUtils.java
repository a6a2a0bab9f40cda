package com.callelia.youxuan.utils;

import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;

import java.util.List;

/**
 * Rates the values of a fat scale measurement.
 * <p>
 * Each value comes with its rating list from the server: ascending thresholds that split the value
 * into its ratings. A value below the first threshold gets the first rating, a value from the
 * n-th threshold on gets rating n (a value equal to a threshold belongs to the band above it), and
 * a list longer than the ratings of the value keeps the last rating for the bands above. A value
 * of 0 or less means it was not measured and rates {@link FatScaleIndicatorEnums#Indicator_NoData},
 * and so does a measured value without a rating list, except BMI, which falls back to its fixed
 * bands.
 */
public class QJFatScaleUtils {

    /**
     * Bands of BMI when the server sent none: thin below 18.6, normal to 25, overweight to 30,
     * obese from 30.
     */
    private static final double[] DEFAULT_BMI_RATINGS = {18.6, 25, 30};

    private static final FatScaleIndicatorEnums[] BMI_INDICATORS = {
            FatScaleIndicatorEnums.Indicator_Thin,
            FatScaleIndicatorEnums.Indicator_Normal,
            FatScaleIndicatorEnums.Indicator_Overweight,
            FatScaleIndicatorEnums.Indicator_Obese};

    /**
     * Body fat, water, muscle and bone: low, normal, high (two thresholds).
     */
    private static final FatScaleIndicatorEnums[] LOW_NORMAL_HIGH_INDICATORS = {
            FatScaleIndicatorEnums.Indicator_Low,
            FatScaleIndicatorEnums.Indicator_Normal,
            FatScaleIndicatorEnums.Indicator_High};

    /**
     * Visceral fat level: normal up to the threshold, high from it (one threshold).
     */
    private static final FatScaleIndicatorEnums[] VISCERA_INDICATORS = {
            FatScaleIndicatorEnums.Indicator_Normal,
            FatScaleIndicatorEnums.Indicator_High};

    /**
     * Basal metabolism: low below the standard of the user, normal from it (one threshold).
     */
    private static final FatScaleIndicatorEnums[] BMR_INDICATORS = {
            FatScaleIndicatorEnums.Indicator_Low,
            FatScaleIndicatorEnums.Indicator_Normal};

    /**
     * Rates BMI (also used for the weight): thin, normal, overweight or obese.
     */
    public static FatScaleIndicatorEnums checkBMI(double bmi, List<Double> ratingList) {
        if (bmi <= 0) {
            return FatScaleIndicatorEnums.Indicator_NoData;
        }
        if (ratingList == null || ratingList.isEmpty()) {
            int band = 0;
            for (double threshold : DEFAULT_BMI_RATINGS) {
                if (bmi >= threshold) {
                    band++;
                }
            }
            return BMI_INDICATORS[band];
        }
        return rate(bmi, ratingList, BMI_INDICATORS);
    }

    /**
     * Rates the visceral fat level: normal or high.
     */
    public static FatScaleIndicatorEnums checkViscera(double vfal, List<Double> ratingList) {
        return rate(vfal, ratingList, VISCERA_INDICATORS);
    }

    /**
     * Rates the water percentage: low, normal or high.
     */
    public static FatScaleIndicatorEnums checkWater(double waterPercentage, List<Double> ratingList) {
        return rate(waterPercentage, ratingList, LOW_NORMAL_HIGH_INDICATORS);
    }

    /**
     * Rates the body fat percentage: low, normal or high.
     */
    public static FatScaleIndicatorEnums checkFat(double bodyfatPercentage, List<Double> ratingList) {
        return rate(bodyfatPercentage, ratingList, LOW_NORMAL_HIGH_INDICATORS);
    }

    /**
     * Rates the muscle mass: low, normal or high.
     */
    public static FatScaleIndicatorEnums checkMuscle(double muscle, List<Double> ratingList) {
        return rate(muscle, ratingList, LOW_NORMAL_HIGH_INDICATORS);
    }

    /**
     * Rates the bone mass: low, normal or high.
     */
    public static FatScaleIndicatorEnums checkBone(double boneKg, List<Double> ratingList) {
        return rate(boneKg, ratingList, LOW_NORMAL_HIGH_INDICATORS);
    }

    /**
     * Rates the basal metabolic rate: low or normal.
     */
    public static FatScaleIndicatorEnums checkBMR(double bmr, List<Double> ratingList) {
        return rate(bmr, ratingList, BMR_INDICATORS);
    }

    /**
     * Rates the body age against the real age: high when the body is older than the user, normal
     * otherwise. A body age or age of 0 or less has no data.
     */
    public static FatScaleIndicatorEnums checkBodyAge(int bodyAge, int age) {
        if (bodyAge <= 0 || age <= 0) {
            return FatScaleIndicatorEnums.Indicator_NoData;
        }
        if (bodyAge > age) {
            return FatScaleIndicatorEnums.Indicator_High;
        }
        return FatScaleIndicatorEnums.Indicator_Normal;
    }

    /**
     * Body type from the ratings of muscle and body fat (see FatScaleBodyTypeEnums); no data when
     * either is not rated.
     */
    public static FatScaleBodyTypeEnums getFatScaleBodyType(double muscle, List<Double> muscleRatingList,
                                                            double bodyfatPercentage, List<Double> bodyfatRatingList) {
        FatScaleIndicatorEnums muscleIndicator = checkMuscle(muscle, muscleRatingList);
        FatScaleIndicatorEnums fatIndicator = checkFat(bodyfatPercentage, bodyfatRatingList);
        if (muscleIndicator == FatScaleIndicatorEnums.Indicator_NoData
                || fatIndicator == FatScaleIndicatorEnums.Indicator_NoData) {
            return FatScaleBodyTypeEnums.BodyType_NoData;
        }

        // type is 0 low, 1 normal, 2 high for both ratings.
        int muscleType = muscleIndicator.getType();
        switch (fatIndicator.getType()) {
            case 2:
                return muscleType == 0 ? FatScaleBodyTypeEnums.BodyType_HiddenObese
                        : muscleType == 1 ? FatScaleBodyTypeEnums.BodyType_Overweight
                        : FatScaleBodyTypeEnums.BodyType_SolidOverweight;
            case 1:
                return muscleType == 0 ? FatScaleBodyTypeEnums.BodyType_LackExercise
                        : muscleType == 1 ? FatScaleBodyTypeEnums.BodyType_Standard
                        : FatScaleBodyTypeEnums.BodyType_StandardMuscle;
            default:
                return muscleType == 0 ? FatScaleBodyTypeEnums.BodyType_Thin
                        : muscleType == 1 ? FatScaleBodyTypeEnums.BodyType_ThinMuscle
                        : FatScaleBodyTypeEnums.BodyType_Athlete;
        }
    }

    /**
     * The rating of value: indicators[number of thresholds at or below value], the last one for a
     * longer list. Not measured (0 or less) or no thresholds: no data.
     */
    private static FatScaleIndicatorEnums rate(double value, List<Double> ratingList, FatScaleIndicatorEnums[] indicators) {
        if (value <= 0 || ratingList == null || ratingList.isEmpty()) {
            return FatScaleIndicatorEnums.Indicator_NoData;
        }
        int band = 0;
        for (Double threshold : ratingList) {
            if (threshold != null && value >= threshold) {
                band++;
            }
        }
        return indicators[Math.min(band, indicators.length - 1)];
    }
}
