// The backend stand-in for the tests and the start, not the app's code: the Service tab endpoints (vipserve/remote/VipServeApi, vipserve/fatscale/remote/MyDeviceApi).
package com.callelia.youxuan.backend;

public final class VipServeEndpoints {

    private VipServeEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
    }
}
