// The backend stand-in for the tests and the start, not the app's code: the mall product, camp, cart, coupon, SKU and order endpoints (mall/remote/MallApi).
package com.callelia.youxuan.backend;

public final class CartEndpoints {

    private CartEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
    }
}
