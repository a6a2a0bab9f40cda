/*
 * Walks the invite-code flow across two users, switching the session with SignedIn.synced between
 * steps. The seeded user fetches the share code and cannot redeem it. The friend redeems it once
 * for a coupon. Back as the seeded user, the profit list shows the dividend while the balance
 * stays unchanged. All calls go through the one IQMallService instance and are read with Replied.
 */
package com.callelia.youxuan.qmall.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallProfitVO;
import com.callelia.youxuan.testing.Replied;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Sharing through QMallServiceImpl against the backend stand-in: a friend redeems the user's share
 * code (as QMallShareActivity shows it) for a coupon, once, and the user gets a dividend in review.
 */
@RunWith(RobolectricTestRunner.class)
public class QMallWelfareServiceTest {

    /**
     * The second user; signing in as this phone makes the friend the session's user.
     */
    private static final String FRIEND_PHONE = "13900139001";

    @Test
    public void aFriendRedeemsTheShareCodeOnceForACouponAndTheSharerGetsADividendInReview() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        IQMallService service = QMallServiceImpl.getInstance(ApplicationEx.getInstance());
        // getExchangeCode takes only the handler, so a method reference is enough; the code is the
        // "exchangecode" field of the reply.
        String code = JSON.parseObject(Replied.validated(service::getExchangeCode).data()).getString("exchangecode");
        Replied own = Replied.validated(handler -> service.exchangeCoupons(code, handler));
        // A user cannot redeem their own code.
        assertEquals("不能兑换自己的邀请码", own.errorMsg());

        SignedIn.synced(FRIEND_PHONE);
        // The same service instance is kept, and from here on its calls run as the friend.
        assertTrue(!Replied.validated(handler -> service.exchangeCoupons(code, handler)).failed());
        List<QMallCouponVO> coupons = QMallCouponVO.parseArray(Replied.validated(handler -> service.couponsList(handler, 1, 0)).data());
        // Exactly one coupon, the one this redemption gave.
        assertEquals(1, coupons.size());
        assertEquals("好友邀请立减30元", coupons.get(0).getCouponsName());
        // The coupon records which invite code it came from.
        assertEquals(code, coupons.get(0).getInviteCodeId());
        assertEquals("未使用", coupons.get(0).getStatusInfo());
        // Redeeming the same code a second time is refused.
        assertEquals("您已兑换过该兑换码", Replied.validated(handler -> service.exchangeCoupons(code, handler)).errorMsg());

        SignedIn.synced(SignedIn.SEEDED_PHONE);
        // Switched back to the sharer to read page 1 of the profit list.
        JSONObject firstPage = JSON.parseObject(Replied.validated(handler -> service.getProfitlist(1, handler)).data());
        // a dividend in review leaves the balance as it was
        assertEquals(20.0, firstPage.getDoubleValue("profitNum"), 0.001);
        // The first entry of the list is the dividend this redemption produced.
        QMallProfitVO newest = QMallProfitVO.parseArray(firstPage.getString("list")).get(0);
        assertEquals(1, newest.getType());
        assertEquals(1, newest.getGiveStatus());
        // The dividend's price is 30.0, compared within 0.001.
        assertEquals(30.0, newest.getPrice(), 0.001);
        assertEquals(1, newest.getProfitLogList().get(0).getStatus());
    }
}
