// The backend stand-in for the tests and the start, not the app's code: the endpoints by path.
package com.callelia.youxuan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Method + absolute path -> handler, as the *Api interfaces declare them. Each module registers its
 * endpoints in one XxxEndpoints.register(Router, BackendData), called from BackendServer:
 * <pre>
 *   router.get("/ws/mall/youxuan/getcart", (params, session) -> ...);          // needs a signed-in user
 *   router.get("/sytyoumall/api/open/exter/yx-category-config", ...).open().bare();
 * </pre>
 * A route needs a valid token unless marked open(); its answer is wrapped as
 * {"head":{"ret":0,"msg":"success"},"data":...} unless marked bare() (the API returns the DTO itself).
 * A path may hold Retrofit-style {name} segments ("/sytyou/api/v1/member/home/{userId}"): a request
 * that no exact path takes is matched against them, and each segment reaches the handler as a
 * string member of params.
 */
public class Router {

    public static final String GET = "GET";
    public static final String POST = "POST";

    private final Map<String, Route> mRoutes = new TreeMap<String, Route>();
    private final List<Route> mTemplates = new ArrayList<Route>();

    public Route get(String path, Handler handler) {
        return add(GET, path, handler);
    }

    public Route post(String path, Handler handler) {
        return add(POST, path, handler);
    }

    public Route add(String method, String path, Handler handler) {
        Route route = new Route(method, path, handler);
        if (mRoutes.put(key(method, path), route) != null) {
            throw new IllegalStateException("Route registered twice: " + method + " " + path);
        }
        if (path.contains("{")) {
            mTemplates.add(route);
        }
        return route;
    }

    /** The route for the request, or null. */
    public Route find(String method, String path) {
        Route route = mRoutes.get(key(method, path));
        if (route != null) {
            return route;
        }
        for (Route template : mTemplates) {
            final JsonObject vars = template.match(method, path);
            if (vars != null) {
                final Handler handler = template.getHandler();
                Route bound = new Route(method, template.getPath(), (params, session) -> {
                    for (Map.Entry<String, JsonElement> var : vars.entrySet()) {
                        params.add(var.getKey(), var.getValue());
                    }
                    return handler.handle(params, session);
                });
                bound.mOpen = template.mOpen;
                bound.mBare = template.mBare;
                return bound;
            }
        }
        return null;
    }

    public boolean hasPath(String path) {
        return mRoutes.containsKey(key(GET, path)) || mRoutes.containsKey(key(POST, path));
    }

    public int size() {
        return mRoutes.size();
    }

    private static String key(String method, String path) {
        return method + " " + path;
    }

    public static class Route {

        private final String mMethod;
        private final String mPath;
        private final Handler mHandler;
        private boolean mOpen;
        private boolean mBare;

        Route(String method, String path, Handler handler) {
            mMethod = method;
            mPath = path;
            mHandler = handler;
        }

        /** Served without a signed-in user (the session may still hold one). */
        public Route open() {
            mOpen = true;
            return this;
        }

        /** Answered with the handler's JSON as it is, without the head/data envelope. */
        public Route bare() {
            mBare = true;
            return this;
        }

        public String getMethod() {
            return mMethod;
        }

        public String getPath() {
            return mPath;
        }

        public Handler getHandler() {
            return mHandler;
        }

        public boolean isOpen() {
            return mOpen;
        }

        public boolean isBare() {
            return mBare;
        }

        /** The {name} segments of a request path that this template path takes, else null. */
        JsonObject match(String method, String path) {
            String[] want = mPath.split("/", -1);
            String[] got = path.split("/", -1);
            if (!mMethod.equals(method) || want.length != got.length) {
                return null;
            }
            JsonObject vars = new JsonObject();
            for (int i = 0; i < want.length; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}") && !got[i].isEmpty()) {
                    try {
                        vars.addProperty(want[i].substring(1, want[i].length() - 1), URLDecoder.decode(got[i], "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        return null;
                    }
                } else if (!want[i].equals(got[i])) {
                    return null;
                }
            }
            return vars;
        }
    }
}
