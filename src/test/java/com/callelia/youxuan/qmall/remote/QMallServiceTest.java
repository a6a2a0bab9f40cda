/*
 * Exercises the comment and receipt calls of QMallService against BackendServer, signed in as the
 * seeded user that SignedIn.synced returns. Each result is read through Awaited: value() on
 * success, failed() and errorMsg() on a refusal carrying the backend's message. State is
 * cross-checked through the older IQMallService from QMallServiceImpl, in the shop order list read
 * by shopOrder and in the order detail. This shows that a change made through one client appears
 * in the other.
 */
package com.callelia.youxuan.qmall.remote;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.qmall.service.IQMallService;
import com.callelia.youxuan.qmall.service.QMallServiceImpl;
import com.callelia.youxuan.qmall.ui.my.order.dto.BaseOrderCommentDto;
import com.callelia.youxuan.qmall.ui.my.order.dto.OrderCommentShowDto;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderDetailVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderShopVO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.Replied;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The signed order calls of QMallService (Retrofit, as the order screens build it) against the
 * backend stand-in: comments with a rating posted on a done order and shown back, and the receipt
 * of a shipped order confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class QMallServiceTest {

    private final QMallService qMallService = new QMallService();
    /**
     * Set in setUp before every test and passed as the owner to confirmOrder and the order list.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        userId = SignedIn.synced(SignedIn.SEEDED_PHONE);
    }

    @Test
    public void aRatedCommentOnEachProductIsTakenOnceAndShownBack() throws Exception {
        // QM2025021500003: done, two products, not commented yet
        Awaited<String> outOfRange = Awaited.of(qMallService.submitOrderCommit(
                Arrays.asList(comment("p1003", 6, "太好吃了"), comment("p1004", 5, "")), "QM2025021500003"));
        // One rating of 6 makes the whole submission fail, even though the other product's 5 is in
        // range; the accepted range is 0 to 5.
        assertTrue(outOfRange.failed());
        assertEquals("请为商品打出0到5星的评分", outOfRange.errorMsg());

        // The same order is accepted after the refusal, so the refused attempt stored nothing; an
        // empty content is also allowed.
        assertEquals("评价成功", Awaited.of(qMallService.submitOrderCommit(
                Arrays.asList(comment("p1003", 4, "桃子味很清爽"), comment("p1004", 5, "")), "QM2025021500003")).value());

        List<OrderCommentShowDto> shown = Awaited.of(qMallService.getOrderComment("QM2025021500003")).value();
        // One shown entry comes back per product, in the order the products were submitted.
        assertEquals(2, shown.size());
        assertEquals("0糖魔芋果冻", shown.get(0).getItemName());
        assertEquals(4, shown.get(0).getStar());
        assertEquals("桃子味很清爽", shown.get(0).getContent());
        // The attributes come from the product bought, not from the comment that was sent.
        assertEquals(Collections.singletonList("桃子味"), shown.get(0).getAttributes());
        assertEquals(5, shown.get(1).getStar());

        // the order list now offers to show the comment instead of writing one, and a second is refused
        QMallOrderShopVO listed = shopOrder("QM2025021500003");
        // After a comment the order list entry can no longer be commented on and carries an
        // evaluation id to show.
        assertFalse(listed.isCanEvaluate());
        assertNotNull(listed.getCampEvaluateId());
        Awaited<String> again = Awaited.of(qMallService.submitOrderCommit(
                Arrays.asList(comment("p1003", 3, ""), comment("p1004", 3, "")), "QM2025021500003"));
        assertTrue(again.failed());
        assertEquals("该订单已评价", again.errorMsg());

        // a shipped order cannot be commented before it is received
        Awaited<String> early = Awaited.of(qMallService.submitOrderCommit(
                Arrays.asList(comment("p1002", 5, ""), comment("p1006", 5, "")), "QM2025022200002"));
        // Comments are accepted only on a done order, so a shipped order is refused.
        assertEquals("订单完成后才能评价", early.errorMsg());
    }

    @Test
    public void aShippedOrderIsReceivedOnceAndCanThenBeCommented() throws Exception {
        // Confirmation needs both the order number and the owner's user id.
        assertEquals("确认收货成功", Awaited.of(qMallService.confirmOrder("QM2025022600007", userId)).value());

        IQMallService service = QMallServiceImpl.getInstance(ApplicationEx.getInstance());
        QMallOrderDetailVO detail = QMallOrderDetailVO.parseObject(
                Replied.validated(handler -> service.getOrderShopDetailInfo("QM2025022600007", handler)).data());
        // Receipt moves the order to status F, the same status the done orders carry in the lists.
        assertEquals("F", detail.getStatus());
        assertEquals("交易完成", detail.getStatusInfo());
        // Once received, the order becomes open to comments.
        assertTrue(shopOrder("QM2025022600007").isCanEvaluate());

        Awaited<String> again = Awaited.of(qMallService.confirmOrder("QM2025022600007", userId));
        assertTrue(again.failed());
        // A second confirmation is refused, so an order is received only once.
        assertEquals("当前订单状态不能确认收货", again.errorMsg());
    }

    /**
     * Builds a single product's comment; the tests send one for each product in the order.
     */
    private static BaseOrderCommentDto comment(String itemId, int star, String content) {
        BaseOrderCommentDto comment = new BaseOrderCommentDto();
        comment.setItemId(itemId);
        comment.setStar(star);
        comment.setContent(content);
        return comment;
    }

    /**
     * Searches page 1 of the shop list only, so an order listed on a later page fails as "not
     * listed".
     */
    private QMallOrderShopVO shopOrder(String orderNo) throws Exception {
        IQMallService service = QMallServiceImpl.getInstance(ApplicationEx.getInstance());
        for (QMallOrderShopVO order : QMallOrderShopVO.parseArray(
                Replied.validated(handler -> service.getOrderShopList(userId, 1, handler)).data())) {
            if (order.getOrderNo().equals(orderNo)) {
                return order;
            }
        }
        throw new AssertionError("not listed: " + orderNo);
    }
}
