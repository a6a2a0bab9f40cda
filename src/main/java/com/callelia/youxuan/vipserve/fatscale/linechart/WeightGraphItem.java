package com.callelia.youxuan.vipserve.fatscale.linechart;

/**
 * One point of the trend chart: its date (yyyy-MM-dd), its value, and its status (1 when a value
 * was measured that day, 0 when not; unmeasured points are not drawn).
 */
public class WeightGraphItem {

    private String date;
    private double value;
    private int status;

    public WeightGraphItem(String date, double value, int status) {
        this.date = date;
        this.value = value;
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public double getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }
}
