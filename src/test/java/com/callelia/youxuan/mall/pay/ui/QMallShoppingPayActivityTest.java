package com.callelia.youxuan.mall.pay.ui;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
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
 * The order page of two bowls of oat porridge (79.00 each, free delivery from 99) for the seeded
 * shopper against the backend stand-in: the shop coupon (20 off) is offered and taken off the sum,
 * the training-camp coupons are not; placing the order by Alipay leaves it unpaid in the shopper's
 * orders (closed at the end, which gives the coupon back).
 */
@RunWith(RobolectricTestRunner.class)
public class QMallShoppingPayActivityTest {

    private ActivityController<QMallShoppingPayActivity> controller;
    private QMallShoppingPayActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        SignedIn.as("13800138000", null);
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
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theShopCouponIsTakenOffAndTheCampCouponsAreNotOffered() throws Exception {
        assertEquals("￥158.0", text(R.id.packages_money_tv));
        assertEquals("1", text(R.id.pay_coupons_count_textview));
        assertEquals("20.0", text(R.id.cheap_money_tv));
        assertEquals("138.0", text(R.id.real_pay_money_tv));
    }

    @Test
    public void anOrderPlacedByAlipayIsListedUnpaid() throws Exception {
        activity.findViewById(R.id.pay_sure_button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("DEBUG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " popup=" + popup);
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.sure_text).performClick();
        MainLooper.settle();

        List<QMallOrderShopVO> orders = QMallOrderShopVO.parseArray(Replied.validated(handler ->
                ApplicationEx.getInstance().getServiceHelper().getQMallService()
                        .getOrderShopList(ApplicationEx.getInstance().getAuthUserId(), 1, handler)).data());
        QMallOrderShopVO newest = orders.get(0);
        assertEquals("A", newest.getStatus());
        assertEquals(138.0, newest.getAmonutPrice(), 0.001);
        assertEquals("p1003", newest.getItems().get(0).getItemId());
        assertEquals(2, newest.getItems().get(0).getItemNum());

        // closed again, the order gives its coupon back, as the seed had it
        Replied.validated(handler -> ApplicationEx.getInstance().getServiceHelper().getQMallService()
                .closeOrder(newest.getOrderNo(), handler)).data();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
