package com.alveren.stcore.base.rxbus;

import android.os.Looper;

import com.callelia.youxuan.main.splash.LoadGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bus as the guide screen uses it: LoadGuideActivity registers itself and its @RxBusReact
 * finishLoadGuide (Boolean, tag FINISHLOADGUIDE) closes it. Only an event of that tag
 * reaches it (false leaves the guide open), and one posted off the main thread arrives on the
 * main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void anEventReachesTheReceiverOfItsTagOnly() throws Exception {
        LoadGuideActivity guide = Robolectric.setupActivity(LoadGuideActivity.class);
        RxBus bus = RxBus.getDefault();

        bus.post(true, "TAG_EVENT_ONSELECTMINETAB");
        bus.post(false, LoadGuideActivity.TAG_EVENT_FINISHLOADGUIDE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isFinishing());

        Thread poster = new Thread(() -> bus.post(true, LoadGuideActivity.TAG_EVENT_FINISHLOADGUIDE));
        poster.start();
        poster.join();
        assertFalse("delivered off the main thread", guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
    }
}
