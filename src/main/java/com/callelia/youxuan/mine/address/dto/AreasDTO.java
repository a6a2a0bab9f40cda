package com.callelia.youxuan.mine.address.dto;

/**
 * One region of the address picker (province, city, county or street), listed under its parent id.
 */
public class AreasDTO {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
