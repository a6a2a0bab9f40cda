package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * One point of a body data trend.
 */
public class BodyTrendDataDto {

    /**
     * Day of the record, as yyyy年MM月dd日.
     */
    private String dateStr;
    private double value;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
