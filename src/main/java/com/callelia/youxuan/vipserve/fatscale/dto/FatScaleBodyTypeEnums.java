package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * Body type, from the ratings of body fat (low, normal, high) and muscle (low, normal, high).
 * icon is the name of the mipmap that pictures the type.
 */
public enum FatScaleBodyTypeEnums {

    /**
     * Body fat high, muscle low
     */
    BodyType_HiddenObese("隐形肥胖型", "me_ic_bodytype01"),
    /**
     * Body fat high, muscle normal
     */
    BodyType_Overweight("偏胖型", "me_ic_bodytype02"),
    /**
     * Body fat high, muscle high
     */
    BodyType_SolidOverweight("结实偏胖型", "me_ic_bodytype03"),
    /**
     * Body fat normal, muscle low
     */
    BodyType_LackExercise("缺乏运动型", "me_ic_bodytype04"),
    /**
     * Body fat normal, muscle normal
     */
    BodyType_Standard("标准型", "me_ic_bodytype05"),
    /**
     * Body fat normal, muscle high
     */
    BodyType_StandardMuscle("标准肌肉型", "me_ic_bodytype06"),
    /**
     * Body fat low, muscle low
     */
    BodyType_Thin("偏瘦型", "me_ic_bodytype07"),
    /**
     * Body fat low, muscle normal
     */
    BodyType_ThinMuscle("偏瘦肌肉型", "me_ic_bodytype08"),
    /**
     * Body fat low, muscle high
     */
    BodyType_Athlete("运动员型", "me_ic_bodytype09"),
    /**
     * Body fat or muscle not measured
     */
    BodyType_NoData("无数据", "me_ic_bodytype00");

    private final String name;
    private final String icon;

    FatScaleBodyTypeEnums(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
