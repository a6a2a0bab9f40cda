// The backend stand-in for the tests and the start, not the app's code: the HTTPS server.
package com.callelia.youxuan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Pattern;

/**
 * The app's backend, stood in for on this machine: HTTPS on 127.0.0.1 port 443 (the app's signed
 * requests always go to https://host/path, port dropped) with a certificate made at start,
 * speaking the signed/AES protocol of com.cymevio.sign (DuangProtocol), answering the endpoints
 * registered in the XxxEndpoints classes from BackendData, seeded from seed.json.
 * <p>
 * Tokens, as TokenInterceptor sends them: "Authorization: Bearer &lt;token&gt;" on paths whose second
 * segment is "api", "duang-token-id" on the others. A route that needs a user answers a missing,
 * unknown or expired token with HTTP 401 on the former and head.ret 2 on the latter, which is what
 * makes TokenInterceptor try its one quick login.
 * <p>
 * A GET of any picture path (.png, .jpg, .gif, ...) gets the one placeholder picture beside this
 * class, placeholder.png (a small solid-colour PNG).
 * <p>
 * In a test or the start: BackendServer.start() (also makes this JVM trust the certificate), then
 * point the app at it, e.g. RxService.setBackendUrl(BackendServer.URL). By hand: run main.
 */
public class BackendServer {

    public static final int PORT = 443;
    public static final String URL = "https://" + BackendTls.HOST;

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String BEARER = "Bearer";
    private static final String HEADER_TOKEN_ID = "duang-token-id";
    private static final String HEADER_CLIENT_IP = "duang-client-ip";
    /** The placeholder served for every picture path (a small solid-colour PNG). */
    private static final String PICTURE_FILE = "placeholder.png";
    private static final Pattern PICTURE = Pattern.compile("(?i).+\\.(png|jpe?g|gif|webp|bmp)");

    private static BackendServer sInstance;

    private final BackendTls mTls;
    private final BackendData mData;
    private final Router mRouter = new Router();
    private final HttpsServer mServer;
    private final ExecutorService mExecutor;
    private final byte[] mPicture;

