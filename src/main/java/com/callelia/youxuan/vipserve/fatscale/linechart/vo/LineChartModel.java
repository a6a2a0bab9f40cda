package com.callelia.youxuan.vipserve.fatscale.linechart.vo;

/**
 * One day of the weight chart.
 */
public class LineChartModel {

    private String date;
    private String weight;
    /**
     * 1 when a weight was recorded that day.
     */
    private int hasRecord;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(int hasRecord) {
        this.hasRecord = hasRecord;
    }
}
