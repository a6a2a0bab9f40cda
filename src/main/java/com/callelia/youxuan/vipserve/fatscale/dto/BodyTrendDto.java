/*
 * Holder of one page of a body data trend: its points and the summary of that page, with getters
 * and setters only.
 */
package com.callelia.youxuan.vipserve.fatscale.dto;

import java.util.List;

/**
 * One page of a body data trend.
 */
public class BodyTrendDto {

    /**
     * Points, newest first.
     */
    private List<BodyTrendDataDto> items;
    /**
     * Display-ready summary strings for the same page as the points.
     */
    private BodyTrendStatisticsDto statistics;

    public List<BodyTrendDataDto> getItems() {
        return items;
    }

    public void setItems(List<BodyTrendDataDto> items) {
        this.items = items;
    }

    public BodyTrendStatisticsDto getStatistics() {
        return statistics;
    }

    public void setStatistics(BodyTrendStatisticsDto statistics) {
        this.statistics = statistics;
    }
}
