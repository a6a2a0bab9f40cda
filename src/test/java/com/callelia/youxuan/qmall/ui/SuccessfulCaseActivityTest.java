/*
 * Opens SuccessfulCaseActivity with a "casetype" extra against BackendServer, after pointing
 * RxService at its URL. It checks the radio buttons built from the offered types, the case titles
 * listed for the chosen type, and the titles after a click on another type. waitFor runs the main
 * looper and polls, because the type and case requests are answered asynchronously. titles walks
 * the visible view tree and collects every title_text view.
 */
package com.callelia.youxuan.qmall.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The successful cases against the backend stand-in, signed in or not: the offered case types (a
 * disabled one left out) with the asked one chosen, its cases listed, and another type's cases
 * once that type is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessfulCaseActivityTest {

    @Before
    public void setUp() {
        // The backend must be running, and RxService pointed at it, before the activity is built,
        // because setup() already sends its requests.
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
    }

    @Test
    public void theOfferedTypesAndTheChosenTypesCases() throws Exception {
        // The type asked for with casetype 1 is expected to be the first button, and to be
        // checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessfulCaseActivity.class).putExtra("casetype", 1);
        Activity screen = Robolectric.buildActivity(SuccessfulCaseActivity.class, intent).setup().get();

        RadioGroup types = screen.findViewById(R.id.successful_case_radio_group);
        // The buttons are read only after the first type's cases show, so by then the type list
        // has loaded too.
        waitFor(() -> titles(screen).contains("产后三个月，21天瘦回孕前体重"));
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < types.getChildCount(); i++) {
            offered.add(((RadioButton) types.getChildAt(i)).getText().toString());
        }
        // Three buttons, in the order offered; the disabled type does not get one.
        assertEquals(Arrays.asList("产后瘦身", "职场减脂", "学生党"), offered);
        assertTrue(((RadioButton) types.getChildAt(0)).isChecked());
        assertEquals(Arrays.asList("产后三个月，21天瘦回孕前体重", "二胎妈妈的腰围减了9厘米"), titles(screen));

        // Clicking the second type starts the load of its cases, which replace the first type's
        // titles.
        types.getChildAt(1).performClick();
        waitFor(() -> titles(screen).equals(Arrays.asList("久坐白领的42天减脂记录")));
    }

    /**
     * Each round runs 50 ms of main looper time, then sleeps 20 ms of real time so background
     * replies can arrive; 1500 rounds × 20 ms makes the 30 s in the failure message.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("not reached within 30 s");
    }

    /** The titles of the cases listed. */
    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        addTitles(activity.getWindow().getDecorView(), titles);
        return titles;
    }

    /**
     * Returns at the first view that is not VISIBLE, so rows in INVISIBLE or GONE subtrees are
     * never counted as listed.
     */
    private static void addTitles(View view, List<String> titles) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The instanceof check keeps the cast safe if a view with this id is not a TextView.
        if (view.getId() == R.id.title_text && view instanceof TextView) {
            titles.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
