/*
 * Carries one parcel's waybill number, courier code, numeric tracking state and step list;
 * getStateInfo turns the state code into the Chinese label for the status line.
 */
package com.callelia.youxuan.qmall.ui.my.order.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking of one parcel.
 */
public class LogisticsInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nu;
    private String com;
    /**
     * Tracking state: 0 in transit, 1 collected, 2 problem, 3 signed, 4 returned signed, 5 out for
     * delivery, 6 returning.
     */
    private int state;
    /**
     * Steps, newest first.
     */
    private List<LogisticsItemVO> data;

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<LogisticsItemVO> getData() {
        return data;
    }

    public void setData(List<LogisticsItemVO> data) {
        this.data = data;
    }

    /**
     * The state as text for the status line.
     */
    public String getStateInfo() {
        // Each code from 0 to 6 maps to its own fixed label, in the order the state field's
        // comment lists them; for example, state 3 returns the signed label.
        switch (state) {
            case 0:
                return "运输中";
            case 1:
                return "已揽件";
            case 2:
                return "疑难件";
            case 3:
                return "已签收";
            case 4:
                return "已退签";
            case 5:
                return "派件中";
            case 6:
                return "退回中";
            // Any code outside 0 to 6, negatives included, gives an empty string, so this method
            // never returns null.
            default:
                return "";
        }
    }
}
