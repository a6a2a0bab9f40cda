package com.alveren.stcore.net;

import com.alveren.stcore.net.interceptor.EncryptionInterceptor;
import com.alveren.stcore.net.interceptor.HeaderInterceptor;
import com.alveren.stcore.net.interceptor.TokenInterceptor;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit APIs on OkHttp and holds the base URLs.
 * <p>
 * Every client first adds the common headers (HeaderInterceptor). createApi then signs and
 * AES-encrypts the request (EncryptionInterceptor) and lastly attaches the token
 * (TokenInterceptor), so the token header goes out beside the signed ones and a re-login retries
 * the already signed request; createApiWithoutAuth signs without a token; createApiWithoutEncryption
 * attaches the token without signing.
 * <p>
 * The backend's address is a setting: the system property {@value #BACKEND_URL_PROPERTY} (read
 * when this class loads) or {@link #setBackendUrl(String)}, e.g. "https://127.0.0.1". When set,
 * every API call (also those naming their own host) and every H5 page go there instead of the
 * production hosts below.
 */
public class RxService {

    public static final String BACKEND_URL_PROPERTY = "stcore.backend.url";

    public static final String API_URL_RELEASE = "https://api.api-host.example";
    public static final String API_URL_TEST = "https://test-api.api-host.example";
    public static final String H5_URL_RELEASE = "https://m.shop.example/html";
    public static final String H5_URL_TEST = "https://test-m.shop.example/html";

    /** Quick login (GET, answers {"head":{"ret":0},"data":{"tokenid":...}}), under the API base. */
    public static final String USER_QUICKLOGIN_PATH = "/ws/fit/v4/user/quicklogin";

    /** API base by the label of the environment chosen on the login screen. */
    public static final Map<String, String> API_URL_MAP = new HashMap<String, String>();
    /** H5 base by the same labels. */
    public static final Map<String, String> H5_URL_MAP = new HashMap<String, String>();

    static {
        API_URL_MAP.put("正式环境", API_URL_RELEASE);
        API_URL_MAP.put("测试环境", API_URL_TEST);
        H5_URL_MAP.put("正式环境", H5_URL_RELEASE);
        H5_URL_MAP.put("测试环境", H5_URL_TEST);
    }

    /** Base of the API, without a trailing slash. */
    public static String BASE_API_URL = API_URL_RELEASE;
    /** Base of the H5 pages, without a trailing slash; callers append "/community/...". */
    public static String BASE_H5_URL = H5_URL_RELEASE;
    public static String USER_QUICKLOGIN_URL = BASE_API_URL + USER_QUICKLOGIN_PATH;

    private static final MediaType MEDIA_TYPE_JSON_UTF8 = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");

    private static final int CLIENT_SIGNED_WITH_TOKEN = 0;
    private static final int CLIENT_SIGNED = 1;
    private static final int CLIENT_WITH_TOKEN = 2;

    private static final OkHttpClient[] sClients = new OkHttpClient[3];
    private static final Map<String, Retrofit> sRetrofits = new ConcurrentHashMap<String, Retrofit>();

    private static String sBackendUrl;

    /** Told after each change of the API or H5 base (addresses built from them, e.g. URLs). */
    private static final List<Runnable> sBaseUrlListeners = new CopyOnWriteArrayList<Runnable>();

    static {
        setBackendUrl(System.getProperty(BACKEND_URL_PROPERTY));
    }

    /**
     * Points the API and the H5 pages at the given backend (null or empty: back to the
     * production defaults).
     */
    public static synchronized void setBackendUrl(String backendUrl) {
        sBackendUrl = backendUrl == null || backendUrl.trim().isEmpty() ? null : trimSlash(backendUrl.trim());
        resetBaseApiURL(API_URL_RELEASE);
        resetH5URL(H5_URL_RELEASE);
    }

    /**
     * Switches the API base (and the quick-login URL under it); the backend setting, when set,
     * stays in force.
     */
    public static synchronized void resetBaseApiURL(String url) {
        if (url == null) {
            return;
        }
        BASE_API_URL = sBackendUrl != null ? sBackendUrl : trimSlash(url);
        USER_QUICKLOGIN_URL = BASE_API_URL + USER_QUICKLOGIN_PATH;
        sRetrofits.clear();
        notifyBaseUrlListeners();
    }

    public static synchronized void resetH5URL(String url) {
        if (url == null) {
            return;
        }
        BASE_H5_URL = sBackendUrl != null ? sBackendUrl : trimSlash(url);
        notifyBaseUrlListeners();
    }

    /** Runs the listener after each later change of the API or H5 base. */
    public static void addBaseUrlListener(Runnable listener) {
        sBaseUrlListeners.add(listener);
    }

    private static void notifyBaseUrlListeners() {
        for (Runnable listener : sBaseUrlListeners) {
            listener.run();
        }
    }

    /** Signed and encrypted, with the token. */
    public static <T> T createApi(Class<T> service) {
        return create(service, CLIENT_SIGNED_WITH_TOKEN, BASE_API_URL);
    }

    /** Signed and encrypted, without the token (calls made before signing in). */
    public static <T> T createApiWithoutAuth(Class<T> service) {
        return create(service, CLIENT_SIGNED, BASE_API_URL);
    }

    /** With the token, neither signed nor encrypted. */
    public static <T> T createApiWithoutEncryption(Class<T> service) {
        return create(service, CLIENT_WITH_TOKEN, BASE_API_URL);
    }

    /** With the token, neither signed nor encrypted, against another host (the backend setting wins). */
    public static <T> T createApiWithoutEncryption(Class<T> service, String baseUrl) {
        return create(service, CLIENT_WITH_TOKEN, sBackendUrl != null ? sBackendUrl : baseUrl);
    }

    /** A JSON body for the /ws endpoints, declared as UTF-8. */
    public static RequestBody toRequestBody(JSONObject json) {
        return RequestBody.create(MEDIA_TYPE_JSON_UTF8, json.toString());
    }

    /** A JSON body for the newer /sytyou endpoints, as plain application/json. */
    public static RequestBody toNewRequestBody(JSONObject json) {
        return RequestBody.create(MEDIA_TYPE_JSON, json.toString());
    }

    private static <T> T create(Class<T> service, int clientType, String baseUrl) {
        String base = trimSlash(baseUrl) + "/";
        String key = clientType + base;
        Retrofit retrofit = sRetrofits.get(key);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(getClient(clientType))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            sRetrofits.put(key, retrofit);
        }
        return retrofit.create(service);
    }

    private static synchronized OkHttpClient getClient(int clientType) {
        if (sClients[clientType] == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor());
            if (clientType != CLIENT_WITH_TOKEN) {
                builder.addInterceptor(new EncryptionInterceptor());
            }
            if (clientType != CLIENT_SIGNED) {
                builder.addInterceptor(new TokenInterceptor());
            }
            sClients[clientType] = builder.build();
        }
        return sClients[clientType];
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
