package com.cymevio.sign.model;

import com.cymevio.sign.common.Base;
import com.cymevio.sign.exception.SignException;

import java.util.Map;

/**
 * 签名结果：状态码（200成功，500失败）、访问地址（主机+路径，不含协议）、签名后的请求头和（加密后的）请求数据
 */
public class DuangRequest extends Base {

    private int statusCode;
    private String endPoint;
    private SignException exception;

    public DuangRequest(int statusCode, SignException exception) {
        this.statusCode = statusCode;
        this.exception = exception;
    }

    public DuangRequest(int statusCode, String endPoint, SignException exception, byte[] bodyBytes,
                        Map<String, String> headerMap) {
        this.statusCode = statusCode;
        this.endPoint = endPoint;
        this.exception = exception;
        this.bodyBytes = bodyBytes;
        this.headerMap = headerMap;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getEndPoint() {
        return endPoint;
    }
}
