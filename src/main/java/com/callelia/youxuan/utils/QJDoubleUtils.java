package com.callelia.youxuan.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on doubles (through BigDecimal of their decimal text), so e.g.
 * sub(0.3, 0.1) is 0.2 and not 0.19999999999999998.
 */
public class QJDoubleUtils {

    /**
     * Scale of div's result.
     */
    private static final int DEF_DIV_SCALE = 10;

    public static Double sub(double v1, double v2) {
        return sub(new BigDecimal(Double.toString(v1)), new BigDecimal(Double.toString(v2)));
    }

    public static Double sub(BigDecimal b1, BigDecimal b2) {
        return b1.subtract(b2).doubleValue();
    }

    public static Double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * v1 / v2 rounded half up to 10 decimals; 0 when v2 is 0.
     */
    public static Double div(double v1, double v2) {
        if (v2 == 0) {
            return 0d;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * v rounded half up to scale decimals, e.g. round(2.345, 2) is 2.35. A null value gives 0.
     */
    public static Double round(Double v, Integer scale) {
        if (v == null || v.isNaN() || v.isInfinite()) {
            return 0d;
        }
        int s = scale == null || scale < 0 ? 0 : scale;
        return new BigDecimal(Double.toString(v)).setScale(s, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Whether d has no fractional part, e.g. true for 12.0 and false for 12.5.
     */
    public static boolean isIntegerForDouble(double d) {
        return !Double.isInfinite(d) && !Double.isNaN(d) && d == Math.floor(d);
    }
}