    private BackendServer(BackendTls tls, BackendData data) throws Exception {
        mTls = tls;
        mData = data;
        mPicture = readAll(BackendData.open(PICTURE_FILE));
        AuthEndpoints.register(mRouter, mData);
        MainEndpoints.register(mRouter, mData);
        EventEndpoints.register(mRouter, mData);
        MallEndpoints.register(mRouter, mData);
        CartEndpoints.register(mRouter, mData);
        MemberEndpoints.register(mRouter, mData);
        MineEndpoints.register(mRouter, mData);
        QMallEndpoints.register(mRouter, mData);
        VipServeEndpoints.register(mRouter, mData);
        ShellEndpoints.register(mRouter, mData);

        try {
            mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(BackendTls.HOST), PORT), 0);
        } catch (BindException e) {
            throw new IllegalStateException("Port " + PORT + " on " + BackendTls.HOST
                    + " is taken (is another backend stand-in running?)", e);
        }
        mServer.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        mExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int mCount;

            @Override
            public synchronized Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "backend-" + (++mCount));
                thread.setDaemon(true);
                return thread;
            }
        });
        mServer.setExecutor(mExecutor);
        mServer.start();
    }

    /**
     * Starts the stand-in once per JVM (later calls return the running one) and makes this JVM
     * trust its certificate. Call it before the app builds its first HTTPS client.
     */
    public static synchronized BackendServer start() {
        if (sInstance == null) {
            try {
                BackendTls tls = BackendTls.create();
                // Trusted before the server makes its own TLS context: Conscrypt keeps the default
                // trust manager of the first context made without one, and clients whose context is
                // made with init(null, null, null) (AsyncHttpClient's) get that one.
                tls.trustItInThisJvm();
                sInstance = new BackendServer(tls, BackendData.load());
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("Cannot start the backend stand-in", e);
            }
        }
        return sInstance;
    }

    /** The running stand-in, or null. */
    public static synchronized BackendServer getInstance() {
        return sInstance;
    }

    public static synchronized void stop() {
        if (sInstance != null) {
            sInstance.mServer.stop(0);
            sInstance.mExecutor.shutdownNow();
            sInstance = null;
        }
    }

    public BackendData getData() {
        return mData;
    }

    public Router getRouter() {
        return mRouter;
    }

    public BackendTls getTls() {
        return mTls;
    }

    /** The last SMS the stand-in sent to the phone (what its owner would read), or null. */
    public String lastSmsTo(String phone) {
        return mData.lastSmsTo(phone);
    }

    /** Runs the stand-in until the JVM is stopped. */
    public static void main(String[] args) {
        BackendServer server = start();
        System.out.println("Backend stand-in listening on " + URL + " (" + server.mRouter.size() + " endpoints)");
        System.out.println("Clients in another JVM trust it with -Djavax.net.ssl.trustStore="
                + server.mTls.getTrustStore().getAbsolutePath() + " -Djavax.net.ssl.trustStoreType=PKCS12"
                + " -Djavax.net.ssl.trustStorePassword=" + server.mTls.getTrustStorePassword());
    }

    // ---- one request --------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        Map<String, List<String>> headers = new HashMap<String, List<String>>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), header.getValue());
        }
        String body = new String(readAll(exchange.getRequestBody()), UTF8);
        if (Router.GET.equals(method) && PICTURE.matcher(path).matches()) {
            servePicture(exchange, path);
            return;
        }

        int status = 200;
        JsonElement reply;
        Router.Route route = mRouter.find(method, path);
        try {
            if (route == null) {
                throw new BackendException(mRouter.hasPath(path) ? 405 : 404, 404, "接口不存在: " + method + " " + path);
            }
            JsonObject params = params(method, hostOf(headers), path, headers, uri.getRawQuery(), body);
            String token = token(headers);
            // The legacy requests (api/ApiHttpClient) carry the token as their tokenid parameter.
            Session session = mData.sessionFor(token != null ? token : Json.str(params, "tokenid"));
            if (!route.isOpen() && session.getUser() == null) {
                if (isBearerPath(path)) {
                    throw new BackendException(401, 401, "未登录或登录已过期");
                }
                throw new BackendException(2, "登录已失效，请重新登录");
            }
            JsonElement data;
            synchronized (mData) {
                data = route.getHandler().handle(params, session);
            }
            if (data == null) {
                data = JsonNull.INSTANCE;
            }
            reply = route.isBare() ? data : envelope(0, "success", data);
        } catch (BackendException e) {
            // A bare route's client reads the reply as the DTO itself: a failure must not be a 200.
            status = e.getHttpStatus() == 200 && route != null && route.isBare() ? 400 : e.getHttpStatus();
            reply = envelope(e.getRet(), e.getMessage(), e.getData());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = envelope(500, "服务器内部错误: " + e, null);
        }

        byte[] bytes = reply.toString().getBytes(UTF8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set(HEADER_CLIENT_IP, exchange.getRemoteAddress().getAddress().getHostAddress());
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
        System.out.println("[backend] " + method + " " + path + " -> " + status
                + (reply.isJsonObject() && reply.getAsJsonObject().has("head")
                ? " ret " + reply.getAsJsonObject().getAsJsonObject("head").get("ret") : ""));
    }

    /** Any picture path gets the one placeholder picture beside this class. */
    private void servePicture(HttpExchange exchange, String path) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, mPicture.length);
        OutputStream out = exchange.getResponseBody();
        out.write(mPicture);
        out.close();
        System.out.println("[backend] GET " + path + " -> 200 " + PICTURE_FILE);
    }

    /** The request as the app meant it: the signed payload opened, then the JSON or query read. */
    private static JsonObject params(String method, String host, String path, Map<String, List<String>> headers,
                                     String rawQuery, String body) {
        // A PUT (VipServeApi.updateHealthMonitor) carries its JSON in the body too.
        boolean post = Router.POST.equals(method) || "PUT".equals(method);
        String payload = post ? body : rawQuery;
        if (DuangProtocol.isSigned(headers)) {
            payload = DuangProtocol.open(method, host, path, headers, payload);
        }
        if (post && !isForm(headers)) {
            if (payload == null || payload.trim().isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement json = new JsonParser().parse(payload);
                if (json.isJsonObject()) {
                    return json.getAsJsonObject();
                }
                JsonObject wrapped = new JsonObject();
                wrapped.add("body", json);
                return wrapped;
            } catch (JsonParseException e) {
                throw new BackendException(400, 400, "请求数据格式错误");
            }
        }
        return parseQuery(payload);
    }

    private static JsonObject parseQuery(String query) {
        JsonObject params = new JsonObject();
        if (query == null || query.isEmpty()) {
            return params;
        }
        try {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.add(name, new JsonPrimitive(value));
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new BackendException(400, 400, "请求参数格式错误");
        }
        return params;
    }

    private static boolean isForm(Map<String, List<String>> headers) {
        List<String> type = headers.get("content-type");
        return type != null && !type.isEmpty() && type.get(0).startsWith("application/x-www-form-urlencoded");
    }

    /** The token the request carries: a Bearer one, else duang-token-id. */
    private static String token(Map<String, List<String>> headers) {
        List<String> authorizations = headers.get("authorization");
        if (authorizations != null) {
            for (String value : authorizations) {
                if (value.startsWith(BEARER)) {
                    return value.substring(BEARER.length()).trim();
                }
            }
        }
        List<String> tokenIds = headers.get(HEADER_TOKEN_ID);
        return tokenIds == null || tokenIds.isEmpty() ? null : tokenIds.get(0).trim();
    }

    /** TokenInterceptor's rule: the second path segment "api" means the Bearer token. */
    static boolean isBearerPath(String path) {
        String[] segments = path.split("/");
        return segments.length > 2 && "api".equals(segments[2]);
    }

    private static String hostOf(Map<String, List<String>> headers) {
        List<String> hosts = headers.get("host");
        String host = hosts == null || hosts.isEmpty() ? BackendTls.HOST : hosts.get(0);
        if (host.startsWith("[")) {
            return host.substring(0, host.indexOf(']') + 1);
        }
        int colon = host.indexOf(':');
        return colon < 0 ? host : host.substring(0, colon);
    }

    static JsonObject envelope(int ret, String msg, JsonElement data) {
        JsonObject head = new JsonObject();
        head.addProperty("ret", ret);
        head.addProperty("msg", msg);
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
