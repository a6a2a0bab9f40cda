/*
 * Holds the four text fields of one reward card as a plain bean whose getters and setters only
 * read and write their field, with no checks, so each field stays null until its setter is called.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import java.io.Serializable;

/**
 * A reward card shown on the pay result page.
 */
public class BuyServiceRewardsVO implements Serializable {

    /**
     * Fixed at 1, so serialized copies keep loading after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String type;
    private String bgUrl;
    private String headlines;
    private String subheadings;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getHeadlines() {
        return headlines;
    }

    public void setHeadlines(String headlines) {
        this.headlines = headlines;
    }

    public String getSubheadings() {
        return subheadings;
    }

    public void setSubheadings(String subheadings) {
        this.subheadings = subheadings;
    }
}
