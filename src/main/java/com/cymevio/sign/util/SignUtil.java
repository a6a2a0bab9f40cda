package com.cymevio.sign.util;

import com.cymevio.sign.common.Consts;
import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.exception.SignException;
import com.cymevio.sign.helper.CryptHelperFactory;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.zip.Deflater;

/**
 * @Package: com.cymevio.sign.util
 * @Description: 签名工具方法
 */
public class SignUtil {

    /**
     * null、空白字符串、空Map、空集合、空数组都视为空
     * @param obj
     * @return
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return obj.toString().trim().length() == 0;
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 去掉协议、端口和路径，只留主机名；trimProject为true时再去掉第一段（项目名），
     * 如 https://api.example.com:8080/a 得到 example.com
     * @param host
     * @param trimProject
     * @return
     */
    public static String getHostTrim(String host, boolean trimProject) {
        String hostTrim = host;
        if (hostTrim.startsWith(Consts.HTTPS_SCHEME)) {
            hostTrim = hostTrim.substring(Consts.HTTPS_SCHEME.length());
        } else if (hostTrim.startsWith(Consts.HTTP_SCHEME)) {
            hostTrim = hostTrim.substring(Consts.HTTP_SCHEME.length());
        }
        int separator = hostTrim.indexOf(Consts.URL_SEPARATOR);
        if (separator >= 0) {
            hostTrim = hostTrim.substring(0, separator);
        }
        int port = hostTrim.indexOf(':');
        if (port >= 0) {
            hostTrim = hostTrim.substring(0, port);
        }
        if (trimProject) {
            int dot = hostTrim.indexOf('.');
            hostTrim = dot < 0 ? "" : hostTrim.substring(dot + 1);
        }
        return hostTrim;
    }

    /**
     * 参与签名的内容类型：去掉参数（如 ;charset=UTF-8）并转小写，未设置时为表单类型
     * @param contentType
     * @return
     */
    public static String getSingContentType(String contentType) {
        if (isEmpty(contentType)) {
            return Consts.CONTENTTYPE_FORM;
        }
        int separator = contentType.indexOf(';');
        if (separator >= 0) {
            contentType = contentType.substring(0, separator);
        }
        return contentType.trim().toLowerCase();
    }

    /**
     * 取Map中的值，不存在时为空字符串
     * @param map
     * @param key
     * @return
     */
    public static String getMapValue(Map<String, String> map, String key) {
        String value = map.get(key);
        return value == null ? "" : value;
    }

    /**
     * deflate压缩
     * @param data
     * @return
     */
    public static byte[] builderDeflaterComperss(byte[] data) {
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(data);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }

    /**
     * 按加密类型加密（密钥为accessSecret），返回Base64编码后的字节
     * @param data
     * @param accessSecret
     * @param cryptType
     * @return
     */
    public static byte[] encryptBase64(byte[] data, String accessSecret, CryptEnum cryptType) {
        try {
            String plainText = new String(data, Consts.UTF_8_ENCODING);
            String cipherText = CryptHelperFactory.getInstance(cryptType).encrypt(plainText, accessSecret);
            return cipherText.getBytes(Consts.UTF_8_ENCODING);
        } catch (SignException e) {
            throw e;
        } catch (Exception e) {
            throw new SignException(e.getMessage(), e);
        }
    }
}
