/*
 * Registers a new user, saves two weighings through MyDeviceService, opens the history in picking
 * mode, picks both rows and presses the compare button. The intent that this click starts is then
 * built into the compare screen, whose cells are read from the rows its RecyclerView has laid out.
 * The views, text and row helpers only see attached children, which is why the class asks for a
 * tall screen.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history lists the user's weighings; two picked there are compared on the PK screen, earlier
 * first whatever the order they were picked in: their body types and each value's change.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that both lists lay out every row.
@Config(qualifiers = "w360dp-h2000dp")
public class FatScaleHistoryActivityTest {

    @Test
    public void twoWeighingsPickedInTheHistoryAreCompared() throws Exception {
        // A phone not seen before registers a new user, so the history holds only the two
        // weighings saved below.
        String userId = SignedIn.synced("13900010005");
        save(userId, "2026-12-01 07:40:00", 68.0, 640);
        save(userId, "2026-12-03 07:20:00", 59.4, 570);

        // With isFromPK the history lets rows be picked and shows the compare button.
        Intent selecting = new Intent(RuntimeEnvironment.getApplication(), FatScaleHistoryActivity.class)
                .putExtra("isFromPK", true);
        FatScaleHistoryActivity history = Robolectric.buildActivity(FatScaleHistoryActivity.class, selecting).setup().get();
        idle();
        List<View> rows = views(history.mRecyclerView, R.id.model_fatscale_history_root_layout);
        assertEquals(2, rows.size());
        // The button stays disabled until two rows are picked.
        assertFalse(history.fatscale_history_pk_btn.isEnabled());
        // The newest is listed first; picked in list order, the later one is picked first.
        rows.get(0).performClick();
        rows.get(1).performClick();
        // Two picks enable it.
        assertTrue(history.fatscale_history_pk_btn.isEnabled());
        history.fatscale_history_pk_btn.performClick();

        // Robolectric records started activities without launching them, so the started intent is
        // taken here and its screen is built by hand.
        Intent compare = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity pk = Robolectric.buildActivity(FatScaleDataPKActivity.class, compare).setup().get();
        idle();
        RecyclerView list = pk.findViewById(R.id.fatscale_pk_recycler);
        // The earlier weighing (68.0 kg) fills the first column even though it was picked second.
        assertEquals("偏胖型", text(list, R.id.fatscale_pk_bodytype_first_name_tv));
        assertEquals("2026-12-01 07:40:00", text(list, R.id.fatscale_pk_bodytype_first_date_tv));
        assertEquals("标准型", text(list, R.id.fatscale_pk_bodytype_second_name_tv));
        View weightRow = row(list, "体重");
        assertEquals("68kg\n偏胖", ((TextView) weightRow.findViewById(R.id.fatscale_pk_item_first_tv)).getText().toString());
        assertEquals("59.4kg\n标准", ((TextView) weightRow.findViewById(R.id.fatscale_pk_item_second_tv)).getText().toString());
        // The change is second minus first: 59.4 - 68.0 = -8.6.
        assertEquals("-8.6kg", ((TextView) weightRow.findViewById(R.id.fatscale_pk_item_change_tv)).getText().toString());
        assertEquals("-10.4%", ((TextView) row(list, "体脂率").findViewById(R.id.fatscale_pk_item_change_tv)).getText().toString());
    }

    /**
     * Builds the weighing with MyDeviceServiceTest.weighing; value() fails the test if the save
     * returns an error.
     */
    private static void save(String userId, String time, double weight, double impedance) throws Exception {
        Awaited.of(new MyDeviceService().saveUserBodyfatData(MyDeviceServiceTest.weighing(userId, time, weight, impedance))).value();
    }

    /** Runs the main looper while the replies come in. */
    private static void idle() throws InterruptedException {
        // 30 steps give 3 s of app time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /**
     * Only children the RecyclerView has laid out are searched; a row off screen would be missed.
     */
    private static List<View> views(RecyclerView list, int id) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                found.add(view);
            }
        }
        return found;
    }

    /**
     * Takes the first match; an id found in no row throws IndexOutOfBoundsException.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) views(list, id).get(0)).getText().toString();
    }

    /** The compared value whose name is the given one. */
    private static View row(RecyclerView list, String name) {
        // The name view's direct parent is taken as the row, so the name and the first, second and
        // change cells must share one parent.
        for (View nameView : views(list, R.id.fatscale_pk_item_name_tv)) {
            if (name.equals(((TextView) nameView).getText().toString())) {
                return (View) nameView.getParent();
            }
        }
        throw new AssertionError("No row " + name);
    }
}
