package com.alveren.stcore.net.interceptor;

import com.cymevio.sign.common.Base64;
import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.helper.CryptHelperFactory;

import org.junit.Test;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;

/**
 * Sends a request through EncryptionInterceptor and catches the rebuilt request before the
 * network: it must go to https://host/path, carry a DUANG-SIGN signature that verifies, and its
 * body (POST) or query (GET) must decrypt back to what was sent.
 */
public class EncryptionInterceptorTest {

    private static final String SECRET = EncryptionInterceptor.HTTP_AUTH_ACCESSSECRET;

    private Request mSent;

    @Test
    public void postBodyIsSignedAndEncrypted() throws Exception {
        String json = "{\"userId\":\"u1\",\"num\":2}";
        Request sent = send(new Request.Builder()
                .url("http://127.0.0.1:8080/ws/mall/cart/savecart")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build());

        assertEquals("https://127.0.0.1/ws/mall/cart/savecart", sent.url().toString());
        assertEquals("1", sent.header("duang-crypt"));
        Buffer body = new Buffer();
        sent.body().writeTo(body);
        assertEquals(json, CryptHelperFactory.getInstance(CryptEnum.AES).decrypt(body.readUtf8(), SECRET));
        assertEquals(expectedAuthorization(sent, "POST", json, "application/json"), sent.header("Authorization"));
    }

    @Test
    public void getQueryIsSignedAndEncrypted() throws Exception {
        Request sent = send(new Request.Builder()
                .url("http://127.0.0.1:8080/ws/mall/product/detail?pid=7&userid=u1")
                .header(HeaderInterceptor.UA_FLAG, "ANDROID") // the signer refuses a request without headers
                .build());

        assertEquals("/ws/mall/product/detail", sent.url().encodedPath());
        assertEquals("1", sent.header("duang-crypt"));
        String query = sent.url().encodedQuery();
        assertEquals("pid=7&userid=u1", CryptHelperFactory.getInstance(CryptEnum.AES).decrypt(query, SECRET));
        assertEquals(expectedAuthorization(sent, "GET", "pid=7&userid=u1", "application/x-www-form-urlencoded"),
                sent.header("Authorization"));
    }

    private Request send(Request request) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor())
                .addInterceptor(chain -> {
                    mSent = chain.request();
                    return new Response.Builder().request(mSent).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "{}")).build();
                })
                .build();
        client.newCall(request).execute().close();
        return mSent;
    }

    /** What the server recomputes from the headers it receives, the secret and the plain text. */
    private static String expectedAuthorization(Request sent, String method, String plain, String contentType)
            throws Exception {
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"))));
        assertEquals(md5, sent.header("duang-content-md5"));
        assertEquals(contentType, sent.header("content-type"));
        String date = sent.header("duang-sign-date");
        String stringToSign = method + "\n" + md5 + "\n" + contentType + "\n" + date + "\n" + "1.0.0" + "\n"
                + "duang-sign-date:" + date + "\n"
                + "duang-sign-host:127.0.0.1\n"
                + "duang-sign-secret:" + SECRET + "\n"
                + "duang-sign-signaturemethod:hmac-sha1\n"
                + "duang-sign-version:1.0.0\n"
                + sent.url().encodedPath();
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET.getBytes("UTF-8"), "HmacSHA1"));
        return "DUANG-SIGN " + EncryptionInterceptor.HTTP_AUTH_ACCESSKEY + ":"
                + new String(Base64.encode(mac.doFinal(stringToSign.getBytes("UTF-8"))));
    }
}
