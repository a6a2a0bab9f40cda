package com.callelia.youxuan.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * Failed requests kept for a later retry. species tells the kind of record (2 GPS track, 5 paid plan);
 * MainDaoImp queries by species, url and planId, newest time first.
 */
@DatabaseTable(tableName = "HTTP_RECORD")
public class HttpRecordModel {

    @DatabaseField(generatedId = true)
    private int id;

    // Request method, "GET" or "POST"
    @DatabaseField
    private String type;

    // Request url
    @DatabaseField
    private String url;

    // Request parameters (RequestParams text for GET, JSON text for POST)
    @DatabaseField
    private String params;

    // Time recorded (ms)
    @DatabaseField
    private long time;

    // Kind of record
    @DatabaseField
    private int species;

    // Whether a retry checks the token
    @DatabaseField
    private boolean isCheckToken;

    // Paid plan id (species 5)
    @DatabaseField
    private String planId;

    // Creation time, the moment the object was built
    @DatabaseField
    private Date createtime = new Date();

    public HttpRecordModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSpecies() {
        return species;
    }

    public void setSpecies(int species) {
        this.species = species;
    }

    public boolean isCheckToken() {
        return isCheckToken;
    }

    public void setIsCheckToken(boolean isCheckToken) {
        this.isCheckToken = isCheckToken;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
}
