package com.callelia.youxuan.qmall.ui.my.welfare.vo;

import java.io.Serializable;

/**
 * One step in the history of a dividend.
 */
public class ProfitLogVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 1 redeemed, 2 coupon used, 3 dividend expected, 4 dividend paid.
     */
    private int status;
    private String date;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
