// The backend stand-in for the tests and the start, not the app's code: the server side of the
// com.cymevio.sign protocol.
package com.callelia.youxuan.backend;

import com.alveren.stcore.net.interceptor.EncryptionInterceptor;
import com.cymevio.sign.common.Base64;
import com.cymevio.sign.common.Consts;
import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.model.Request;
import com.cymevio.sign.util.SignUtil;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks and opens a request signed by the app's EncryptionInterceptor (com.cymevio.sign):
 * <ul>
 * <li>Authorization: DUANG-SIGN key:Base64(HMAC-SHA1(secret, S)), where S is method, duang-content-md5,
 * content-type (without parameters), duang-sign-date, duang-sign-version, the duang-sign-* headers
 * sorted by name (with duang-sign-host, -secret and -signaturemethod, which the client signs but
 * does not send) and the path, joined by "\n";</li>
 * <li>duang-crypt: 1 = the POST body, or the raw query string of a GET, is Base64(AES/ECB/PKCS5(plain))
 * with the secret's bytes as key;</li>
 * <li>duang-content-md5 / duang-content-length describe the plain text.</li>
 * </ul>
 * The signature and digest are recomputed here, so a request changed on the way is refused.
 */
public final class DuangProtocol {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String SIGN_PREFIX = Consts.CONST_HEADSIGNATURE_PREFIX;

    /** The access keys this backend knows, with their secrets: the one the app is built with. */
    private static final Map<String, String> SECRETS = Collections.singletonMap(
            EncryptionInterceptor.HTTP_AUTH_ACCESSKEY, EncryptionInterceptor.HTTP_AUTH_ACCESSSECRET);

    private DuangProtocol() {
    }

    /** True when the request says it is signed or encrypted (and so must verify). */
    public static boolean isSigned(Map<String, List<String>> headers) {
        return signature(headers) != null || first(headers, Consts.DUANG_CRYPT) != null;
    }

    /**
     * Verifies a signed request and returns its plain text (the JSON body of a POST, the query
     * string of a GET). Failures are HTTP 403 (signature) or 400 (malformed).
     *
     * @param headers request headers, names in lower case
     * @param host    the host the request was sent to (without port)
     * @param payload the body text (POST) or the raw query string (GET)
     */
    public static String open(String method, String host, String path, Map<String, List<String>> headers,
                              String payload) {
        String authorization = signature(headers);
        // TokenInterceptor's one retry after a 401 replaces every Authorization header, the
        // signature's too, with the Bearer token: such a request is opened unsigned with the app's key.
        boolean bearerRetry = authorization == null && hasBearer(headers);
        if (authorization == null && !bearerRetry) {
            throw new BackendException(403, 403, "缺少签名");
        }
        int colon = bearerRetry ? 0 : authorization.lastIndexOf(':');
        if (colon < 0) {
            throw new BackendException(403, 403, "签名格式错误");
        }
        String accessKey = bearerRetry ? EncryptionInterceptor.HTTP_AUTH_ACCESSKEY
                : authorization.substring(SIGN_PREFIX.length(), colon).trim();
        String secret = SECRETS.get(accessKey);
        if (secret == null) {
            throw new BackendException(403, 403, "未知的AccessKey");
        }
        if (first(headers, Consts.CONST_DUANG_SIGN_COMPRESSTYPE) != null) {
            // The signer encrypts the deflated bytes as if they were UTF-8 text, which loses them.
            throw new BackendException(400, 400, "不支持压缩的请求");
        }

        String plain = payload == null ? "" : payload;
        String crypt = first(headers, Consts.DUANG_CRYPT);
        if (crypt != null) {
            if (!CryptEnum.AES.getKey().equals(crypt)) {
                throw new BackendException(400, 400, "不支持的加密类型: " + crypt);
            }
            plain = decryptAes(plain, secret);
        }

        byte[] plainBytes = plain.getBytes(UTF8);
        String md5 = first(headers, Consts.CONST_CONTENT_MD5);
        if (plainBytes.length > 0 && !md5(plainBytes).equals(md5)) {
            throw new BackendException(403, 403, "内容摘要不符");
        }
        if (!String.valueOf(plainBytes.length).equals(first(headers, Consts.CONST_CONTENT_LENGTH))) {
            throw new BackendException(403, 403, "内容长度不符");
        }

        if (bearerRetry) {
            return plain;
        }
        String expected = SIGN_PREFIX + accessKey + ":" + sign(secret, stringToSign(method, host, path, headers, secret));
        if (!MessageDigest.isEqual(expected.getBytes(UTF8), authorization.getBytes(UTF8))) {
            throw new BackendException(403, 403, "签名校验失败");
        }
        return plain;
    }

