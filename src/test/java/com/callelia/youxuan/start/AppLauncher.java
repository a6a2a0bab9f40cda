package com.callelia.youxuan.start;

import com.callelia.youxuan.scaledevice.ScaleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not a test: surefire runs it only when named), from the repository's root:
 * <pre>
 *   mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.taps=scroll,tab:1,...]
 *       [-Dstart.weighing=AliWeight:58.5:578]
 * </pre>
 * Starts the backend stand-in, launches the manifest's launcher activity under Robolectric, makes
 * a first start's taps (the guide's button, WeChat sign-in) and then those of start.taps, and
 * prints each screen it reaches with its visible fragments and texts. start.weighing puts someone
 * on a fat scale (the ScaleDevice stand-in) before the app starts: NAME:KG:OHM on an impedance
 * scale, NAME:KG:FAT%:BONE_KG:MUSCLE_KG:VISCERAL_LEVEL:WATER%:BMR on one that computes the body
 * composition.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        weigh(System.getProperty("start.weighing"));
        AppHost host = AppHost.launch(new AppHost.Listener() {
            @Override
            public void onScreen(AppHost.Screen screen) {
                System.out.print(screen);
            }

            @Override
            public void onEvent(String event) {
                System.out.println("-> " + event);
            }
        });
        host.passFirstStart();
        host.taps(System.getProperty("start.taps"));
    }

    private static void weigh(String weighing) {
        if (weighing == null || weighing.isEmpty()) {
            return;
        }
        String[] v = weighing.split(":");
        if (v.length == 3) {
            ScaleDevice.weighImpedance(v[0], Double.parseDouble(v[1]), Integer.parseInt(v[2]));
        } else if (v.length == 8) {
            ScaleDevice.weighBodyComposition(v[0], Double.parseDouble(v[1]), Double.parseDouble(v[2]),
                    Double.parseDouble(v[3]), Double.parseDouble(v[4]), Integer.parseInt(v[5]),
                    Double.parseDouble(v[6]), Integer.parseInt(v[7]));
        } else {
            throw new IllegalArgumentException("start.weighing '" + weighing + "': NAME:KG:OHM or "
                    + "NAME:KG:FAT%:BONE_KG:MUSCLE_KG:VISCERAL_LEVEL:WATER%:BMR");
        }
    }
}
