package com.callelia.youxuan.mall.coupon;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.MainFragment;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Giving a coupon away on the give page against the backend stand-in: the seeded shopper finds a
 * friend by the friend's id and gives the shop coupon, which then is the friend's and no longer
 * hers (the friend gives it back at the end), and the Mine tab is told to reload its coupon count;
 * an unknown id finds nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponGiveActivityTest {

    private static final String COUPON = "cp2";

    private final MallService mallService = new MallService();
    private ActivityController<CouponGiveActivity> controller;
    private CouponGiveActivity activity;

    @Before
    public void setUp() {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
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
    public void theCouponGivenIsTheFriendsFromThen() throws Exception {
        UserModel friend = SignedIn.as("13900000301", null);
        UserModel shopper = SignedIn.as("13800138000", "CONSULTANT");
        open();

        search("YX999999");
        assertEquals("查不到id为YX999999的用户", ShadowToast.getTextOfLatestToast());

        search(friend.getServerCode());
        RecyclerView list = activity.findViewById(R.id.epoxy_recycler);
        assertEquals("id:" + friend.getServerCode(),
                ((TextView) list.getChildAt(0).findViewById(R.id.coupon_user_search_codeid_tv)).getText().toString());
        ReselectedTabs reselected = new ReselectedTabs();
        RxBus.getDefault().register(reselected);
        list.getChildAt(0).findViewById(R.id.coupon_user_search_give_btn).performClick();
        MainLooper.until("the coupon is given", () -> activity.isFinishing());
        RxBus.getDefault().unregister(reselected);
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());
        // Mine (the fifth tab) reloads its figures only on its own index
        assertEquals(Collections.singletonList(MainFragment.FIFTH), reselected.tabs);
        assertFalse(usableCoupons(shopper).contains(COUPON));

        SignedIn.as("13900000301", null);
        assertTrue(usableCoupons(friend).contains(COUPON));
        // the friend gives it back, as the seed had it
        Awaited.of(mallService.shareCouponToUser(COUPON, friend.getServerId(), shopper.getServerCode())).value();
    }

    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponGiveActivity.class).putExtra("couponId", COUPON);
        controller = Robolectric.buildActivity(CouponGiveActivity.class, intent).setup();
        activity = controller.get();
        MainLooper.settle();
    }

    private void search(String codeId) throws Exception {
        ((EditText) activity.findViewById(R.id.coupon_give_user_search_et)).setText(codeId);
        activity.findViewById(R.id.coupon_give_user_search_btn).performClick();
        MainLooper.settle();
    }

    /** The main tab indexes posted to reload, as MineFragment hears them. */
    public static class ReselectedTabs {
        final List<Integer> tabs = new ArrayList<>();

        @RxBusReact(clazz = Integer.class, tag = MainFragment.TAG_EVENT_ONMAINTABRESELECTED)
        public void onTabSelectedEvent(Integer selectedIndex, String tag) {
            tabs.add(selectedIndex);
        }
    }

    private List<String> usableCoupons(UserModel user) throws Exception {
        List<String> ids = new ArrayList<>();
        for (QMallCouponVO coupon : Awaited.of(mallService.getCouponList(user.getServerId(), 5, 0, 1)).value()) {
            ids.add(coupon.getId());
        }
        return ids;
    }
}
