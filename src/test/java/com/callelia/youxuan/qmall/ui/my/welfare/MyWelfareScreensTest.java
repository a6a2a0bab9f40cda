/*
 * Signs in the seeded user and drives the dividend screen and the coupon list screen. Each check
 * polls the main looper until an expected text appears. It then reads every visible text of the
 * window, depth first, and asserts on their order or on which ones are present.
 */
package com.callelia.youxuan.qmall.ui.my.welfare;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welfare screens of the seeded user against the backend stand-in: my dividends (the first
 * page brings the balance with the list) and my coupons, those still usable and the used or
 * expired ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWelfareScreensTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);
    }

    @Test
    public void myDividendsShowTheBalanceAndEachRecord() throws Exception {
        Activity welfare = Robolectric.buildActivity(MyWelfareActivity.class).setup().get();

        // The balance is compared as a string, so the screen's number format (one decimal here) is
        // checked too.
        TextView balance = welfare.findViewById(R.id.profit_text);
        // 30 paid and 45.5 still in review, less the 10 spent
        waitFor(() -> "20.0".equals(balance.getText().toString()));
        // newest first: the dividend in review says so under its amount, then the spending
        List<String> texts = texts(welfare);
        // indexOf returns the first occurrence, or -1 if the text is absent. The offsets below
        // count visible, non-empty texts in layout order, so any text added or hidden between them
        // shifts the positions.
        int inReview = texts.indexOf("来自陈一鸣");
        assertTrue(texts.toString(), inReview > 0);
        assertEquals("45.5元\n审核中...", texts.get(inReview + 2));
        assertEquals("支出", texts.get(inReview + 3));
        // the header and every record (some below the screen's end)
        assertTrue(recycler(welfare).getAdapter().getItemCount() >= 1 + 3);
    }

    @Test
    public void myCouponsListTheUsableOnesAndThePastOnesApart() throws Exception {
        // The usable list must show a coupon title and none of the two status labels.
        Activity usable = open(MyCouponListActivity.TYPE_AVAILABLE);
        waitFor(() -> texts(usable).contains("商城立减20元"));
        List<String> current = texts(usable);
        assertFalse(current.contains("已使用"));
        assertFalse(current.contains("已过期"));

        // Built as its own activity; texts reads only this activity's window, so the two lists
        // never mix.
        Activity past = open(MyCouponListActivity.TYPE_UNAVAILABLE);
        waitFor(() -> texts(past).contains("已过期"));
        List<String> texts = texts(past);
        assertTrue(texts.toString(), texts.contains("已使用"));
        assertTrue(texts.contains("训练营满500减50"));
    }

    /**
     * Each coupon list gets its kind through the "type" extra; setup takes the activity through
     * create, start and resume.
     */
    private static Activity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCouponListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MyCouponListActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            // idleFor moves the looper's clock on by 50 ms each round, so work the app posts with
            // short delays also runs, not just what is due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("not reached within 30 s");
    }

    /**
     * Returns the first RecyclerView found depth first; with none, get(0) throws.
     */
    private static RecyclerView recycler(Activity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), RecyclerView.class, found);
        return (RecyclerView) found.get(0);
    }

    /**
     * Adds matches at any visibility, unlike addTexts.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The texts shown on the screen. */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        addTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void addTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, so texts under a
        // GONE or INVISIBLE parent never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are kept as they stand, not trimmed, which is why the amount and the review note
        // come through as one string with a line break.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
