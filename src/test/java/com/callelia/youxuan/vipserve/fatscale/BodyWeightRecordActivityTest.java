/*
 * Opens the weight-record screen for the seeded user with a last weight passed in the intent, sets
 * the ruler, saves, and checks the toast, the finished screen, the local user's weight and the
 * newest saved record read back from the server. The local idle helper advances app time and
 * sleeps in real time in turns, so server replies from other threads reach the main looper.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.content.Intent;
import android.os.Looper;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recording a weight by hand on the ruler: it is saved with its BMI (and no body data), the user is
 * told the change from the last weight, and the local user keeps the new weight.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyWeightRecordActivityTest {

    @Test
    public void aWeightSetOnTheRulerIsSavedWithItsChange() throws Exception {
        // Must run first: it starts the server and points RxService at it, so the save and the
        // history read below reach it.
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        // The 0.5 kg drop in the toast is this 59.0 minus the 58.5 set on the ruler.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyWeightRecordActivity.class)
                .putExtra("currentWeight", 59.0);
        BodyWeightRecordActivity activity = Robolectric.buildActivity(BodyWeightRecordActivity.class, intent).setup().get();
        idle();

        // The assertions read 585 back as 58.5 kg, so the ruler counts tenths of a kilogram.
        activity.body_weight_rulerview.setCurrentScale(585);
        activity.findViewById(R.id.body_weight_record_button).performClick();
        idle();

        assertEquals("比上次轻了0.5公斤，开心！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(58.5, ApplicationEx.getInstance().getCurrentUser().getCurrentWeight(), 0.001);
        // Page 1 of the history; its first group's first item is taken as the weighing just saved.
        FatScaleBodyDataDto saved = Awaited.of(new MyDeviceService().getHistory(1)).value().get(0).getItems().get(0);
        assertEquals(58.5, saved.getWeight(), 0.001);
        // 58.5 kg at the seeded user's 1.63 m gives 58.5 / 2.6569 = 22.02, shown as 22.0.
        assertEquals(22.0, saved.getBMI(), 0.001);
        assertEquals(0, saved.getBodyfatPercentage(), 0.001);
    }

    /**
     * 20 steps give 2 s of app time and about 0.6 s of real sleep.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
