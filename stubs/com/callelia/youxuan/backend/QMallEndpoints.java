// The backend stand-in for the tests and the start, not the app's code: the QMall endpoints (qmall/remote/QMallApi and the legacy api/URLs requests).
package com.callelia.youxuan.backend;

public final class QMallEndpoints {

    private QMallEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
    }
}
