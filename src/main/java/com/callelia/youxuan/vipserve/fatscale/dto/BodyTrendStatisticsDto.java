package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * Summary of a trend page, as display strings: days recorded, change in percent, highest and lowest
 * value.
 */
public class BodyTrendStatisticsDto {

    private String day;
    private String change;
    private String maxVal;
    private String minVal;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(String maxVal) {
        this.maxVal = maxVal;
    }

    public String getMinVal() {
        return minVal;
    }

    public void setMinVal(String minVal) {
        this.minVal = minVal;
    }
}
