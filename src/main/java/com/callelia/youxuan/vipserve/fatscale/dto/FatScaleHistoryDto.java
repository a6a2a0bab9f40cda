/*
 * Groups the FatScaleBodyDataDto measurements taken on one day under that day's date text; both
 * fields stay null until their setters run.
 */
package com.callelia.youxuan.vipserve.fatscale.dto;

import java.util.List;

/**
 * The measurements of one day.
 */
public class FatScaleHistoryDto {

    private String date;
    private List<FatScaleBodyDataDto> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up here.
     */
    public List<FatScaleBodyDataDto> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setItems(List<FatScaleBodyDataDto> items) {
        this.items = items;
    }
}
