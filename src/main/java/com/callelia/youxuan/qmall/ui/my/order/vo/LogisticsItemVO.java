package com.callelia.youxuan.qmall.ui.my.order.vo;

import java.io.Serializable;

/**
 * One step of a parcel's tracking.
 */
public class LogisticsItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String time;
    /**
     * Formatted time of the step, as shown.
     */
    private String ftime;
    /**
     * What happened at this step.
     */
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
