package com.callelia.youxuan.start;

import com.callelia.youxuan.backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start as AppLauncher makes it, against the backend stand-in: a first start goes from the
 * splash through the guide and WeChat sign-in to the main screen, whose mall tab shows the
 * stand-in's tabs and products, and whose five tabs each show their fragment.
 * (One launch: the app's static state lives as long as the JVM, as it would in one process.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartReachesTheMainScreenWithTheStandInsMallAndFiveTabs() {
        final List<String> activities = new ArrayList<>();
        AppHost host = AppHost.launch(new AppHost.Listener() {
            @Override
            public void onScreen(AppHost.Screen screen) {
                if (activities.isEmpty() || !activities.get(activities.size() - 1).equals(screen.getActivity())) {
                    activities.add(screen.getActivity());
                }
            }

            @Override
            public void onEvent(String event) {
            }
        });
        host.taps(AppHost.FIRST_START_TAPS);

        assertEquals(Arrays.asList("SplashActivity", "LoadGuideActivity", "LoginActvity", "MainActivity"), activities);
        AppHost.Screen mall = host.screen();
        assertTrue(mall.hasFragment("MainFragment > MallFragment"));
        assertTrue(mall.hasFragment("MallListFragment"));
        List<String> texts = mall.getTexts();
        assertEquals(Arrays.asList("轻加严选", "社区", "服务", "商学院", "我的"), texts.subList(0, 5));
        // the seed's online mall tabs in their order, the offline one left out
        assertEquals(Arrays.asList("精选", "轻食代餐", "运动装备"), texts.subList(5, 8));
        assertFalse(mall.shows("年货节"));
        // further down, the first tab's page shows products of the stand-in's catalogue
        host.tap("scroll");
        AppHost.Screen scrolled = host.screen();
        int products = 0;
        for (JsonElement product : BackendServer.getInstance().getData().table("mallProducts")) {
            if (scrolled.shows(((JsonObject) product).get("name").getAsString())) {
                products++;
            }
        }
        assertTrue("no product of the stand-in on the mall tab: " + scrolled.getTexts(), products > 0);

        String[] tabs = {"MallFragment", "CommunityMainFragment", "VipServeFragment", "MemberFragment", "MineFragment"};
        for (int i = tabs.length - 1; i >= 0; i--) {
            host.tap("tab:" + i);
            AppHost.Screen screen = host.screen();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(tabs[j] + " after tab:" + i, i == j, screen.hasFragment("MainFragment > " + tabs[j]));
            }
        }
    }
}
