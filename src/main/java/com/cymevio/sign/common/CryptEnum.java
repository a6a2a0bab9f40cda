/*
 * Links each of the three ciphers to a numeric-string key, an algorithm name and the helper class
 * for that cipher.
 */
package com.cymevio.sign.common;

import com.cymevio.sign.helper.AESHelper;
import com.cymevio.sign.helper.DESHelper;
import com.cymevio.sign.helper.DESedeHelper;

/**
 * @Package: com.cymevio.sign.common
 * @Description: 加解密算法枚举
 */
public enum  CryptEnum {
    AES("1", "AES", AESHelper.class),
    DES("2", "DES", DESHelper.class),
    DESede("3", "DESede", DESedeHelper.class);

    private final String value;
    private final String key;
    private final Class<?> clazz;

    /**
     * The parameters come as key and then value, the reverse of the field order, so AES("1",
     * "AES", ...) sets key to "1" and value to "AES".
     */
    private CryptEnum(String key, String value, Class<?> clazz) {
        this.key = key;
        this.value = value;
        this.clazz = clazz;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
