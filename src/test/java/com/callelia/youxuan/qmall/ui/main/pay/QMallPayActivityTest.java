package com.callelia.youxuan.qmall.ui.main.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.qmall.service.QMallServiceImpl;
import com.callelia.youxuan.qmall.ui.main.pay.vo.BuyServicePackageBackVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderCampVO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.Replied;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a service package on QMallPayActivity against the backend stand-in: the package at the
 * member's price and the default address load with the first coupon taken off, the buyer confirms and picks
 * Alipay, the order is placed and paid through the payment SDK, which answers unpaid, so the result
 * screen shows the payment failed and the order is listed unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class QMallPayActivityTest {

    private String userId;

    @Before
    public void setUp() throws Exception {
        userId = SignedIn.synced(SignedIn.SEEDED_PHONE);
        // the member level, kept as the Mine tab keeps it (the seeded user is a consultant)
        MineDTO mine = Awaited.of(new MineService().getMineMain(userId)).value();
        UserModel user = ApplicationEx.getInstance().getCurrentUser();
        user.setMemberCode(mine.getLevelCode());
        ApplicationEx.getInstance().getUserDaoHelper().getUserDao().updateUser(user);
    }

    @Test
    public void aPackageBoughtWithAlipayReachesTheResultScreenUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QMallPayActivity.class)
                .putExtra("camptypeid", "camp21").putExtra("camprecruitid", "camp21-r12").putExtra("isMe", false);
        QMallPayActivity pay = Robolectric.buildActivity(QMallPayActivity.class, intent).setup().get();

        TextView realPay = pay.findViewById(R.id.real_pay_money_tv);
        waitFor(() -> "21天轻体训练营".contentEquals(((TextView) pay.findViewById(R.id.package_name_tv)).getText()));
        assertEquals("姓名：林小优", ((TextView) pay.findViewById(R.id.pay_user_name_tv)).getText().toString());
        // the member price 599 with the first usable coupon (500 and more: 50 off) taken off
        assertEquals("549.0", realPay.getText().toString());

        // the package needs the receiver's WeChat id, which the default address lacks
        ((EditText) pay.findViewById(R.id.pay_weixin_edittext)).setText("linxiaoyou");
        pay.findViewById(R.id.pay_weixin_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.pay_sure_button).performClick();
        View choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choice.findViewById(R.id.aly_pay_layout).performClick();
        choice.findViewById(R.id.sure_text).performClick();

        Intent next = waitForStarted(pay);
        assertEquals(QMallPayResultActivity.class.getName(), next.getComponent().getClassName());
        BuyServicePackageBackVO result = (BuyServicePackageBackVO) next.getSerializableExtra("buyServicePackageBackVO");
        assertEquals("fail", result.getPayResult());
        QMallPayResultActivity resultScreen = Robolectric.buildActivity(QMallPayResultActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, resultScreen.findViewById(R.id.pay_result_fail_layout).getVisibility());
        assertEquals(View.GONE, resultScreen.findViewById(R.id.pay_result_succes_layout).getVisibility());

        // the order placed is the newest camp order, waiting for payment at the price shown
        QMallOrderCampVO placed = QMallOrderCampVO.parseArray(Replied.validated(handler ->
                QMallServiceImpl.getInstance(ApplicationEx.getInstance()).getOrderCampList(userId, 1, handler)).data()).get(0);
        assertEquals(result.getOrderNum(), placed.getOrderNo());
        assertEquals("A", placed.getStatus());
        assertEquals(549.0, placed.getAmonutPrice(), 0.001);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("not reached within 30 s");
    }

    private static Intent waitForStarted(Activity activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }
}
