package com.callelia.youxuan.mall.camp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.qmall.ui.main.pay.QMallPayActivity;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The slimming-camp page against the backend stand-in: the camps of group 1 (type 2) are offered as
 * the SKUs of one sheet, each with its first opening still recruiting, and the one chosen goes to
 * the pay page; the trial camp (type 1) goes to the pay page at once, which offers it as a service
 * package.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCampDetailActivityTest {

    private ActivityController<MallCampDetailActivity> controller;
    private MallCampDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        SignedIn.as("13900000401", null);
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
    public void theCampChosenInTheSheetIsBoughtWithItsNextOpening() throws Exception {
        open(2);
        // 399 with 359 for members: a 40.00 saving, under the 20% cap
        assertEquals("会员立省40.0元", text(activity.findViewById(R.id.mall_camp_detail_buy_save_money)));

        activity.findViewById(R.id.mall_camp_detail_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Views.withText(sheet.findViewById(R.id.scroll_sku_list), "悦瘦营·进阶班").performClick();
        sheet.findViewById(R.id.btn_submit).performClick();

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(QMallPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("camp3", pay.getStringExtra("camptypeid"));
        assertEquals("r301", pay.getStringExtra("camprecruitid"));
    }

    @Test
    public void theTrialCampIsBoughtAtOnce() throws Exception {
        open(1);
        activity.findViewById(R.id.mall_camp_detail_buy).performClick();

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("camp1", pay.getStringExtra("camptypeid"));
        assertEquals("", pay.getStringExtra("camprecruitid"));
        assertTrue(pay.getBooleanExtra("isMe", false));
        // the camp is the service package that the pay page offers
        QMallPayActivity payPage = Robolectric.buildActivity(QMallPayActivity.class, pay).setup().get();
        MainLooper.until("the package shows", () -> "21天悦瘦体验营".equals(text(payPage.findViewById(R.id.package_name_tv))));
    }

    private void open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallCampDetailActivity.class).putExtra("type", type);
        controller = Robolectric.buildActivity(MallCampDetailActivity.class, intent).setup();
        activity = controller.get();
        MainLooper.until("the camp shows", () -> activity.findViewById(R.id.mall_camp_detail_bottombar).getVisibility() == View.VISIBLE
                && text(activity.findViewById(R.id.mall_camp_detail_buy_save_money)).length() > 0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
