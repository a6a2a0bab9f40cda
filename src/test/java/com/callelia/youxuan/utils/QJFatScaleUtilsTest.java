package com.callelia.youxuan.utils;

import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The ratings the fat-scale screens show: a value is rated by the band of its thresholds (a value
 * on a threshold belongs to the band above), 0 is not measured, and the body type comes from the
 * ratings of body fat and muscle.
 */
public class QJFatScaleUtilsTest {

    private static final List<Double> FAT = Arrays.asList(21d, 35d);
    private static final List<Double> MUSCLE = Arrays.asList(36.5, 42.5);

    @Test
    public void eachValueIsRatedByTheBandOfItsThresholds() {
        assertEquals(FatScaleIndicatorEnums.Indicator_Low, QJFatScaleUtils.checkFat(20.9, FAT));
        assertEquals(FatScaleIndicatorEnums.Indicator_Normal, QJFatScaleUtils.checkFat(21, FAT));
        assertEquals(FatScaleIndicatorEnums.Indicator_High, QJFatScaleUtils.checkFat(35, FAT));
        assertEquals(FatScaleIndicatorEnums.Indicator_NoData, QJFatScaleUtils.checkFat(0, FAT));
        assertEquals(FatScaleIndicatorEnums.Indicator_NoData, QJFatScaleUtils.checkWater(55, null));

        List<Double> bmi = Arrays.asList(18.6, 25d, 30d);
        assertEquals(FatScaleIndicatorEnums.Indicator_Thin, QJFatScaleUtils.checkBMI(18.5, bmi));
        assertEquals(FatScaleIndicatorEnums.Indicator_Normal, QJFatScaleUtils.checkBMI(22, bmi));
        assertEquals(FatScaleIndicatorEnums.Indicator_Overweight, QJFatScaleUtils.checkBMI(25, bmi));
        assertEquals(FatScaleIndicatorEnums.Indicator_Obese, QJFatScaleUtils.checkBMI(31, bmi));
        // Without a list BMI keeps the bands the BMI bar draws.
        assertEquals(FatScaleIndicatorEnums.Indicator_Overweight, QJFatScaleUtils.checkBMI(26, null));

        assertEquals(FatScaleIndicatorEnums.Indicator_Normal, QJFatScaleUtils.checkViscera(9, Collections.singletonList(10d)));
        assertEquals(FatScaleIndicatorEnums.Indicator_High, QJFatScaleUtils.checkViscera(10, Collections.singletonList(10d)));
        assertEquals(FatScaleIndicatorEnums.Indicator_Low, QJFatScaleUtils.checkBMR(1268, Collections.singletonList(1269d)));
        assertEquals(FatScaleIndicatorEnums.Indicator_Normal, QJFatScaleUtils.checkBMR(1269, Collections.singletonList(1269d)));
        assertEquals(FatScaleIndicatorEnums.Indicator_High, QJFatScaleUtils.checkBodyAge(36, 34));
        assertEquals(FatScaleIndicatorEnums.Indicator_Normal, QJFatScaleUtils.checkBodyAge(32, 34));
    }

    @Test
    public void theBodyTypeComesFromTheFatAndMuscleRatings() {
        assertEquals(FatScaleBodyTypeEnums.BodyType_HiddenObese, QJFatScaleUtils.getFatScaleBodyType(35, MUSCLE, 36, FAT));
        assertEquals(FatScaleBodyTypeEnums.BodyType_Standard, QJFatScaleUtils.getFatScaleBodyType(40, MUSCLE, 25, FAT));
        assertEquals(FatScaleBodyTypeEnums.BodyType_StandardMuscle, QJFatScaleUtils.getFatScaleBodyType(43, MUSCLE, 25, FAT));
        assertEquals(FatScaleBodyTypeEnums.BodyType_Thin, QJFatScaleUtils.getFatScaleBodyType(35, MUSCLE, 18, FAT));
        assertEquals(FatScaleBodyTypeEnums.BodyType_Athlete, QJFatScaleUtils.getFatScaleBodyType(43, MUSCLE, 18, FAT));
        // A weighing entered by hand has no body fat: no type.
        assertEquals(FatScaleBodyTypeEnums.BodyType_NoData, QJFatScaleUtils.getFatScaleBodyType(40, MUSCLE, 0, FAT));
    }
}
