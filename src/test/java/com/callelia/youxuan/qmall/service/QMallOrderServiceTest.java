/*
 * Checks the data behind the order screens through the callback-based IQMallService from
 * QMallServiceImpl. Replied.validated runs a call with its handler and offers data(), failed() and
 * errorMsg(), while Replied.natural gives the raw body() for replies that the app reads without
 * that validation. Every test first signs in the seeded user, and replies are parsed with the
 * app's own VO parsers, so their field mappings are checked too. The last test drives
 * MyOrderListActivity, then expires the token on the backend to see the listed orders survive
 * repeated failed refreshes.
 */
package com.callelia.youxuan.qmall.service;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.my.order.MyOrderListActivity;
import com.callelia.youxuan.qmall.ui.my.order.fragment.MyOrderFragment;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.LogisticsInfoVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderCampVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderDetailVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderShopVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.Replied;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My orders through QMallServiceImpl (the legacy requests of api/URLs, unsigned, with the token as
 * a parameter) against the backend stand-in, read by the app's own VOs: the lists newest first with
 * each order's state, an order's detail with its parcels and their tracking, cancelling an unpaid
 * order, and rating a camp order. On the order page, a refresh that fails because the session
 * has ended (its token expired, the quick login refused) leaves the orders shown.
 */
@RunWith(RobolectricTestRunner.class)
public class QMallOrderServiceTest {

    /**
     * The app-wide service instance, fetched again before every test after sign-in.
     */
    private IQMallService service;
    private String userId;

    @Before
    public void setUp() throws Exception {
        userId = SignedIn.synced(SignedIn.SEEDED_PHONE);
        service = QMallServiceImpl.getInstance(ApplicationEx.getInstance());
    }

    @Test
    public void ordersAreListedNewestFirstEachWithItsState() throws Exception {
        // Page 1 of the shop orders, parsed with the same VO the order list uses.
        List<QMallOrderShopVO> shop = QMallOrderShopVO.parseArray(
                Replied.validated(handler -> service.getOrderShopList(userId, 1, handler)).data());

        // Keeps only numbers with the seeded prefix and leaves out the order whose state another
        // test changes, so the expected string does not depend on which tests ran before.
        List<String> seeded = new ArrayList<>();
        for (QMallOrderShopVO order : shop) {
            // (QM2025022600007 is the shipped order that QMallServiceTest confirms as received)
            if (order.getOrderNo().startsWith("QM2025") && !order.getOrderNo().equals("QM2025022600007")) {
                seeded.add(order.getOrderNo() + " " + order.getStatus() + " " + order.getStatusInfo());
            }
        }
        // Each entry is order number, status letter and status text; the expected order is newest
        // first, with one letter per state: A unpaid, B paid, H shipped, F done, C closed.
        assertEquals("[QM2025030100001 A 等待买家付款, QM2025030200008 B 买家已付款，等待发货, QM2025022200002 H 卖家已发货, "
                + "QM2025021500003 F 交易完成, QM2025020800004 F 交易完成, QM2025012000005 C 交易关闭]",
                seeded.toString());
        QMallOrderShopVO unpaid = find(shop, "QM2025030100001");
        // The count is the number of items in the order, and the total price is compared within
        // 0.001.
        assertEquals(2, unpaid.getCount());
        assertEquals(338.0, unpaid.getAmonutPrice(), 0.001);
        assertEquals("#FF508A", unpaid.getStatusColor());
        // the order already commented shows its comment instead of the comment button
        QMallOrderShopVO commented = find(shop, "QM2025020800004");
        assertFalse(commented.isCanEvaluate());
        // The evaluation id set up with the seeded data is what the list uses to show the comment.
        assertEquals("ev-seed-1", commented.getCampEvaluateId());
        // the page after the last one is empty, which ends the list's loading
        assertEquals("[]", Replied.validated(handler -> service.getOrderShopList(userId, 2, handler)).data());

        // The camp orders come from their own list, which is checked below to hold no shop orders.
        List<QMallOrderCampVO> camp = QMallOrderCampVO.parseArray(
                Replied.validated(handler -> service.getOrderCampList(userId, 1, handler)).data());
        QMallOrderCampVO campOrder = null;
        for (QMallOrderCampVO order : camp) {
            // An order number from the shop list must never appear in the camp list.
            assertTrue("a shop order in the camp list", !order.getOrderNo().equals("QM2025030100001"));
            if (order.getOrderNo().equals("QM2025021000006")) {
                campOrder = order;
            }
        }
        // campOrder is still null here if the camp order was not on page 1, and the test then
        // fails with a NullPointerException.
        assertEquals("21天轻体训练营", campOrder.getItemName());
        assertEquals("第12期", campOrder.getRecruitName());
        assertEquals("服务已完成", campOrder.getStatusInfo());
        assertEquals(649.0, campOrder.getAmonutPrice(), 0.001);
    }

