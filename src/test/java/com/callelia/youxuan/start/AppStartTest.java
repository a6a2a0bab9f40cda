package com.callelia.youxuan.start;

import android.content.Intent;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.AppConfig;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.main.splash.SplashActivity;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;
import com.callelia.youxuan.utils.QJUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start as AppLauncher makes it, against the backend stand-in: from the splash (on a first
 * start through the guide and WeChat sign-in) to the main screen, whose mall tab shows the
 * stand-in's tabs and products, and whose five tabs each show their fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theStartReachesTheMainScreenWithTheStandInsMallAndFiveTabs() throws Exception {
        // A first start signs in on the way; in a JVM where the app ran before, it is signed in.
        boolean signedIn = QJUtils.isLogin();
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
        host.passFirstStart();

        assertEquals(signedIn ? Arrays.asList("SplashActivity", "MainActivity")
                : Arrays.asList("SplashActivity", "LoadGuideActivity", "LoginActvity", "MainActivity"), activities);
        AppHost.Screen mall = host.screen();
        assertTrue(mall.hasFragment("MainFragment > MallFragment"));
        assertTrue(mall.hasFragment("MallListFragment"));
        List<String> texts = mall.getTexts();
        assertInOrder(texts, "轻加严选", "社区", "服务", "商学院", "我的");
        // the seed's online mall tabs in their order, the offline one left out
        assertInOrder(texts, "精选", "轻食代餐", "运动装备");
        assertFalse(mall.shows("年货节"));
        // further down, below the banner and the categories, the first tab's page shows products of the
        // stand-in's catalogue within a few scrolls
        AppHost.Screen scrolled = mall;
        int products = 0;
        for (int scrolls = 0; scrolls < 4 && products == 0; scrolls++) {
            host.tap("scroll");
            scrolled = host.screen();
            for (JsonElement product : BackendServer.getInstance().getData().table("mallProducts")) {
                if (scrolled.shows(((JsonObject) product).get("name").getAsString())) {
                    products++;
                }
            }
        }
        assertTrue("no product of the stand-in on the mall tab: " + scrolled.getTexts(), products > 0);
        // before Mine is opened, the stored user keeps the member code that Mine's figures saved while
        // the main screen started (MainActivity.initMember's answer, which comes after them, keeps it)
        UserModel user = ApplicationEx.getInstance().getCurrentUser();
        assertEquals(Awaited.of(new MineService().getMineMain(user.getServerId())).value().getLevelCode(), user.getMemberCode());

        String[] tabs = {"MallFragment", "CommunityMainFragment", "VipServeFragment", "MemberFragment", "MineFragment"};
        for (int i = tabs.length - 1; i >= 0; i--) {
            host.tap("tab:" + i);
            AppHost.Screen screen = host.screen();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(tabs[j] + " after tab:" + i, i == j, screen.hasFragment("MainFragment > " + tabs[j]));
            }
        }
    }

    @Test
    public void aTapOnTheSplashPictureOfALinkOpensTheMainScreenWithTheLink() throws Exception {
        SignedIn.synced(SignedIn.SEEDED_PHONE);
        AppConfig config = AppConfig.getAppConfig(ApplicationEx.getInstance());
        config.setConfigSystemUpgrade(false);
        // as an earlier start's splash answer left it: the seed's picture with a link
        config.set(SplashActivity.KEY_SPLASH_JUMPTYPE, "1");
        config.set(SplashActivity.KEY_SPLASH_JUMPFLAG, "spring");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();

        controller.get().findViewById(R.id.startup_bg_imageView).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("spring", next.getStringExtra("flag"));
        controller.pause().stop().destroy();
    }

    private static void assertInOrder(List<String> texts, String... expected) {
        int at = -1;
        for (String text : expected) {
            int next = texts.subList(at + 1, texts.size()).indexOf(text);
            assertTrue("'" + text + "' in order in " + texts, next >= 0);
            at += next + 1;
        }
    }
}
