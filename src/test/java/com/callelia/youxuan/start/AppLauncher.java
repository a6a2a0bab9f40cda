package com.callelia.youxuan.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not a test: surefire runs it only when named), from the repository's root:
 * <pre>
 *   mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.taps=scroll,tab:1,...]
 * </pre>
 * Starts the backend stand-in, launches the manifest's launcher activity under Robolectric, makes
 * a first start's taps (the guide's button, WeChat sign-in) and then those of start.taps, and
 * prints each screen it reaches with its visible fragments and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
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
}
