/*
 * Pairs a coupon name with a count; the two-argument constructor sets both at once, while the
 * empty one leaves name null and count 0 for the setters to fill.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import java.io.Serializable;

/**
 * Name and count of one coupon type the user holds.
 */
public class CouponsNumVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private int count;

    public CouponsNumVO() {
    }

    public CouponsNumVO(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
