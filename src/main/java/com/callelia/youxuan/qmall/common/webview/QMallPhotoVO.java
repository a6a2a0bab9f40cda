/*
 * Value holder for one photo: its local path, its server url, a key, and a type where 1 is the
 * front and 2 the side, the same numbering QMallPhotoActivity uses for photoType.
 */
package com.callelia.youxuan.qmall.common.webview;

public class QMallPhotoVO {

    /**本地图片地址*/
    private String photoLocalUrl;

    /**服务器图片地址*/
    private String photoServerUrl;

    private String photoKey;

    /**图片类型 1：正面 2：侧面*/
    private int photoType;

    /**
     * Stores the four arguments as given, without checks, so null paths or an out-of-range type
     * are kept as they are.
     */
    public QMallPhotoVO(String photoLocalUrl, String photoServerUrl, String photoKey, int photoType) {
        this.photoLocalUrl = photoLocalUrl;
        this.photoServerUrl = photoServerUrl;
        this.photoKey = photoKey;
        this.photoType = photoType;
    }

    public String getPhotoLocalUrl() {
        return photoLocalUrl;
    }

    public void setPhotoLocalUrl(String photoLocalUrl) {
        this.photoLocalUrl = photoLocalUrl;
    }

    public String getPhotoServerUrl() {
        return photoServerUrl;
    }

    public void setPhotoServerUrl(String photoServerUrl) {
        this.photoServerUrl = photoServerUrl;
    }

    public String getPhotoKey() {
        return photoKey;
    }

    public void setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }
}
