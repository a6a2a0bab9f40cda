package com.callelia.youxuan.mall.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The coupon page's three lists (可使用 0, 已消费 3, 已过期 2) as CouponListFragment asks for them,
 * for the seeded shopper: a used coupon is listed as used even when it has expired since, an
 * unused one past its end date as expired, and the rest as usable.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCouponListTest {

    private final MallService mallService = new MallService();

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void eachCouponIsListedUnderItsState() throws Exception {
        UserModel shopper = SignedIn.as("13800138000", "CONSULTANT");

        Map<String, QMallCouponVO> usable = list(shopper, 0);
        Map<String, QMallCouponVO> used = list(shopper, 3);
        Map<String, QMallCouponVO> expired = list(shopper, 2);

        assertTrue(usable.containsKey("cp1"));
        assertEquals("训练营满500减50", usable.get("cp1").getCouponsName());
        assertEquals(500.0, usable.get("cp1").getCondition(), 0.001);
        assertTrue(used.containsKey("cp3"));
        assertFalse(expired.containsKey("cp3"));
        assertTrue(expired.containsKey("cp4"));
        assertEquals("Y", expired.get("cp4").getIsOverdue());
        assertFalse(usable.containsKey("cp3") || usable.containsKey("cp4"));
    }

    private Map<String, QMallCouponVO> list(UserModel user, int overdue) throws Exception {
        Map<String, QMallCouponVO> coupons = new HashMap<>();
        for (QMallCouponVO coupon : Awaited.of(mallService.getCouponList(user.getServerId(), 5, overdue, 1)).value()) {
            coupons.put(coupon.getId(), coupon);
        }
        return coupons;
    }
}
