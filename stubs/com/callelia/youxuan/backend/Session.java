// The backend stand-in for the tests and the start, not the app's code: who sent a request.
package com.callelia.youxuan.backend;

import com.google.gson.JsonObject;

/**
 * The caller of one request: the token it carried and, when that token is one the stand-in issued
 * and still valid, its user and the device it was issued to.
 */
public class Session {

    private final String mToken;
    private final JsonObject mUser;
    private final String mDeviceId;

    public Session(String token, JsonObject user, String deviceId) {
        mToken = token;
        mUser = user;
        mDeviceId = deviceId;
    }

    public String getToken() {
        return mToken;
    }

    /** The signed-in user's record, or null. */
    public JsonObject getUser() {
        return mUser;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getUserId() {
        return mUser == null ? null : Json.str(mUser, "userid");
    }

    /**
     * The signed-in user; when the request names a user id too (userid/userId), it must be that
     * user.
     */
    public JsonObject requireUser(JsonObject params) {
        if (mUser == null) {
            throw new BackendException(2, "登录已失效，请重新登录");
        }
        String named = Json.str(params, "userid");
        if (named == null) {
            named = Json.str(params, "userId");
        }
        if (named != null && !named.isEmpty() && !named.equals(getUserId())) {
            throw new BackendException(1, "用户信息不一致");
        }
        return mUser;
    }
}
