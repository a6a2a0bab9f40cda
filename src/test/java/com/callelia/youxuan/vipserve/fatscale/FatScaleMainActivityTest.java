package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceServiceTest;
import com.callelia.youxuan.widget.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fat scale's two tabs: the scale home shows the latest weighing with its BMI rating, and the
 * body trend shows the weight over the days weighed, the newest day picked, with the page's
 * statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class FatScaleMainActivityTest {

    @Test
    public void theHomeShowsTheLatestWeighingAndTheTrendTheDays() throws Exception {
        String userId = SignedIn.synced("13900010008");
        save(userId, "2026-12-01 08:00:00", 60.0, 560);
        save(userId, "2026-12-04 07:00:00", 59.2, 570);
        save(userId, "2026-12-05 07:10:00", 58.9, 575);

        Activity activity = Robolectric.setupActivity(FatScaleMainActivity.class);
        idle();
        assertEquals("58.9", text(activity, R.id.fatscale_current_weight_tv).get(0));
        assertEquals("标准", text(activity, R.id.fatscale_current_bodytype_btn).get(0));

        BottomBar bottomBar = activity.findViewById(R.id.main_bottomBar);
        ((ViewGroup) bottomBar).getChildAt(1).performClick();
        idle();
        // The weight page is the first; the pager builds the next one too.
        assertTrue(text(activity, R.id.body_trend_data_value_tv).contains("2026年12月05日记录体重：58.9 kg"));
        assertEquals("3", text(activity, R.id.body_trend_data_day_value_tv).get(0));
        assertEquals("-1.8", text(activity, R.id.body_trend_data_change_value_tv).get(0));
        assertEquals("60", text(activity, R.id.body_trend_data_max_value_tv).get(0));
        assertEquals("58.9", text(activity, R.id.body_trend_data_min_value_tv).get(0));
        assertEquals("最高体重(kg)", text(activity, R.id.body_trend_data_max_name_tv).get(0));
    }

    private static void save(String userId, String time, double weight, double impedance) throws Exception {
        Awaited.of(new MyDeviceService().saveUserBodyfatData(MyDeviceServiceTest.weighing(userId, time, weight, impedance))).value();
    }

    /** Runs the main looper while the replies and the screens' delays come in. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The texts of the text views with that id on the screen, in view order. */
    private static List<String> text(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
