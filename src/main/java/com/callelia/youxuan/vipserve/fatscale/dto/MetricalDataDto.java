package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * The user's latest measurement and whether a scale is bound.
 */
public class MetricalDataDto {

    /**
     * 0 when the user has a scale; otherwise the buy link is offered.
     */
    private int state;
    private String buyUrl;
    /**
     * Latest measurement.
     */
    private FatScaleBodyDataDto bodyData;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public FatScaleBodyDataDto getBodyData() {
        return bodyData;
    }

    public void setBodyData(FatScaleBodyDataDto bodyData) {
        this.bodyData = bodyData;
    }
}
