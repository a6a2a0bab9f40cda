/*
 * Drives MallCartActivity against BackendServer with a cart built through MallService before the
 * screen opens. setUp signs in a phone number not used by earlier tests and adds two units of one
 * item and one of another. Only then does it build the activity and wait until both rows are laid
 * out. The tests read the total from the screen as they tap rows. They check what the server kept
 * by reading the cart back through getCartlist, using the signed-in user's id. tearDown runs
 * pending main-looper work before taking the activity down.
 */
package com.callelia.youxuan.mall.cart;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.mall.cart.dto.MallCartDTO;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The cart screen against the backend stand-in, for a shopper whose cart holds two chocolate shakes
 * (169.00 each) and one yoga mat (109.00): the total of the lines checked, a count changed on a
 * line (kept by the stand-in), and a line removed in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCartActivityTest {

    private final MallService mallService = new MallService();
    private ActivityController<MallCartActivity> controller;
    private MallCartActivity activity;

    /**
     * Static, so it outlives the per-test instance. The first test signs in 13900000200, the next
     * 13900000201, and so on.
     */
    private static int sShopper = 200;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        // a new shopper for each test: an empty cart to start from
        SignedIn.as("13900000" + (sShopper++), null);
        // Seeded before the activity is built so its first load sees both lines: two of i1001-1
        // and one of i1007-1.
        Awaited.of(mallService.addToCart(userId(), "i1001-1", -1, 2)).value();
        Awaited.of(mallService.addToCart(userId(), "i1007-1", -1, 1)).value();
        controller = Robolectric.buildActivity(MallCartActivity.class).setup();
        activity = controller.get();
        // row() reads the ListView's laid-out children, so nothing may touch rows before both
        // exist.
        MainLooper.until("the cart shows", () -> list().getChildCount() == 2);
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
    public void theTotalFollowsTheCountsAndTheStandInKeepsThem() throws Exception {
        // Two shakes at 169.00 plus one mat at 109.00: 338 + 109 = 447.
        assertEquals("￥447.0", total());

        row(0, R.id.edit_plus_textview).performClick();
        assertEquals("3", ((TextView) row(0, R.id.edit_count_textview)).getText().toString());
        // Three shakes now: 3 × 169 + 109 = 507 + 109 = 616, shown on screen before any server
        // round trip.
        assertEquals("￥616.0", total());
        // Lets the count change reach the server before the cart is read back.
        MainLooper.settle();
        assertEquals(3, line("i1001-1").getCount());

        row(1, R.id.choose_checkbox).performClick();
        // Tapping row 1 unchecks the mat, so its 109 leaves the total: 616 − 109 = 507.
        assertEquals("￥507.0", total());
    }

    @Test
    public void aLineCheckedInEditModeIsRemoved() throws Exception {
        // Finds the edit toggle by its text anywhere in the window.
        Views.withText(activity.getWindow().getDecorView(), "编辑").performClick();
        row(0, R.id.choose_checkbox).performClick();
        activity.findViewById(R.id.settlement_button).performClick();
        // Removal is confirmed by the list reloading to a single row.
        MainLooper.until("the cart reloads", () -> list().getChildCount() == 1);

        List<MallCartDTO> items = cart();
        assertEquals(1, items.size());
        assertEquals("i1001-1", items.get(0).getItemId());
        // Only the two shakes are left: 2 × 169 = 338.
        assertEquals("￥338.0", total());
    }

    private String userId() {
        return ApplicationEx.getInstance().getAuthUserId();
    }

    private List<MallCartDTO> cart() throws Exception {
        return Awaited.of(mallService.getCartlist(userId())).value().getItems();
    }

    private MallCartDTO line(String itemId) throws Exception {
        for (MallCartDTO item : cart()) {
            if (itemId.equals(item.getItemId())) {
                return item;
            }
        }
        // Fails the test when the server's cart has no line with that item id.
        throw new AssertionError("No line " + itemId);
    }

    private ListView list() {
        return activity.findViewById(R.id.shoppingcart_listview);
    }

    /**
     * getChildAt counts only laid-out rows, so position is a visible row, not an adapter position.
     */
    private View row(int position, int id) {
        return list().getChildAt(position).findViewById(id);
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.total_price_tv)).getText().toString();
    }
}
