/*
 * Each test starts from the seeded user, signed in by setUp, with location permissions granted and
 * Bluetooth, location and GPS turned on. The ScaleDevice call at the start of a test sets what the
 * scale reports. The weigh helper opens the connect screen and runs the looper until the result
 * and the BMI rating are visible, then waits for the save. The test then reads the newest record
 * back through myDeviceService. The timeout test only moves app time, so it runs without real
 * sleeps.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.callelia.youxuan.scaledevice.ScaleDevice;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.vipserve.fatscale.FatScaleConnectActivity;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The connect screen, through QJScaleBluetoothHelper and the FastBle stand-in, with a scale that
 * has someone on it (the ScaleDevice stand-in): it finds the scale, parses the packets as the
 * scale notifies them, has the weighing analysed, shows the weight and its BMI rating, and saves
 * it for the signed-in user (the seeded user, 163 cm). With nobody on a scale, the search times out.
 */
@RunWith(RobolectricTestRunner.class)
public class QJScaleConnectFragmentTest {

    /**
     * Used after weigh() to read back what the screen saved.
     */
    private final MyDeviceService myDeviceService = new MyDeviceService();

    @Before
    public void setUp() throws Exception {
        // The seeded user is 163 cm, which the BMI values in the tests below are worked from.
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        // Set before each test, so the connect screen finds the permissions granted and the radios
        // on when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void anImpedanceWeighingIsParsedRatedAndSaved() throws Exception {
        // The scale reports only weight and impedance; the body fat checked below comes from the
        // analysis.
        ScaleDevice.weighImpedance("AliWeight", 58.5, 578);

        QJScaleConnectFragment fragment = weigh();

        assertEquals("58.5", fragment.fatscale_connect_weight_tv.getText().toString());
        // 58.5 kg at 163 cm is BMI 22.0.
        assertEquals("标准", fragment.fatscale_current_bodytype_btn.getText().toString());
        FatScaleBodyDataDto saved = Awaited.of(myDeviceService.getHistory(1)).value().get(0).getItems().get(0);
        assertEquals(58.5, saved.getWeight(), 0.001);
        assertEquals(578, saved.getZTwoLegs(), 0.001);
        assertEquals(22.0, saved.getBMI(), 0.001);
        // 25.3 is the analysed body fat for 578 of impedance at 58.5 kg.
        assertEquals(25.3, saved.getBodyfatPercentage(), 0.001);
    }

    @Test
    public void aScaleThatComputesTheBodyDataIsReadFieldByField() throws Exception {
        // The arguments after the weight are, as the assertions read them, body fat, bone, muscle,
        // visceral fat, water and BMR, and each is saved as sent.
        ScaleDevice.weighBodyComposition("esWeight", 70.2, 18.4, 2.9, 54.6, 9, 56.1, 1580);

        QJScaleConnectFragment fragment = weigh();

        assertEquals("70.2", fragment.fatscale_connect_weight_tv.getText().toString());
        // 70.2 kg at 163 cm is BMI 26.4.
        assertEquals("偏胖", fragment.fatscale_current_bodytype_btn.getText().toString());
        FatScaleBodyDataDto saved = Awaited.of(myDeviceService.getHistory(1)).value().get(0).getItems().get(0);
        assertEquals("esWeight", saved.getDevice());
        assertEquals(18.4, saved.getBodyfatPercentage(), 0.001);
        assertEquals(2.9, saved.getBoneKg(), 0.001);
        assertEquals(54.6, saved.getMuscle(), 0.001);
        assertEquals(9, saved.getVFAL());
        assertEquals(56.1, saved.getWaterPercentage(), 0.001);
        assertEquals(1580, saved.getBMR());
    }

    @Test
    public void withNobodyOnTheScaleTheSearchTimesOutAndOffersRetry() {
        // With no scale reporting, the search finds nothing.
        ScaleDevice.sleep();
        FatScaleConnectActivity activity = Robolectric.setupActivity(FatScaleConnectActivity.class);
        QJScaleConnectFragment fragment = activity.findFragment(QJScaleConnectFragment.class);

        // After 2 s of app time the screen is still searching and the retry button is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("正在搜索设备，请唤醒脂肪秤~~", fragment.fatscale_connect_info_tv.getText().toString());
        assertEquals(View.GONE, fragment.fatscale_connect_retry_btn.getVisibility());

        // 10 more seconds, 12 in all, pass the search timeout, so the timeout falls after 2 s and
        // by 12 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("连接超时，请重试~~", fragment.fatscale_connect_info_tv.getText().toString());
        assertEquals(View.VISIBLE, fragment.fatscale_connect_retry_btn.getVisibility());
    }

    /** Opens the connect screen and runs it until it shows a result. */
    private static QJScaleConnectFragment weigh() throws InterruptedException {
        // Each test builds its own screen; the search starts when it is set up.
        FatScaleConnectActivity activity = Robolectric.setupActivity(FatScaleConnectActivity.class);
        QJScaleConnectFragment fragment = activity.findFragment(QJScaleConnectFragment.class);
        // At most 300 steps of 100 ms, that is 30 s of app time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Both views must be visible: the result layout alone does not yet mean the rating is
            // shown.
            if (fragment.fatscale_connect_result_layout.getVisibility() == View.VISIBLE
                    && fragment.fatscale_current_bodytype_btn.getVisibility() == View.VISIBLE) {
                // Let the save that follows the display come back.
                for (int j = 0; j < 20; j++) {
                    // About 2 s more of app time and 0.6 s of real sleep, so the save has come
                    // back before the test reads the history.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(30);
                }
                return fragment;
            }
            Thread.sleep(30);
        }
        // The info text tells which step the screen got to.
        fail("No result shown; the screen says: " + fragment.fatscale_connect_info_tv.getText());
        // Never reached, as fail throws; Java still needs a return here.
        return null;
    }
}
