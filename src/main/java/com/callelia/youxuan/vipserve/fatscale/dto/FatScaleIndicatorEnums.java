package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * Rating of a measured value.
 * <p>
 * type sorts the value on the result screen: 0 low, 1 normal, 2 high, -1 no data. code is the
 * suffix of the advice string resource (data type code + "_" + code, e.g. BMI_THIN). BMI and
 * weight are rated thin, normal, overweight or obese, on the bands the BMI bar draws (below 18.6,
 * 18.6 to 25, 25 to 30, from 30); the other values low, normal or high.
 */
public enum FatScaleIndicatorEnums {

    Indicator_NoData("NODATA", "无数据", -1),
    Indicator_Thin("THIN", "偏瘦", 0),
    Indicator_Low("LOW", "偏低", 0),
    Indicator_Normal("NORMAL", "标准", 1),
    Indicator_High("HIGH", "偏高", 2),
    Indicator_Overweight("OVERWEIGHT", "偏胖", 2),
    Indicator_Obese("OBESE", "肥胖", 2);

    private final String code;
    private final String name;
    private final int type;

    FatScaleIndicatorEnums(String code, String name, int type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
