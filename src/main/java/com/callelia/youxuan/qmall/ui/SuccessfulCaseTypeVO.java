package com.callelia.youxuan.qmall.ui;

import java.io.Serializable;

/**
 * A type of successful cases, offered as a filter.
 */
public class SuccessfulCaseTypeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int type;
    private String name;
    /**
     * Disabled types are not offered.
     */
    private boolean enable;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
