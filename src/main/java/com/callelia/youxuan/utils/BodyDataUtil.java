package com.callelia.youxuan.utils;

/**
 * Body values the app computes itself from a measurement.
 */
public class BodyDataUtil {

    /**
     * BMI = weight (kg) / height (m)², rounded half up to one decimal, e.g. 170 cm and 65 kg give
     * 22.5. A height or weight of 0 or less (not known yet) gives 0, which the screens treat as
     * "no BMI".
     */
    public static double caculateBMI(int height, double weight) {
        if (height <= 0 || weight <= 0) {
            return 0;
        }
        double heightM = height / 100.0;
        return QJDoubleUtils.round(weight / (heightM * heightM), 1);
    }
}
