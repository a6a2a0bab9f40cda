package com.callelia.youxuan.api;

import com.alveren.stcore.net.RxService;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The legacy addresses (ApiHttpClient's requests, the H5 pages) follow the backend setting made
 * after they were first built, as the start and the tests make it once the stand-in is up.
 */
public class URLsTest {

    @After
    public void tearDown() {
        RxService.setBackendUrl(null);
    }

    @Test
    public void addressesBuiltBeforeTheBackendIsSetFollowIt() {
        RxService.setBackendUrl(null);
        assertEquals(RxService.API_URL_RELEASE + "/ws/qm/order/getordershoplist", URLs.QMALL_ORDER_SHOP_LIST);

        RxService.setBackendUrl("https://127.0.0.1/");

        assertEquals("https://127.0.0.1/ws/qm/order/getordershoplist", URLs.QMALL_ORDER_SHOP_LIST);
        assertEquals("https://127.0.0.1/ws/fit/v4/user/quicklogin", URLs.USER_QUICKLOGIN_URL);
        assertEquals("https://127.0.0.1/qmall/views/classify.html", URLs.qmall_classify);
    }
}
