/*
 * Fills the bind screen, asks for an SMS code, reads that code from the messages BackendServer
 * records, and confirms. The activity finishing with RESULT_OK marks success. A new
 * BankcardListActivity then loads the user's cards, and the first row's texts are checked. The
 * order matters: the code can only be typed after the SMS exists.
 */
package com.callelia.youxuan.mine.bankcard;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mine.remote.MineSignIn;
import com.callelia.youxuan.testing.MainLooper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding a bank card on the screen as a user does (card, the bank's phone, the SMS code it gets)
 * against the backend stand-in; the card list then shows the card by its last four digits.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBankcardActivityTest {

    /**
     * This is the phone the bank has on file: the code is sent to it, and the list row shows it.
     */
    private static final String BANK_PHONE = "13955556666";

    @Before
    public void setUp() throws Exception {
        MineSignIn.startBackend();
        // A new user, so the card list starts empty and exactly one row is expected.
        MineSignIn.newUser();
    }

    @Test
    public void aCardBoundOnTheScreenIsListedByItsLastDigits() throws Exception {
        BindBankcardActivity bind = Robolectric.buildActivity(BindBankcardActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.bind_bankcard_card_et)).setText("6228480000000012344");
        ((EditText) bind.findViewById(R.id.bind_bankcard_mobile_et)).setText(BANK_PHONE);
        bind.findViewById(R.id.bind_bankcard_getcode_btn).performClick();
        // lastSmsTo stays null until BackendServer has sent the message, so the code is read only
        // after this wait.
        MainLooper.until("the code is sent", () -> BackendServer.getInstance().lastSmsTo(BANK_PHONE) != null);
        ((EditText) bind.findViewById(R.id.bind_bankcard_code_et)).setText(MineSignIn.lastCode(BANK_PHONE));
        // Lets pending main-thread work from the typed code run before confirming.
        MainLooper.settle();
        bind.findViewById(R.id.bind_bankcard_confirm_btn).performClick();
        MainLooper.until("the card is bound", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        BankcardListActivity list = Robolectric.buildActivity(BankcardListActivity.class).setup().get();
        LinearLayout rows = list.findViewById(R.id.bankcard_list_layout);
        // The list fills after its request returns, so the row count is awaited rather than
        // asserted right away.
        MainLooper.until("the card is listed", () -> rows.getChildCount() == 1);
        // Of 6228480000000012344 only the last four digits, 2344, are shown, after three masked
        // groups.
        assertEquals("**** **** **** 2344", ((TextView) rows.getChildAt(0).findViewById(R.id.bankcard_item_cardno_tv)).getText().toString());
        assertEquals("预留手机号：" + BANK_PHONE, ((TextView) rows.getChildAt(0).findViewById(R.id.bankcard_item_phone_tv)).getText().toString());
    }
}