    @Test
    public void anOrdersDetailShowsItsParcelsAndTheirTracking() throws Exception {
        QMallOrderDetailVO detail = QMallOrderDetailVO.parseObject(
                Replied.validated(handler -> service.getOrderShopDetailInfo("QM2025022200002", handler)).data());

        assertEquals("卖家已发货", detail.getStatusInfo());
        assertEquals(2, detail.getItems().size());
        // Paid amount, district and parcels all come from the detail, not from the list entry.
        assertEquals(208.0, detail.getPaid(), 0.001);
        assertEquals("上海市,上海市,徐汇区", detail.getDistrict());
        // A single parcel; its number and carrier code are what the tracking request below is
        // given.
        assertEquals(1, detail.getExpressList().size());
        assertEquals("顺丰速运", detail.getExpressList().get(0).getName());
        assertEquals("95338", detail.getExpressList().get(0).getTel());

        // read as OrderLogisticsInfoFragment reads it: the reply is the tracking itself
        Replied tracking = Replied.natural(handler -> service.getOrderLogisticsInfo(ApplicationEx.getInstance(),
                detail.getExpressList().get(0).getNu(), detail.getExpressList().get(0).getCom(), handler));
        // The tracking body is parsed whole, with no data() wrapper, just as the app reads it.
        LogisticsInfoVO info = JSON.parseObject(tracking.body(), LogisticsInfoVO.class);
        assertEquals("派件中", info.getStateInfo());
        // Three tracking steps, and the first step's context carries the dispatch text.
        assertEquals(3, info.getData().size());
        assertTrue(info.getData().get(0).getContext().contains("派送中"));

        // a waybill on none of the user's orders has no steps, so the screen shows its fallback row
        LogisticsInfoVO unknown = JSON.parseObject(Replied.natural(handler -> service.getOrderLogisticsInfo(
                ApplicationEx.getInstance(), "SF0000000000", "shunfeng", handler)).body(), LogisticsInfoVO.class);
        // A null step list, as opposed to an empty one, is the case the screen handles with its
        // fallback row.
        assertNull(unknown.getData());

        // an unpaid order counts down the time left to pay; a camp order is not found as a shop order
        QMallOrderDetailVO unpaid = QMallOrderDetailVO.parseObject(
                Replied.validated(handler -> service.getOrderShopDetailInfo("QM2025030100001", handler)).data());
        // (placed 5 minutes before the stand-in started, 24 hours to pay)
        assertTrue(unpaid.getClosingTime() > 0 && unpaid.getClosingTime() <= (24 * 60 - 5) * 60);
        // Asking the shop detail for a camp order's number fails with a not-found message, because
        // shop and camp orders are looked up apart.
        Replied wrongKind = Replied.validated(handler -> service.getOrderShopDetailInfo("QM2025021000006", handler));
        assertTrue(wrongKind.failed());
        assertEquals("订单不存在", wrongKind.errorMsg());
    }

    @Test
    public void anUnpaidOrderIsCancelledOnceAndGivesItsCouponBack() throws Exception {
        // A camp purchase paid with one coupon; the coupon map is keyed by coupon id, and the
        // price check below depends on that coupon.
        BuyServicePackageVO vo = new BuyServicePackageVO();
        vo.setUserId(userId);
        vo.setCampTypeId("camp21");
        vo.setCampRecruitId("camp21-r12");
        vo.setUserName("林小优");
        vo.setUserTel("13800138000");
        vo.setUserAddress("漕溪北路88号1802室");
        vo.setDistrict("上海市,上海市,徐汇区");
        vo.setUserQq("linxiaoyou");
        vo.setPayType("Z");
        vo.setIsUseProfit(1);
        vo.setCustomerCouponsIds("{\"cp5\":0}");
        // Traced back, the price asserted below means a member price of 599.00, since 599.00 − 50
        // = 549.00.
        BuyServicePackageBackVO placed = JSON.parseObject(Replied.validated(
                handler -> service.buyServicePackage(ApplicationEx.getInstance(), handler, vo)).data(), BuyServicePackageBackVO.class);
        // the member price (the seeded user is a consultant) less the coupon's 50 off from 500 on
        assertEquals("549.00", placed.getPrice());
        // Placing the order takes the coupon out of the user's list at once, before any payment.
        assertFalse(currentCouponIds().contains("cp5"));

        // Only the unpaid order just placed is cancelled, so the seeded orders are left as they
        // were.
        assertFalse(Replied.validated(handler -> service.closeOrder(placed.getOrderNum(), handler)).failed());

        // Read through the camp detail call, because this is a camp order and the shop detail
        // would not find it.
        QMallOrderDetailVO closed = QMallOrderDetailVO.parseObject(
                Replied.validated(handler -> service.getOrderCampDetailInfo(placed.getOrderNum(), handler)).data());
        assertEquals("交易关闭", closed.getStatusInfo());
        // Cancelling puts the coupon back into the list.
        assertTrue(currentCouponIds().contains("cp5"));
        Replied again = Replied.validated(handler -> service.closeOrder(placed.getOrderNum(), handler));
        assertTrue(again.failed());
        // A closed order can no longer be cancelled.
        assertEquals("当前订单状态不能取消", again.errorMsg());
    }

