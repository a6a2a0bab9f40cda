package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * The values a fat scale measurement holds.
 * <p>
 * code names the string resources of a type: code + "_UNIT" (unit), code + "_INTRO" (what the
 * value means) and code + "_" + indicator code (advice for a rating, see FatScaleIndicatorEnums).
 * tabType is the name of the FatScaleBodyDataDto field a trend of the type is drawn from; the
 * server is asked for a trend by it.
 */
public enum FatScaleDataTypeEnums {

    DataType_Weight("WEIGHT", "体重", "weight"),
    DataType_BMI("BMI", "BMI", "BMI"),
    DataType_Fat("FAT", "体脂率", "bodyfatPercentage"),
    DataType_Muscle("MUSCLE", "肌肉量", "muscle"),
    DataType_Water("WATER", "水分", "waterPercentage"),
    DataType_Bone("BONE", "骨量", "boneKg"),
    DataType_Viscera("VISCERA", "内脏脂肪", "VFAL"),
    DataType_BMR("BMR", "基础代谢", "BMR"),
    DataType_Age("AGE", "身体年龄", "bodyAge");

    private final String code;
    private final String name;
    private final String tabType;

    FatScaleDataTypeEnums(String code, String name, String tabType) {
        this.code = code;
        this.name = name;
        this.tabType = tabType;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTabType() {
        return tabType;
    }
}
