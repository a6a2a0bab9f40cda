// The backend stand-in for the tests and the start, not the app's code: the Mine endpoints (mine/remote/MineApi, common/upload/UploadApi).
package com.callelia.youxuan.backend;

public final class MineEndpoints {

    private MineEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
    }
}
