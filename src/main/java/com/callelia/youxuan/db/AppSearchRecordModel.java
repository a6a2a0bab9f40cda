package com.callelia.youxuan.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Search history. Rows are grouped by TYPE and read newest DATE first; a TYPE keeps one row per CONTENT.
 */
@DatabaseTable(tableName = "APP_SEARCH_RECORD")
public class AppSearchRecordModel {

    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;

    // Record type, e.g. 5 for the mall search
    @DatabaseField(columnName = "TYPE")
    private int type;

    // Search keyword
    @DatabaseField(columnName = "CONTENT")
    private String content;

    // Search time (ms)
    @DatabaseField(columnName = "DATE")
    private long date;

    public AppSearchRecordModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
