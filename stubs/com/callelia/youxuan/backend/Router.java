// The backend stand-in for the tests and the start, not the app's code: the endpoints by path.
package com.callelia.youxuan.backend;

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
 */
public class Router {

    public static final String GET = "GET";
    public static final String POST = "POST";

    private final Map<String, Route> mRoutes = new TreeMap<String, Route>();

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
        return route;
    }

    /** The route for the request, or null. */
    public Route find(String method, String path) {
        return mRoutes.get(key(method, path));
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
    }
}
