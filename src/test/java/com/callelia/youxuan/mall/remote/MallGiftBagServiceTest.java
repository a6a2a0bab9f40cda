package com.callelia.youxuan.mall.remote;

import android.app.Application;
import android.content.Intent;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.ShareGiftBagActivity;
import com.callelia.youxuan.mall.index.dto.GiftBagDto;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.utils.QJJumpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gift bags through MallService against the backend stand-in: whether the user bought the
 * new-member bag decides which gift bag screen a gift bag link opens; the bag screens list its
 * products on sale; the sign-in bag comes with the user's coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class MallGiftBagServiceTest {

    private final MallService mallService = new MallService();

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void aBuyerGetsTheShareScreenANewMemberTheGiftBag() throws Exception {
        // The seeded user has bought the new-member bag.
        assertEquals(ShareGiftBagActivity.class.getName(), giftBagScreenFor(signIn("13800138000")));
        assertEquals(NewGiftBagActivity.class.getName(), giftBagScreenFor(signIn("13900139101")));
    }

    @Test
    public void theGiftBagListsItsProductsOnSale() throws Exception {
        String userId = signIn("13900139102");

        GiftBagDto bag = Awaited.of(mallService.getGiftBag(userId, "1")).value();

        assertEquals("gb1", bag.getId());
        assertEquals(1, bag.getBannerUrls().size());
        // The bag's fourth product is off sale.
        assertEquals(Arrays.asList("p1013", "p1009", "p1010"), productIds(bag));
        assertEquals(99.0, bag.getProductList().get(1).getPrice(), 0.001);
    }

    @Test
    public void theSignInGiftBagComesWithTheUsersCoupon() throws Exception {
        String friend = SignedIn.as("13900139104", null).getServerCode();
        String userId = signIn("13900139103");

        QMallCouponVO coupon = Awaited.of(mallService.getSignCoupon(userId)).value();
        // The shop coupon type of seed-qmall.json: 20 off.
        assertEquals(20.0, coupon.getValue(), 0.001);
        assertEquals(1, coupon.getIsUse());
        // Asked again (the page refreshed), it is the same coupon.
        assertEquals(coupon.getId(), Awaited.of(mallService.getSignCoupon(userId)).value().getId());
        // Its id is its own (no seeded coupon has it), so it can be given away.
        assertEquals("转赠成功", Awaited.of(mallService.shareCouponToUser(coupon.getId(), userId, friend)).value());

        GiftBagDto bag = Awaited.of(mallService.getGiftBag(userId, "2")).value();
        assertEquals(2, bag.getItemType());
        assertEquals(Arrays.asList("p1004", "p1005", "p1006"), productIds(bag));
        assertEquals(35.0, bag.getProductList().get(0).getPrice(), 0.001);
    }

    /** As MainActivity keeps the answer and a gift bag link (type 11) is opened: the screen started. */
    private String giftBagScreenFor(String userId) throws Exception {
        String isBuy = Awaited.of(mallService.isBuyGiftBag(userId, "1")).value().get("isBuy").getAsString();
        ApplicationEx.getInstance().setUserConfig("conf_isbuy_giftbag", isBuy);

        Application app = RuntimeEnvironment.getApplication();
        QJJumpUtils.launchQMallActivity(app, "", 11);
        Intent started = shadowOf(app).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    /** Signs in by phone as the sign-in screen does; a new phone makes a new member. */
    private static String signIn(String phone) throws Exception {
        return SignedIn.as(phone, null).getServerId();
    }

    private static List<String> productIds(GiftBagDto bag) {
        List<String> ids = new ArrayList<>();
        for (GiftBagProductDto product : bag.getProductList()) {
            ids.add(product.getProductId());
        }
        return ids;
    }
}
