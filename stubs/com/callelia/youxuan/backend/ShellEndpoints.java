// The backend stand-in for the tests and the start, not the app's code: the app shell's uploads
// (common/upload/UploadApi) and the OSS bucket that api/OSSClientHelper puts the files into.
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uploads: getosstoken hands a signed-in user temporary OSS credentials (OSSToken) for the bucket
 * of the product asked for (seed-shell.json, shellOssBuckets), valid for the bucket's minutes. The
 * bucket itself is a second HTTPS server on 127.0.0.1 (a free port, started with the first token,
 * with the stand-in's certificate) whose address is the token's host: a PUT of host/key is kept
 * when its "OSS accessKeyId:signature" Authorization is the HMAC-SHA1 of the request under that
 * token's secret and it carries the token's x-oss-security-token before the token's time-out; a
 * GET of host/key gives the object back (the app shows the uploaded pictures by these URLs).
 * Issued credentials are in the table shellOssTokens, the objects kept in shellUploads.
 */
public final class ShellEndpoints {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long MINUTE = 60L * 1000L;

    /** The bucket of the running stand-in, started with the first token. */
    private static Bucket sBucket;

    private ShellEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        synchronized (ShellEndpoints.class) {
            if (sBucket != null) {
                // a stand-in started again in this JVM: the bucket of the former one goes with it
                sBucket.stop();
                sBucket = null;
            }
        }

        // GET getosstoken?flag&product -> OSSToken for the product's bucket
        router.get("/ws/fit/common/getosstoken", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String flag = Json.required(params, "flag", "缺少上传目录");
            String product = Json.required(params, "product", "缺少产品标识");
            JsonObject bucket = Json.find(data.table("shellOssBuckets"), "product", product);
            if (bucket == null) {
                throw new BackendException(1, "该产品不支持上传: " + product);
            }
            JsonObject token = new JsonObject();
            token.addProperty("accessKeyId", "STS." + random(12));
            token.addProperty("accessKeySecret", random(24));
            token.addProperty("securityToken", random(48));
            token.addProperty("bucketName", Json.str(bucket, "bucketName"));
            token.addProperty("host", bucket(data).getHost());
            token.addProperty("timeOut", data.now() + Json.integer(bucket, "tokenValidMinutes", 60) * MINUTE);

            JsonObject issued = token.deepCopy();
            issued.addProperty("userid", Json.str(user, "userid"));
            issued.addProperty("flag", flag);
            data.table("shellOssTokens").add(issued);
            return token;
        });
    }

    /** The running bucket, started on first use with the stand-in's certificate. */
    private static synchronized Bucket bucket(BackendData data) {
        if (sBucket == null) {
            BackendServer server = BackendServer.getInstance();
            if (server == null) {
                throw new BackendException(500, 500, "存储服务未启动");
            }
            try {
                sBucket = new Bucket(server.getTls(), data);
            } catch (Exception e) {
                throw new BackendException(500, 500, "存储服务启动失败: " + e);
            }
        }
        return sBucket;
    }

    private static String random(int bytes) {
        byte[] value = new byte[bytes];
        new SecureRandom().nextBytes(value);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }

    /** The OSS bucket: PUT keeps an object, GET gives it back. */
    private static final class Bucket implements HttpHandler {

        private final BackendData mData;
        private final HttpsServer mServer;
        private final ExecutorService mExecutor;
        private final Map<String, byte[]> mObjects = new HashMap<String, byte[]>();

        Bucket(BackendTls tls, BackendData data) throws Exception {
            mData = data;
            mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(BackendTls.HOST), 0), 0);
            mServer.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
            mServer.createContext("/", this);
            mExecutor = Executors.newFixedThreadPool(2, runnable -> {
                Thread thread = new Thread(runnable, "backend-oss");
                thread.setDaemon(true);
                return thread;
            });
            mServer.setExecutor(mExecutor);
            mServer.start();
        }

        String getHost() {
            return "https://" + BackendTls.HOST + ":" + mServer.getAddress().getPort();
        }

        void stop() {
            mServer.stop(0);
            mExecutor.shutdownNow();
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod().toUpperCase(Locale.US);
            String key = exchange.getRequestURI().getPath().substring(1);
            byte[] body = BackendServer.readAll(exchange.getRequestBody());
            int status;
            byte[] reply;
            String type = "application/xml";
            synchronized (mData) {
                if ("PUT".equals(method)) {
                    String refusal = key.isEmpty() ? "InvalidObjectName" : refusal(exchange, key);
                    if (refusal == null) {
                        keep(exchange, key, body);
                        status = 200;
                        reply = new byte[0];
                    } else {
                        status = 403;
                        reply = error(refusal, key);
                    }
                } else if ("GET".equals(method) && mObjects.containsKey(key)) {
                    status = 200;
                    reply = mObjects.get(key);
                    String kept = Json.str(Json.find(mData.table("shellUploads"), "key", key), "contentType");
                    type = kept == null || kept.isEmpty() ? "application/octet-stream" : kept;
                } else {
                    status = "GET".equals(method) ? 404 : 405;
                    reply = error(status == 404 ? "NoSuchKey" : "MethodNotAllowed", key);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            if (status == 200 && "PUT".equals(method)) {
                exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            }
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
            System.out.println("[backend-oss] " + method + " /" + key + " -> " + status);
        }

        /** Why the PUT is refused (an OSS error code), or null when its credentials hold. */
        private String refusal(HttpExchange exchange, String key) {
            String authorization = header(exchange, "Authorization");
            if (authorization == null || !authorization.startsWith("OSS ") || authorization.indexOf(':') < 0) {
                return "AccessDenied";
            }
            String accessKeyId = authorization.substring(4, authorization.lastIndexOf(':'));
            String signature = authorization.substring(authorization.lastIndexOf(':') + 1);
            JsonObject token = Json.find(mData.table("shellOssTokens"), "accessKeyId", accessKeyId);
            if (token == null) {
                return "InvalidAccessKeyId";
            }
            String securityToken = header(exchange, "x-oss-security-token");
            if (securityToken == null || !securityToken.equals(Json.str(token, "securityToken"))) {
                return "InvalidSecurityToken";
            }
            if (token.get("timeOut").getAsLong() < mData.now()) {
                return "SecurityTokenExpired";
            }
            // Content-MD5 and Date only enter the string to sign here and are never checked on
            // their own, unlike OSS, which refuses a body that does not match its Content-MD5 and
            // a request whose time is more than 15 minutes from the server's.
            String stringToSign = "PUT\n" + nullToEmpty(header(exchange, "Content-MD5")) + "\n"
                    + nullToEmpty(header(exchange, "Content-Type")) + "\n"
                    + nullToEmpty(header(exchange, "Date")) + "\n"
                    + ossHeaders(exchange) + "/" + Json.str(token, "bucketName") + "/" + key;
            return signature.equals(sign(Json.str(token, "accessKeySecret"), stringToSign))
                    ? null : "SignatureDoesNotMatch";
        }

        private void keep(HttpExchange exchange, String key, byte[] body) {
            String authorization = header(exchange, "Authorization");
            JsonObject token = Json.find(mData.table("shellOssTokens"), "accessKeyId",
                    authorization.substring(4, authorization.lastIndexOf(':')));
            JsonArray uploads = mData.table("shellUploads");
            JsonObject former = Json.find(uploads, "key", key);
            if (former != null) {
                uploads.remove(former);
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("key", key);
            upload.addProperty("size", body.length);
            upload.addProperty("contentType", nullToEmpty(header(exchange, "Content-Type")));
            upload.addProperty("userid", Json.str(token, "userid"));
            upload.addProperty("time", mData.now());
            uploads.add(upload);
            mObjects.put(key, body);
        }

        /** The x-oss-* headers, lower-cased and sorted, each "name:value\n". */
        private static String ossHeaders(HttpExchange exchange) {
            Map<String, String> sorted = new TreeMap<String, String>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                String name = header.getKey().toLowerCase(Locale.US);
                if (name.startsWith("x-oss-") && !header.getValue().isEmpty()) {
                    sorted.put(name, header.getValue().get(0).trim());
                }
            }
            StringBuilder canonical = new StringBuilder();
            for (Map.Entry<String, String> header : sorted.entrySet()) {
                canonical.append(header.getKey()).append(':').append(header.getValue()).append('\n');
            }
            return canonical.toString();
        }

        private static String header(HttpExchange exchange, String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        private static byte[] error(String code, String key) {
            return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Key>" + key
                    + "</Key></Error>").getBytes(UTF8);
        }
    }

    private static String sign(String secret, String stringToSign) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(UTF8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(UTF8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                hex.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }


    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
