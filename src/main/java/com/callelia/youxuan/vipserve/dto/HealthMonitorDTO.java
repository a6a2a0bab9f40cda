package com.callelia.youxuan.vipserve.dto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The three-step health monitor of the service tab: how many steps are done, the steps and the
 * latest body record.
 */
public class HealthMonitorDTO {

    private static final Gson GSON = new Gson();

    /**
     * Steps done, out of three.
     */
    private int finishAmount;
    /**
     * The steps as raw JSON, read with getData(Class).
     */
    private JsonElement data;
    /**
     * Latest body record, raw; FatScaleBodyDataDto.covertByHealthBodyData reads it.
     */
    private JsonElement bodyfatRecordLogDto;

    public int getFinishAmount() {
        return finishAmount;
    }

    public void setFinishAmount(int finishAmount) {
        this.finishAmount = finishAmount;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public JsonElement getBodyfatRecordLogDto() {
        return bodyfatRecordLogDto;
    }

    public void setBodyfatRecordLogDto(JsonElement bodyfatRecordLogDto) {
        this.bodyfatRecordLogDto = bodyfatRecordLogDto;
    }

    /**
     * Reads data as a list of the given type. An array gives one element per entry, a single
     * object a one-element list and missing data an empty list.
     */
    public <T> List<T> getData(Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (data == null || data.isJsonNull()) {
            return list;
        }
        if (data.isJsonArray()) {
            for (JsonElement element : data.getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        } else {
            list.add(GSON.fromJson(data, clazz));
        }
        return list;
    }
}
