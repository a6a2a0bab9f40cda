/*
 * Holds the shared constants used for request signing: header names, content types, HTTP methods
 * and status codes, cipher transformation strings and size limits. Nothing is computed here, and
 * other classes read the values directly.
 */
package com.cymevio.sign.common;

/**
 * @Package: com.cymevio.sign.common
 * @Description: 定义常量使用类
 */
public class Consts {
    /**
     * 换行符
     */
    public static final String LINE_SEPARATOR = "\n";

    /**
     * url分隔符
     */
    public static final String URL_SEPARATOR      = "/";
    public static final String HTTP_SCHEME        = "http://";
    public static final String HTTPS_SCHEME       = "https://";

    public static final String IPV4_REGEX = "^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$";

    /**
     * 签名时如未设置版本号，则采用默认版本号1.0.0
     */
    public static final String DEFAULT_SIGN_VESION = "1.0.0";

    public static final String CONTENTTYPE_FORM = "application/x-www-form-urlencoded";
    public static final String CONTENTTYPE_JSON = "application/json";
    public static final String CONTENTTYPE_XML = "text/xml";
    public static final String CONTENTTYPE_TEXT = "text/html";
    public static final String CONTENTTYPE_MULTIPART = "multipart/form-data";
    public static final String CONTENTTYPE_STREAM = "application/octet-stream";//二进制流数据

    public static final int HTTP_SUCCESS_STATUS_CODE = 200;
    public static final int HTTP_ERROR_STATUS_CODE = 500;

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    public static final String DUANG_CRYPT = "duang-crypt";

    public static final String CONST_GZIP_ENCODING = "deflate";


    public static final String UTF_8_ENCODING = "UTF-8";
    /**
     * 1024*1024 evaluates to 1,048,576. The put size below is twice that, 2,097,152, and the put
     * line limit is 4,096. Java inlines these static final values into the classes that use them,
     * so those classes must be recompiled when a value changes.
     */
    public static final int CONST_MAX_COMPRESS_SIZE = 1024*1024;
    public static final int CONST_MAX_PUT_SIZE = 2*1024*1024;
    public static final int CONST_MAX_PUT_LINES = 4*1024;
    public static final String CONST_CONTENT_TYPE = "content-type";
    public static final String CONST_CONTENT_LENGTH = "duang-content-length";


    /**
     * The trailing space is part of the value, so a string built by appending to this prefix keeps
     * a separator.
     */
    public static final String CONST_HEADSIGNATURE_PREFIX = "DUANG-SIGN ";
    /**
     * These use the algorithm/mode/padding form that javax.crypto.Cipher.getInstance accepts. With
     * NoPadding the input length must be a multiple of the 8-byte DES block. The PKCS5Padding
     * forms pad automatically, and CBC mode also needs an initialization vector.
     */
    public static final String CIPHER_TRANSFORMATION_ECB="DES/ECB/NoPadding";
    public static final String CONST_MD5 = "MD5";
    public static final String CIPHER_TRANSFORMATION = "DESede/CBC/PKCS5Padding";
    public static final String CIPHER_TRANSFORMATION_AES = "AES/ECB/PKCS5Padding";
    public static final String CONST_CONTENT_MD5 = "duang-content-md5";
    public static final String CONST_DUANG_SIGN_PREFIX = "duang-sign-";
    public static final String CONST_AUTHORIZATION = "Authorization";
    /**
     * The first constant is a lower-case label, while HMAC_SHA1_JAVA is the algorithm name that
     * javax.crypto.Mac.getInstance expects for the same algorithm.
     */
    public static final String HMAC_SHA1 = "hmac-sha1";
    public static final String HMAC_SHA1_JAVA = "HmacSHA1";



    /**
     * Each of these header names starts with the value of CONST_DUANG_SIGN_PREFIX and is all lower
     * case.
     */
    public static final String CONST_DUANG_SIGN_SECRET = "duang-sign-secret";
    public static final String CONST_DUANG_SIGN_VERSION = "duang-sign-version";
    public static final String CONST_DUANG_SIGN_COMPRESSTYPE = "duang-sign-compresstype";
    public static final String CONST_DUANG_SIGN_BODYRAWSIZE = "duang-sign-bodyrawsize";
    public static final String CONST_DUANG_SIGN_UUID = "duang-sign-uuid";
    public static final String CONST_DUANG_SIGN_DATE = "duang-sign-date";
    public static final String CONST_DUANG_SIGN_HOST = "duang-sign-host";
    public static final String CONST_DUANG_SIGN_SIGNATUREMETHOD = "duang-sign-signaturemethod";

}
