// The backend stand-in for the tests and the start, not the app's code: a failed request.
package com.callelia.youxuan.backend;

import com.google.gson.JsonElement;

/**
 * Thrown by a handler (or the dispatcher) for an answer whose ret is not 0:
 * {"head":{"ret":ret,"msg":msg}} with the given HTTP status (200 unless said otherwise), and
 * "data" when one is given (e.g. the open login's ret 2 "existing user" with the user's data).
 */
public class BackendException extends RuntimeException {

    private final int mRet;
    private final int mHttpStatus;
    private final JsonElement mData;

    public BackendException(int ret, String msg) {
        this(200, ret, msg);
    }

    public BackendException(int httpStatus, int ret, String msg) {
        this(httpStatus, ret, msg, null);
    }

    public BackendException(int ret, String msg, JsonElement data) {
        this(200, ret, msg, data);
    }

    private BackendException(int httpStatus, int ret, String msg, JsonElement data) {
        super(msg);
        mRet = ret;
        mHttpStatus = httpStatus;
        mData = data;
    }

    /** The reply's data, or null. */
    public JsonElement getData() {
        return mData;
    }

    public int getRet() {
        return mRet;
    }

    public int getHttpStatus() {
        return mHttpStatus;
    }
}
