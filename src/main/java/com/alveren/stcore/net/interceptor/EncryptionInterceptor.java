/*
 * Sends every request through SignKit with AES encryption before it leaves the client: intercept
 * calls authRequest and throws an IOException instead of proceeding when no rewritten request
 * comes back. For POST, the original headers (with Content-Type forced to JSON) and the body text
 * go into a signing request. For any other method, the URL query string takes the body's place and
 * a request without a query passes through untouched. When SignKit reports status 200, a new
 * request is built for https plus the returned endpoint, with the returned headers and body. Any
 * other status leaves the result null.
 */
package com.alveren.stcore.net.interceptor;

import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.kit.SignKit;
import com.cymevio.sign.model.DuangRequest;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptionInterceptor implements Interceptor {

    public static final String HTTP_GET = "GET";
    public static final String HTTP_POST = "POST";
    /**
     * Passed as the access key, together with the secret below, into every signing request built
     * here.
     */
    public static final String HTTP_AUTH_ACCESSKEY = "YOUR_ACCESS_KEY";
    // Also the AES key (AESHelper uses its bytes as they are), so it must be 16, 24 or 32 bytes long.
    public static final String HTTP_AUTH_ACCESSSECRET = "YOUR_ACCESS_SECRET_32_BYTES_LONG";
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request signedRequest = authRequest(chain.request());
        // authRequest returns null only when SignKit's status code is not 200, so throwing here
        // stops the call instead of sending an unsigned request.
        if (signedRequest == null) {
            throw new IOException("Request signing failed");
        }
        return chain.proceed(signedRequest);
    }


    private Request authRequest(Request request) {
        Request newRequest = null;
        HttpUrl httpUrl = request.url();
        // Host and path come from the java.net.URI view, so the path is the decoded form, without
        // query.
        String host = httpUrl.uri().getHost();
        String path = httpUrl.uri().getPath();

        if(HTTP_POST.equals(request.method())) {
            com.cymevio.sign.model.Request _request = new com.cymevio.sign.model.Request(HTTP_POST, host, path, HTTP_AUTH_ACCESSKEY, HTTP_AUTH_ACCESSSECRET);
            HashMap<String, String> headerMap = new HashMap<>();
            Headers headers = request.headers();
            // Headers that repeat a name keep only their last value, because each put replaces the
            // previous entry for that key.
            for (int i1 = 0, size = headers.size(); i1 < size; i1++) {
                headerMap.put(headers.name(i1), headers.value(i1));
            }
            // Put after the copy so it replaces a copied "Content-Type" entry; the map is
            // case-sensitive, so a differently cased key would stay beside it.
            headerMap.put("Content-Type","application/json");
            _request.setHeaderMap(headerMap);
            if (request.body() != null) {
                _request.setBodyBytes(bodyToString(request));
            }

            _request.setCryptType(CryptEnum.AES);

            DuangRequest duangRequest = SignKit.duang().params(_request).build();  // 参数 path、method、headerMap、bodyBytes
            if (duangRequest.getStatusCode() == 200) {
                // The endpoint returned by SignKit replaces the original host and path; nothing
                // from the original URL is carried over.
                host = "https://" + duangRequest.getEndPoint();
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), duangRequest.getBodyBytes());
                // The header set is replaced wholesale by the map SignKit returns, so original
                // headers survive only if that map contains them.
                newRequest = request.newBuilder().url(host)
                        .headers(Headers.of(duangRequest.getHeaderMap()))
                        .post(requestBody)
                        .build();
            }
        }else{
            String queryStr = httpUrl.uri().getQuery();
            // Without a query there is nothing to sign, and the request goes on unchanged.
            if(queryStr == null) {
                return request;
            }
            com.cymevio.sign.model.Request _request = new com.cymevio.sign.model.Request(HTTP_GET, host, path, HTTP_AUTH_ACCESSKEY, HTTP_AUTH_ACCESSSECRET);

            HashMap<String, String> headerMap = new HashMap<>();
            Headers headers = request.headers();
            for (int i1 = 0, size = headers.size(); i1 < size; i1++) {
                headerMap.put(headers.name(i1), headers.value(i1));
            }

            _request.setHeaderMap(headerMap);
            // For GET the query string is the payload handed to SignKit in place of a body.
            _request.setBodyBytes(queryStr);
            _request.setCryptType(CryptEnum.AES);

            DuangRequest duangRequest = SignKit.duang().params(_request).build();  // 参数 path、method、headerMap、bodyBytes
            if (duangRequest.getStatusCode() == 200) {
                host = "https://" + duangRequest.getEndPoint();
                String queryParams = "";
                if(duangRequest.getBodyBytes() != null) {
                    // The returned bytes become the new query; new String uses the platform
                    // default charset. With null bytes the URL gets no query at all.
                    queryParams = "?" + new String(duangRequest.getBodyBytes());
                }
                host += queryParams;
                newRequest = request.newBuilder().url(host)
                        .headers(Headers.of(duangRequest.getHeaderMap()))
                        .get()
                        .build();
            }
        }
        return newRequest;
    }

    /**
     * Copies the request, writes its body into an okio Buffer and decodes it as UTF-8. On
     * IOException it returns a fixed message string instead.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
