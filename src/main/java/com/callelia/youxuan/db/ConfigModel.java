package com.callelia.youxuan.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Local config table, one key/value pair a row. UserDaoHelper and UserDaoImpl look rows up by CONFIGKEY.
 */
@DatabaseTable(tableName = "CONFIG")
public class ConfigModel {

    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;

    // Config key
    @DatabaseField(columnName = "CONFIGKEY")
    private String configKey;

    // Config value
    @DatabaseField(columnName = "CONFIGVALUE")
    private String configValue;

    public ConfigModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
