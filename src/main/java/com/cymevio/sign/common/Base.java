/*
 * Holds a request's headers and body bytes for subclasses to fill; the getters return the fields
 * themselves.
 */
package com.cymevio.sign.common;

import java.util.Map;

/**
 * @Package: com.cymevio.sign.common
 * @Description: 请求模型的公共部分：请求头和请求数据
 */
public abstract class Base {

    protected Map<String, String> headerMap;

    protected byte[] bodyBytes;

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }
}
