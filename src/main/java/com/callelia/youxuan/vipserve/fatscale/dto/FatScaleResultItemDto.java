/*
 * Carries one rated value for the result screen: the number, its unit and two texts, plus the data
 * type and rating they belong to. Per FatScaleDataTypeEnums, the unit and intro come from the
 * type's code + "_UNIT" and code + "_INTRO" resources. The desc comes from code + "_" + the
 * rating's code, e.g. BMI_THIN. Every field is set one by one through its setter, with no checks.
 */
package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * One value of the result screen with its rating and texts.
 */
public class FatScaleResultItemDto {

    private String name;
    /**
     * A primitive, so it reads 0.0 until setValue is called.
     */
    private double value;
    private String unit;
    /**
     * What the value means.
     */
    private String intro;
    /**
     * Advice for the rating.
     */
    private String desc;
    /**
     * Its code picks the string resources for unit, intro and desc.
     */
    private FatScaleDataTypeEnums fatScaleDataTypeEnums;
    /**
     * Its type places the value on the result screen: 0 low, 1 normal, 2 high, -1 no data.
     */
    private FatScaleIndicatorEnums fatScaleIndicatorEnums;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public FatScaleDataTypeEnums getFatScaleDataTypeEnums() {
        return fatScaleDataTypeEnums;
    }

    public void setFatScaleDataTypeEnums(FatScaleDataTypeEnums fatScaleDataTypeEnums) {
        this.fatScaleDataTypeEnums = fatScaleDataTypeEnums;
    }

    public FatScaleIndicatorEnums getFatScaleIndicatorEnums() {
        return fatScaleIndicatorEnums;
    }

    public void setFatScaleIndicatorEnums(FatScaleIndicatorEnums fatScaleIndicatorEnums) {
        this.fatScaleIndicatorEnums = fatScaleIndicatorEnums;
    }
}
