/*
 * Signs in the seeded user, opens the comment screen for one order number, then idles the main
 * looper until the product container gets a row. It then checks that this row shows the product's
 * name, the comment text and a full rating.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * OrderCommentShowActivity against the backend stand-in: the comment written on an order is shown
 * with its product and its rating.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCommentShowActivityTest {

    @Before
    public void setUp() throws Exception {
        // The seeded user is signed in before each test, so the screen loads as that user; the id
        // it returns is not needed here.
        SignedIn.synced(SignedIn.SEEDED_PHONE);
    }

    @Test
    public void theCommentOfAnOrderIsShownWithItsRating() throws Exception {
        // The order number goes under the activity's own key constant, which is where the screen
        // reads it from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCommentShowActivity.class)
                .putExtra(OrderCommentShowActivity.BUNDLE_KEY_ORDER_NO, "QM2025020800004");
        OrderCommentShowActivity screen = Robolectric.buildActivity(OrderCommentShowActivity.class, intent).setup().get();

        LinearLayout comments = screen.findViewById(R.id.product_container);
        // About 30 s at most: 1500 rounds of running what the main looper holds, then sleeping 20
        // ms so real time passes. The loop ends as soon as a row shows.
        for (int i = 0; i < 1500 && comments.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A container still empty after the loop means the time ran out, so the test fails with a
        // clear message rather than through the count assertion.
        if (comments.getChildCount() == 0) {
            fail("no comment shown within 30 s");
        }
        // Exactly one row is required, because the lookups below search the whole container and
        // return the first match, so a second row would go unchecked.
        assertEquals(1, comments.getChildCount());
        assertEquals("低卡坚果能量棒", ((TextView) comments.findViewById(R.id.product_name)).getText().toString());
        assertEquals("口感不错，饱腹感强", ((TextView) comments.findViewById(R.id.comment_content)).getText().toString());
        // The rating is a float, so it is compared with a small tolerance.
        assertEquals(5f, ((RatingBar) comments.findViewById(R.id.product_rating)).getRating(), 0.01f);
    }
}
