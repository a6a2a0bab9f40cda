package com.callelia.youxuan.api;

import java.io.Serializable;

/**
 * A temporary upload credential for the OSS bucket, as the server hands it out. It is cached on
 * disk (ApplicationEx.saveObject) until shortly before timeOut.
 */
public class OSSToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;
    /**
     * Address the objects are put under, e.g. "https://bucket.endpoint"; an object's URL is host +
     * "/" + its key.
     */
    private String host;
    /**
     * Expiry, in epoch milliseconds.
     */
    private long timeOut;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }
}