    /** S as com.cymevio.sign.core.Client builds it, from what the request carries. */
    private static String stringToSign(String method, String host, String path, Map<String, List<String>> headers,
                                       String secret) {
        Map<String, String> signHeaders = new TreeMap<String, String>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey().startsWith(Consts.CONST_DUANG_SIGN_PREFIX) && !header.getValue().isEmpty()) {
                signHeaders.put(header.getKey(), header.getValue().get(0));
            }
        }
        // Signed by the client but not sent: recomputed the way the client makes them.
        String hostName = host.trim().toLowerCase();
        String project = new Request(method, hostName, path, null, null).getProject();
        signHeaders.put(Consts.CONST_DUANG_SIGN_HOST, project + "." + SignUtil.getHostTrim(hostName, true));
        signHeaders.put(Consts.CONST_DUANG_SIGN_SECRET, secret);
        signHeaders.put(Consts.CONST_DUANG_SIGN_SIGNATUREMETHOD, Consts.HMAC_SHA1);

        StringBuilder canonical = new StringBuilder();
        for (Map.Entry<String, String> header : signHeaders.entrySet()) {
            if (canonical.length() > 0) {
                canonical.append(Consts.LINE_SEPARATOR);
            }
            canonical.append(header.getKey()).append(':').append(header.getValue());
        }
        return method + Consts.LINE_SEPARATOR
                + value(first(headers, Consts.CONST_CONTENT_MD5)) + Consts.LINE_SEPARATOR
                + SignUtil.getSingContentType(first(headers, Consts.CONST_CONTENT_TYPE)) + Consts.LINE_SEPARATOR
                + value(first(headers, Consts.CONST_DUANG_SIGN_DATE)) + Consts.LINE_SEPARATOR
                + value(first(headers, Consts.CONST_DUANG_SIGN_VERSION)) + Consts.LINE_SEPARATOR
                + canonical + Consts.LINE_SEPARATOR
                + path;
    }

    private static String sign(String secret, String stringToSign) {
        try {
            Mac mac = Mac.getInstance(Consts.HMAC_SHA1_JAVA);
            mac.init(new SecretKeySpec(secret.getBytes(UTF8), Consts.HMAC_SHA1_JAVA));
            return new String(Base64.encode(mac.doFinal(stringToSign.getBytes(UTF8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The inverse of the client's SignUtil.encryptBase64 with AES. It uses a Cipher of its own:
     * AESHelper shares one static Cipher, which the app's requests use at the same time.
     */
    private static String decryptAes(String base64, String secret) {
        try {
            Cipher cipher = Cipher.getInstance(Consts.CIPHER_TRANSFORMATION_AES);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.getBytes(UTF8), CryptEnum.AES.getValue()));
            return new String(cipher.doFinal(Base64.decode(base64.trim().toCharArray())), UTF8);
        } catch (Exception e) {
            throw new BackendException(400, 400, "解密失败");
        }
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance(Consts.CONST_MD5).digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Authorization value that is a DUANG-SIGN one (a Bearer token may come beside it). */
    private static String signature(Map<String, List<String>> headers) {
        List<String> values = headers.get("authorization");
        if (values != null) {
            for (String value : values) {
                if (value.startsWith(SIGN_PREFIX)) {
                    return value;
                }
            }
        }
        return null;
    }

    private static boolean hasBearer(Map<String, List<String>> headers) {
        List<String> values = headers.get("authorization");
        if (values != null) {
            for (String value : values) {
                if (value.startsWith("Bearer ")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String first(Map<String, List<String>> headers, String name) {
        List<String> values = headers.get(name.toLowerCase());
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }
}
