package com.callelia.youxuan.mall.pay.ui;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.qmall.service.IQMallService;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderShopVO;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.Replied;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order page of two bowls of oat porridge (79.00 each, 69.50 for members, free delivery from 99)
 * for the seeded shopper, a member (CONSULTANT in the Mine profile), against the backend stand-in:
 * the member sum, the shop coupon (20 off) offered and taken off it, the training-camp coupons not
 * offered; placing the order by Alipay leaves it unpaid in the shopper's orders (closed at the end,
 * which gives the coupon back).
 */
@RunWith(RobolectricTestRunner.class)
public class QMallShoppingPayActivityTest {

    private ActivityController<QMallShoppingPayActivity> controller;
    private QMallShoppingPayActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        SignedIn.as("13800138000", "CONSULTANT");
        ArrayList<Map<String, Object>> items = new ArrayList<>();
        Map<String, Object> item = new HashMap<>();
        item.put("itemId", "p1003");
        item.put("count", 2);
        item.put("price", 79.0);
        items.add(item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QMallShoppingPayActivity.class)
                .putExtra("items", items).putExtra("body", "");
        controller = Robolectric.buildActivity(QMallShoppingPayActivity.class, intent).setup();
        activity = controller.get();
        MainLooper.until("the order shows", () -> text(R.id.packages_money_tv).length() > 0);
    }

    @After
    public void tearDown() throws Exception {
        // what the taps posted runs first (ButterKnife takes clicks again only then)
        MainLooper.settle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theShopCouponIsTakenOffAndTheCampCouponsAreNotOffered() throws Exception {
        assertEquals("￥139.0", text(R.id.packages_money_tv));
        assertEquals("1", text(R.id.pay_coupons_count_textview));
        assertEquals("20.0", text(R.id.cheap_money_tv));
        assertEquals("119.0", text(R.id.real_pay_money_tv));
    }

    @Test
    public void anOrderPlacedByAlipayIsListedUnpaid() throws Exception {
        String before = newestOrder().getOrderNo();
        activity.findViewById(R.id.pay_sure_button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.sure_text).performClick();
        QMallOrderShopVO placed = newestOrder();
        for (int i = 0; i < 30 && placed.getOrderNo().equals(before); i++) {
            MainLooper.settle();
            placed = newestOrder();
        }

        try {
            assertEquals("A", placed.getStatus());
            assertEquals(119.0, placed.getAmonutPrice(), 0.001);
            assertEquals("p1003", placed.getItems().get(0).getItemId());
            assertEquals(2, placed.getItems().get(0).getItemNum());
        } finally {
            // closed again, the order gives its coupon back, as the seed had it
            String orderNo = placed.getOrderNo();
            if (!orderNo.equals(before)) {
                Replied.validated(handler -> service().closeOrder(orderNo, handler)).data();
            }
        }
    }

    private static IQMallService service() {
        return ApplicationEx.getInstance().getServiceHelper().getQMallService();
    }

    /** The first of the shopper's orders, as the order list shows them (newest first). */
    private static QMallOrderShopVO newestOrder() throws Exception {
        List<QMallOrderShopVO> orders = QMallOrderShopVO.parseArray(Replied.validated(handler ->
                service().getOrderShopList(ApplicationEx.getInstance().getAuthUserId(), 1, handler)).data());
        return orders.get(0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