    @Test
    public void aDoneCampOrderIsRatedOnceOnItsThreeServices() throws Exception {
        // as CampOrderCommentActivity sends it: overall 0, supervision 1, coach 2
        JSONObject evaluate = new JSONObject();
        // One rating per service type; the index into attitudes is the type number.
        JSONArray ratings = new JSONArray();
        double[] attitudes = {5, 4.5, 4};
        for (int type = 0; type < 3; type++) {
            // org.json's put declares a JSONException, which the test's throws clause covers.
            ratings.put(new JSONObject().put("type", type).put("attitude", attitudes[type]));
        }
        // The order is rated as a whole through customerId and orderNo, with one content text
        // shared by all three ratings.
        evaluate.put("evaluateListDto", ratings).put("content", "老师很负责").put("orderNo", "QM2025021000006")
                .put("customerId", userId);
        // The first save succeeds; the identical save at the end is refused.
        assertFalse(Replied.validated(handler -> service.saveOrderEvaluate(evaluate, handler)).failed());

        // Written out in full because org.json.JSONObject is the imported JSONObject in this
        // class.
        com.alibaba.fastjson.JSONObject shown = JSON.parseObject(
                Replied.validated(handler -> service.getEvaluateByOrderno("QM2025021000006", handler)).data());
        assertEquals("老师很负责", shown.getString("content"));
        // Index 1 is the supervision rating, 4.5, so the list keeps the order in which the ratings
        // were sent.
        assertEquals(4.5, shown.getJSONArray("evaluateListDto").getJSONObject(1).getDoubleValue("attitude"), 0.001);
        QMallOrderCampVO listed = null;
        for (QMallOrderCampVO order : QMallOrderCampVO.parseArray(
                Replied.validated(handler -> service.getOrderCampList(userId, 1, handler)).data())) {
            if (order.getOrderNo().equals("QM2025021000006")) {
                listed = order;
            }
        }
        // As with campOrder above, a missing order would leave listed null and fail with a
        // NullPointerException.
        assertFalse(listed.isCanEvaluate());
        assertTrue(listed.getCampEvaluateId() != null);
        // A repeated rating of the same order is refused with its already-rated message.
        assertEquals("该订单已评价", Replied.validated(handler -> service.saveOrderEvaluate(evaluate, handler)).errorMsg());
    }

    @Test
    public void theOrdersShownStayWhenARefreshFails() throws Exception {
        // The "type" extra chooses which order list the activity opens on.
        ActivityController<MyOrderListActivity> controller = Robolectric.buildActivity(MyOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderListActivity.class).putExtra("type", 1)).setup();
        MyOrderFragment orders = null;
        // The fragment is not held by the activity in a field, so it is found among the fragment
        // manager's fragments; the last match wins.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof MyOrderFragment) {
                orders = (MyOrderFragment) page;
            }
        }
        RecyclerView list = orders.getView().findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = orders.getView().findViewById(R.id.pull_to_refresh_view);
        // Waits until rows are laid out and the first load has finished refreshing.
        MainLooper.until("the orders show", () -> list.getChildCount() > 0 && !refresh.isRefreshing());

        // From here on the backend rejects the current token, so every refresh meets an ended
        // session.
        BackendServer.getInstance().getData().expireToken(ApplicationEx.getInstance().getAuthToken());
        // Each refresh tries a quick login, which the stand-in refuses; past the sixth the page is still answered.
        for (int i = 0; i < 7; i++) {
            // Calls the refresh directly, without any swipe gesture, and then waits for it to end
            // before the next one starts.
            orders.onRefresh();
            MainLooper.until("the refresh ends", () -> !refresh.isRefreshing());
        }
        // After seven failed refreshes the list is still visible and still holds its items.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getAdapter().getItemCount() > 0);
        // Takes the activity through pause, stop and destroy before the test ends.
        controller.pause().stop().destroy();
    }

    /**
     * Reads page 1 of the coupon list with the same arguments the other coupon checks use and
     * returns only the coupon ids.
     */
    private List<String> currentCouponIds() throws Exception {
        List<String> ids = new ArrayList<>();
        for (QMallCouponVO coupon : QMallCouponVO.parseArray(
                Replied.validated(handler -> service.couponsList(handler, 1, 0)).data())) {
            ids.add(coupon.getId());
        }
        return ids;
    }

    /**
     * Looks up an order in a list that has already been read; an order that is absent fails as
     * "not listed" instead of returning null.
     */
    private static QMallOrderShopVO find(List<QMallOrderShopVO> orders, String orderNo) {
        for (QMallOrderShopVO order : orders) {
            if (order.getOrderNo().equals(orderNo)) {
                return order;
            }
        }
        throw new AssertionError("not listed: " + orderNo);
    }
}
