package com.callelia.youxuan.community.dto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled column of a feed. data stays raw JSON until getData reads it as the column's item
 * type.
 */
public class CommonListDto {

    private static final Gson GSON = new Gson();

    private int type;
    /**
     * Column title
     */
    private String viewName;
    private JsonElement data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    /**
     * Reads data as a list of the given type. Most view types send an array; a single object
     * gives a one-element list and missing data an empty list.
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
